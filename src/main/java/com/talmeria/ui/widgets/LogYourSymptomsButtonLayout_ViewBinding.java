/*
 * Finds the card, the "log your" label and the symptoms label of a LogYourSymptomsButtonLayout by
 * id and sets them on the target; unbind() clears all three.
 */
package com.talmeria.ui.widgets;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class LogYourSymptomsButtonLayout_ViewBinding implements Unbinder {
  private LogYourSymptomsButtonLayout target;

  public LogYourSymptomsButtonLayout_ViewBinding(LogYourSymptomsButtonLayout target) {
    this(target, target);
  }

  public LogYourSymptomsButtonLayout_ViewBinding(LogYourSymptomsButtonLayout target,
      View source) {
    this.target = target;

    // A missing id or a wrong view class makes the lookup fail, naming the field in its message.
    target.cvRoot = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cvRoot'", CardView.class);
    target.tvLogYour = Utils.findRequiredViewAsType(source, R.id.log_your, "field 'tvLogYour'", TextView.class);
    target.tvSymptoms = Utils.findRequiredViewAsType(source, R.id.tvSymptoms, "field 'tvSymptoms'", TextView.class);
  }

  @Override
  public void unbind() {
    LogYourSymptomsButtonLayout target = this.target;
    // A second unbind() throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvRoot = null;
    target.tvLogYour = null;
    target.tvSymptoms = null;
  }
}
