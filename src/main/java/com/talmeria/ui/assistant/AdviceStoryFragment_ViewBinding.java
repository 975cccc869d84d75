/*
 * Sets the fragment's story card layout field from the view with that id, and clears it on unbind.
 * Each binding can be unbound only once.
 */
package com.talmeria.ui.assistant;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;
import com.talmeria.ui.widgets.AssistantAdviceStoryCardLayout;

public class AdviceStoryFragment_ViewBinding implements Unbinder {
  private AdviceStoryFragment fragment;

  @UiThread
  public AdviceStoryFragment_ViewBinding(AdviceStoryFragment fragment, View source) {
    this.fragment = fragment;

    // If no view has this id, or the view is of another type, ButterKnife throws, with the quoted
    // field name in the message.
    fragment.assistantAdviceStoryCardLayout = Utils.findRequiredViewAsType(source, R.id.assistant_advice_story_card_layout, "field 'assistantAdviceStoryCardLayout'", AssistantAdviceStoryCardLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdviceStoryFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the fragment reference first marks the binding as used, so a second unbind reaches
    // the exception above.
    this.fragment = null;

    fragment.assistantAdviceStoryCardLayout = null;
  }
}
