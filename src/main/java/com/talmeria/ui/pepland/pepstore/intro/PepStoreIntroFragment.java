/*
 * Runs a three-step intro: step 0 shows the intro layout, step 1 a two-page tutorial pager, and
 * step 2 a user-agreement screen with a privacy checkbox. Each step replaces the root
 * ConstraintLayout's constraints with a set cloned from a separate layout and animates the change,
 * and currentStep records the step shown. The continue and back buttons move through goToStep. At
 * step 2, continue requires the checkbox, posts the acceptance for the current user, then hands
 * off to the listener or leaves the screen.
 */
package com.talmeria.ui.pepland.pepstore.intro;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.transition.TransitionManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmeria.R;
import com.talmeria.base.PepStoreIntroPresenter;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.model.User;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.ui.BaseMvpFragment;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PepStoreIntroFragment extends BaseMvpFragment<PepStoreIntroPresenter> {

    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.cb_privacy_policy)
    AppCompatCheckBox cbPrivacyPolicy;
    @BindView(R.id.description_view_pager)
    ViewPager descriptionViewPager;
    /**
     * Not bound to a view; acceptAgreement uses it to send the updated user.
     */
    TalmeriaNewDataSource dataSource;
    @BindView(R.id.iv_pepstore_back)
    ImageView ivPepstoreBack;
    @BindView(R.id.root)
    ConstraintLayout root;
    @BindView(R.id.tv_pepstore_sub_title)
    TextView tvPepstoreSubTitle;
    @BindView(R.id.tv_pepstore_title)
    TextView tvPepstoreTitle;
    @BindView(R.id.tv_user_agreement)
    AppCompatTextView tvUserAgreement;
    @BindView(R.id.tv_user_agreement_description)
    AppCompatTextView tvUserAgreementDescription;

    private androidx.constraintlayout.widget.ConstraintSet agreementStepConstraints;
    /**
     * 0 intro, 1 tutorial, 2 agreement; only goToStep assigns it, so it stays within 0 to 2.
     */
    private int currentStep = 0;
    private androidx.constraintlayout.widget.ConstraintSet firstStepConstraints;
    private PepStoreIntroListener listener;
    private PepStoreIntroPagerAdapter pagerAdapter;
    /**
     * Mirrors the checkbox; read when entering step 2 and again when continue is pressed there.
     */
    private boolean privacyPolicyAccepted = false;
    private androidx.constraintlayout.widget.ConstraintSet secondStepConstraints;

    private void acceptAgreement() {
        // Marks the stored user as having accepted and posts all its fields; the callback replaces
        // the stored user only when the response carries user data.
        User currentUser = authPrefs.getCurrentUser();
        currentUser.setIs_user_accept_pepstore_aggreement(true);
        dataSource.postUser(currentUser.asHashMap()).enqueue(new Callback<ResponseModel<User>>() {
            @Override
            public void onFailure(Call<ResponseModel<User>> call, Throwable th) {
            }

            @Override
            public void onResponse(Call<ResponseModel<User>> call, Response<ResponseModel<User>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    PepStoreIntroFragment.this.authPrefs.updateUser(response.body().getData());
                }
            }
        });
    }

    private void bindTexts() {
        tvUserAgreementDescription.setText(getTranslation("pepstore.acceptAgreementText"));
        tvPepstoreTitle.setText(getTranslation("pepstore_intro_title"));
        tvPepstoreSubTitle.setText(getTranslation("pepstore_intro_sub_title"));
        tvUserAgreement.setText(getTranslation("pepstore.agreementText_android"));
        // Lets the long agreement text scroll inside its own TextView.
        tvUserAgreement.setMovementMethod(new ScrollingMovementMethod());
        btnContinue.setText(getTranslation("pepstore_intro_continue"));
    }

    /**
     * Step 2 is skipped for users who already accepted: the screen closes through
     * onBackPressedSafe and currentStep keeps its old value. Example: at step 1 with acceptance
     * already stored, continue leaves the intro instead of showing the agreement.
     */
    private void goToStep(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    if (authPrefs.getCurrentUser().isIs_user_accept_pepstore_aggreement()) {
                        onBackPressedSafe();
                        return;
                    }
                    agreementStepConstraints.applyTo(root);
                    TransitionManager.beginDelayedTransition(root);
                    currentStep = 2;
                    // On entering the agreement step, the background follows the checkbox, so a
                    // box checked earlier still shows the enabled look after going back and forth.
                    updateContinueButton(privacyPolicyAccepted);
                }
            } else {
                secondStepConstraints.applyTo(root);
                TransitionManager.beginDelayedTransition(root);
                currentStep = 1;
                updateContinueButton(true);
                // Step 1 always starts with the first tutorial texts; page changes in the pager
                // replace them afterwards.
                showFirstStepText();
            }
        } else {
            firstStepConstraints.applyTo(root);
            TransitionManager.beginDelayedTransition(root);
            currentStep = 0;
            // Restores the intro texts that steps 1 and 2 overwrote in the shared title and
            // subtitle views.
            bindTexts();
        }
    }

    public static PepStoreIntroFragment newInstance() {
        PepStoreIntroFragment pepStoreIntroFragment = new PepStoreIntroFragment();
        pepStoreIntroFragment.setArguments(new Bundle());
        return pepStoreIntroFragment;
    }

    private void setupPrivacyPolicyCheckbox() {
        cbPrivacyPolicy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                privacyPolicyAccepted = isChecked;
                updateContinueButton(isChecked);
            }
        });
    }

    private void setupViewPager() {
        ArrayList<String> animations = new ArrayList<>();
        // Two animation asset names, one per tutorial page, in the order that matches
        // onPageSelected: page 0 shows the first tutorial texts, page 1 the second.
        animations.add("18880-watch-videos.json");
        animations.add("18879-join-the-auction.json");
        pagerAdapter = new PepStoreIntroPagerAdapter(getFragmentManager(), animations, requireContext());
        descriptionViewPager.setAdapter(pagerAdapter);
        descriptionViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                if (i == 0) {
                    showFirstStepText();
                } else if (i == 1) {
                    showSecondStepText();
                }
            }
        });
    }

    private void showFirstStepText() {
        tvPepstoreTitle.setText(getTranslation("pepstore.tutorial.firstTitle"));
        tvPepstoreSubTitle.setText(getTranslation("pepstore.tutorial.firstDesc"));
    }

    private void showSecondStepText() {
        tvPepstoreTitle.setText(getTranslation("pepstore.tutorial.secondTitle"));
        tvPepstoreSubTitle.setText(getTranslation("pepstore.tutorial.secondDesc"));
    }

    // Enabled or disabled background of the continue button
    private void updateContinueButton(boolean enabled) {
        // Only the background changes; the button still receives clicks, so btnContinueOnClick
        // checks privacyPolicyAccepted itself.
        if (enabled) {
            btnContinue.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_pepstore_continue_enabled));
        } else {
            btnContinue.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_pepstore_continue_disabled));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pepstore_intro;
    }

    @Override
    public String getScreenName() {
        return "Pepstore Intro Screen";
    }

    public void setListener(PepStoreIntroListener pepStoreIntroListener) {
        listener = pepStoreIntroListener;
    }

    @OnClick({R.id.btn_continue})
    public void btnContinueOnClick() {
        // Steps 0 and 1 advance unconditionally; at step 2 a click with the box unchecked does
        // nothing.
        if (currentStep < 2) {
            goToStep(currentStep + 1);
        } else if (privacyPolicyAccepted) {
            // The request is only started here; the intro finishes right away without waiting for
            // the server's reply.
            acceptAgreement();
            if (listener != null) {
                listener.onIntroFinished();
            } else {
                onBackPressedSafe();
            }
        }
    }

    @OnClick({R.id.iv_pepstore_back})
    public void onBackButtonPressed() {
        int i = currentStep;
        // Any step above 0 moves back one step. The extra call gives the continue button its
        // enabled background on every backward move, including the move to step 0, whose branch in
        // goToStep leaves the background alone.
        if (i > 0) {
            goToStep(i - 1);
            updateContinueButton(true);
        } else if (i == 0) {
            // Back on the first step leaves the screen and records the skip event.
            onBackPressedSafe();
            tracker.logEvent("SkipPeplandIntroVideo", null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setUnbinder(ButterKnife.bind(this, view));
        // The sets are created here but filled only after the views and pager are set up; goToStep
        // applies them, so no step change may happen before this method returns.
        firstStepConstraints = new androidx.constraintlayout.widget.ConstraintSet();
        secondStepConstraints = new androidx.constraintlayout.widget.ConstraintSet();
        agreementStepConstraints = new androidx.constraintlayout.widget.ConstraintSet();
        initViews();
        setupPrivacyPolicyCheckbox();
        bindTexts();
        setupViewPager();
        // Constraint sets for the three intro steps
        firstStepConstraints.clone(getContext(), R.layout.fragment_pepstore_intro);
        secondStepConstraints.clone(getContext(), R.layout.fragment_pepstore_intro_tutorial);
        agreementStepConstraints.clone(getContext(), R.layout.fragment_pepstore_intro_agreement);
    }
}
