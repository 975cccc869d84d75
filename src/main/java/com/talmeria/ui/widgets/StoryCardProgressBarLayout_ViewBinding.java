/*
 * Assigns StoryCardProgressBarLayout's progressBar field to the required view with id progressBar,
 * looked up under a source view, and clears that field on unbind; a second unbind throws
 * IllegalStateException.
 */
package com.talmeria.ui.widgets;

import com.talmeria.R;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StoryCardProgressBarLayout_ViewBinding implements Unbinder {
  private StoryCardProgressBarLayout target;

  public StoryCardProgressBarLayout_ViewBinding(StoryCardProgressBarLayout target) {
    // The one-argument form looks the view up inside the target layout itself.
    this(target, target);
  }

  public StoryCardProgressBarLayout_ViewBinding(StoryCardProgressBarLayout target, View source) {
    this.target = target;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field \'progressBar\'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    StoryCardProgressBarLayout target = this.target;
    if (target != null) {
      // The target is nulled before clearing the field, so any later unbind call reaches the
      // exception branch.
      this.target = null;
      target.progressBar = null;
    } else {
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}
