/*
 * Connects each bound field of AssistantVideoOfTheWeekLayout to the child view with the matching
 * id, and clears those fields again on unbind.
 */
package com.talmeria.ui.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class AssistantVideoOfTheWeekLayout_ViewBinding implements Unbinder {
  private AssistantVideoOfTheWeekLayout target;

  public AssistantVideoOfTheWeekLayout_ViewBinding(AssistantVideoOfTheWeekLayout target) {
    // Uses the layout itself as the view tree to search.
    this(target, target);
  }

  public AssistantVideoOfTheWeekLayout_ViewBinding(AssistantVideoOfTheWeekLayout target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvAdviceType = Utils.findRequiredViewAsType(source, R.id.tv_advice_type, "field 'tvAdviceType'", TextView.class);
    target.youtubePlayerView = Utils.findRequiredViewAsType(source, R.id.youtube_paye_view, "field 'youtubePlayerView'", YouTubePlayerView.class);
  }

  @Override
  public void unbind() {
    AssistantVideoOfTheWeekLayout target = this.target;
    // A second unbind is rejected. The target is cleared before the fields, so the binding holds
    // no reference afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.tvAdviceType = null;
    target.youtubePlayerView = null;
  }
}
