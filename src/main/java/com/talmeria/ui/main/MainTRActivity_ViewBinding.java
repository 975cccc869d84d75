/*
 * Binds the extra views of MainTRActivity on top of what MainActivity_ViewBinding binds, and sends
 * clicks on the assistant close icon to assistantOnClick. The constructor lets the parent bind
 * first. unbind clears this class's fields and listener, then hands the rest to the parent.
 */
package com.talmeria.ui.main;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeria.R;

public class MainTRActivity_ViewBinding extends MainActivity_ViewBinding {
  private MainTRActivity target;

  private View assistantCloseView;

  public MainTRActivity_ViewBinding(final MainTRActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout has no view with this id, and castView throws if that view is not an
    // AppCompatImageView.
    view = Utils.findRequiredView(source, R.id.iv_assistant_close, "field 'ivAssistantClose' and method 'assistantOnClick'");
    target.ivAssistantClose = Utils.castView(view, R.id.iv_assistant_close, "field 'ivAssistantClose'", AppCompatImageView.class);
    assistantCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.assistantOnClick();
      }
    });
    target.clCalendarShowcase = Utils.findRequiredViewAsType(source, R.id.cl_calendar_showcase, "field 'clCalendarShowcase'", ConstraintLayout.class);
    target.tvPepcoinDescription = Utils.findRequiredViewAsType(source, R.id.tv_pepcoin_description, "field 'tvPepcoinDescription'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MainTRActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAssistantClose = null;
    target.clCalendarShowcase = null;
    target.tvPepcoinDescription = null;

    // Removing the listener ends the anonymous class's hold on the activity through this view.
    assistantCloseView.setOnClickListener(null);
    assistantCloseView = null;

    super.unbind();
  }
}
