/*
 * Binds a PepStoreIntroFragment to its layout. The constructor finds nine views by id and stores
 * them in the fragment's fields. It also wires the continue view to btnContinueOnClick and the
 * back view to onBackButtonPressed. unbind nulls those fields and removes both listeners, and it
 * throws if called a second time.
 */
package com.talmeria.ui.pepland.pepstore.intro;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeria.R;

public class PepStoreIntroFragment_ViewBinding implements Unbinder {
  private PepStoreIntroFragment target;

  /**
   * Untyped copies of the two clickable views, kept so unbind can clear their listeners after the
   * fragment fields are nulled.
   */
  private View viewBtnContinue;

  private View viewIvPepstoreBack;

  public PepStoreIntroFragment_ViewBinding(final PepStoreIntroFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; castView then throws if it is not a Button,
    // so layout and field types must agree.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'btnContinueOnClick'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    viewBtnContinue = view;
    // Clicks pass through a debouncing listener, so a double tap on continue advances the intro by
    // one step rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnContinueOnClick();
      }
    });
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.cbPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.cb_privacy_policy, "field 'cbPrivacyPolicy'", AppCompatCheckBox.class);
    target.descriptionViewPager = Utils.findRequiredViewAsType(source, R.id.description_view_pager, "field 'descriptionViewPager'", ViewPager.class);
    target.tvPepstoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_pepstore_title, "field 'tvPepstoreTitle'", TextView.class);
    target.tvPepstoreSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_pepstore_sub_title, "field 'tvPepstoreSubTitle'", TextView.class);
    target.tvUserAgreementDescription = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement_description, "field 'tvUserAgreementDescription'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pepstore_back, "field 'ivPepstoreBack' and method 'onBackButtonPressed'");
    target.ivPepstoreBack = Utils.castView(view, R.id.iv_pepstore_back, "field 'ivPepstoreBack'", ImageView.class);
    viewIvPepstoreBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackButtonPressed();
      }
    });
    // Like every lookup here, this fails the whole binding if the id is absent from the inflated
    // view.
    target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tvUserAgreement'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PepStoreIntroFragment target = this.target;
    // The nulled target field marks the binding as spent, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnContinue = null;
    target.root = null;
    target.cbPrivacyPolicy = null;
    target.descriptionViewPager = null;
    target.tvPepstoreTitle = null;
    target.tvPepstoreSubTitle = null;
    target.tvUserAgreementDescription = null;
    target.ivPepstoreBack = null;
    target.tvUserAgreement = null;

    // Dropping the listeners removes their references to the fragment, so these views no longer
    // keep it reachable.
    viewBtnContinue.setOnClickListener(null);
    viewBtnContinue = null;
    viewIvPepstoreBack.setOnClickListener(null);
    viewIvPepstoreBack = null;
  }
}
