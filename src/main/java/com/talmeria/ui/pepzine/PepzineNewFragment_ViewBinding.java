/*
 * Connects PepzineNewFragment's view fields to the views in an inflated layout and clears them
 * again. The constructor looks up each id in source and assigns the view with its expected type;
 * unbind nulls the same fields and the target, so a second call throws.
 */
package com.talmeria.ui.pepzine;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class PepzineNewFragment_ViewBinding implements Unbinder {
  private PepzineNewFragment target;

  @UiThread
  public PepzineNewFragment_ViewBinding(PepzineNewFragment target, View source) {
    this.target = target;

    // Butterknife's lookup throws IllegalStateException, naming the field, when the id is missing
    // or the view has another type.
    target.flSearch = Utils.findRequiredViewAsType(source, R.id.flSearch, "field 'flSearch'", FrameLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ibCategory = Utils.findRequiredViewAsType(source, R.id.ibCategory, "field 'ibCategory'", ImageButton.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.ivCloseSearch = Utils.findRequiredViewAsType(source, R.id.ivCloseSearch, "field 'ivCloseSearch'", ImageView.class);
    target.ibBookmark = Utils.findRequiredViewAsType(source, R.id.ibBookmark, "field 'ibBookmark'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PepzineNewFragment target = this.target;
    // The target is nulled on the first unbind, which makes repeated unbinding detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flSearch = null;
    target.llContent = null;
    target.recyclerView = null;
    target.ibCategory = null;
    target.etSearch = null;
    target.ivCloseSearch = null;
    target.ibBookmark = null;
  }
}
