/*
 * Shows one PepzineMain section as a horizontal list of posts, with its name, an optional subtitle
 * and a translated "see all" label in the title view. initialize must run before bind, because
 * bind needs authPrefs and the adapter that initialize creates. Post clicks and title clicks go to
 * the Callback, if one is set.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talmeria.databinding.RecyclerPanelBinding;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.PepzineMain;
import com.talmeria.data.model.Post;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PepzineView extends FrameLayout implements View.OnClickListener
{
	private RecyclerPanelBinding binding;
	private PostAdapter adapter;
	private List<Post> posts;
	/**
	 * Index of the first completely visible item, kept between saveScrollPosition and
	 * restoreScrollPosition.
	 */
	private int scrollPosition = 0;
	private Callback callback;
	private Context context;
	private PepzineMain pepzine;
	private TranslateSharedPref translatePrefs;
	private AuthSharedPrefs authPrefs;
	public interface Callback
	{
		void onSeeAllClick(PepzineMain section);
		void onItemClick(Post post);
	}

	/**
	 * Passes adapter clicks on to the callback; a click is dropped while no callback is set.
	 */
	private PostAdapter.OnPostClickListener itemClickListener = new PostAdapter.OnPostClickListener()
	{
		@Override
		public void onItemClick(Post post)
		{
			if(callback != null)
			{
				callback.onItemClick(post);
			}
		}
	};
	public PepzineView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.context = context;
		binding = RecyclerPanelBinding.inflate(LayoutInflater.from(context), this, true);
		posts = new ArrayList<>();

		binding.titleView.setOnClickListener(this);
	}

	private void updateSeeAllLabel()
	{
		binding.titleView.setText(translatePrefs.getString("pepzine_main_see_all"));
	}

	private void setupAdapter()
	{
		// The adapter is created only once, so calling initialize again keeps the same adapter and
		// list.
		if(binding.recyclerView.getAdapter() == null)
		{
			LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
			// The adapter holds the same posts list that bind fills in place before it notifies
			// the adapter.
			adapter = new PostAdapter(context, posts, itemClickListener, translatePrefs, authPrefs);
			binding.recyclerView.setLayoutManager(manager);
			binding.recyclerView.setAdapter(adapter);
		}
	}

	public void bind(PepzineMain pepzine)
	{
		this.pepzine = pepzine;
		String name = pepzine.getName();
		String subtitle = pepzine.getSubtitle();
		binding.footerView.setText(name);
		if(subtitle == null || subtitle.isEmpty())
		{
			binding.subtitleView.setVisibility(GONE);
		}
		else
		{
			binding.subtitleView.setText(pepzine.getSubtitle());
		}
		// Posts are appended, so each call adds to what earlier calls added.
		posts.addAll(this.pepzine.getPosts(authPrefs.getCurrentUser()));
		adapter.notifyDataSetChanged();
	}

	public void saveScrollPosition()
	{
		// Needs the layout manager set in setupAdapter; Objects.requireNonNull throws
		// NullPointerException without it.
		scrollPosition = ((LinearLayoutManager)Objects.requireNonNull(binding.recyclerView.getLayoutManager())).findFirstCompletelyVisibleItemPosition();
	}


	public void restoreScrollPosition()
	{
		LinearLayoutManager layoutManager = ((LinearLayoutManager)Objects.requireNonNull(binding.recyclerView.getLayoutManager()));
		layoutManager.scrollToPosition(scrollPosition);
	}

	public void initialize(TranslateSharedPref translatePrefs, AuthSharedPrefs authPrefs)
	{
		this.translatePrefs = translatePrefs;
		this.authPrefs = authPrefs;
		setupAdapter();
		updateSeeAllLabel();
	}

	@Override
	public void onClick(View view)
	{
		if(view == binding.titleView)
		{
			if(callback != null)
			{
				// Sends the section from the last bind call, or null if bind has not run.
				callback.onSeeAllClick(pepzine);
			}
		}
	}

	public void setCallback(Callback callback)
	{
		this.callback = callback;
	}
}
