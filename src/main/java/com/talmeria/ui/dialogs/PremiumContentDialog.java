/*
 * Tells the user that an action or post needs premium and offers a way to become premium. init
 * supplies the translations and the two flags that choose the texts, so it must run before
 * populateViews. bindListeners routes both the cancel area and the premium button to onClick, and
 * any click ends the dialog.
 */
package com.talmeria.ui.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;

public class PremiumContentDialog extends BaseDialog implements View.OnClickListener {

  @BindView(R.id.flCancel)
  FrameLayout flCancel;
  @BindView(R.id.btnOpenPremium)
  Button btnOpenPremium;
  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.tvDesc)
  TextView tvDesc;
  @BindView(R.id.tvCancel)
  TextView tvCancel;
  private TranslateSharedPref translateSharedPref;
  private PremiumContentDialogListener listener;
  /**
   * When both flags are true, the comment texts win, because populateViews checks canNotComment
   * first.
   */
  private boolean canNotComment;
  private boolean canNotCreateForum;


  @Override
  public void onClick(View view) {
    // Only the premium button notifies the listener, and only if one is set. Every click,
    // including flCancel, then dismisses, allowing state loss so it still works after state is
    // saved.
    if (btnOpenPremium == view) {
      if (listener != null) {
        listener.onPremiumClick();
      }
    }
    dismissAllowingStateLoss();
  }

  @Override
  public void populateViews() {
    // Only the comment and forum cases use the wait_button key for the cancel label; the default
    // case uses button_cancel.
    if (canNotComment) {
      tvTitle.setText(translateSharedPref.getString("free_users_can_not_comment_title"));
      tvDesc.setText(translateSharedPref.getString("free_users_can_not_comment_desc"));
      tvCancel.setText(translateSharedPref.getString("wait_button"));
    } else if (canNotCreateForum) {
      tvTitle.setText(translateSharedPref.getString("free_users_can_not_create_forum_title"));
      tvDesc.setText(translateSharedPref.getString("free_users_can_not_create_forum_desc"));
      tvCancel.setText(translateSharedPref.getString("wait_button"));
    } else {
      tvTitle.setText(translateSharedPref.getString("pepzine_premium_post_dialog_title"));
      tvDesc.setText(translateSharedPref.getString("pepzine_premium_post_dialog_detail"));
      tvCancel.setText(translateSharedPref.getString("button_cancel"));
    }
    // The button label is the same in all three cases.
    btnOpenPremium.setText(translateSharedPref.getString("be_premium"));
  }


  @Override
  public void bindListeners() {
    flCancel.setOnClickListener(this);
    btnOpenPremium.setOnClickListener(this);
  }

  public void setListener(PremiumContentDialogListener listener) {
    this.listener = listener;
  }

  /**
   * Stores the translation source and the two flags read by populateViews; call it before the
   * dialog shows.
   */
  public void init(TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs, boolean canNotComment, boolean canNotCreateForum) {
    this.translateSharedPref = translateSharedPref;
    this.canNotComment = canNotComment;
    this.canNotCreateForum = canNotCreateForum;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.dialog_premium_content;
  }

  /**
   * Callback for the premium button, called just before the dialog dismisses.
   */
  public interface PremiumContentDialogListener {
    void onPremiumClick();
  }
}
