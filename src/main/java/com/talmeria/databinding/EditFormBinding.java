/*
 * Binding base that exposes seven views of an edit form as public fields, plus the texts map. Its
 * constructor takes eight views and keeps seven of them; iconView is dropped.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import java.util.Map;

public abstract class EditFormBinding extends ViewDataBinding {
  @NonNull
  public final EditText avatarView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final ImageView errorView;

  @NonNull
  public final TextView imageView;

  protected Map<String, Spanned> mTexts;

  protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText avatarView, EditText avatarView2, EditText avatarView3, EditText imageView,
      ImageView errorView, Button button, ImageView iconView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are filled by position, not by matching name. avatarView2 goes to avatarView,
    // imageView to editText2, avatarView3 to editText3, avatarView to editText4 and subtitleView
    // to imageView, so a caller must pass views in this constructor's parameter order.
    this.avatarView = avatarView2;
    this.button = button;
    this.editText2 = imageView;
    this.editText3 = avatarView3;
    this.editText4 = avatarView;
    this.errorView = errorView;
    this.imageView = subtitleView;
  }
}
