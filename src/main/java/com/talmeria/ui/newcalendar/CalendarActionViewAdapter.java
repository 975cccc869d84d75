/*
 * Builds the list of actions offered for one selected calendar day and shows each as a card. bind
 * or bindDays sets the current day, clears the list, adds the symptom-logging action and then the
 * period actions, and refreshes the RecyclerView. bindDays also replaces the day list that the
 * period searches walk through. addPeriodActions chooses among create, finish, remove and extend
 * by the day's type, whether it lies in the past, and its distance from the latest period before
 * it. Taps go to the ActionClickListener together with the adapter's current day.
 */
package com.talmeria.ui.newcalendar;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Day;
import com.talmeria.ui.newcalendar.CalendarActionMap.ActionType;
import com.talmeria.ui.widgets.CalendarActionView;
import com.talmeria.ui.widgets.pepcalendar.DaysContainer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.joda.time.DateTime;

public class CalendarActionViewAdapter extends RecyclerView.Adapter<CalendarActionViewAdapter.ActionViewHolder> {
	/**
	 * Source of the action definitions, looked up by the ordinal of their ActionType.
	 */
	CalendarActionMap calendarActions = new CalendarActionMap();
	/**
	 * The actions shown, in the order they were added; getItemCount and onBindViewHolder read it.
	 */
	ArrayList<CalendarOptions> actions = new ArrayList<>();
	/**
	 * Ordered days searched backwards by findLastPeriodEnd and findLastPeriodStart; only bindDays
	 * changes it.
	 */
	ArrayList<Day> days = new ArrayList<>();
	TranslateSharedPref strings;
	AuthSharedPrefs authPreferences;
	ActionClickListener actionClickListener;
	/**
	 * The day whose actions are shown; it is also the day reported on every click.
	 */
	Day day;
	org.threeten.bp.format.DateTimeFormatter formatter =
			org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

	public CalendarActionViewAdapter(AuthSharedPrefs authPreferences, TranslateSharedPref strings,
									 ActionClickListener actionClickListener) {
		this.actionClickListener = actionClickListener;
		this.strings = strings;
		this.authPreferences = authPreferences;
	}

	private void addLogSymptomsAction() {
		// Symptom logging is offered for every day when no maximum day is configured, and
		// otherwise only for days not after it.
		if(CalendarConfig.maxDay != null) {
			if (!day.isAfter(CalendarConfig.maxDay)) {
				actions.add(calendarActions.get(ActionType.LOG_YOUR_SYMPTOMS.ordinal()));
			}
		}else {
			actions.add(calendarActions.get(ActionType.LOG_YOUR_SYMPTOMS.ordinal()));
		}
	}

	private void addPeriodActions(Day day) {
		// Pregnant users get no period actions; without auth preferences this check is skipped.
		if (authPreferences != null && authPreferences.getCurrentUser().isPregnant())
			return;

		Day lastDay = null;
		Day firstDay = null;


		if (days.size() > 0) {
			lastDay = findLastPeriodEnd(day);
			firstDay = findLastPeriodStart(day);
		}

		// Both flags need a day strictly before now, and the day's type decides which of the two
		// can apply.
		boolean createPeriod = !day.getType().equals("period") && day.toDateTime().isBefore(new DateTime());
		boolean finishPeriod = day.getType().equals("period") && day.toDateTime().isBefore(new DateTime());
		boolean extendPeriod = false;

		int intervalFromLastPeriod = 0;

		// The intervals come from Day.intervalTo; both ends must be found, which needs a non-empty
		// day list.
		if (lastDay != null && firstDay != null) {
			intervalFromLastPeriod = lastDay.intervalTo(day);
			int min = firstDay.intervalTo(lastDay);

			// A non-period day close to the latest period is offered an extension instead of a new
			// period. With intervals of 3 and 5, the sum of 8 is at most 10, so PERIOD_EXTEND
			// replaces PERIOD_CREATE.
			if ((!day.getType().equals("period") && (intervalFromLastPeriod + min) <= 10)) {
				extendPeriod = true;
			}

			// When firstDay.intervalTo(day) is 1, finishing is not offered.
			if (firstDay.intervalTo(day) == 1) {
				finishPeriod = false;
			}
		}

		if (createPeriod && !extendPeriod) {
			actions.add(calendarActions.get(ActionType.PERIOD_CREATE.ordinal()));
		}

		if (finishPeriod) {
			actions.add(calendarActions.get(ActionType.PERIOD_FINISH.ordinal()));
		}

		// Removal is offered for any period day, past or future.
		if (day.getType().equals("period")) {
			actions.add(calendarActions.get(ActionType.PERIOD_REMOVE.ordinal()));
		}

		if (extendPeriod) {
			CalendarOptions calendarAction = calendarActions.get(ActionType.PERIOD_EXTEND.ordinal());
			// The extension card keeps the distance from the latest period, which bindAction
			// passes into its title text.
			calendarAction.withPosition(intervalFromLastPeriod);
			actions.add(calendarAction);
		}

	}

	/**
	 * Collects the days from `from` up to but not including `to`, using repeated getNextDay calls.
	 * Equal ends give an empty list, and running out of days before reaching `to` also gives an
	 * empty list.
	 */
	public static ArrayList<Day> getInterval(Day from, Day to) {
		ArrayList<Day> interval = new ArrayList<>();

		Day day = from;

		while (!day.equals(to)) {
			interval.add(day);
			day = DaysContainer.getNextDay(day);
			if (day == null) {
				return new ArrayList<>();
			}
		}

		return interval;
	}

