/*
 * Drives an overlay of playback controls drawn over a video. The constructor inflates the layout
 * that a subclass supplies through createLayout, binds its views and maps each view id to an
 * OverlayElement. Three flags govern visibility: disabled stops hiding, pausing and touch
 * handling; paused stops show and touches; visible records whether the controls are shown. A touch
 * down shows the allowed elements, and a touch up schedules a fade-out after four seconds.
 * updateElements sets which elements may appear and the skip offset, and updateSkipText counts
 * that offset down on the skip view.
 */
package com.ixridor.sdk.controllers;

import android.content.Context;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.ixridor.adform_advertising_sdk.R;
import com.ixridor.sdk.network.entities.LayoutMode;
import com.ixridor.sdk.network.entities.PlayerType;
import com.ixridor.sdk.network.util.Logger;
import com.ixridor.sdk.overlay.BaseOverlay;

import java.util.EnumSet;

public abstract class VideoOverlayController {

	/**
	 * Created in the constructor on the constructing thread's looper; every pending hide is posted
	 * here, so removing its callbacks cancels them.
	 */
	transient Handler handler;

	protected BaseOverlay layout;

	/**
	 * Maps view ids to overlay elements; a view whose id is missing here is set GONE by every show
	 * and hide.
	 */
	protected SparseArray<OverlayElement> elements;

	protected boolean paused;

	protected EnumSet<OverlayElement> visibleElements = OverlayElement.ALL;

	protected LayoutMode mode = LayoutMode.DEFAULT;

	protected boolean visible = true;

	/**
	 * Starts as true, so until setControlsVisible(true) is called the overlay never hides, pauses
	 * or reacts to touches.
	 */
	protected boolean disabled = true;

	protected final PlayerType config;

	final BaseOverlay.TouchListener touchListener = new BaseOverlay.TouchListener() {
		@Override
		public void onTouchEvent(MotionEvent event) {
			VideoOverlayController.this.onTouch(event);
		}
	};

	private final transient Context context;

	/**
	 * Compared against progress / 1000 in updateSkipText; zero or less turns the countdown off and
	 * lets the skip view follow visibleElements.
	 */
	private long skipOffset;

	public enum OverlayElement {

		SKIP,

		BACKGROUND,

		PLAY,

		START_TIME,

		SEEK,

		END_TIME,

		AUDIO,

		FULLSCREEN;

		public static final EnumSet<OverlayElement> ALL =
				EnumSet.allOf(OverlayElement.class);

		public static final EnumSet<OverlayElement> ALL_WO_SKIP =
				EnumSet.of(BACKGROUND, PLAY, START_TIME, SEEK, END_TIME, AUDIO, FULLSCREEN);

		public static final EnumSet<OverlayElement> ALL_WO_FULLSCREEN =
				EnumSet.of(BACKGROUND, PLAY, START_TIME, SEEK, END_TIME, AUDIO, SKIP);

		public static final EnumSet<OverlayElement> ALL_WO_SKIP_FULLSCREEN =
				EnumSet.of(BACKGROUND, PLAY, START_TIME, SEEK, END_TIME, AUDIO);

		public static final EnumSet<OverlayElement> UNAVAILABLE =
				EnumSet.of(BACKGROUND);

		public static final EnumSet<OverlayElement> RESET =
				EnumSet.of(BACKGROUND, PLAY);
	}

	public VideoOverlayController(Context context,
								  ViewGroup parent,
								  VideoController.VideoControllerListener controller,
								  LayoutMode mode,
								  PlayerType config,
								  Button fullscreenButton) {

		this.context = context;
		this.config = config;
		if (mode != null) {
			this.mode = mode;
		}

		handler = new Handler();
		elements = new SparseArray<>();

		// This runs inside the superclass constructor, before subclass fields are initialized, so
		// createLayout implementations cannot rely on them.
		layout = createLayout();
		int layoutId = layout.getLayoutId();
		inflateOverlay(layoutId, parent);

		layout.bindViews(parent, fullscreenButton);
		// Fills elements, which every later show, hide and update consults.
		layout.registerViews(elements);
		layout.setPlaybackListener(controller);
		layout.setTouchListener(touchListener);
	}

	protected abstract BaseOverlay createLayout();

