package sdk.ads.core.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixridor.sdk.containers.BaseInnerContainer;
import com.ixridor.sdk.network.entities.Dimen;
import com.ixridor.sdk.network.entities.Transition;

/**
 * Shows one container at a time, bringing a new one in and taking the shown one out with the
 * set transition (slide, fade or none), and tells its listener as each transition starts and
 * ends. It is gone while nothing is shown.
 */
public class ContainerSwitcher extends FrameLayout {

    public interface ContainerEventListener {
        /**
         * A view is about to be brought in.
         */
        void onPrepare(View view);

        void onShowStarted(View shownView, View previousView);

        void onShowFinished(View shownView, View previousView);

        void onHideStarted(View hiddenView, View nextView);

        void onHideFinished(View hiddenView, View nextView);
    }

    private static final long DURATION = 300;

    private final ContainerEventListener listener;
    private Transition animationType;
    private Dimen expandSize;
    private View shown;
    private boolean busy;
    private boolean finished;
    private boolean hiding;

    public ContainerSwitcher(Context context, Transition animationType, Dimen expandSize, ContainerEventListener listener) {
        super(context);
        this.animationType = animationType != null ? animationType : Transition.SLIDE;
        this.expandSize = expandSize;
        this.listener = listener;
        setVisibility(GONE);
    }

    /**
     * Brings the view in, in place of the shown one; animated only when asked and the
     * transition is not NO_ANIMATION.
     */
    public void addContainer(final View view, ViewGroup.LayoutParams params, boolean animated) {
        final View previous = shown;
        if (view.getParent() != null && view.getParent() != this) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (view.getParent() == null) {
            addView(view, params);
        } else {
            view.setLayoutParams(params);
        }
        shown = view;
        finished = false;
        hiding = false;
        if (listener != null) {
            listener.onPrepare(view);
        }
        setVisibility(VISIBLE);
        view.setVisibility(VISIBLE);
        if (listener != null) {
            listener.onShowStarted(view, previous);
        }
        transition(view, true, animated, new Runnable() {
            @Override
            public void run() {
                if (previous != null && previous != view) {
                    removeView(previous);
                }
                if (listener != null) {
                    listener.onShowFinished(view, previous);
                }
            }
        });
    }

    /**
     * Shows the current view again, or takes it out.
     */
    public void setVisible(boolean visible) {
        if (shown == null) {
            return;
        }
        if (visible) {
            if (getVisibility() != VISIBLE || hiding) {
                addContainer(shown, shown.getLayoutParams(), true);
            }
        } else {
            hide();
        }
    }

    /**
     * A finished switcher takes its view out for good.
     */
    public void setFinished(boolean finished) {
        this.finished = finished;
        if (finished) {
            hide();
        }
    }

    public boolean isFinished() {
        return finished;
    }

    private void hide() {
        final View hidden = shown;
        if (hidden == null || getVisibility() != VISIBLE) {
            return;
        }
        hiding = true;
        if (listener != null) {
            listener.onHideStarted(hidden, null);
        }
        transition(hidden, false, true, new Runnable() {
            @Override
            public void run() {
                if (shown == hidden || shown == null) {
                    hiding = false;
                    setVisibility(GONE);
                }
                if (listener != null) {
                    listener.onHideFinished(hidden, null);
                }
            }
        });
    }

    private void transition(View view, boolean in, boolean animated, final Runnable end) {
        view.animate().cancel();
        if (!animated || animationType == Transition.NO_ANIMATION) {
            view.setAlpha(1f);
            view.setTranslationY(0);
            end.run();
            return;
        }
        busy = true;
        float distance = expandSize != null && expandSize.height > 0 ? expandSize.height : getHeight();
        if (animationType == Transition.FADE) {
            view.setTranslationY(0);
            view.setAlpha(in ? 0f : 1f);
            view.animate().alpha(in ? 1f : 0f);
        } else {
            view.setAlpha(1f);
            view.setTranslationY(in ? distance : 0);
            view.animate().translationY(in ? 0 : distance);
        }
        view.animate().setDuration(DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                busy = false;
                end.run();
            }
        }).start();
    }

    /**
     * The shown container, or null when none is shown or the shown view is not a container.
     */
    public BaseInnerContainer getShown() {
        return shown instanceof BaseInnerContainer ? (BaseInnerContainer) shown : null;
    }

    @Override
    public void removeView(View view) {
        if (view == shown) {
            shown = null;
        }
        super.removeView(view);
    }

    /**
     * The size the switcher slides views over.
     */
    public void setExpandHeight(Dimen expandSize) {
        this.expandSize = expandSize;
    }

    public Transition getAnimationType() {
        return animationType;
    }

    public void setAnimationType(Transition animationType) {
        this.animationType = animationType;
    }

    public boolean isBusy() {
        return busy;
    }
}