	private boolean needCreatePeriodAlert(Day day) {

		// Looks up the day five days earlier. If DaysContainer holds it, the method reports
		// whether any day in the interval from there to day is a period day.
		Day sevenDaysByDay = DaysContainer.contains(day.toDateTime().minusDays(5));

		if (sevenDaysByDay != null && day != null) {
			ArrayList<Day> daysInterval = DaysContainer.getInterval(sevenDaysByDay, day);

			for (Day innerDay : daysInterval) {
				if (innerDay.getType().equals("period")) {
					return true;
				}
			}
		}

		return false;
	}

	public void bind(Day day) {
		if (day == null)
			return;

		this.day = day;

		actions.clear();
		addLogSymptomsAction();
		addPeriodActions(day);

		// A full refresh, since the whole action list may differ.
		notifyDataSetChanged();
	}

	public void bindDays(Day day, ArrayList<Day> input) {
		if (day == null)
			return;

		this.day = day;

		actions.clear();
		// The input is copied into this adapter's own list, so later changes to it do not reach
		// here.
		days.clear();
		days.addAll(input);

		addLogSymptomsAction();
		addPeriodActions(day);

		notifyDataSetChanged();
	}

	/**
	 * Walks backwards from startFrom through days until it meets a period day and returns it. For
	 * days [period, period, other, other] starting at index 3, it checks indexes 3, 2 and 1 and
	 * returns the day at 1. A startFrom that is itself a period day is returned at once. A
	 * non-period day missing from the list, or a walk that passes the first entry, gives null.
	 */
	public Day findLastPeriodEnd(Day startFrom) {
		Day startDay = startFrom;
		int index = days.indexOf(startDay);

		while (index >= -1) {
			if (startDay.getType().equals("period"))
				break;

			if (index == -1) return null;

			startDay = days.get(index);
			index--;
		}

		return startDay;
	}

	/**
	 * The first loop finds the latest period day at or before startFrom, as findLastPeriodEnd
	 * does, and remembers its index. The second loop then steps back while the current day is a
	 * period day. For [period, period, other, other] from index 3, it returns the day at index 0.
	 */
	public Day findLastPeriodStart(Day startFrom) {
		Day startDay = startFrom;
		int index = days.indexOf(startDay);

		int achievedDayIndex = index;

		while (index >= -1) {
			if (startDay.getType().equals("period")) {
				break;
			}

			if (index == -1) return null;

			startDay = days.get(index);
			achievedDayIndex = index;
			index--;
		}

		index = achievedDayIndex;

		while (index >= -1) {
			if (startDay.getType().equals("period")) {
				// At the start of the list there is nothing earlier, so the current period day is
				// returned.
				if (index == -1) return startDay;
				startDay = days.get(index);
			} else {
				break;
			}

			index--;
		}

		return startDay;
	}

	@Override
	public int getItemCount() {
		return actions.size();
	}

	@Override
	public void onBindViewHolder(ActionViewHolder holder, int position) {
		holder.bindAction(actions.get(position));
	}

	@Override
	public CalendarActionViewAdapter.ActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ActionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar_action, parent, false));
	}

	/**
	 * Needs authPreferences to be set. The text before the first "-" of the birthday is parsed as
	 * a year and compared with the current year: a difference of 17 gives true, 16 gives false. An
	 * empty or missing birthday gives false, and a non-numeric year makes Integer.parseInt throw.
	 */
	public boolean isOlderThanSixteen() {
		String bDayStr = authPreferences.getCurrentUser().getBirthday();
		if (bDayStr != null && !bDayStr.isEmpty()) {
			int bDayYear = Integer.parseInt(bDayStr.split("-")[0]);
			int currentMonth = Calendar.getInstance().get(Calendar.YEAR);

			return (currentMonth - bDayYear) > 16;
		} else {
			return false;
		}
	}

	public void setActionClickListener(ActionClickListener actionClickListener) {
		this.actionClickListener = actionClickListener;
	}

	public interface ActionClickListener {
		void onClickAction(ActionType type, Day day);
	}

	class ActionViewHolder extends RecyclerView.ViewHolder {

		CalendarActionView actionView;

		public ActionViewHolder(View itemView) {
			super(itemView);
			actionView = itemView.findViewById(R.id.view);
		}

		private void dispatchClick(CalendarOptions action1, View view) {
			// The listener is called without a null check, so one must be set before any card is
			// tapped. The day sent is the adapter's current day at tap time.
			CalendarActionViewAdapter.this.actionClickListener.onClickAction(action1.action, CalendarActionViewAdapter.this.day);
		}

		public void bindAction(final CalendarOptions action) {
			Resources res = actionView.getContext().getResources();

			// A non-zero background drawable wins; otherwise the card is filled with the startRes
			// color.
			if (action.backgroundRes != 0)
				actionView.setCardBackgroundDrawable(action.backgroundRes);
			else
				actionView.setCardBackgroundColor(res.getColor(action.startRes));

			actionView.setCircleColor(res.getColor(action.endRes));

			if (action.textRes != 0)
				actionView.setTextColor(res.getColor(action.textRes));

			// The gradient is applied only when both color ids are non-zero.
			if (action.iconRes != 0 && action.colorRes != 0)
				actionView.setGradientTextColor(res.getColor(action.iconRes), res.getColor(action.colorRes));


			// The icon's drawable id is held in the action's gravity field.
			actionView.setIcon(res.getDrawable(action.gravity));
			actionView.setSubtitle(strings.getString(action.message));

			// Only the extension title takes the position as an extra argument; every title is
			// upper-cased in the default locale.
			if (action.action == ActionType.PERIOD_EXTEND)
				actionView.setText(strings.getString(action.title, action.position).toUpperCase(Locale.getDefault()));
			else

				actionView.setText(strings.getString(action.title).toUpperCase(Locale.getDefault()));

			actionView.setOnClickListener(view -> dispatchClick(action, view));
		}
	}
}
