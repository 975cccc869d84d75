/*
 * Binds the views of AssistantHeaderView's inflated layout to its fields and clears them again.
 * The two-argument constructor looks up each view by resource id under the given root and stores
 * it, with its type, in the matching field of the target. unbind sets the same fields to null and
 * forgets the target, so it succeeds only once per binding.
 */
package com.talmeria.ui.widgets;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.rive.runtime.kotlin.RiveAnimationView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;
import com.talmeria.ui.widgets.pepcalendar.weekly.WeekView;

public class AssistantHeaderView_ViewBinding implements Unbinder {
    /**
     * The view being bound; it becomes null after unbind, which is how a second unbind is
     * detected.
     */
    private AssistantHeaderView target;

    /**
     * Used when the header view is both the target and the root its layout was inflated into.
     */
    public AssistantHeaderView_ViewBinding(AssistantHeaderView assistantHeaderView) {
        this(assistantHeaderView, assistantHeaderView);
    }

    @Override
    public void unbind() {
        AssistantHeaderView assistantHeaderView = this.target;
        if (assistantHeaderView != null) {
            this.target = null;
            assistantHeaderView.weekView = null;
            assistantHeaderView.monthTitleText = null;
            assistantHeaderView.cvLeftStatus = null;
            assistantHeaderView.ivLeftStatus = null;
            assistantHeaderView.tvLeftStatusTitle = null;
            assistantHeaderView.tvLeftStatusInfo = null;
            assistantHeaderView.tvLeftStatusDate = null;
            assistantHeaderView.cvRightStatus = null;
            assistantHeaderView.cvHeader = null;
            assistantHeaderView.ivRightStatus = null;
            assistantHeaderView.headerParallaxImage = null;
            assistantHeaderView.tvRightStatusTitle = null;
            assistantHeaderView.tvRightStatusInfo = null;
            assistantHeaderView.tvRightStatusDate = null;
            assistantHeaderView.assistantHeaderAdContainer = null;
            assistantHeaderView.webView = null;
            assistantHeaderView.llPremiumImage = null;
            assistantHeaderView.imgPremiumMasthead = null;
            assistantHeaderView.notifIcon = null;
            assistantHeaderView.settingsIcon = null;
            assistantHeaderView.tvPremiumTitle = null;
            assistantHeaderView.riveAnim = null;
            assistantHeaderView.tvPremiumSubtitle = null;
            assistantHeaderView.tvPremiumDescription = null;
            assistantHeaderView.tvTitle = null;
            return;
        }
        // Reached when unbind is called again after an earlier unbind has completed.
        throw new IllegalStateException("Bindings already cleared.");
    }

    /**
     * Each findRequiredViewAsType call finds the view with the given id under view and casts it to
     * the given class. It throws IllegalStateException if the id is absent or the type does not
     * match, and the quoted field text only feeds that error message. Lookups run in order, so if
     * one throws, target and the fields set before it stay assigned.
     */
    public AssistantHeaderView_ViewBinding(AssistantHeaderView assistantHeaderView, View view) {
        this.target = assistantHeaderView;
        assistantHeaderView.weekView = Utils.findRequiredViewAsType(view, R.id.weekview, "field 'weekView'", WeekView.class);
        // The id month_title maps to monthTitleText, a field whose name does not follow its id.
        assistantHeaderView.monthTitleText = Utils.findRequiredViewAsType(view, R.id.month_title, "field 'monthTitleText'", TextView.class);
        assistantHeaderView.cvLeftStatus = Utils.findRequiredViewAsType(view, R.id.cv_left_status, "field 'cvLeftStatus'", CardView.class);
        assistantHeaderView.ivLeftStatus = Utils.findRequiredViewAsType(view, R.id.iv_left_status, "field 'ivLeftStatus'", ImageView.class);
        assistantHeaderView.tvLeftStatusTitle = Utils.findRequiredViewAsType(view, R.id.tv_left_status_title, "field 'tvLeftStatusTitle'", TextView.class);
        assistantHeaderView.tvLeftStatusInfo = Utils.findRequiredViewAsType(view, R.id.tv_left_status_info, "field 'tvLeftStatusInfo'", TextView.class);
        assistantHeaderView.tvLeftStatusDate = Utils.findRequiredViewAsType(view, R.id.tv_left_status_date, "field 'tvLeftStatusDate'", TextView.class);
        assistantHeaderView.cvRightStatus = Utils.findRequiredViewAsType(view, R.id.cv_right_status, "field 'cvRightStatus'", CardView.class);
        assistantHeaderView.cvHeader = Utils.findRequiredViewAsType(view, R.id.cv_header, "field 'cvHeader'", CardView.class);
        assistantHeaderView.ivRightStatus = Utils.findRequiredViewAsType(view, R.id.iv_right_status, "field 'ivRightStatus'", ImageView.class);
        // The id parallaxImage differs from the field name headerParallaxImage, so match on the id
        // when changing the layout.
        assistantHeaderView.headerParallaxImage = Utils.findRequiredViewAsType(view, R.id.parallaxImage, "field 'headerParallaxImage'", ImageView.class);
        assistantHeaderView.tvRightStatusTitle = Utils.findRequiredViewAsType(view, R.id.tv_right_status_title, "field 'tvRightStatusTitle'", TextView.class);
        assistantHeaderView.tvRightStatusInfo = Utils.findRequiredViewAsType(view, R.id.tv_right_status_info, "field 'tvRightStatusInfo'", TextView.class);
        assistantHeaderView.tvRightStatusDate = Utils.findRequiredViewAsType(view, R.id.tv_right_status_date, "field 'tvRightStatusDate'", TextView.class);
        // The ad container is looked up as a CardView, so the layout element with this id must be
        // a CardView or a subclass of it.
        assistantHeaderView.assistantHeaderAdContainer = Utils.findRequiredViewAsType(view, R.id.assistantHeaderAdContainer, "field 'assistantHeaderAdContainer'", CardView.class);
        assistantHeaderView.webView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'webView'", WebView.class);
        assistantHeaderView.llPremiumImage = Utils.findRequiredViewAsType(view, R.id.ll_premium_image, "field 'llPremiumImage'", LinearLayout.class);
        assistantHeaderView.imgPremiumMasthead = Utils.findRequiredViewAsType(view, R.id.img_premium_masthead, "field 'imgPremiumMasthead'", ImageView.class);
        assistantHeaderView.notifIcon = Utils.findRequiredViewAsType(view, R.id.notif_icon, "field 'notifIcon'", ImageView.class);
        assistantHeaderView.settingsIcon = Utils.findRequiredViewAsType(view, R.id.settings_icon, "field 'settingsIcon'", ImageView.class);
        assistantHeaderView.tvPremiumTitle = Utils.findRequiredViewAsType(view, R.id.tv_premium_title, "field 'tvPremiumTitle'", TextView.class);
        // RiveAnimationView comes from the Rive runtime library, and the layout must declare that
        // class for this cast to succeed.
        assistantHeaderView.riveAnim = Utils.findRequiredViewAsType(view, R.id.riveAnim, "field 'riveAnim'", RiveAnimationView.class);
        assistantHeaderView.tvPremiumSubtitle = Utils.findRequiredViewAsType(view, R.id.tv_premium_subtitle, "field 'tvPremiumSubtitle'", TextView.class);
        assistantHeaderView.tvPremiumDescription = Utils.findRequiredViewAsType(view, R.id.tv_premium_description, "field 'tvPremiumDescription'", TextView.class);
        assistantHeaderView.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }
}
