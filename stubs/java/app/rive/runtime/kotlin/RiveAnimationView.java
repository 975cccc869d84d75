// Stand-in for the Rive runtime's RiveAnimationView (app.rive:rive-android, not served by any
// registry). Rive's renderer is not rebuilt: the view keeps which artboard and animations play, tells
// its listeners, and draws a placeholder disc with the artboard's name, pink while playing and grey
// while paused.
package app.rive.runtime.kotlin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.rive.runtime.kotlin.core.Alignment;
import app.rive.runtime.kotlin.core.Direction;
import app.rive.runtime.kotlin.core.Fit;
import app.rive.runtime.kotlin.core.LinearAnimationInstance;
import app.rive.runtime.kotlin.core.Loop;

import java.util.ArrayList;
import java.util.List;

public class RiveAnimationView extends View {
    private final List<LinearAnimationInstance> animations = new ArrayList<>();
    private final List<RiveArtboardRenderer.Listener> listeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String artboardName;
    private boolean playing;

    public RiveAnimationView(Context context) {
        this(context, null);
    }

    public RiveAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Loads the artboard of the Rive file in res/raw; with autoplay it starts the named animation. */
    public void setRiveResource(int resId, String artboardName, String animationName, String stateMachineName,
            boolean autoplay, Fit fit, Alignment alignment, Loop loop) {
        this.artboardName = artboardName;
        animations.clear();
        playing = false;
        if (autoplay) {
            play(animationName, loop, Direction.FORWARDS, false, true);
        }
        invalidate();
    }

    public void play(String animationName, Loop loop, Direction direction, boolean isStateMachine,
            boolean settleInitialState) {
        LinearAnimationInstance instance = null;
        for (LinearAnimationInstance animation : animations) {
            if (animation.getName().equals(animationName)) {
                instance = animation;
            }
        }
        if (instance == null) {
            instance = new LinearAnimationInstance(animationName);
            animations.add(instance);
        }
        playing = true;
        for (RiveArtboardRenderer.Listener listener : listeners) {
            listener.notifyPlay(instance);
        }
        invalidate();
    }

    /** Plays again every animation that was started. */
    public void play(Loop loop, Direction direction, boolean settleInitialState) {
        playing = true;
        for (LinearAnimationInstance animation : animations) {
            for (RiveArtboardRenderer.Listener listener : listeners) {
                listener.notifyPlay(animation);
            }
        }
        invalidate();
    }

    public void pause() {
        playing = false;
        for (LinearAnimationInstance animation : animations) {
            for (RiveArtboardRenderer.Listener listener : listeners) {
                listener.notifyPause(animation);
            }
        }
        invalidate();
    }

    /** The animations started on the artboard. */
    public List<LinearAnimationInstance> getAnimations() {
        return animations;
    }

    public void registerListener(RiveArtboardRenderer.Listener listener) {
        listeners.add(listener);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (artboardName == null) {
            return;
        }
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        paint.setColor(playing ? Color.rgb(0xE9, 0x1E, 0x63) : Color.GRAY);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(Math.max(radius / 4, 1));
        canvas.drawText(artboardName, getWidth() / 2f, getHeight() / 2f, paint);
    }
}
