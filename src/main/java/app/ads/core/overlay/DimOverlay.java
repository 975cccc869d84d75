package app.ads.core.overlay;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ixridor.adform_advertising_sdk.R;

/**
 * The dark layer behind a full-screen ad, shown while the ad is on screen.
 */
public class DimOverlay extends View {
    private static final long FADE_DURATION = 300;

    public DimOverlay(Context context) {
        super(context);
        setBackgroundColor(getResources().getColor(R.color.adform_dim_overlay));
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setVisibility(GONE);
    }

    public void show(boolean animated) {
        animate().cancel();
        setVisibility(VISIBLE);
        if (animated) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(FADE_DURATION).start();
        } else {
            setAlpha(1f);
        }
    }

    public void hide(boolean animated) {
        animate().cancel();
        if (animated) {
            animate().alpha(0f).setDuration(FADE_DURATION).withEndAction(new Runnable() {
                @Override
                public void run() {
                    setVisibility(GONE);
                }
            }).start();
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Fills its parent again after the screen changed.
     */
    public void updateLayout() {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            setLayoutParams(params);
        }
    }
}
