/*
 * Declares the views that a topic-creation binding exposes, plus a protected map of Spanned
 * strings that a subclass reads when it sets label text. Those views are a switch, two text
 * inputs, three icons, layouts, a top bar and many text views. The constructor receives views that
 * a subclass has already located in the inflated hierarchy, stores them in public final fields,
 * and passes the root and the local field count on to ViewDataBinding.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talmeria.ui.pepforum.PepforumTopBar;
import com.talmeria.ui.widgets.PepzineNestedScrollView;
import com.suke.widget.SwitchButton;

import java.util.Map;

public abstract class AbstractCreateTopicBinding extends ViewDataBinding {
    public final SwitchButton secretSwitch;
    public final EditText titleInput;
    public final EditText detailInput;
    public final ImageView categoryArrow;
    public final ImageView categoryIcon;
    public final ImageView secretIcon;
    public final LinearLayout categoryLayout;
    public final PepforumTopBar topBar;
    public final RelativeLayout rootLayout;
    public final LinearLayout surveyLayout;
    public final TextView categoryTitle;
    public final TextView detailText;
    public final TextView titleLabel;
    public final TextView titleText;
    public final TextView detailLabel;
    public final TextView secretUserLabel;
    public final TextView questionLabel;
    public final TextView categoryPlaceholder;
    public final TextView secretUserText;
    public final TextView surveyTitle;
    public final TextView surveyHeader;
    public final TextView headerText;
    /**
     * Keyed text source for subclasses, protected so a concrete binding can assign it in its
     * setter and read it during a bind; it starts as null until a setter runs.
     */
    protected Map<String, Spanned> strings;

    /**
     * Many arguments share the TextView type, so if two positions are swapped here or in the
     * subclass's casts the code still compiles, but it stores a different view in a field; keep
     * the order in step with the subclass that supplies the bindings array.
     */
    protected AbstractCreateTopicBinding(Object bindingComponent, View root, int localFieldCount, SwitchButton secretSwitch, EditText titleInput, EditText detailInput, CardView categoryLayoutContainer, ImageView categoryArrow, ImageView categoryIcon, ImageView secretIcon, LinearLayout categoryLayout, PepforumTopBar topBar, RelativeLayout rootLayout, PepzineNestedScrollView scrollView, LinearLayout surveyLayout, TextView categoryTitle, TextView detailText, TextView titleLabel, TextView titleText, TextView detailLabel, TextView secretUserLabel, TextView questionLabel, TextView categoryPlaceholder, TextView secretUserText, TextView surveyTitle, TextView surveyHeader, TextView headerText) {
        // The superclass takes the root view and the count of observed local fields;
        // CreateTopicBinding passes zero because it observes no fields.
        super(bindingComponent, root, localFieldCount);
        this.secretSwitch = secretSwitch;
        this.titleInput = titleInput;
        this.detailInput = detailInput;
        this.categoryArrow = categoryArrow;
        this.categoryIcon = categoryIcon;
        this.secretIcon = secretIcon;
        this.categoryLayout = categoryLayout;
        this.topBar = topBar;
        this.rootLayout = rootLayout;
        this.surveyLayout = surveyLayout;
        this.categoryTitle = categoryTitle;
        this.detailText = detailText;
        this.titleLabel = titleLabel;
        this.titleText = titleText;
        this.detailLabel = detailLabel;
        this.secretUserLabel = secretUserLabel;
        this.questionLabel = questionLabel;
        this.categoryPlaceholder = categoryPlaceholder;
        this.secretUserText = secretUserText;
        this.surveyTitle = surveyTitle;
        this.surveyHeader = surveyHeader;
        this.headerText = headerText;
    }
}
