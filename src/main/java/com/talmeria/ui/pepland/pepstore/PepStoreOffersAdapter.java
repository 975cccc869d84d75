package com.talmeria.ui.pepland.pepstore;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.R;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Bid;

import java.util.ArrayList;

/**
 * The last bids of an auction, newest first; the user's own bids are shown in bold.
 */
public class PepStoreOffersAdapter extends RecyclerView.Adapter<PepStoreOffersAdapter.BidHolder> {
    private final ArrayList<Bid> bids;
    private final Activity activity;
    private AuthSharedPrefs userPreferences;

    public PepStoreOffersAdapter(ArrayList<Bid> bids, Activity activity) {
        this.bids = bids;
        this.activity = activity;
    }

    public void setUserPreferences(AuthSharedPrefs userPreferences) {
        this.userPreferences = userPreferences;
    }

    public void setBids(ArrayList<Bid> newBids) {
        bids.clear();
        bids.addAll(newBids);
        notifyDataSetChanged();
    }

    public void addBid(Bid bid) {
        bids.add(0, bid);
        notifyItemInserted(0);
    }

    @Override
    public BidHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BidHolder(LayoutInflater.from(activity).inflate(R.layout.row_pep_store_offer, parent, false));
    }

    @Override
    public void onBindViewHolder(BidHolder holder, int position) {
        Bid bid = bids.get(position);
        boolean own = userPreferences != null && bid.getEmail() != null
                && bid.getEmail().equals(userPreferences.getCurrentUser().getEmail());
        holder.email.setText(bid.getEmail());
        holder.amount.setText(String.valueOf(bid.getLastBid()));
        holder.email.setTypeface(null, own ? Typeface.BOLD : Typeface.NORMAL);
        holder.amount.setTypeface(null, own ? Typeface.BOLD : Typeface.NORMAL);
    }

    @Override
    public int getItemCount() {
        return bids.size();
    }

    static class BidHolder extends RecyclerView.ViewHolder {
        final TextView email;
        final TextView amount;

        BidHolder(View view) {
            super(view);
            email = view.findViewById(R.id.tv_offer_email);
            amount = view.findViewById(R.id.tv_offer_amount);
        }
    }
}
