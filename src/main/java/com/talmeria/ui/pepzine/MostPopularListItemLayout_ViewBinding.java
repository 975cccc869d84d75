/*
 * Binds and clears the view fields of MostPopularListItemLayout. The constructor looks up each
 * child by id in the given source view and stores it in the target's package-private field. unbind
 * later sets the same fields to null and drops the target, so it can run only once.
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

public class MostPopularListItemLayout_ViewBinding implements Unbinder {
  private MostPopularListItemLayout target;

  @UiThread
  public MostPopularListItemLayout_ViewBinding(MostPopularListItemLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source or the view is not of the
    // requested type, so the layout must contain all six views.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvReadTime = Utils.findRequiredViewAsType(source, R.id.tvReadTime, "field 'tvReadTime'", TextView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.ivContent, "field 'ivContent'", NetworkImageView.class);
    target.llPremium = Utils.findRequiredViewAsType(source, R.id.llPremium, "field 'llPremium'", LinearLayout.class);
    target.tvPremiumArticle = Utils.findRequiredViewAsType(source, R.id.tvPremiumArticle, "field 'tvPremiumArticle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MostPopularListItemLayout target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.tvTitle = null;
    target.tvReadTime = null;
    target.ivContent = null;
    target.llPremium = null;
    target.tvPremiumArticle = null;
  }
}
