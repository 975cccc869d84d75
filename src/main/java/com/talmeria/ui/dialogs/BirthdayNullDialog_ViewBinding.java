/*
 * Binds the OK button, title and date field of BirthdayNullDialog from a root view for
 * ButterKnife. unbind releases them by setting each field to null.
 */
package com.talmeria.ui.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class BirthdayNullDialog_ViewBinding implements Unbinder {
  private BirthdayNullDialog target;

  public BirthdayNullDialog_ViewBinding(BirthdayNullDialog target, View source) {
    this.target = target;

    // These required lookups throw during binding if an id is missing or a view has the wrong
    // class.
    target.btnOkey = Utils.findRequiredViewAsType(source, R.id.btnOkeyBirthdayNullDialog, "field 'btnOkey'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.selectBirthday = Utils.findRequiredViewAsType(source, R.id.etSelectBirthdayBirthdayNullDialog, "field 'selectBirthday'", EditText.class);
  }

  @Override
  public void unbind() {
    BirthdayNullDialog target = this.target;
    // A second unbind is rejected, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOkey = null;
    target.tvTitle = null;
    target.selectBirthday = null;
  }
}
