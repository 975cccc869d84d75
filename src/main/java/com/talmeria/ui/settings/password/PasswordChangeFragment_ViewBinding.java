/*
 * ButterKnife binding for PasswordChangeFragment. The constructor finds each annotated view by id,
 * assigns it to the fragment's field and wires the three label views to their click methods.
 * unbind reverses this.
 */
package com.talmeria.ui.settings.password;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeria.R;

public class PasswordChangeFragment_ViewBinding implements Unbinder {
  private PasswordChangeFragment target;

  private View txtNewPasswordRepeatView;

  private View txtNewPasswordView;

  private View txtOldPasswordView;

  /**
   * findRequiredView throws if an id is missing from source, so the layout must contain every id
   * listed here. castView throws if the view found is not a TextView.
   */
  public PasswordChangeFragment_ViewBinding(final PasswordChangeFragment target, View source) {
    this.target = target;

    View view;
    target.edtNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_new_password, "field 'edtNewPassword'", EditText.class);
    target.edtNewPasswordRepeat = Utils.findRequiredViewAsType(source, R.id.edt_new_password_repeat, "field 'edtNewPasswordRepeat'", EditText.class);
    target.edtOldPassword = Utils.findRequiredViewAsType(source, R.id.edt_old_password, "field 'edtOldPassword'", EditText.class);
    target.oldPasswordLayout = Utils.findRequiredViewAsType(source, R.id.old_password_layout, "field 'oldPasswordLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtNewPasswordRepeat, "field 'txtNewPasswordRepeat' and method 'newPasswordRepeatClick'");
    target.txtNewPasswordRepeat = Utils.castView(view, R.id.txtNewPasswordRepeat, "field 'txtNewPasswordRepeat'", TextView.class);
    // This reference is kept so that unbind can remove the listener after the fragment's field has
    // been nulled.
    txtNewPasswordRepeatView = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a double
    // tap opens the keyboard only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.newPasswordRepeatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtNewPassword, "field 'txtNewPassword' and method 'newPasswordClick'");
    target.txtNewPassword = Utils.castView(view, R.id.txtNewPassword, "field 'txtNewPassword'", TextView.class);
    txtNewPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.newPasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtOldPassword, "field 'txtOldPassword' and method 'oldPasswordClick'");
    target.txtOldPassword = Utils.castView(view, R.id.txtOldPassword, "field 'txtOldPassword'", TextView.class);
    txtOldPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.oldPasswordClick();
      }
    });
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PasswordChangeFragment target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtNewPassword = null;
    target.edtNewPasswordRepeat = null;
    target.edtOldPassword = null;
    target.oldPasswordLayout = null;
    target.txtNewPasswordRepeat = null;
    target.txtNewPassword = null;
    target.txtOldPassword = null;

    target.passwordLayout = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer reference it.
    txtNewPasswordRepeatView.setOnClickListener(null);
    txtNewPasswordRepeatView = null;
    txtNewPasswordView.setOnClickListener(null);
    txtNewPasswordView = null;
    txtOldPasswordView.setOnClickListener(null);
    txtOldPasswordView = null;
  }
}
