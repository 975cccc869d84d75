/*
 * Row view for one year of period history: a title text showing the year, and a container holding
 * one CycleHistoryItemLayout per period. bindHistory stores the data and rebuilds the container
 * from scratch. setPrefs must be called before bindHistory, because each item layout receives the
 * prefs when it is created during that rebuild.
 */
package com.talmeria.ui.newcalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.talmeria.databinding.SimpleTextBinding;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.CalendarPeriodDetailHistory;
import com.talmeria.data.model.PeriodHistory;
import com.talmeria.ui.widgets.CycleHistoryItemLayout;

import java.util.List;

public class CycleHistoryYearView extends FrameLayout {
    private Context context;
    private CalendarPeriodDetailHistory history;
    private SimpleTextBinding binding;
    private TranslateSharedPref translateSharedPref;
    private AuthSharedPrefs authPrefs;

    public CycleHistoryYearView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.binding = SimpleTextBinding.inflate(LayoutInflater.from(context), this, true);
    }

    private void renderPeriodHistories(){
        // The container is cleared first because a recycled row is rebound to another year, and
        // its old rows would otherwise remain.
        binding.rootLayout.removeAllViews();
        List<PeriodHistory> periodHistories = history.getPeriodHistories();
        for(int i =0 ; i<periodHistories.size(); i++){
            PeriodHistory periodHistory = periodHistories.get(i);
            // The first and last flags come from the loop position. A single period is both first
            // and last.
            boolean isFirst = i == 0;
            boolean isLast = i == periodHistories.size()-1;
            addPeriodRow(periodHistory,isFirst,isLast);
        }
    }

    private void addPeriodRow(PeriodHistory periodHistory, boolean isFirst,boolean isLast){
        CycleHistoryItemLayout itemLayout = new CycleHistoryItemLayout(context, null);
        itemLayout.setTranslateSharedPref(translateSharedPref,authPrefs);
        itemLayout.fillPeriodHistory(periodHistory,isFirst,isLast);
        binding.rootLayout.addView(itemLayout);
    }

    public void bindHistory(CalendarPeriodDetailHistory history){
        this.history = history;
        // The year is set as text in the row title, so bindHistory expects history to already
        // carry its year.
        binding.messageText.setText(history.getYear());
        renderPeriodHistories();
    }

    public void setPrefs(TranslateSharedPref translateSharedPref, AuthSharedPrefs authPrefs){
        this.translateSharedPref = translateSharedPref;
        this.authPrefs = authPrefs;
    }

}
