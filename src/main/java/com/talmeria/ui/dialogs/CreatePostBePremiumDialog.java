/*
 * Offers three choices when creating a post: open premium, watch an ad, or cancel. populateViews
 * reads every text from the translation prefs. onClick passes the premium or ad choice to the
 * listener if one is set. Each click ends by dismissing the dialog.
 */
package com.talmeria.ui.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;

public class CreatePostBePremiumDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.flCancelCreatePostBePremiumDialog)
    FrameLayout flCancel;
    @BindView(R.id.flWatchAdCreatePostBePremiumDialog)
    FrameLayout flWatchAd;
    @BindView(R.id.btnOpenPremiumCreatePostBePremiumDialog)
    Button btnOpenPremium;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvCancelCreatePostBePremiumDialog)
    TextView tvCancel;
    @BindView(R.id.tvWatchAdCreatePostBePremiumDialog)
    TextView tvWatchAd;

    private TranslateSharedPref translatePrefs;
    private OnPremiumActionListener listener;

    @Override
    public void onClick(View v) {
        if (btnOpenPremium == v) {
            if (listener != null)
                listener.onOpenPremium();
        }
        // Cancel has no callback and only closes the dialog.
        if (flCancel == v) {
            dismissAllowingStateLoss();
        }
        // The listener is called before the dismissal below, so it runs while the dialog is still
        // showing.
        if (flWatchAd == v) {
            if (listener != null)
                listener.onWatchAd();
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void populateViews() {
        tvTitle.setText(translatePrefs.getString("pepforum_create_topic_non_premium_dialog_title"));
        tvDesc.setText(translatePrefs.getString("pepforum_create_topic_non_premium_dialog_desc"));
        tvCancel.setText(translatePrefs.getString("button_cancel"));
        tvWatchAd.setText(translatePrefs.getString("pepforum_create_watch_and_publish"));
        btnOpenPremium.setText(translatePrefs.getString("be_premium"));
    }

    @Override
    public void bindListeners() {
        // The whole cancel and ad frames take clicks, not just their text views.
        flCancel.setOnClickListener(this);
        flWatchAd.setOnClickListener(this);
        btnOpenPremium.setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.create_post_be_premium_dialog;
    }

    public interface OnPremiumActionListener {
        void onOpenPremium();

        void onWatchAd();
    }
}
