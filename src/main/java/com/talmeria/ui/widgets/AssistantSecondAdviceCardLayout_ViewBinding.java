/*
 * ButterKnife binding for AssistantSecondAdviceCardLayout, created by ButterKnife.bind(this) in
 * that layout's constructor. The constructor fills all thirteen @BindView fields by finding each
 * id under a source view and checking its type, and unbind sets the same thirteen fields back to
 * null so the layout stops holding its views.
 */
package com.talmeria.ui.widgets;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class AssistantSecondAdviceCardLayout_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the binding as released.
   */
  private AssistantSecondAdviceCardLayout target;

  /**
   * The layout serves as both target and search root, since its inflated children are attached to
   * itself.
   */
  public AssistantSecondAdviceCardLayout_ViewBinding(AssistantSecondAdviceCardLayout target) {
    this(target, target);
  }

  public AssistantSecondAdviceCardLayout_ViewBinding(AssistantSecondAdviceCardLayout target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type; the
    // quoted field name goes into that error message.
    target.cvRoot = Utils.findRequiredViewAsType(source, R.id.cvRoot, "field 'cvRoot'", CardView.class);
    target.flRead = Utils.findRequiredViewAsType(source, R.id.flRead, "field 'flRead'", FrameLayout.class);
    target.flBtnBg = Utils.findRequiredViewAsType(source, R.id.flBtnBg, "field 'flBtnBg'", FrameLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.ivShadow = Utils.findRequiredViewAsType(source, R.id.ivShadow, "field 'ivShadow'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.bgVideo = Utils.findRequiredViewAsType(source, R.id.bgVideo, "field 'bgVideo'", VideoView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvPremium = Utils.findRequiredViewAsType(source, R.id.tvPremium, "field 'tvPremium'", TextView.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tvRead, "field 'tvRead'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
    target.flTabToExpandBg = Utils.findRequiredViewAsType(source, R.id.flTabToExpandBg, "field 'flTabToExpandBg'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AssistantSecondAdviceCardLayout target = this.target;
    // A second unbind fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvRoot = null;
    target.flRead = null;
    target.flBtnBg = null;
    target.ivBg = null;
    target.ivShadow = null;
    target.tvTitle = null;
    target.bgVideo = null;
    target.tvSubTitle = null;
    target.tvDesc = null;
    target.tvPremium = null;
    target.tvRead = null;
    target.rlRoot = null;
    target.flTabToExpandBg = null;
  }
}
