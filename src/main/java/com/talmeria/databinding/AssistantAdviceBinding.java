/*
 * Binding base for the fragment_advice_story layout. It exposes the story card view as a public
 * final field and holds the map of display texts that subclasses fill. The static inflate methods
 * build the layout through ViewDataBinding, detached from any parent.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;
import com.talmeria.ui.widgets.AssistantAdviceStoryCardLayout;

import java.util.Map;

public abstract class AssistantAdviceBinding extends ViewDataBinding {
  @NonNull
  public final AssistantAdviceStoryCardLayout cardView;

  protected Map<String, Spanned> mTexts;

  protected AssistantAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AssistantAdviceStoryCardLayout cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  @NonNull
  public static AssistantAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root to
    // its own container.
    return ViewDataBinding.<AssistantAdviceBinding>inflateInternal(inflater, R.layout.fragment_advice_story, null, false, bindingComponent);
  }
}
