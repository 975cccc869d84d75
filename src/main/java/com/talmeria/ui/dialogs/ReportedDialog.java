/*
 * Tells the user that a report was received, with a detail text that depends on whether a comment
 * or a forum was reported. init supplies the translations and the flag before populateViews reads
 * them. Only tvCompleted gets a click listener, and it closes the dialog.
 */
package com.talmeria.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;

public class ReportedDialog extends BaseDialog implements View.OnClickListener {

  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.tvDesc)
  TextView tvDesc;
  @BindView(R.id.tvCompleted)
  TextView tvCompleted;
  private TranslateSharedPref translateSharedPref;
  private boolean isComment;


  @Override
  public void onClick(View view) {
    if (tvCompleted == view)
    {
      dismissAllowingStateLoss();
    }
  }

  @Override
  public void populateViews() {
    // Both branches use the same title key; only the detail key changes.
    if (isComment) {
      tvTitle.setText(translateSharedPref.getString("report_dialog_title"));
      tvDesc.setText(translateSharedPref.getString("report_dialog_detail"));
    } else {
      tvTitle.setText(translateSharedPref.getString("report_dialog_title"));
      tvDesc.setText(translateSharedPref.getString("report_forum_dialog_detail"));
    }
    tvCompleted.setText(translateSharedPref.getString("done_button"));
  }

  @Override
  public void bindListeners() {
    tvCompleted.setOnClickListener(this);
  }

  public void setListener(ReportedDialogListener listener) {

  }

  public void init(TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs, boolean isComment) {
    this.translateSharedPref = translateSharedPref;
    this.isComment = isComment;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.dialog_reported;
  }

  public interface ReportedDialogListener {
  }
}
