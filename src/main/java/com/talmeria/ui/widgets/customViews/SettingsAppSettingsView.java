/*
 * Builds the app-settings block from seven SettingsRow views. Five of them act on taps, and two,
 * sound and haptic feedback, act through switches. Construction inflates and binds the layout and
 * wires the five tap rows to private handlers. initialize then sets every label from the
 * translations and reads the current user to show the language and the starting state of each
 * switch. Every handler and switch callback reads onClickListener when the event fires, so the
 * listener can be set before or after initialize. While it is null, events are ignored.
 */
package com.talmeria.ui.widgets.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.User;
import com.suke.widget.SwitchButton;

public class SettingsAppSettingsView extends LinearLayout {
  private AuthSharedPrefs authSharedPrefs;
  /**
   * Read at event time by every handler; null drops the event.
   */
  OnClick onClickListener;
  @BindView(R.id.settings_blocked_users)
  SettingsRow settings_blocked_users;
  @BindView(R.id.settings_change_language)
  SettingsRow settings_change_language;
  @BindView(R.id.settings_delete_user)
  SettingsRow settings_delete_user;
  @BindView(R.id.settings_haptic_feedback)
  SettingsRow settings_haptic_feedback;
  @BindView(R.id.settings_reset_all_data)
  SettingsRow settings_reset_all_data;
  @BindView(R.id.settings_restore_in_app)
  SettingsRow settings_restore_in_app;
  @BindView(R.id.settings_sound)
  SettingsRow settings_sound;

  public interface OnClick {
    void blockedUsersClicked();

    void deleteUser();

    void hapticFeedbackChange(boolean enabled);

    void languageChange();

    void resetAllData();

    void restoreIAP();

    void soundChange(boolean enabled);
  }

  /**
   * Each constructor calls the private inflate(Context) overload. That overload in turn calls
   * View's static inflate with the layout id.
   */
  public SettingsAppSettingsView(Context context) {
    super(context);
    inflate(context);
  }

  public SettingsAppSettingsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context);
  }

  public SettingsAppSettingsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflate(context);
  }

  /**
   * The field is copied to a local first, so the null check and the call use the same reference.
   */
  private void onLanguageChangeClick(View view) {
    OnClick onClick = this.onClickListener;
    if (onClick != null) {
      onClick.languageChange();
    }
  }

  private void onRestoreIapClick(View view) {
    OnClick onClick = this.onClickListener;
    if (onClick != null) {
      onClick.restoreIAP();
    }
  }

  private void onResetAllDataClick(View view) {
    OnClick onClick = this.onClickListener;
    if (onClick != null) {
      onClick.resetAllData();
    }
  }

  private void onDeleteUserClick(View view) {
    OnClick onClick = this.onClickListener;
    if (onClick != null) {
      onClick.deleteUser();
    }
  }

  private void onBlockedUsersClick(View view) {
    OnClick onClick = this.onClickListener;
    if (onClick != null) {
      onClick.blockedUsersClicked();
    }
  }

  /**
   * Only the five tap rows get click listeners here. Sound and haptic feedback receive their input
   * from the switch listeners set in initialize.
   */
  private void inflate(Context context) {
    inflate(context, R.layout.layout_settings_app_settings, this);
    ButterKnife.bind(this);
    this.settings_change_language.setOnClickListener(view -> onLanguageChangeClick(view));
    this.settings_restore_in_app.setOnClickListener(view -> onRestoreIapClick(view));
    this.settings_reset_all_data.setOnClickListener(view -> onResetAllDataClick(view));
    this.settings_delete_user.setOnClickListener(view -> onDeleteUserClick(view));
    this.settings_blocked_users.setOnClickListener(view -> onBlockedUsersClick(view));
  }

  /**
   * Expects authSharedPrefs to return a current user: its language and settings are read without a
   * null check.
   */
  public void initialize(TranslateSharedPref translates, AuthSharedPrefs authSharedPrefs) {
    this.authSharedPrefs = authSharedPrefs;
    User user = authSharedPrefs.getCurrentUser();
    // Only the language row gets a third argument, the user's language. The last argument is true
    // only for the sound and haptic rows, the two that get switch listeners below.
    this.settings_change_language.initialize(translates.getString("settings_appsettings_changelanguage"), null, user.getLanguage(), false);
    this.settings_sound.initialize(translates.getString("settings_appsettings_sound"), null, null, true);
    this.settings_haptic_feedback.initialize(translates.getString("settings_appsettings_hapticfeedback"), null, null, true);
    this.settings_restore_in_app.initialize(translates.getString("settings_appsettings_restorepurchase"), null, null, false);
    this.settings_reset_all_data.initialize(translates.getString("settings_appsettings_resetalldata"), null, null, false);
    this.settings_delete_user.initialize(translates.getString("settings_appsettings_delete_account"), null, null, false);
    this.settings_blocked_users.initialize(translates.getString("settings_appsettings_blocked_users"), null, null, false);
    // The starting switch state is on when the user has no settings object, and otherwise follows
    // the stored flag. For example, with settings null both switches start on.
    this.settings_sound.setSwitchCheckListener(new SwitchButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        OnClick onClick = SettingsAppSettingsView.this.onClickListener;
        if (onClick != null) {
          onClick.soundChange(isChecked);
        }
      }
    }, user.getSettings() == null || user.getSettings().isSound());
    this.settings_haptic_feedback.setSwitchCheckListener(new SwitchButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        OnClick onClick = SettingsAppSettingsView.this.onClickListener;
        if (onClick != null) {
          onClick.hapticFeedbackChange(isChecked);
        }
      }
    }, user.getSettings() == null || user.getSettings().isHapticFeedback());
  }

  /**
   * initialize also overwrites this field with its own argument.
   */
  public void setAuthSharedPreferences(AuthSharedPrefs authSharedPrefs) {
    this.authSharedPrefs = authSharedPrefs;
  }

  /**
   * Takes effect for the next event from any row or switch.
   */
  public void setClickListener(OnClick listener) {
    this.onClickListener = listener;
  }
}
