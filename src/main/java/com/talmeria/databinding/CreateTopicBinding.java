/*
 * Concrete binding for the topic-creation layout that fills eight labels from a map of Spanned
 * strings. The constructor has mapBindings walk the root and place each view into a 24-slot array,
 * then casts the slots into the superclass constructor, clears the lookup tags and marks the
 * binding dirty. setStrings, or setVariable, stores the map, sets a dirty bit and requests a
 * rebind. The runtime later calls executeBindings, which takes and clears the flags under the lock
 * and pushes the looked-up texts into the views.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;
import com.talmeria.ui.pepforum.PepforumTopBar;
import com.talmeria.ui.widgets.PepzineNestedScrollView;
import com.suke.widget.SwitchButton;

import java.util.Map;

public class CreateTopicBinding extends AbstractCreateTopicBinding {
    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view IDs to slot indices in the bindings array; the static block below fills it once
     * before any instance is built.
     */
    private static final SparseIntArray viewsById = new SparseIntArray();
    /**
     * setStrings sets bit 0 and markAllDirty sets bit 1; the start value of -1 has every bit set,
     * so the binding reports pending work even before markAllDirty runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 9 to 23 are views without bindings, found by ID. Slot 0 is the root and slots 1 to
        // 8 are the tagged labels, so neither appears here.
        viewsById.put(R.id.scrollView, 9);
        viewsById.put(R.id.flRoot, 10);
        viewsById.put(R.id.ivBg, 11);
        viewsById.put(R.id.ivBack, 12);
        viewsById.put(R.id.pep_forum_top_bar, 13);
        viewsById.put(R.id.etQuestion, 14);
        viewsById.put(R.id.tvQuestionNumberOfLetters, 15);
        viewsById.put(R.id.llSurvey, 16);
        viewsById.put(R.id.tvSurveySubtitle, 17);
        viewsById.put(R.id.imgAddSurvey, 18);
        viewsById.put(R.id.etDetail, 19);
        viewsById.put(R.id.tvDetailNumberOfLetters, 20);
        viewsById.put(R.id.selectCategory, 21);
        viewsById.put(R.id.anonim_switch, 22);
        viewsById.put(R.id.tvPublish, 23);
    }

    /**
     * Overwrites the flags with bit 1 alone and asks the runtime to schedule executeBindings; the
     * constructor calls it so that the first pass binds the labels even if setStrings is never
     * called.
     */
    public void markAllDirty() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsvariablelanguage = 0;
        Spanned textsHeader = null;
        Spanned textsTitle = null;
        Spanned textsSurveyTitle = null;
        Spanned textsDetail = null;
        Spanned textsQuestionTitle = null;
        Spanned textsCategoryPlaceholder = null;
        Spanned textsSecretUser = null;
        Spanned textsCategoryTitle = null;
        // Flags are read and zeroed in one synchronized block, so a setStrings call on another
        // thread either lands before the read or leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlagsvariablelanguage = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The map is read once into a local, so all eight lookups use the same map even if
        // setStrings replaces the field during the pass.
        Map<String, Spanned> texts = this.strings;
        // Either the strings bit (1) or the full-rebind bit (2) triggers the update; for example,
        // flags of 2 from markAllDirty give 2 & 3 = 2, which is nonzero, so every label is set.
        long dirtyFlagsvariablelanguage2 = dirtyFlagsvariablelanguage & 3;
        Spanned textsSecretUserCopy = null;
        Spanned textsSurveyTitleCopy = null;
        // A null map leaves every local null, and so does a key that is absent from the map; the
        // setText calls below still run and pass null to those labels.
        if (dirtyFlagsvariablelanguage2 != 0 && texts != null) {
            // The local names do not match the keys they hold, so follow each key to its view; for
            // example, the select_category_title key reaches categoryTitle through
            // textsCategoryPlaceholder.
            textsTitle = texts.get("pepforum_create_topic_questions_title_text");
            textsCategoryPlaceholder = texts.get("pepforum_create_topic_select_category_title");
            textsSecretUser = texts.get("pepforum_create_topic_select_category_placeholder");
            textsCategoryTitle = texts.get("pepforum_create_topic_detail_text");
            textsHeader = texts.get("pepforum_topic_detail_survey_title");
            textsSurveyTitleCopy = texts.get("pepforum_create_topic_title");
            textsSecretUserCopy = texts.get("pepforum_create_topic_header_text");
            textsQuestionTitle = texts.get("pepforum_create_topic_secret_user_text");
        }
        // TextViewBindingAdapter.setText compares the new text with the view's current text before
        // setting it, so a rebind with an unchanged map does not reset the labels.
        if (dirtyFlagsvariablelanguage2 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTitle, textsCategoryPlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, textsCategoryTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, textsSurveyTitleCopy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionLabel, textsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryPlaceholder, textsSecretUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secretUserText, textsQuestionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surveyHeader, textsHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, textsSecretUserCopy);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int fieldId, Object value) {
        if (1 != fieldId) {
            return false;
        }
        setStrings((Map) value);
        return true;
    }

    /**
     * Sets bit 0 under the lock, notifies observers of property 1, then requests a rebind; the
     * views change later, on the runtime's schedule, not during this call.
     */
    public void setStrings(Map<String, Spanned> strings) {
        this.strings = strings;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * mapBindings walks root and returns a 24-entry array, one entry for each slot from 0 to 23,
     * which the private constructor unpacks.
     */
    public CreateTopicBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includes, viewsById));
    }

    private CreateTopicBinding(DataBindingComponent bingingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException; slot 0, the root, becomes rootLayout.
        super(bingingComponent, root, 0, (SwitchButton) bindings[22], (EditText) bindings[19], (EditText) bindings[14], (CardView) bindings[10], (ImageView) bindings[18], (ImageView) bindings[12], (ImageView) bindings[11], (LinearLayout) bindings[16], (PepforumTopBar) bindings[13], (RelativeLayout) bindings[0], (PepzineNestedScrollView) bindings[9], (LinearLayout) bindings[21], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[20], (TextView) bindings[1], (TextView) bindings[23], (TextView) bindings[15], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[17], (TextView) bindings[4], (TextView) bindings[2]);
        // Clearing these tags removes the binding markers that mapBindings used to find the root
        // and the tagged labels.
        this.rootLayout.setTag(null);
        this.categoryTitle.setTag(null);
        this.detailText.setTag(null);
        this.titleText.setTag(null);
        this.questionLabel.setTag(null);
        this.categoryPlaceholder.setTag(null);
        this.secretUserText.setTag(null);
        this.surveyHeader.setTag(null);
        this.headerText.setTag(null);
        // setRootTag records this binding on the root view so the runtime can find it from the
        // view.
        setRootTag(root);
        // Marking dirty comes last, after every field is assigned, so the first executeBindings
        // finds all views in place.
        markAllDirty();
    }
}
