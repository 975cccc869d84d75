/*
 * Picks one random string from each of five advice resource arrays and stores it as the title of a
 * DayDetailsHolder. Each pick is recorded through save and appended to the list from getmAdvices,
 * and that list is returned.
 */
package com.talmeria.Advices;

import android.content.Context;

import com.talmeria.R;
import com.talmeria.holders.DayDetailsHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PeriodAdvices extends BaseAdvices {
    public PeriodAdvices(Context mContext) {
        super(mContext);
    }

    /**
     * Adds one entry per array, so five entries per call, in the order the array ids are listed.
     */
    public List<DayDetailsHolder> getFilledAdvices() {
        Integer[] adviceInt = new Integer[]{
                R.array.period_normal_standart,
                R.array.period_normal_choclate,
                R.array.period_normal_nutrition,
                R.array.period_normal_clean,
                R.array.period_normal_spor
        };

        for(int x : adviceInt) {
            DayDetailsHolder dayDetailsHolder = new DayDetailsHolder();

            List<String> data = getIndividualData(x, 2);
            Random index = new Random();
            // nextInt throws when its bound is zero or less, so every array here needs at least
            // one entry.
            int random_n = index.nextInt(data.size());

            String getChoosedItem = data.get(random_n);
            dayDetailsHolder.setTitle(getChoosedItem);

            // save receives the array id together with a one-element list holding only this pick.
            List<DayDetailsHolder> saved = new ArrayList<>(1);
            saved.add(dayDetailsHolder);
            save(x, saved);
            getmAdvices().add(dayDetailsHolder);
        }

        return getmAdvices();
    }
}
