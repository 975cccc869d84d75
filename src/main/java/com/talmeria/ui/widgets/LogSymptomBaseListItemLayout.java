/*
 * Base class for symptom list rows that are sorted by a priority taken from their SymptomCategory.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.talmeria.enums.SymptomCategory;

import java.util.List;

public class LogSymptomBaseListItemLayout extends FrameLayout implements Comparable<Object> {

    private int mPriority;

    public LogSymptomBaseListItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sorts in ascending order by the difference in priority; for example, priorities 2 and 5 give
     * -3, which puts this row first. An object that is neither a LogSymptomsListItemLayout nor a
     * LogSymptomsPillListLayout throws ClassCastException.
     */
    @Override
    public int compareTo(Object object) {
        if (object instanceof LogSymptomsListItemLayout) {
            LogSymptomsListItemLayout layout = (LogSymptomsListItemLayout) object;
            return getPriority() - layout.getPriority();
        } else {
            LogSymptomsPillListLayout layout = (LogSymptomsPillListLayout) object;
            return getPriority() - layout.getPriority();
        }
    }

    public void fillItems(SymptomCategory category, List<Object> items) {
        // Only the priority is stored here. The items are left to subclasses, which call super
        // first.
        mPriority = category.getPriority();
    }

    public int getPriority() {
        return mPriority;
    }
}
