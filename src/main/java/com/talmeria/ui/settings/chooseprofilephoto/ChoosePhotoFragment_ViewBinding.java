/*
 * Connects ChoosePhotoFragment's views and click handlers to a given root. Each field is looked up
 * by id, and the premium button, the save text and the close icon get listeners that call the
 * fragment's handlers. The three clickable views are kept here so unbind can detach their
 * listeners after clearing the fragment's fields.
 */
package com.talmeria.ui.settings.chooseprofilephoto;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.rive.runtime.kotlin.RiveAnimationView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChoosePhotoFragment_ViewBinding implements Unbinder {
  private ChoosePhotoFragment target;

  private View btnBePremiumView;

  private View saveTextView;

  private View closeIconView;

  public ChoosePhotoFragment_ViewBinding(final ChoosePhotoFragment target, View source) {
    this.target = target;

    View view;
    target.rvAvatars = Utils.findRequiredViewAsType(source, com.talmeria.R.id.rvAvatars, "field 'rvAvatars'", RecyclerView.class);
    target.cvBePremium = Utils.findRequiredViewAsType(source, com.talmeria.R.id.cvBePremium, "field 'cvBePremium'", CardView.class);
    // One lookup serves both the field and the click handler. castView then checks the type, so a
    // wrong view class fails at bind time.
    view = Utils.findRequiredView(source, com.talmeria.R.id.btn_be_premium, "field 'btnBePremium' and method 'bePremiumClicked'");
    target.btnBePremium = Utils.castView(view, com.talmeria.R.id.btn_be_premium, "field 'btnBePremium'", Button.class);
    btnBePremiumView = view;
    // DebouncingOnClickListener drops further taps until the main thread re-enables clicks, so a
    // fast double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bePremiumClicked();
      }
    });
    target.avatarAnimationView = Utils.findRequiredViewAsType(source, com.talmeria.R.id.animation_view, "field 'avatarAnimationView'", RiveAnimationView.class);
    target.avatarNameText = Utils.findRequiredViewAsType(source, com.talmeria.R.id.avatar_name_text, "field 'avatarNameText'", TextView.class);
    view = Utils.findRequiredView(source, com.talmeria.R.id.save_text, "field 'saveText' and method 'saveTextClicked'");
    target.saveText = Utils.castView(view, com.talmeria.R.id.save_text, "field 'saveText'", TextView.class);
    saveTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveTextClicked();
      }
    });
    // The close icon has a handler but no field, so only the local reference is kept for unbind.
    view = Utils.findRequiredView(source, com.talmeria.R.id.closeIcon, "method 'closeIconClicked'");
    closeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeIconClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChoosePhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAvatars = null;
    target.cvBePremium = null;
    target.btnBePremium = null;
    target.avatarAnimationView = null;
    target.avatarNameText = null;
    target.saveText = null;

    // Removing the listeners stops the views from calling back into the fragment after unbind,
    // when its fields are already null.
    btnBePremiumView.setOnClickListener(null);
    btnBePremiumView = null;
    saveTextView.setOnClickListener(null);
    saveTextView = null;
    closeIconView.setOnClickListener(null);
    closeIconView = null;
  }
}
