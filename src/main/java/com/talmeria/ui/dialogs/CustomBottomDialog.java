/*
 * Shows a full-screen consent-style bottom dialog over a blurred backdrop and reports the user's
 * choice to a listener. onCreate builds and tunes the blur engine. onCreateView inflates the
 * layout, makes the window transparent and binds the views, and onViewCreated then fills them
 * through setupViews. The texts, the logo and the negative button's visibility come from public
 * getters that a subclass can override. The blur engine is driven from the fragment's resume,
 * dismiss and destroy callbacks, and onCreate creates it before any of them run.
 */
package com.talmeria.ui.dialogs;

import com.talmeria.R;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.ui.BaseDialogFragment;

public class CustomBottomDialog extends BaseDialogFragment {

  /**
   * Set through setDependencies. Every callback checks it for null, so a dialog shown without one
   * simply ignores clicks and dismissal.
   */
  CustomBottomDialog.BottomDialogListener listener;
  TranslateSharedPref translateSharedPref;
  fr.tvbarthel.lib.blurdialogfragment.BlurDialogEngine blurDialog;

  @BindView(com.talmeria.R.id.positive) TextView positive;
  @BindView(com.talmeria.R.id.negative) TextView negative;
  @BindView(com.talmeria.R.id.imageLogo) ImageView imageLogo;
  @BindView(com.talmeria.R.id.tvTitle) TextView tvTitle;
  @BindView(com.talmeria.R.id.tvDetail) TextView tvDetail;


  /**
   * Button clicks only notify the listener and do not close the dialog, so closing is left to the
   * caller.
   */
  private void onPositiveClick(View view) {
    if (listener != null) {
      listener.onPositive();
    }
  }

  private void onNegativeClick(View view) {
    if (listener != null) {
      listener.onNegative();
    }
  }

  public static CustomBottomDialog newInstance() {
    return new CustomBottomDialog();
  }

  /**
   * The listener's onDismiss is reached only through this method; the onDismiss(DialogInterface)
   * override below does not notify it.
   */
  @Override public void dismiss() {
    super.dismiss();
    if (listener != null) {
      listener.onDismiss();
    }
  }

  public String getDetailText() {
    return getString(com.talmeria.R.string.gdpr_detail_text);
  }

  public Drawable getLogoDrawable() {
    return androidx.core.content.ContextCompat.getDrawable(getActivity(), com.talmeria.R.drawable.group);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Uses a no-title, full-screen theme; the window background is made transparent later, in
    // onCreateView.
    setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    // init blur Dialog
    blurDialog = new fr.tvbarthel.lib.blurdialogfragment.BlurDialogEngine(getActivity());
    // The blur uses radius 4 on a copy scaled down by a factor of 4, covers the action bar too,
    // and runs through RenderScript.
    blurDialog.setBlurRadius(4);
    blurDialog.setDownScaleFactor(4F);
    blurDialog.debug(false);
    blurDialog.setBlurActionBar(true);
    blurDialog.setUseRenderScript(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(com.talmeria.R.layout.dialog_custom_bottom, container);

    if (getDialog() != null) {
        // Colour value 0 is fully transparent, so only the layout's own drawables are drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // Both outside touches and the back key are blocked, which leaves the buttons, or a
        // dismiss call by the caller, as the only way out.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        try {
            // Turns off the default dim and adds the blur-behind flag. Any exception here is
            // swallowed, so the dialog still shows without these window changes.
            WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
            lp.dimAmount = 0.0f;
            getDialog().getWindow().setAttributes(lp);
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        } catch (Exception e) {
            // failures while adjusting the window are ignored
        }
    }

    // Binding must come after inflation and before setupViews runs in onViewCreated, because
    // setupViews reads the bound fields.
    ButterKnife.bind(this, rootView);

    return rootView;
  }



  @Override public void onDestroy() {
    super.onDestroy();
    // Releases the blur engine that onCreate created.
    blurDialog.onDestroy();
  }

  @Override public void onDestroyView() {
    if (getDialog() != null) {
      // Clears the dismiss message before the view is torn down, so the dialog does not post a
      // dismissal back to this fragment during teardown.
      getDialog().setDismissMessage(null);
    }
    super.onDestroyView();

  }

  @Override public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    blurDialog.onDismiss();
  }

  @Override public void onResume() {
    super.onResume();
    // Lets the blur engine redraw the backdrop on each resume, passing whether this fragment
    // instance is retained.
    blurDialog.onResume(getRetainInstance());
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupViews();
  }

  public String getNegativeText() {
    return getString(R.string.no_thank_you);
  }

  public String getTitleText() {
    return getString(com.talmeria.R.string.personalize_ad_experience);
  }

  public void setDependencies(TranslateSharedPref translateSharedPref, BottomDialogListener listener) {
    this.listener = listener;
    this.translateSharedPref = translateSharedPref;
  }

  public void setupViews() {
    positive.setOnClickListener(view -> onPositiveClick(view));
    negative.setOnClickListener(view -> onNegativeClick(view));
    // With the default of false the negative button stays visible; GONE removes it from the layout
    // entirely.
    negative.setVisibility(shouldHideNegative() ? View.GONE : View.VISIBLE);
    positive.setText(getPositiveText());
    negative.setText(getNegativeText());
    tvTitle.setText(getTitleText());
    tvDetail.setText(getDetailText());
    imageLogo.setImageDrawable(getLogoDrawable());
  }

  public String getPositiveText() {
    // A fixed literal, whereas the other text getters read string resources.
    return "YES, I AGREE";
  }

  public boolean shouldHideNegative() {
    return false;
  }

  public interface BottomDialogListener {
    void onNegative();

    void onPositive();

    void onDismiss();
  }
}
