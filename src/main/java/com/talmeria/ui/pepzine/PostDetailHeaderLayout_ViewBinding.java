/*
 * Fills and clears the view fields of a PostDetailHeaderLayout, implementing Butter Knife's
 * Unbinder. The fields form four numbered slots, First through Fourth. Each slot has a
 * FrameLayout, a premium LinearLayout, category, title and premium-article TextViews, and a
 * NetworkImageView. The constructor assigns all twenty-four from the source view, and unbind nulls
 * the same twenty-four. The binding holds the target until unbind, which may run only once.
 */
package com.talmeria.ui.pepzine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.talmeria.R;
import com.talmeria.ui.widgets.NetworkImageView;

public class PostDetailHeaderLayout_ViewBinding implements Unbinder {
  /**
   * The header layout being bound. It is cleared by unbind and used as the flag that rejects a
   * second unbind.
   */
  private PostDetailHeaderLayout target;

  /**
   * Called on the UI thread with the header's own view as source. Every field is assigned in one
   * pass, with no null checks here.
   */
  @UiThread
  public PostDetailHeaderLayout_ViewBinding(PostDetailHeaderLayout target, View source) {
    this.target = target;

    // One FrameLayout per slot, one to four, in slot order.
    target.flFirst = butterknife.c.c.c(source, R.id.design_navigation_view, "field 'flFirst'", FrameLayout.class);
    target.flSecond = butterknife.c.c.c(source, 2131362349, "field 'flSecond'", FrameLayout.class);
    target.flThird = butterknife.c.c.c(source, R.id.dislike, "field 'flThird'", FrameLayout.class);
    target.flFourth = butterknife.c.c.c(source, 2131362342, "field 'flFourth'", FrameLayout.class);
    // The premium LinearLayout for each slot, taken by id from the same source as the frames.
    target.llFirstPremium = butterknife.c.c.c(source, 2131362597, "field 'llFirstPremium'",
        LinearLayout.class);
    target.llSecondPremium = butterknife.c.c.c(source, 2131362606, "field 'llSecondPremium'",
        LinearLayout.class);
    target.llThirdPremium = butterknife.c.c.c(source, R.id.imgUserAvatar, "field 'llThirdPremium'",
        LinearLayout.class);
    target.llFourthPremium = butterknife.c.c.c(source, R.id.imgCenter, "field 'llFourthPremium'",
        LinearLayout.class);
    // The category TextViews for slots one to four, followed by the title TextViews for the same
    // slots.
    target.tvFirstCategory = butterknife.c.c.c(source, R.id.search_plate, "field 'tvFirstCategory'", TextView.class);
    target.tvSecondCategory = butterknife.c.c.c(source, 2131363392, "field 'tvSecondCategory'", TextView.class);
    target.tvThirdCategory = butterknife.c.c.c(source, R.id.settings_personal, "field 'tvThirdCategory'", TextView.class);
    target.tvFourthCategory = butterknife.c.c.c(source, 2131363366, "field 'tvFourthCategory'", TextView.class);
    target.tvFirstTitle = butterknife.c.c.c(source, R.id.search_src_text, "field 'tvFirstTitle'", TextView.class);
    target.tvSecondTitle = butterknife.c.c.c(source, R.id.settings_header_user_name, "field 'tvSecondTitle'", TextView.class);
    target.tvThirdTitle = butterknife.c.c.c(source, 2131363403, "field 'tvThirdTitle'", TextView.class);
    target.tvFourthTitle = butterknife.c.c.c(source, R.id.search_voice_btn, "field 'tvFourthTitle'", TextView.class);
    // The premium-article TextViews, one per slot, typed as plain TextView like the category and
    // title fields.
    target.tvFirstPremiumArticle = butterknife.c.c
        .c(source, 2131363364, "field 'tvFirstPremiumArticle'", TextView.class);
    target.tvSecondPremiumArticle = butterknife.c.c
        .c(source, R.id.settings_haptic_feedback, "field 'tvSecondPremiumArticle'", TextView.class);
    target.tvThirdPremiumArticle = butterknife.c.c
        .c(source, R.id.settings_pms, "field 'tvThirdPremiumArticle'", TextView.class);
    target.tvFourthPremiumArticle = butterknife.c.c
        .c(source, 2131363367, "field 'tvFourthPremiumArticle'", TextView.class);
    // The slot images are typed as NetworkImageView, so their fields hold that widget type rather
    // than a plain ImageView.
    target.ivFirst = butterknife.c.c.c(source, 2131362533, "field 'ivFirst'", NetworkImageView.class);
    target.ivSecond = butterknife.c.c.c(source, 2131362552, "field 'ivSecond'", NetworkImageView.class);
    target.ivThird = butterknife.c.c.c(source, 2131362554, "field 'ivThird'", NetworkImageView.class);
    target.ivFourth = butterknife.c.c.c(source, 2131362534, "field 'ivFourth'", NetworkImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // The target is copied to a local and this reference cleared first, so a later unbind finds
    // null and throws.
    PostDetailHeaderLayout target = this.target;
    // Calling unbind twice, or after the target was released, fails here rather than doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-four fields are nulled in the order they were assigned, releasing the layout's
    // references to its child views.
    target.flFirst = null;
    target.flSecond = null;
    target.flThird = null;
    target.flFourth = null;
    target.llFirstPremium = null;
    target.llSecondPremium = null;
    target.llThirdPremium = null;
    target.llFourthPremium = null;
    target.tvFirstCategory = null;
    target.tvSecondCategory = null;
    target.tvThirdCategory = null;
    target.tvFourthCategory = null;
    target.tvFirstTitle = null;
    target.tvSecondTitle = null;
    target.tvThirdTitle = null;
    target.tvFourthTitle = null;
    target.tvFirstPremiumArticle = null;
    target.tvSecondPremiumArticle = null;
    target.tvThirdPremiumArticle = null;
    target.tvFourthPremiumArticle = null;
    target.ivFirst = null;
    target.ivSecond = null;
    target.ivThird = null;
    target.ivFourth = null;
  }
}
