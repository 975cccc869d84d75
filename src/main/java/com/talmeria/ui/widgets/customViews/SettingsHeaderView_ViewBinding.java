/*
 * Fills the fourteen bound fields of SettingsHeaderView when ButterKnife.bind(this) runs in that
 * view, and nulls them again on unbind. Each lookup is required and typed, so a layout that lacks
 * one of these ids, or holds a different view type under it, makes the constructor throw
 * IllegalStateException before the header can be used. Field names and ids differ in places, so
 * renaming either side means changing the matching line here.
 */
package com.talmeria.ui.widgets.customViews;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class SettingsHeaderView_ViewBinding implements Unbinder {
  private SettingsHeaderView target;

  @UiThread
  public SettingsHeaderView_ViewBinding(SettingsHeaderView target) {
    // Passing the target as its own source means the lookups search the children inflated into the
    // header.
    this(target, target);
  }

  @UiThread
  public SettingsHeaderView_ViewBinding(SettingsHeaderView target, View source) {
    this.target = target;

    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
    target.imgRateTalmeria = Utils.findRequiredViewAsType(source, R.id.imgRateTalmeria, "field 'imgRateTalmeria'", ImageView.class);
    target.imgShareTalmeria = Utils.findRequiredViewAsType(source, R.id.imgShareTalmeria, "field 'imgShareTalmeria'", ImageView.class);
    target.txtPointTalmeria = Utils.findRequiredViewAsType(source, R.id.txtPointTalmeria, "field 'txtPointTalmeria'", TextView.class);
    target.txtShareTalmeria = Utils.findRequiredViewAsType(source, R.id.txtShareTalmeria, "field 'txtShareTalmeria'", TextView.class);
    target.rateRootLayout = Utils.findRequiredViewAsType(source, R.id.rateRootLayout, "field 'rateRootLayout'", LinearLayout.class);
    // The lyShare id fills shareRootLayout, the row that onShareButtonClicked makes tappable.
    target.shareRootLayout = Utils.findRequiredViewAsType(source, R.id.lyShare, "field 'shareRootLayout'", LinearLayout.class);
    target.llAnimClick = Utils.findRequiredViewAsType(source, R.id.llAnimClick, "field 'llAnimClick'", LinearLayout.class);
    // btnBePremium is bound as a TextView, so the view under that id must be a TextView or one of
    // its subclasses.
    target.btnBePremium = Utils.findRequiredViewAsType(source, R.id.btnBePremium, "field 'btnBePremium'", TextView.class);
    target.tvPremiumStatusText = Utils.findRequiredViewAsType(source, R.id.tvPremiumStatusText, "field 'tvPremiumStatusText'", TextView.class);
    target.notifIcon = Utils.findRequiredViewAsType(source, R.id.notifIcon, "field 'notifIcon'", ImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.editButton = Utils.findRequiredViewAsType(source, R.id.editButton, "field 'editButton'", ImageView.class);
    // settings_header_pepuru_icon fills pepstoreImageView, the icon that setAvatar swaps.
    target.pepstoreImageView = Utils.findRequiredViewAsType(source, R.id.settings_header_pepuru_icon, "field 'pepstoreImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsHeaderView target = this.target;
    // Throws on a second call, since the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the header's references to its child views. Any header method that
    // uses one of them afterwards throws NullPointerException.
    target.txtUserName = null;
    target.imgRateTalmeria = null;
    target.imgShareTalmeria = null;
    target.txtPointTalmeria = null;
    target.txtShareTalmeria = null;
    target.rateRootLayout = null;
    target.shareRootLayout = null;
    target.llAnimClick = null;
    target.btnBePremium = null;
    target.tvPremiumStatusText = null;
    target.notifIcon = null;
    target.ivBg = null;
    target.editButton = null;
    target.pepstoreImageView = null;
  }
}
