/*
 * Gives typed access to the views of the pregnancy decision layout and holds the text map that
 * fills its labels. Callers get an instance through inflate, which builds a new view tree from
 * R.layout.pregnancy_decision_fragment, or through bind, which wraps a tree already built from
 * that layout. Every overload ends in the data binding library, which supplies the concrete
 * instance. The caller then passes a map to setLan, and the subclass copies entries from it into
 * the labels on its next rebind. The view fields are set once in the constructor and never
 * reassigned.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

import java.util.Map;

public abstract class PregnancyDecisionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout decisionPeriodTrack;

  @NonNull
  public final LinearLayout decisionPregnancy;

  @NonNull
  public final RadioButton decisionPregnancyRadio;

  @NonNull
  public final LinearLayout decisionWantPregnancyLayout;

  @NonNull
  public final Button infoFourContinueButton;

  @NonNull
  public final TextView introCycleInfo;

  @NonNull
  public final TextView introPregnancyInfo;

  @NonNull
  public final RadioButton periodTrackRadio;

  @NonNull
  public final TextView pregnancyPregnancyInfo;

  @NonNull
  public final Button previousPageButton;

  @NonNull
  public final RelativeLayout previousPageButtonLayout;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final RadioButton wantPregnancyRadio;

  @Bindable
  protected Map<String, Spanned> mLan;

  /**
   * The subclass passes views in exactly this parameter order, so swapping two parameters of the
   * same type would put views in the wrong fields without any error.
   */
  protected PregnancyDecisionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomLayout, LinearLayout decisionPeriodTrack,
      LinearLayout decisionPregnancy, RadioButton decisionPregnancyRadio,
      LinearLayout decisionWantPregnancyLayout, Button infoFourContinueButton,
      TextView introCycleInfo, TextView introPregnancyInfo, RadioButton periodTrackRadio,
      TextView pregnancyPregnancyInfo, Button previousPageButton,
      RelativeLayout previousPageButtonLayout, RelativeLayout rootView, TextView textView2,
      TextView textView3, RadioButton wantPregnancyRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.decisionPeriodTrack = decisionPeriodTrack;
    this.decisionPregnancy = decisionPregnancy;
    this.decisionPregnancyRadio = decisionPregnancyRadio;
    this.decisionWantPregnancyLayout = decisionWantPregnancyLayout;
    this.infoFourContinueButton = infoFourContinueButton;
    this.introCycleInfo = introCycleInfo;
    this.introPregnancyInfo = introPregnancyInfo;
    this.periodTrackRadio = periodTrackRadio;
    this.pregnancyPregnancyInfo = pregnancyPregnancyInfo;
    this.previousPageButton = previousPageButton;
    this.previousPageButtonLayout = previousPageButtonLayout;
    this.rootView = rootView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.wantPregnancyRadio = wantPregnancyRadio;
  }

  /**
   * Abstract because the subclass must also mark the map dirty and request a rebind; writing mLan
   * directly would leave the labels unchanged.
   */
  public abstract void setLan(@Nullable Map<String, Spanned> lan);

  @Nullable
  public Map<String, Spanned> getLan() {
    return mLan;
  }

  @NonNull
  public static PregnancyDecisionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component; with attachToRoot true and a non-null root,
    // the new view is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PregnancyDecisionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PregnancyDecisionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PregnancyDecisionFragmentBinding>inflateInternal(inflater, R.layout.pregnancy_decision_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PregnancyDecisionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<PregnancyDecisionFragmentBinding>inflateInternal(inflater, R.layout.pregnancy_decision_fragment, null, false, component);
  }

  public static PregnancyDecisionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PregnancyDecisionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from R.layout.pregnancy_decision_fragment; the layout id lets the library
    // create the matching binding, and the cast depends on that.
    return (PregnancyDecisionFragmentBinding)bind(component, view, R.layout.pregnancy_decision_fragment);
  }
}
