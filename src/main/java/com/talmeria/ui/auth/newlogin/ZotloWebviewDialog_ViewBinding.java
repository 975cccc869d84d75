/*
 * Binds the WebView field of the web log-in dialog by id and clears it again. The constructor
 * throws if the view is missing or is not a WebView. unbind may run only once.
 */
package com.talmeria.ui.auth.newlogin;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class ZotloWebviewDialog_ViewBinding implements Unbinder {
  private ZotloWebviewDialog target;

  public ZotloWebviewDialog_ViewBinding(ZotloWebviewDialog target, View source) {
    this.target = target;

    target.wvZotlo = Utils.findRequiredViewAsType(source, R.id.wvZotlo, "field 'wvZotlo'", WebView.class);
  }

  @Override
  public void unbind() {
    ZotloWebviewDialog target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvZotlo = null;
  }
}
