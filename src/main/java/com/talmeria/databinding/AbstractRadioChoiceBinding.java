/*
 * Abstract view binding for a single-choice screen with three square radio options, a submit
 * button, title texts and a footer; it exposes eight of those views as public final fields and
 * holds a strings map for subclasses.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talmeria.ui.widgets.SquareRadioButton;

import java.util.Map;

public abstract class AbstractRadioChoiceBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Styled text keyed by string name, kept for subclasses; this class neither sets nor reads it.
     */
    protected Map<String, Spanned> mStrings;

    /**
     * Receives fourteen views but stores only the button, title, subtitle, divider, the three
     * choice labels and the footer; the radio buttons, the group and the two extra texts are not
     * kept here.
     */
    protected AbstractRadioChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton
        , TextView titleText
        , TextView subtitleText
        , View dividerView
        , SquareRadioButton choiceOne
        , SquareRadioButton choiceTwo
        , SquareRadioButton choiceThree
        , RadioGroup radioGroup
        , TextView choiceOneExtra
        , TextView choiceTwoExtra
        , TextView choiceOneText
        , TextView choiceTwoText
        , TextView choiceThreeText
        , TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
        this.choiceOneText = choiceOneText;
        this.choiceTwoText = choiceTwoText;
        this.choiceThreeText = choiceThreeText;
        this.footerText = footerText;
    }
    public final Button submitButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View dividerView;
    public final TextView choiceOneText;
    public final TextView choiceTwoText;
    public final TextView choiceThreeText;
    public final TextView footerText;
}
