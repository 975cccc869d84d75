/*
 * Concrete binding for a notifications screen that fills the title text from the texts map. The
 * constructor maps eight slots, passes seven views to SettingsNotificationsBinding and requests a
 * first bind. setTexts stores the map, sets dirty bit 1 and asks for a rebind, while invalidateAll
 * sets bit 2. executeBindings takes and clears the flags under the lock, then sets the title if
 * either bit was set.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talmeria.R;

import java.util.Map;

public class FragmentNotificationBindingImpl extends SettingsNotificationsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1;
  static {
    // Slot 1 has no id entry here. It is filled for the title view, whose tag the constructor
    // clears along with the root's.
    sViewsWithIds.put(R.id.llHeader, 2);
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.viewDivider, 4);
    sViewsWithIds.put(R.id.llRvNewNotifications, 5);
    sViewsWithIds.put(R.id.tvNew, 6);
    sViewsWithIds.put(R.id.rvNotificationsNew, 7);
  }

  public FragmentNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentNotificationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setTexts((java.util.Map<java.lang.String, android.text.Spanned>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTexts(@Nullable Map<String, Spanned> Texts) {
    this.mTexts = Texts;
    synchronized(this) {
      // Setting bit 1 before requestRebind ensures the pending bind sees work to do. Without it,
      // executeBindings would skip the title.
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing the flags inside the lock means a setTexts that arrives during
      // the bind sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Map<String, Spanned> texts = mTexts;
    Spanned textsTitle = null;

    // Mask 3 covers bit 1 (texts changed) and bit 2 (invalidateAll). For example, after setTexts
    // on an already bound view the flags are 1; 1 & 3 is 1, so the title is looked up again.
    if ((dirtyFlags & 3L) != 0) {

        // With a null map the lookup is skipped and textsTitle stays null, and that null is passed
        // to the adapter unchanged.
        if (texts != null) {
            // read texts.get("settings_notifications_title")
            textsTitle = texts.get("settings_notifications_title");
        }
    }
    if ((dirtyFlags & 3L) != 0) {

        TextViewBindingAdapter.setText(this.titleView, textsTitle);
    }
  }
}
