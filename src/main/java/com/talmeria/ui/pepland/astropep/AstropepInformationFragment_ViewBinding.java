/*
 * Connects AstropepInformationFragment's seven view fields to a view tree, routes six of them to
 * click handlers, and undoes all of it in unbind. Each lookup throws an exception naming the
 * field, and any method, if the id is missing or the view has another type. The clickable views
 * are kept in this object's own fields so unbind can detach their listeners after the fragment's
 * fields are nulled.
 */
package com.talmeria.ui.pepland.astropep;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeria.R;

public class AstropepInformationFragment_ViewBinding implements Unbinder {
  private AstropepInformationFragment target;

  private View birthDateView;

  private View birthTimeView;

  private View birthCountryView;

  private View birthCityView;

  private View imReadyView;

  private View closeView;

  @UiThread
  public AstropepInformationFragment_ViewBinding(final AstropepInformationFragment target,
      View source) {
    this.target = target;

    View view;
    // userName is looked up only as a field and gets no click handler.
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    // Each clickable view follows the same steps. The view is found, cast into the fragment field
    // and kept here. A debounced listener is then attached that drops rapid repeat clicks and
    // forwards to the fragment method.
    view = Utils.findRequiredView(source, R.id.birthDate, "field 'birthDate' and method 'onClickBirthDate'");
    target.birthDate = Utils.castView(view, R.id.birthDate, "field 'birthDate'", EditText.class);
    birthDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBirthDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.birthTime, "field 'birthTime' and method 'onClickBirthTime'");
    target.birthTime = Utils.castView(view, R.id.birthTime, "field 'birthTime'", EditText.class);
    birthTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBirthTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.birthCountry, "field 'birthCountry' and method 'onClickedBirthCountry'");
    target.birthCountry = Utils.castView(view, R.id.birthCountry, "field 'birthCountry'", EditText.class);
    birthCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedBirthCountry();
      }
    });
    view = Utils.findRequiredView(source, R.id.birthCity, "field 'birthCity' and method 'onClickedBirthCity'");
    target.birthCity = Utils.castView(view, R.id.birthCity, "field 'birthCity'", EditText.class);
    birthCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedBirthCity();
      }
    });
    // imReady forwards to readyOnclick, which validates the form and may start the profile
    // request.
    view = Utils.findRequiredView(source, R.id.imReady, "field 'imReady' and method 'readyOnclick'");
    target.imReady = Utils.castView(view, R.id.imReady, "field 'imReady'", Button.class);
    imReadyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.readyOnclick();
      }
    });
    // close forwards to onClickClose, which goes back through the fragment's onBackPressedSafe.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClickClose'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AstropepInformationFragment target = this.target;
    // A second unbind call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's null checks in onCityClicked and onCountryClicked depend on these fields
    // being nulled when a selection arrives after the view is gone.
    target.userName = null;
    target.birthDate = null;
    target.birthTime = null;
    target.birthCountry = null;
    target.birthCity = null;
    target.imReady = null;
    target.close = null;

    // Listeners are detached through the views kept here, because the fragment fields are already
    // null at this point.
    birthDateView.setOnClickListener(null);
    birthDateView = null;
    birthTimeView.setOnClickListener(null);
    birthTimeView = null;
    birthCountryView.setOnClickListener(null);
    birthCountryView = null;
    birthCityView.setOnClickListener(null);
    birthCityView = null;
    imReadyView.setOnClickListener(null);
    imReadyView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