	void hideViews(boolean animated, View... views) {

		if (disabled) {
			return;
		}

		for (View view : views) {
			if (view == null) {
				continue;
			}

			OverlayElement element = elements.get(view.getId());

			// Elements that are not currently allowed become GONE and give up their space, while
			// allowed ones become INVISIBLE and keep it for the next show.
			if (element == null || !visibleElements.contains(element)) {
				view.setVisibility(View.GONE);
				continue;
			}

			if (animated) {
				Animation anim = AnimationUtils.loadAnimation(context,
						android.R.anim.fade_out);
				view.startAnimation(anim);
			}

			view.setVisibility(View.INVISIBLE);
		}

		visible = false;
	}

	View inflateOverlay(int layoutId, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater)
				context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(layoutId, parent, true);
		view.setTag("overlay");
		return view;
	}

	/**
	 * Hidden controls neither hide nor react to touches.
	 */
	public void setControlsVisible(boolean visible) {
		disabled = !visible;
	}

	public void setPaused(boolean paused) {
		if (disabled) {
			return;
		}

		this.paused = paused;

		// Pausing while the controls are shown hides them at once without animation; unpausing
		// shows nothing by itself.
		if (paused && visible) {
			hideViews(false, layout.getViews());
		}
	}

	public void updateElements(EnumSet<OverlayElement> elements, long skipOffset) {
		visibleElements = elements;
		this.skipOffset = skipOffset;
		for (View view : layout.getViews()) {
			if (view == null) {
				continue;
			}
			OverlayElement element = this.elements.get(view.getId());
			// Example: updateElements(ALL, 5) keeps the skip view GONE until updateSkipText makes
			// it visible.
			if (element == OverlayElement.SKIP && skipOffset > 0) {
				// the skip element stays hidden while a skip offset is set
				view.setVisibility(View.GONE);
			} else {
				view.setVisibility(element != null && visibleElements.contains(element)
						? View.VISIBLE : View.GONE);
			}
		}
	}

	public void show() {
		if (paused) {
			return;
		}
		showViews(skipOffset, layout.getViews());
		if (!disabled) {
			scheduleHide();
		}
	}

	void showViews(long skipOffset, View... views) {
		// Clears any pending hide so that an earlier schedule does not fade out the overlay just
		// shown.
		handler.removeCallbacksAndMessages(null);
		visible = true;
		for (View view : views) {
			if (view == null) {
				continue;
			}
			OverlayElement element = this.elements.get(view.getId());
			if (element == OverlayElement.SKIP && skipOffset > 0) {
				// the skip element stays hidden while a skip offset is set
				view.setVisibility(View.GONE);
			} else {
				if (element != null && visibleElements.contains(element)) {
					view.setVisibility(View.VISIBLE);
				} else {
					view.setVisibility(View.GONE);
				}
			}
		}
	}

	void scheduleHide() {
		if (disabled) {
			return;
		}
		handler.removeCallbacksAndMessages(null);
		// Milliseconds; each touch up or show restarts the wait because earlier callbacks are
		// removed first.
		final int DELAY = 4000;
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				hideViews(true, layout.getViews());
			}

		}, DELAY);
	}

	public void onTouch(MotionEvent event) {
		if (paused) {
			return;
		}
		if (disabled) {
			return;
		}

		// Other actions, such as moves, are ignored.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			Logger.logErrorIf(true, "MotionEvent.ACTION_DOWN");
			showViews(skipOffset, layout.getViews());
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			Logger.logErrorIf(true, "MotionEvent.ACTION_UP");
			scheduleHide();
		}
	}

	public void updateSkipText(long progress, long duration) {
		if (skipOffset > 0) {
			for (View view : layout.getViews()) {
				if (view == null) {
					continue;
				}
				OverlayElement element = this.elements.get(view.getId());
				if (element != OverlayElement.SKIP) {
					continue;
				}

				view.setVisibility(View.VISIBLE);

				// Example: with skipOffset 5, progress 3200 shows "2", and from progress 5000
				// onward the skip label text is shown.
				if (progress / 1000 >= skipOffset) {
					((TextView) view).setText(R.string.adform_skip);
				} else {
					long timeLeft = skipOffset - ((int) progress) / 1000;
					((TextView) view).setText(String.valueOf(timeLeft));
				}
			}
		}
	}

}
