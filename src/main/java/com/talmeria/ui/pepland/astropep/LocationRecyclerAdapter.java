/*
 * Lists a mixed list of Country and City objects as one-line text rows and reports a tapped row to
 * an ItemClickListener, through countryItemClicked or cityItemClicked depending on the item's
 * type. There is a single view type; bind picks the text and the click action by checking the
 * item's class at run time. The adapter holds the caller's list itself, so items added to that
 * list later are shown when the RecyclerView binds again.
 */
package com.talmeria.ui.pepland.astropep;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.R;
import com.talmeria.data.model.City;
import com.talmeria.data.model.Country;

import java.util.ArrayList;

public class LocationRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private ItemClickListener onItemClickListener;
    /**
     * This is the same list object the caller passed in, not a copy; getItemCount and binding read
     * it directly.
     */
    ArrayList<Object> items;
    private Context mContext;

    public LocationRecyclerAdapter(ArrayList<Object> items, Context context, ItemClickListener listener) {
        this.items = items;
        mContext = context;
        onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_list_item_location, null);

        return new ItemViewHolder(view);
    }


    public interface ItemClickListener {
        void countryItemClicked(Country country);

        void cityItemClicked(City city);
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.titleView);
        }

        private void onCountryItemClick(Country country, View view) {
            onItemClickListener.countryItemClicked(country);
        }

        private void onCityItemClick(City city, View view) {
            onItemClickListener.cityItemClicked(city);
        }

        /**
         * A row may be a reused holder, so an item that is neither a Country nor a City keeps the
         * text and listener from its earlier item.
         */
        public void bind(Object item) {
            if (item instanceof Country) {
                Country country = (Country) item;
                titleView.setText(country.getName());

                // The lambda captures this row's item, so each rebind replaces the listener with
                // one for the new item.
                titleView.setOnClickListener(view -> onCountryItemClick(country, view));
            } else if (item instanceof City) {
                City city = (City) item;
                titleView.setText(city.getName());
                titleView.setOnClickListener(view -> onCityItemClick(city, view));
            }
        }
    }


}
