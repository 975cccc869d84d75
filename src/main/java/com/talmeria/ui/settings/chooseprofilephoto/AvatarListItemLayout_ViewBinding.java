/*
 * Fills AvatarListItemLayout's image, name and root fields by id from a given view, failing at
 * once if any id is missing. Unbind nulls those fields again.
 */
package com.talmeria.ui.settings.chooseprofilephoto;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AvatarListItemLayout_ViewBinding implements Unbinder {
  private AvatarListItemLayout target;

  public AvatarListItemLayout_ViewBinding(AvatarListItemLayout target, View source) {
    this.target = target;

    target.avatarImage = Utils.findRequiredViewAsType(source, com.talmeria.R.id.avatar_image, "field 'avatarImage'", ImageView.class);
    target.avatarText = Utils.findRequiredViewAsType(source, com.talmeria.R.id.avatar_text, "field 'avatarText'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, com.talmeria.R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AvatarListItemLayout target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the row's child views.
    target.avatarImage = null;
    target.avatarText = null;
    target.llRoot = null;
  }
}
