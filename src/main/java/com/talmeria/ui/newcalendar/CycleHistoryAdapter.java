/*
 * Shows one row per year of period history, each row a CycleHistoryYearView created in code. The
 * adapter keeps the list reference it is given. CycleHistoryFragment appends years to that same
 * list and then calls notifyDataSetChanged.
 */
package com.talmeria.ui.newcalendar;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.CalendarPeriodDetailHistory;

import java.util.List;

public class CycleHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CalendarPeriodDetailHistory> days;
    private Context context;
    private TranslateSharedPref translateSharedPref;
    private AuthSharedPrefs authPrefs;

    public CycleHistoryAdapter(Context context, List<CalendarPeriodDetailHistory> days, TranslateSharedPref translateSharedPref, AuthSharedPrefs authPrefs) {
        this.context = context;
        this.days = days;
        this.translateSharedPref = translateSharedPref;
        this.authPrefs = authPrefs;
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CalendarPeriodDetailHistory history = days.get(position);
        CycleHistoryViewHolder viewHolder = (CycleHistoryViewHolder) holder;
        // The prefs are set before bindHistory because rendering the rows hands them to each new
        // item layout.
        viewHolder.cycleView.setPrefs(translateSharedPref, authPrefs);
        viewHolder.cycleView.bindHistory(history);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row is the same kind of view, so viewType is not used. The view is created with
        // null attributes.
        CycleHistoryYearView cycleHistoryYearView = new CycleHistoryYearView(context, null);
        return new CycleHistoryViewHolder(cycleHistoryYearView);
    }

    public static class CycleHistoryViewHolder extends RecyclerView.ViewHolder {

        public CycleHistoryYearView cycleView;

        public CycleHistoryViewHolder(@NonNull CycleHistoryYearView itemView) {
            super(itemView);
            this.cycleView = itemView;
        }
    }
}
