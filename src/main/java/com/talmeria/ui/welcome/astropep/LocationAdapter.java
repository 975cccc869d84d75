/*
 * Binds a list that mixes Country and City objects to rows that show each item's name. A tap on a
 * row's name is forwarded to the listener as either a country or a city, depending on the item's
 * runtime type.
 */
package com.talmeria.ui.welcome.astropep;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.R;
import com.talmeria.data.model.City;
import com.talmeria.data.model.Country;

import java.util.ArrayList;

public class LocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LocationAdapterListener listener;
    /**
     * The list reference passed in is stored as is, so changes the caller makes to that list are
     * what the adapter shows.
     */
    ArrayList<Object> items;
    private Context context;

    public LocationAdapter(ArrayList<Object> items, Context context, LocationAdapterListener listener){
        this.items = items;
        this.context = context;
        this.listener= listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_location, null);
        return new LocationViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LocationViewHolder holder = (LocationViewHolder)viewHolder;
        // Position i indexes straight into items, so the count and the binding read the same list.
        holder.bind(items.get(i));
    }

    private class LocationViewHolder extends RecyclerView.ViewHolder {

        public LocationViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView)itemView.findViewById(R.id.nameView);
        }

        TextView nameView;

        private void onCountryClick(Country country, View view) {
            listener.onCountryClicked(country);
        }

        private void onCityClick(City city, View view) {
            listener.onCityClicked(city);
        }

        // Items are either countries or cities
        public void bind(Object data){
            // An item that is neither a Country nor a City sets no text and no click handler, so
            // the row keeps whatever it was last bound with.
            if(data instanceof Country){
                Country country = (Country)data;
                nameView.setText(country.getName());
                // The click handler is replaced on every bind, so a recycled row reports its
                // current item and not an earlier one.
                nameView.setOnClickListener(v -> {
                    onCountryClick(country, v);
                });
            }
            else if(data instanceof City){
                City city = (City)data;
                nameView.setText(city.getName());
                nameView.setOnClickListener(v -> {
                    onCityClick(city, v);
                });
            }
        }

    }

   public interface LocationAdapterListener{

       void onCountryClicked(Country country);

       void onCityClicked(City city);

    }
}
