/*
 * Backs a list of symptoms with rows that each show a symptom's name and a checkbox. A row's box
 * is ticked when the symptom's numeric id, turned into a string, appears in the list of active ids
 * given to the constructor. Rows are recycled through a view holder kept as the row's tag.
 */
package com.talmeria.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.talmeria.R;
import com.talmeria.holders.SymptomViewHolder;
import com.talmeria.holders.SymptomsListHolder;

import java.util.List;

public class SymptomAdapter extends BaseAdapter {

    private Context mContext;
    private List<SymptomsListHolder> symptom_list;
    /**
     * Ids of the symptoms to show as checked, held as strings, so getView compares them against
     * String.valueOf of each numeric id.
     */
    private List<String> symtpm_list_consolidate;

    public SymptomAdapter(Context mContext, List<SymptomsListHolder> symptom_list, List<String> active_symptpms) {
        this.mContext = mContext;
        this.symptom_list = symptom_list;
        this.symtpm_list_consolidate = active_symptpms;
    }

    @Override
    public int getCount() {
        return symptom_list.size();
    }

    @Override
    public SymptomsListHolder getItem(int position) {
        return symptom_list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the symptom's own id, not its position in the list.
        return getItem(position).getSymptom_id();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        String active_symptom_name = getItem(position).getSymptomValue();
        SymptomViewHolder holder;

        // A fresh row is inflated and its two child views are looked up once; the holder is kept
        // as the tag so recycled rows skip findViewById.
        if (convertView == null) {
            holder = new SymptomViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.symptom_list_inflate, parent, false);
            holder.symptom_name = (TextView) convertView.findViewById(R.id.symptom_name);
            holder.symptom_checkbox = (CheckBox) convertView.findViewById(R.id.symptom_checkbox);
            convertView.setTag(holder);
        } else {
            holder = (SymptomViewHolder) convertView.getTag();
        }

        holder.symptom_name.setText(active_symptom_name);

        // Checked state is set on every bind, not only on inflate, so a recycled row never keeps
        // the tick of the symptom it showed before; for example, id 7 is ticked only if the list
        // holds "7".
        holder.symptom_checkbox.setChecked(symtpm_list_consolidate.contains(String.valueOf(getItem(position).getSymptom_id())));

        return convertView;
    }
}
