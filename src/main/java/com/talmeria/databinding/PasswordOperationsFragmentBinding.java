/*
 * Declares typed handles for the views of the password_operations_fragment layout, plus one
 * bindable input: a map from text keys to Spanned text. The inflate overloads inflate that layout
 * and return a binding whose ten final fields point at the laid-out views. The bind overloads wrap
 * a view that was already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which do the actual work.
 * Subclasses implement setLan, and getLan returns whatever map was last stored.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

import java.util.Map;

public abstract class PasswordOperationsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtNewPassword;

  @NonNull
  public final EditText edtNewPasswordRepeat;

  @NonNull
  public final EditText edtOldPassword;

  @NonNull
  public final LinearLayout oldPasswordLayout;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final TextView passwordRules;

  @NonNull
  public final LinearLayout repeatPasswordLayout;

  @NonNull
  public final TextView txtNewPassword;

  @NonNull
  public final TextView txtNewPasswordRepeat;

  @NonNull
  public final TextView txtOldPassword;

  /**
   * Null until setLan stores a map. Entries are looked up by string key, and a key the map lacks
   * reads as null.
   */
  @Bindable
  protected Map<String, Spanned> mLan;

  /**
   * The subclass has already found all ten views before this runs. The fields are final, so a
   * binding always points at the same views for its whole life.
   */
  protected PasswordOperationsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtNewPassword, EditText edtNewPasswordRepeat,
      EditText edtOldPassword, LinearLayout oldPasswordLayout, LinearLayout passwordLayout,
      TextView passwordRules, LinearLayout repeatPasswordLayout, TextView txtNewPassword,
      TextView txtNewPasswordRepeat, TextView txtOldPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtNewPassword = edtNewPassword;
    this.edtNewPasswordRepeat = edtNewPasswordRepeat;
    this.edtOldPassword = edtOldPassword;
    this.oldPasswordLayout = oldPasswordLayout;
    this.passwordLayout = passwordLayout;
    this.passwordRules = passwordRules;
    this.repeatPasswordLayout = repeatPasswordLayout;
    this.txtNewPassword = txtNewPassword;
    this.txtNewPasswordRepeat = txtNewPasswordRepeat;
    this.txtOldPassword = txtOldPassword;
  }

  /**
   * Subclasses decide whether storing a map also marks the binding dirty and requests a rebind.
   */
  public abstract void setLan(@Nullable Map<String, Spanned> lan);

  @Nullable
  public Map<String, Spanned> getLan() {
    return mLan;
  }

  @NonNull
  public static PasswordOperationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PasswordOperationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PasswordOperationsFragmentBinding>inflateInternal(inflater, R.layout.password_operations_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PasswordOperationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PasswordOperationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the binding's root
    // starts detached.
    return ViewDataBinding.<PasswordOperationsFragmentBinding>inflateInternal(inflater, R.layout.password_operations_fragment, null, false, component);
  }

  public static PasswordOperationsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordOperationsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's binding for this view and the password_operations_fragment layout id to
    // this type.
    return (PasswordOperationsFragmentBinding)bind(component, view, R.layout.password_operations_fragment);
  }
}
