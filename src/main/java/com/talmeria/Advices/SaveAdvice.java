/*
 * Appends newly chosen advices, each stamped with today's day number, to the caller's usage list,
 * then writes the whole serialized list to the advice table.
 */
package com.talmeria.Advices;

import com.talmeria.helpers.LocalDateHelper;
import com.talmeria.holders.AdvicesTableHolder;
import com.talmeria.holders.DayDetailsHolder;

import java.util.List;

public class SaveAdvice {
    public synchronized void saveOperation(int rowName, List<DayDetailsHolder> newData, List<UsingAdvicesHolder> usedAdvices, AdvicesTableHolder advicesTableHolder, BaseAdvices baseAdvices) {
        for(DayDetailsHolder data : newData) {
            usedAdvices.add(new UsingAdvicesHolder().setAdvice(data.getTitle()).setUsingDate(LocalDateHelper.getInstance().getToday()));
        }
        String advices = baseAdvices.serializationData(usedAdvices);

        // An id of 0 means no row is stored yet, so a new row is inserted under rowName; otherwise
        // the row whose list_id matches is overwritten with the full list.
        if(advicesTableHolder.getId() == 0) {
            baseAdvices.getmAdvicesQueries().insertAdvice(rowName, advices);
        } else {
            baseAdvices.getmAdvicesQueries().updateAdvice(advices, "list_id=" + advicesTableHolder.getId());
        }
    }
}
