/*
 * Binds six child views of a PremiumSelectionView into its package-visible fields by id, and
 * clears them again on unbind. The constructors resolve every view at once. A missing id or a view
 * of the wrong class makes ButterKnife's Utils throw IllegalStateException, which carries the
 * quoted field description. The instance holds the target only until unbind, which may run once.
 */
package com.talmeria.ui.widgets.customViews;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class PremiumSelectionView_ViewBinding implements Unbinder {
  private PremiumSelectionView target;

  /**
   * Uses the target view as its own search root, so the ids must sit inside the view's own
   * inflated hierarchy.
   */
  public PremiumSelectionView_ViewBinding(PremiumSelectionView target) {
    this(target, target);
  }

  public PremiumSelectionView_ViewBinding(PremiumSelectionView target, View source) {
    this.target = target;

    target.item_background = Utils.findRequiredViewAsType(source, R.id.item_background, "field 'item_background'", ViewGroup.class);
    target.item_title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'item_title'", TextView.class);
    target.item_desc = Utils.findRequiredViewAsType(source, R.id.item_desc, "field 'item_desc'", TextView.class);
    target.item_save = Utils.findRequiredViewAsType(source, R.id.item_save, "field 'item_save'", TextView.class);
    target.item_check = Utils.findRequiredViewAsType(source, R.id.item_check, "field 'item_check'", ImageView.class);
    target.item_desc_alternative = Utils.findRequiredViewAsType(source, R.id.item_desc_alternative, "field 'item_desc_alternative'", TextView.class);
  }

  @Override
  public void unbind() {
    PremiumSelectionView target = this.target;
    // Guards against a second unbind: once target is null, every later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields means a failure part-way still counts as
    // unbound.
    this.target = null;

    target.item_background = null;
    target.item_title = null;
    target.item_desc = null;
    target.item_save = null;
    target.item_check = null;
    target.item_desc_alternative = null;
  }
}
