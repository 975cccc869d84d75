/*
 * Binds the nineteen view fields of AssistantAdviceCardLayout to views found by id and nulls the
 * same nineteen on unbind. The fields cover a card root, two linear containers, three frame
 * backgrounds plus a tap-to-expand frame, four image views, a Lottie animation view, six text
 * views and a relative root. The constructor must run before the layout uses any of these fields,
 * and unbind may run only once.
 */
package com.talmeria.ui.widgets;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.talmeria.R;

public class AssistantAdviceCardLayout_ViewBinding implements Unbinder {
  private AssistantAdviceCardLayout target;

  @UiThread
  public AssistantAdviceCardLayout_ViewBinding(AssistantAdviceCardLayout target) {
    // The one-argument form searches the layout's own children, so the card must already be
    // inflated into itself.
    this(target, target);
  }

  @UiThread
  public AssistantAdviceCardLayout_ViewBinding(AssistantAdviceCardLayout target, View source) {
    // target is stored before any lookup so unbind can reach the same object later.
    this.target = target;

    // Each lookup is required and typed. If an id is missing, or its view is not of the given
    // class, binding stops with an exception whose quoted text names the field, for example "field
    // 'cvRoot'".
    target.cvRoot = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cvRoot'", CardView.class);
    target.llAdvice = Utils.findRequiredViewAsType(source, R.id.ll_advice, "field 'llAdvice'", LinearLayout.class);
    target.llPremium = Utils.findRequiredViewAsType(source, R.id.ll_premium, "field 'llPremium'", LinearLayout.class);
    target.flGradient = Utils.findRequiredViewAsType(source, R.id.fl_gradient, "field 'flGradient'", FrameLayout.class);
    target.flBtnBg = Utils.findRequiredViewAsType(source, R.id.fl_btn_bg, "field 'flBtnBg'", FrameLayout.class);
    target.flTabToExpandBg = Utils.findRequiredViewAsType(source, R.id.fl_tab_to_expand_bg, "field 'flTabToExpandBg'", FrameLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.flTabToExpand = Utils.findRequiredViewAsType(source, R.id.fl_tab_to_expand, "field 'flTabToExpand'", FrameLayout.class);
    target.ivAdviceStatus = Utils.findRequiredViewAsType(source, R.id.iv_advice_status, "field 'ivAdviceStatus'", ImageView.class);
    target.ivShadow = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'ivShadow'", ImageView.class);
    target.ivAdviceImage = Utils.findRequiredViewAsType(source, R.id.iv_advice_image, "field 'ivAdviceImage'", ImageView.class);
    // weekAnimationView expects a LottieAnimationView at that id, so the layout must use that view
    // type there.
    target.weekAnimationView = Utils.findRequiredViewAsType(source, R.id.weekAnimationView, "field 'weekAnimationView'", LottieAnimationView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvTabToExpand = Utils.findRequiredViewAsType(source, R.id.tv_tab_to_expand, "field 'tvTabToExpand'", TextView.class);
    target.tvAdviceType = Utils.findRequiredViewAsType(source, R.id.tv_advice_type, "field 'tvAdviceType'", TextView.class);
    target.tvPremium = Utils.findRequiredViewAsType(source, R.id.tv_premium, "field 'tvPremium'", TextView.class);
    target.tvReviewed = Utils.findRequiredViewAsType(source, R.id.tv_reviewed, "field 'tvReviewed'", TextView.class);
    // The lookups do not depend on each other, so their order only decides which missing view is
    // reported first.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssistantAdviceCardLayout target = this.target;
    // A cleared target marks the binding as spent, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the layout holds no view references
    // after unbind. Code that reads these fields afterwards gets null.
    target.cvRoot = null;
    target.llAdvice = null;
    target.llPremium = null;
    target.flGradient = null;
    target.flBtnBg = null;
    target.flTabToExpandBg = null;
    target.ivBg = null;
    target.flTabToExpand = null;
    target.ivAdviceStatus = null;
    target.ivShadow = null;
    target.ivAdviceImage = null;
    target.weekAnimationView = null;
    target.tvTitle = null;
    target.tvInfo = null;
    target.tvTabToExpand = null;
    target.tvAdviceType = null;
    target.tvPremium = null;
    target.tvReviewed = null;
    target.rlRoot = null;
  }
}
