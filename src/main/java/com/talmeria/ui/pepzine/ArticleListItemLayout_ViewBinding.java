/*
 * Fills ArticleListItemLayout's six view fields by id from a source view and clears them in
 * unbind. Each lookup is required and type-checked, so a layout lacking any of these ids, or
 * holding one as the wrong view type, fails when binding.
 */
package com.talmeria.ui.pepzine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;
import com.talmeria.ui.widgets.NetworkImageView;

public class ArticleListItemLayout_ViewBinding implements Unbinder {
  private ArticleListItemLayout target;

  @UiThread
  public ArticleListItemLayout_ViewBinding(ArticleListItemLayout target, View source) {
    this.target = target;

    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
    target.llPremium = Utils.findRequiredViewAsType(source, R.id.llPremium, "field 'llPremium'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvReadTime = Utils.findRequiredViewAsType(source, R.id.tvReadTime, "field 'tvReadTime'", TextView.class);
    target.tvPremiumArticle = Utils.findRequiredViewAsType(source, R.id.tvPremiumArticle, "field 'tvPremiumArticle'", TextView.class);
    // The image view has to be the app's NetworkImageView, because bindPost calls setImageUrl on
    // it.
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.ivContent, "field 'ivContent'", NetworkImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleListItemLayout target = this.target;
    // Unbinding twice throws, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so later calls see a cleared binder.
    this.target = null;

    target.rlRoot = null;
    target.llPremium = null;
    target.tvTitle = null;
    target.tvReadTime = null;
    target.tvPremiumArticle = null;
    target.ivContent = null;
  }
}
