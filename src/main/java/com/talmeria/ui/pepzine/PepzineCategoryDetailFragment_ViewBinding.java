/*
 * Butter Knife binder that fills six view fields of a PepzineCategoryDetailFragment from a root
 * view and clears them again on unbind. The constructor must run on the UI thread after the
 * fragment's layout is inflated, because every lookup is made inside source.
 */
package com.talmeria.ui.pepzine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.talmeria.R;

public class PepzineCategoryDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment; it becomes null once unbind has run.
   */
  private PepzineCategoryDetailFragment target;

  @UiThread
  public PepzineCategoryDetailFragment_ViewBinding(PepzineCategoryDetailFragment target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class; the quoted
    // text names the field in the error raised when the view is absent.
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131363011, "field 'recyclerView'", RecyclerView.class);
    target.easyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.com_facebook_fragment_container, "field 'easyRefreshLayout'", EasyRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.container, "field 'etSearch'", EditText.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.field_pill_reminder_time, "field 'ibBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131363404, "field 'tvTitle'", TextView.class);
    target.ivCloseSearch = Utils.findRequiredViewAsType(source, 2131362527, "field 'ivCloseSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PepzineCategoryDetailFragment target = this.target;
    // A second unbind throws here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.easyRefreshLayout = null;
    target.etSearch = null;
    target.ibBack = null;
    target.tvTitle = null;
    target.ivCloseSearch = null;
  }
}
