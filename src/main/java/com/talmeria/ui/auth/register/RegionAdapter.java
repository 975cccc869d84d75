/*
 * Lists regions in a RecyclerView, one row per region showing its title, with the selected row
 * given a light background. Selection lives in each Region's own flag rather than in the adapter.
 * A row click first tells the RegionClickListener, then clears the flag on every region, sets it
 * on the clicked one and redraws all rows. The constructor copies the item references into the
 * adapter's own list, so changes to the caller's list later do not show up here, while selection
 * flags are shared.
 */
package com.talmeria.ui.auth.register;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.R;
import com.talmeria.data.model.Region;

import java.util.ArrayList;

public class RegionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<Region> regions = new ArrayList<>();
    private RegionClickListener listener;
    private Context context;
    private Region selectedRegion;

    interface RegionClickListener {
        void onRegionClicked(Region region);
    }

    public RegionAdapter(RegionClickListener listener, ArrayList<Region> items, Context context) {
        this.listener = listener;
        // Only the references are copied, so setSelected calls made here change the caller's
        // Region objects too.
        this.regions.addAll(items);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return regions.size();
    }

    /**
     * The cast holds because onCreateViewHolder creates only RegionViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((RegionViewHolder) holder).bind(regions.get(position), listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new RegionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_region, parent, false));
    }

    class RegionViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        public RegionViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.titleView);
        }

        // Only one region stays selected at a time
        private void onItemClicked(RegionClickListener listener, Region region, View view) {
            // The listener runs before the flags change, so inside it the clicked region still
            // shows its old selection state.
            listener.onRegionClicked(region);
            for (Region item : regions) {
                item.setSelected(false);
            }
            region.setSelected(true);
            selectedRegion = region;
            // A full refresh is needed because the previously highlighted row's position is not
            // tracked.
            notifyDataSetChanged();
        }

        public void bind(Region region, RegionClickListener listener) {

            // The listener is set again on every bind, since a recycled row may now show another
            // region.
            itemView.setOnClickListener(view -> onItemClicked(listener, region, view));
            titleView.setText(region.getTitle());

            // Both branches set a colour, so a recycled row never keeps the previous region's
            // highlight.
            if (region.isSelected()) {
                itemView.setBackgroundColor(context.getResources().getColor(R.color.transparent_white));
            } else {
                itemView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            }
        }
    }
}
