/*
 * Connects DiaryActivity's annotated fields and click methods to the views of a given view tree,
 * and undoes that on unbind. The constructor looks up each id and fails fast if a view is missing
 * or has the wrong type. It wires back and save to onClickBack and onClickSave. The two clickable
 * views are kept in fields so that unbind can remove their listeners.
 */
package com.talmeria.ui.diary;

import com.talmeria.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DiaryActivity_ViewBinding implements Unbinder {
  private DiaryActivity target;

  private View backClickView;

  private View saveClickView;

  public DiaryActivity_ViewBinding(final DiaryActivity target, View source) {
    this.target = target;

    View view;
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.dateTextView, "field 'dateTextView'", TextView.class);
    // findRequiredView throws when the id is absent. The description string names both the field
    // and the method for that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'backView' and method 'onClickBack'");
    target.backView = Utils.castView(view, R.id.back, "field 'backView'", ImageView.class);
    backClickView = view;
    // The debouncing listener drops clicks that arrive before the next frame, so a fast double tap
    // calls the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'saveView' and method 'onClickSave'");
    target.saveView = Utils.castView(view, R.id.save, "field 'saveView'", TextView.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
    target.diaryTitle = Utils.findRequiredViewAsType(source, R.id.description, "field 'diaryTitle'", TextView.class);
    target.inputDiaryText = Utils.findRequiredViewAsType(source, R.id.inputDiaryText, "field 'inputDiaryText'", EditText.class);
  }

  @Override
  public void unbind() {
    DiaryActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.dateTextView = null;
    target.backView = null;
    target.saveView = null;
    target.diaryTitle = null;
    target.inputDiaryText = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    backClickView.setOnClickListener(null);
    backClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
