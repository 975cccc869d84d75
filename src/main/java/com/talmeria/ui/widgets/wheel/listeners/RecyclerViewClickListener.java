/*
 * Callback for a click on a list item, with the clicked view and its position.
 */
package com.talmeria.ui.widgets.wheel.listeners;

import android.view.View;

public interface RecyclerViewClickListener {
    void onClick(View v, int position);
}
