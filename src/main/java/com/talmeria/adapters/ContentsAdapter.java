/*
 * Shows day detail entries as rows in one of two layouts. An entry with empty content gets a
 * single-line row, and any other entry gets a two-line row with the content below the title. Each
 * row's circle is coloured from the adapter-wide period statement, so every row shares one colour.
 * Reporting two view types lets the list hand back only a recycled view of the same layout, which
 * the cached ViewHolder relies on.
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
import com.talmeria.holders.DayDetailsHolder;

import java.util.ArrayList;
import java.util.List;

public class ContentsAdapter extends BaseAdapter {

    private static final int SINGLE_ROW = 0;
    private static final int DOUBLE_ROW = 1;
    /**
     * Two view types with values 0 and 1; the type count must be larger than the largest type
     * value.
     */
    private static final int TOTAL_COUNT = DOUBLE_ROW + 1;
    private Context mContext;
    private int period_statement;
    private List<DayDetailsHolder> ListviewArray = null;

    /**
     * Sets only the list; the context stays unset and period_statement stays 0.
     */
    public ContentsAdapter(ArrayList<DayDetailsHolder> temporary_list) {
        this.ListviewArray = temporary_list;
    }

    public ContentsAdapter(Context mContext, List<DayDetailsHolder> ListviewArray, int period_statement) {
        this.mContext = mContext;
        this.ListviewArray = ListviewArray;
        this.period_statement = period_statement;
    }

    @Override
    public int getViewTypeCount() {
        return TOTAL_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        DayDetailsHolder dayDetailsHolder = getItem(position);

        // Only an exactly empty string selects SINGLE_ROW; anything else, even whitespace, selects
        // DOUBLE_ROW.
        return (dayDetailsHolder.getContent().equals("")) ? SINGLE_ROW : DOUBLE_ROW;
    }

    @Override
    public int getCount() {
        return this.ListviewArray.size();
    }

    @Override
    public DayDetailsHolder getItem(int position) {
        return this.ListviewArray.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DayDetailsHolder menuItems = getItem(position);
        ViewHolder holder;
        int type = getItemViewType(position);
        if (convertView == null) {
            holder = new ViewHolder();
            switch (type) {
                case SINGLE_ROW:
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.main_page_informations_single_row, parent, false);
                    break;
                case DOUBLE_ROW:
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.main_page_informations_double_row, parent, false);
                    // Only the two-line layout has detail_information, so a single-row holder
                    // leaves it null, and it is touched only for DOUBLE_ROW below.
                    holder.detail_information = (TextView) convertView.findViewById(R.id.detail_information);
                    break;

            }
            holder.txtTitle = (TextView) convertView.findViewById(R.id.daily_messagge);
            holder.customCircle = (CustomCircle) convertView.findViewById(R.id.messagge_circle);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.txtTitle.setText(menuItems.getTitle());
        // The colour depends on period_statement alone, never on the row's own data.
        holder.customCircle.setSetCircleColor(getImage_resource());

        switch (type) {
            case DOUBLE_ROW:
                holder.detail_information.setText(menuItems.getContent());
                break;
        }

        return convertView;
    }


    private int getImage_resource() {
        int image_resource;
        // Maps the period statement to a colour: 0 and any unlisted value give grayish, 1 and 6
        // give strong pink, 3 gives magenta, 4 gives vivid blue. For example, 2 falls to the
        // default and gives grayish.
        switch (period_statement) {
            case 0:
                image_resource = mContext.getResources().getColor(R.color.talmeria_grayish);
                break;
            case 3:
                image_resource = mContext.getResources().getColor(R.color.talmeria_magenta);
                break;
            case 1:
                image_resource = mContext.getResources().getColor(R.color.talmeria_strong_pink);
                break;
            case 6:
                image_resource = mContext.getResources().getColor(R.color.talmeria_strong_pink);
                break;
            case 4:
                image_resource = mContext.getResources().getColor(R.color.talmeria_vivid_blue);
                break;
            default:
                image_resource = mContext.getResources().getColor(R.color.talmeria_grayish);
                break;
        }
        return image_resource;
    }


    private class ViewHolder {
        TextView txtTitle;
        TextView detail_information;
        CustomCircle customCircle;
    }
}
