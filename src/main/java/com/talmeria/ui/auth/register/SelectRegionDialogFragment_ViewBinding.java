/*
 * Binds the region dialog's list and save button fields and routes the save and close button
 * clicks to the fragment's handlers. The constructor looks each view up under source and throws if
 * one is missing or of the wrong type. Both click handlers are debounced ButterKnife listeners, so
 * quick repeated taps do not call a handler twice. unbind clears the fields, detaches both
 * listeners and may run only once.
 */
package com.talmeria.ui.auth.register;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeria.R;

public class SelectRegionDialogFragment_ViewBinding implements Unbinder {
  private SelectRegionDialogFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View saveRegionButtonView;

  private View closeButtonView;

  public SelectRegionDialogFragment_ViewBinding(final SelectRegionDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.regionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.regionsRecyclerView, "field 'regionsRecyclerView'", RecyclerView.class);
    // If the view is missing, the exception message names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.saveRegionButton, "field 'saveRegionButton' and method 'saveRegionOnClick'");
    target.saveRegionButton = Utils.castView(view, R.id.saveRegionButton, "field 'saveRegionButton'", Button.class);
    saveRegionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveRegionOnClick();
      }
    });
    // The close button has no field, only a click method, so the view is kept solely for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'closeClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectRegionDialogFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.regionsRecyclerView = null;
    target.saveRegionButton = null;

    // Detaching the listeners drops the views' references to the fragment once it is unbound.
    saveRegionButtonView.setOnClickListener(null);
    saveRegionButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
