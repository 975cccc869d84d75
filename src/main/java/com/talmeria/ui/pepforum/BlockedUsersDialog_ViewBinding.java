/*
 * Butter Knife view binding for BlockedUsersDialog. The constructor finds the three required views
 * by id in the inflated layout and assigns them to the dialog's fields. findRequiredViewAsType
 * throws if a view is missing or of the wrong type. unbind nulls those fields and forgets the
 * target.
 */
package com.talmeria.ui.pepforum;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class BlockedUsersDialog_ViewBinding implements Unbinder {
  private BlockedUsersDialog target;

  public BlockedUsersDialog_ViewBinding(BlockedUsersDialog target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.rvBlockedUsers = Utils.findRequiredViewAsType(source, R.id.rv_blocked_users, "field 'rvBlockedUsers'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BlockedUsersDialog target = this.target;
    // A second unbind call fails here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHeader = null;
    target.rvBlockedUsers = null;
  }
}
