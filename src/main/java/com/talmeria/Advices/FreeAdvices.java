package com.talmeria.Advices;

import android.content.Context;

import com.talmeria.R;
import com.talmeria.holders.DayDetailsHolder;

import java.util.List;
import java.util.Random;

/*
    Advices for free days
*/
public class FreeAdvices extends BaseAdvices {

    public FreeAdvices(Context mContext) {
        super(mContext);
    }

    @Override
    public List<DayDetailsHolder> getFilledAdvices() {
        /*
            picks 3 random advices from XML which are not yet stored as shown in DB
        */
        List<String> messages = getIndividualData(R.array.free_days, 3);
        Random random = new Random();
        for (int i = 0; i < 3; i++) {
            // The threshold of 3 leaves at least 4 unseen advices when all stored entries are
            // still in the XML, so 3 draws never empty the list. Removing each pick keeps the
            // advices distinct.
            int random_n = random.nextInt(messages.size());
            getmAdvices().add(new DayDetailsHolder(messages.get(random_n)));
            messages.remove(random_n);
        }
        save(R.array.free_days, getmAdvices());
        return getmAdvices();
    }
}
