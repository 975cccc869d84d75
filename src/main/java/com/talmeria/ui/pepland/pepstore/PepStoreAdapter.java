package com.talmeria.ui.pepland.pepstore;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.PepStore;
import com.talmeria.helpers.AnalyticsTracker;
import com.talmeria.ui.widgets.NetworkImageView;

import java.util.ArrayList;

/**
 * The store grid of one tab. The "active" tab starts with the watch-ad row (view type 0, a whole
 * row); every other item is a store (view type 1).
 */
public class PepStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private final ArrayList<PepStore> stores;
    private final PepStoreListener listener;
    private final TranslateSharedPref translations;
    private final AuthSharedPrefs authPrefs;
    private final AnalyticsTracker analytics;
    private String type;

    public PepStoreAdapter(Activity activity, ArrayList<PepStore> stores, PepStoreListener listener,
                           TranslateSharedPref translations, AuthSharedPrefs authPrefs, AnalyticsTracker analytics) {
        this.activity = activity;
        this.stores = stores;
        this.listener = listener;
        this.translations = translations;
        this.authPrefs = authPrefs;
        this.analytics = analytics;
    }

    public void setType(String type) {
        this.type = type;
    }

    private int headerCount() {
        return "active".equals(type) ? 1 : 0;
    }

    public void addStores(ArrayList<PepStore> page) {
        stores.addAll(page);
        notifyDataSetChanged();
    }

    /**
     * Replaces the store with the same id, as it came back from its detail screen.
     */
    public void updateStore(PepStore store) {
        for (int i = 0; i < stores.size(); i++) {
            if (stores.get(i).getId() == store.getId()) {
                stores.set(i, store);
                notifyItemChanged(i + headerCount());
                return;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position < headerCount() ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return stores.size() + headerCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            WatchAdLayout watchAd = new WatchAdLayout(activity, authPrefs, translations, analytics);
            watchAd.setCallback(new WatchAdLayout.WatchAdCallback() {
                @Override
                public void onWatchAdClick() {
                    listener.onWatchNowClick();
                }

                @Override
                public void onPremiumClick() {
                    listener.onUpgradeClick();
                }
            });
            return new RecyclerView.ViewHolder(watchAd) {
            };
        }
        return new StoreHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_pep_store, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StoreHolder) {
            int index = position - headerCount();
            ((StoreHolder) holder).bind(stores.get(index), index);
        } else {
            ((WatchAdLayout) holder.itemView).refreshAd();
        }
    }

    class StoreHolder extends RecyclerView.ViewHolder {
        final NetworkImageView image;
        final TextView title;
        final TextView pepcoin;
        final TextView remaining;

        StoreHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_store_image);
            title = view.findViewById(R.id.tv_store_title);
            pepcoin = view.findViewById(R.id.tv_store_pepcoin);
            remaining = view.findViewById(R.id.tv_store_remaining);
        }

        void bind(PepStore store, int index) {
            if (store.getAuction().getImage() != null) {
                image.setImageUrl(store.getAuction().getImage().getUrl());
            }
            title.setText(store.getAuction().getTitle());
            pepcoin.setText(translations.getString("pepstore.pepcoin", store.getPepcoin()));
            remaining.setText(store.isCompleted() ? translations.getString("pepstore.completed")
                    : store.getRemainingTime() != null ? store.getRemainingTime() : "");
            itemView.setOnClickListener(v -> listener.onStoreClick(store, index));
        }
    }

    public interface PepStoreListener {
        void onStoreClick(PepStore store, int position);

        void onWatchNowClick();

        void onUpgradeClick();
    }
}
