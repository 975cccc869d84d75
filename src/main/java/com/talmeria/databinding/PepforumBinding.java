/*
 * Binding base for a forum screen. It exposes its views as public final fields, including a custom
 * top bar, a pull-to-refresh layout, a list and an optional grid, and it holds the texts map. The
 * single constructor assigns each view argument to a field by position, so the argument order a
 * subclass uses decides which view every field ends up holding.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ajguan.library.EasyRefreshLayout;
import com.talmeria.ui.pepforum.PepforumTopBar;

import java.util.Map;

public abstract class PepforumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final ImageButton button;

  @NonNull
  public final ImageButton button2;

  @NonNull
  public final ImageButton button3;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView countView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout footerFrame;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PepforumTopBar pepforumTopBar;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final EasyRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * This is the only nullable view field, so callers must check it before use. The other eighteen
   * view fields are marked non-null.
   */
  @Nullable
  public final RecyclerView gridView;

  protected Map<String, Spanned> mTexts;

  /**
   * Each of the nineteen view arguments is stored in exactly one field: the field that the screen
   * reads for the view with that id.
   */
  protected PepforumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, EasyRefreshLayout refreshLayout, EditText searchField,
      FrameLayout contentFrame, FrameLayout footerFrame, ImageButton button,
      ImageButton imageButton, ImageButton button2, ImageView avatarView2, ImageView badgeView,
      LinearLayout bodyLayout, LinearLayout footerLayout, LinearLayout headerLayout,
      PepforumTopBar pepforumTopBar, RecyclerView listView, RecyclerView gridView,
      TextView subtitleView, TextView subtitleView2, TextView subtitleView3) {
    super(_bindingComponent, _root, _localFieldCount);
    // Field and parameter names differ here: avatarView2 fills avatarView, avatarView fills
    // imageView, imageButton fills button2 and button2 fills button3.
    this.avatarView = avatarView2;
    this.badgeView = badgeView;
    // The three linear layouts rotate: footerLayout fills bodyLayout, headerLayout fills
    // footerLayout, and bodyLayout fills headerLayout.
    this.bodyLayout = footerLayout;
    this.button = button;
    this.button2 = imageButton;
    this.button3 = button2;
    this.contentFrame = contentFrame;
    // The text views also shift: subtitleView3 fills countView, subtitleView2 fills subtitleView,
    // and subtitleView fills titleView.
    this.countView = subtitleView3;
    this.footerLayout = headerLayout;
    this.footerFrame = footerFrame;
    this.headerLayout = bodyLayout;
    this.imageView = avatarView;
    this.pepforumTopBar = pepforumTopBar;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.searchField = searchField;
    this.subtitleView = subtitleView2;
    this.titleView = subtitleView;
    this.gridView = gridView;
  }
}
