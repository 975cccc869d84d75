/*
 * Shows the app version and two underlined links, privacy policy and terms of use. All four
 * constructors inflate the same layout and bind it through init. setOnClickListener attaches a tap
 * handler to each link, and each handler forwards to the matching method of the given OnClick.
 * appVersion is public and is not filled in here.
 */
package com.talmeria.ui.widgets.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;

public class SettingsAppInfoView extends LinearLayout {

    @BindView(R.id.appVersion)
    public TextView appVersion;
    /**
     * Kept for reference only; the click handlers use the listener that was passed to
     * setOnClickListener, not this field.
     */
    OnClick listener;
    @BindView(R.id.privacyPolicy)
    public TextView privacyPolicy;
    @BindView(R.id.termsOfUse)
    public TextView termsOfUse;

    public interface OnClick {
        void privacyPolicyClick();

        void termsOfUseClick();
    }

    public SettingsAppInfoView(Context context) {
        super(context);
        init(context);
    }

    public SettingsAppInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SettingsAppInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SettingsAppInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Shared by every constructor; binding must follow inflation so the ids exist.
     */
    private void init(Context context) {
        inflate(context, R.layout.layout_settings_app_info, this);
        ButterKnife.bind(this);
        // 8: underline text
        this.privacyPolicy.setPaintFlags(this.privacyPolicy.getPaintFlags() | 8);
        // OR-ing in the flag keeps any paint flags the text view already had.
        this.termsOfUse.setPaintFlags(this.termsOfUse.getPaintFlags() | 8);
    }

    /**
     * This overloads View.setOnClickListener with a different parameter type, so it does not
     * change click handling on the container itself. Each call replaces both link handlers.
     */
    public void setOnClickListener(OnClick listener) {
        this.listener = listener;
        this.privacyPolicy.setOnClickListener(view -> {
            // With a null listener, the links stay clickable but do nothing.
            if (listener != null) {
                listener.privacyPolicyClick();
            }
        });
        this.termsOfUse.setOnClickListener(view -> {
            if (listener != null) {
                listener.termsOfUseClick();
            }
        });
    }
}
