/*
 * Looks up the four views of AstropepPreparingFragment by id in a root view, stores them in its
 * fields and clears those fields on unbind. findRequiredViewAsType also checks each view's type,
 * so a layout that lacks one of these ids, or holds another widget type there, fails when binding
 * rather than later.
 */
package com.talmeria.ui.pepland.astropep;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class AstropepPreparingFragment_ViewBinding implements Unbinder {
  private AstropepPreparingFragment target;

  @UiThread
  public AstropepPreparingFragment_ViewBinding(AstropepPreparingFragment target, View source) {
    this.target = target;

    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btnContinue'", Button.class);
    target.btnChangeBirthDate = Utils.findRequiredViewAsType(source, R.id.btn_change_birth_date, "field 'btnChangeBirthDate'", Button.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AstropepPreparingFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnContinue = null;
    target.btnChangeBirthDate = null;
    target.ivClose = null;
    target.tvDesc = null;
  }
}
