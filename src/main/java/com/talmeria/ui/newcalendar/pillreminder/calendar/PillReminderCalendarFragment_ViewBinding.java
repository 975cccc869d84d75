/*
 * Connects PillReminderCalendarFragment's view fields to the inflated layout and wires the trash
 * and edit-time clicks, then undoes all of it in unbind. Each lookup is by id and fails at binding
 * time if a view is absent or of the wrong type. The trash and edit-time views are kept in fields
 * so unbind can detach their listeners. unbind works once, because the fragment reference is
 * cleared first and a second call throws.
 */
package com.talmeria.ui.newcalendar.pillreminder.calendar;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.talmeria.R;
import com.talmeria.ui.widgets.CustomPillCalendarButton;
import com.talmeria.ui.widgets.pillremindercalendar.PillReminderCalendar;

public class PillReminderCalendarFragment_ViewBinding implements Unbinder {
  private PillReminderCalendarFragment fragment;

  public PillReminderCalendarFragment_ViewBinding(PillReminderCalendarFragment fragment, View view) {
    this.fragment = fragment;
    fragment.calendar = Utils.findRequiredViewAsType(view, R.id.calendar, "field 'calendar'", PillReminderCalendar.class);
    fragment.tookMyPillButton = Utils.findRequiredViewAsType(view, R.id.tookMyPillButton, "field 'tookMyPillButton'", CustomPillCalendarButton.class);
    fragment.forgotMyPillButton = Utils.findRequiredViewAsType(view, R.id.forgotMyPillButton, "field 'forgotMyPillButton'", CustomPillCalendarButton.class);
    fragment.constraintLayout = Utils.findRequiredViewAsType(view, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    // One lookup serves both the field and the click handler, and the description names both for
    // the error message if the id is missing.
    View view_p = Utils.findRequiredView(view, R.id.trash, "field 'trash' and method 'onClickTrash'");
    fragment.trash = Utils.castView(view_p, R.id.trash, "field 'trash'", ImageView.class);
    // trashView and editTimeView are declared below without initializers, so this assignment in
    // the constructor is not overwritten.
    trashView = view_p;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches
    // onClickTrash once.
    view_p.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        fragment.onClickTrash();
      }
    });
    fragment.actionButtonsGroup = Utils.findRequiredViewAsType(view, R.id.actionsGroup, "field 'actionButtonsGroup'", Group.class);
    fragment.dayText = Utils.findRequiredViewAsType(view, R.id.day_text, "field 'dayText'", TextView.class);
    fragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // calendarBackground is a plain View, so no typed lookup is needed.
    fragment.calendarBackground = Utils.findRequiredView(view, R.id.calendarBackground, "field 'calendarBackground'");
    fragment.actionsButtonsScrollView = Utils.findRequiredViewAsType(view, R.id.actionsButtonsScrollView, "field 'actionsButtonsScrollView'", HorizontalScrollView.class);
    View view_p_edit = Utils.findRequiredView(view, R.id.ivEditReminderTime, "field 'ivEditReminderTime' and method 'editReminderTimeClicked'");
    fragment.ivEditReminderTime = Utils.castView(view_p_edit, R.id.ivEditReminderTime, "field 'ivEditReminderTime'", AppCompatImageView.class);
    editTimeView = view_p_edit;
    view_p_edit.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        fragment.editReminderTimeClicked();
      }
    });
  }

  private View trashView;
  private View editTimeView;

  @Override
  public void unbind() {
    // A local copy is needed because the field is nulled before the view fields are cleared
    // through it.
    PillReminderCalendarFragment fragment_p = fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      fragment = null;

      // Clearing the view fields stops the fragment from holding on to views from the unbound
      // layout.
      fragment_p.calendar = null;
      fragment_p.tookMyPillButton = null;
      fragment_p.forgotMyPillButton = null;
      fragment_p.constraintLayout = null;
      fragment_p.trash = null;
      fragment_p.actionButtonsGroup = null;
      fragment_p.dayText = null;
      fragment_p.recyclerView = null;
      fragment_p.calendarBackground = null;
      fragment_p.actionsButtonsScrollView = null;
      fragment_p.ivEditReminderTime = null;
      // Listeners are removed so that a click after unbinding no longer reaches the fragment.
      trashView.setOnClickListener(null);
      trashView = null;
      editTimeView.setOnClickListener(null);
      editTimeView = null;
    }
  }
}
