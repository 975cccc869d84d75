/*
 * Turns list item clicks into single or double clicks by comparing each click's elapsed-realtime
 * timestamp with the previous click's timestamp.
 */
package com.talmeria.Interfaces;

import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

public abstract class DoubleItemClickListener implements AdapterView.OnItemClickListener {
    private static final long DOUBLE_CLICK_TIME_DELTA = 200;//milliseconds

    private long lastClickTime = 0;

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        long clickTime = SystemClock.elapsedRealtime();
        // Example: clicks at 1000 ms and 1150 ms are 150 apart, under 200, so the second is a
        // double click, while the first has already fired onSingleClick.
        if (clickTime - lastClickTime < DOUBLE_CLICK_TIME_DELTA){
            onDoubleClick(v, position, id);
        }else{
            onSingleClick(v, position, id);
        }
        // Updated after every click, so a third click 150 ms later also counts as a double click.
        lastClickTime = clickTime;
    }

    public abstract void onSingleClick(View v, int position, long id);
    public abstract void onDoubleClick(View v, int position, long id);
}
