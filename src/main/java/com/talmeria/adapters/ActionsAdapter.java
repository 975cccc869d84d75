/*
 * Adapts a list of ATalmeriaActions to list rows. Each row view is inflated once from
 * main_page_informations, and its title, message, circle and positive-button views are cached in
 * an ActionsHolder on the view's tag. The item at that position is handed the holder and the
 * adapter's period statement, and its init call fills the row. The adapter itself sets no text;
 * the row content comes from the item.
 */
package com.talmeria.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talmeria.R;
import com.talmeria.customlayouts.CustomCircle;
import com.talmeria.holders.ATalmeriaActions;
import com.talmeria.holders.ActionsHolder;

import java.util.List;

/**
 * List adapter for action rows; each ATalmeriaActions item fills its own row through the holder it
 * is given.
 */
public class ActionsAdapter extends BaseAdapter {
    private List<ATalmeriaActions> action_list;
    private Context mContext;
    private int period_statement;

    public ActionsAdapter(List<ATalmeriaActions> action_list, Context mContext, int period_statement) {
        this.action_list = action_list;
        this.mContext = mContext;
        this.period_statement = period_statement;
    }


    @Override
    public int getCount() {
        return action_list.size();
    }

    @Override
    public ATalmeriaActions getItem(int position) {
        return action_list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot, not the item, when the list
        // changes order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ATalmeriaActions aTalmeriaActions = getItem(position);
        ActionsHolder actionsHolder;

        // A recycled view already carries its holder in the tag; only a fresh view needs inflating
        // and view lookups.
        if (convertView == null) {
            actionsHolder = new ActionsHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.main_page_informations, parent, false);

            actionsHolder.message = (TextView) convertView.findViewById(R.id.action_title);
            actionsHolder.description = (TextView) convertView.findViewById(R.id.action_message);
            actionsHolder.customCircle = (CustomCircle) convertView.findViewById(R.id.messagge_circle);
            actionsHolder.pozitiveButton = (TextView) convertView.findViewById(R.id.pozitiveButton);

            convertView.setTag(actionsHolder);
        } else {
            actionsHolder = (ActionsHolder) convertView.getTag();
        }
        // The holder and period statement are set before init runs, for every row, new or reused.
        aTalmeriaActions.setHolder(actionsHolder)
                .setPeriodStatement(period_statement)
                .init();

        return convertView;
    }


}
