/*
 * Abstract onboarding form binding that keeps final references to the submit button, the email and
 * password inputs, two check boxes, card views, a Facebook LoginButton, a logo, three labels and
 * two frame layouts. It also keeps a protected texts map that subclasses fill and bind. A subclass
 * passes its views positionally through the constructor, which stores the ones exposed as fields.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.login.widget.LoginButton;

import java.util.Map;

abstract public class OnboardingBaseBinding extends ViewDataBinding {


    // views
    public final Button submitButton;
    public final CardView cardLayout;
    public final AppCompatCheckBox rememberCheckBox;
    public final AppCompatCheckBox agreeCheckBox;
    public final FrameLayout facebookLayout;
    public final FrameLayout googleLayout;
    public final CardView cardPanel;
    public final CardView cardNote;
    public final EditText emailInput;
    public final EditText passwordInput;
    public final LoginButton facebookButton;
    public final ImageView logoImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView hintText;
    // variables
    protected Map<String,Spanned> texts;

    /**
     * Argument order is the only link between a subclass's binding slots and these fields. Several
     * parameters share a type (three CardViews, two EditTexts, two check boxes, three TextViews,
     * three LinearLayouts), so a swapped pair still compiles and binds the wrong view.
     */
    protected OnboardingBaseBinding(Object bindingComponent, View root, int localFieldCount
        , Button submitButton
        , CardView cardLayout
        , AppCompatCheckBox rememberCheckBox
        , AppCompatCheckBox agreeCheckBox
        , FrameLayout facebookLayout
        , FrameLayout googleLayout
        , CardView cardPanel
        , CardView cardNote
        , EditText emailInput
        , EditText passwordInput
        , LoginButton facebookButton
        , LinearLayout footerLayout
        , LottieAnimationView progressLayout
        , LinearLayout panelLayout
        , ImageView logoImage
        , TextView titleText
        , TextView subtitleText
        , TextView hintText
        , LinearLayout noteContentLayout
    ) {
        // The superclass must be built first; the assignments that follow run once, and the fields
        // never change afterward.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.cardLayout = cardLayout;
        this.rememberCheckBox = rememberCheckBox;
        this.agreeCheckBox = agreeCheckBox;
        this.facebookLayout = facebookLayout;
        this.googleLayout = googleLayout;
        this.cardPanel = cardPanel;
        this.cardNote = cardNote;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.facebookButton = facebookButton;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
    }

}
