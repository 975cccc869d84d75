package com.talmeria.ui.pepland.pepart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.R;
import com.talmeria.data.model.Pepart;
import com.talmeria.ui.widgets.pepart.PepartFeedView;

import java.util.ArrayList;

/**
 * The Pepart list of one type: a Pepland card per item, whose media follows the fragment's
 * lifecycle.
 */
public class PepartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ArrayList<Pepart> peparts;
    private final Fragment fragment;

    public PepartAdapter(Context context, ArrayList<Pepart> peparts, Fragment fragment) {
        this.context = context;
        this.peparts = peparts;
        this.fragment = fragment;
    }

    public void addItems(ArrayList<Pepart> items) {
        int start = peparts.size();
        peparts.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void clearItems() {
        peparts.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_pepart, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((PepartFeedView) holder.itemView).bindWithPepland(peparts.get(position), position, fragment);
    }

    @Override
    public int getItemCount() {
        return peparts.size();
    }
}
