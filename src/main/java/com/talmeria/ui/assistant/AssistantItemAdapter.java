/*
 * Feeds FeedItem rows into a RecyclerView where each row is a FeedAssistantItemView built in code.
 * Before each bind the row view receives the shared preferences and the two status maps held here.
 * After the bind it gets a callback that forwards item taps to the adapter's ItemClickListener.
 * Replacing either map rebinds every row.
 */
package com.talmeria.ui.assistant;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.BaseAssistantItem;
import com.talmeria.data.model.DailyStatus;
import com.talmeria.data.model.FeedItem;
import com.talmeria.data.model.PregnancyStatus;

import java.util.List;
import java.util.Map;

public class AssistantItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<FeedItem> items;
    private ItemClickListener listener;
    /**
     * Both maps stay null until their setter is called and are handed to every row as they are,
     * null included.
     */
    private Map<String, PregnancyStatus> pregnancyStatusMap;
    private Map<String, DailyStatus> dailyStatusMap;

    public TranslateSharedPref translatePrefs;
    public AuthSharedPrefs authPrefs;

    public AssistantItemAdapter(Context context, List<FeedItem> items, ItemClickListener listener, TranslateSharedPref translatePrefs, AuthSharedPrefs authPrefs) {
        this.context = context;
        this.listener = listener;
        this.items = items;
        this.translatePrefs = translatePrefs;
        this.authPrefs = authPrefs;
    }

    /**
     * notifyDataSetChanged rebinds all shown rows so each picks up the new map; calling both
     * setters in a row rebinds twice.
     */
    public void setPregnancyStatusMap(Map<String, PregnancyStatus> statusMap) {
        this.pregnancyStatusMap = statusMap;
        notifyDataSetChanged();
    }

    public void setDailyStatusMap(Map<String, DailyStatus> dailyStatusMap) {
        this.dailyStatusMap = dailyStatusMap;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No layout is inflated; every row gets a fresh view built in code, whatever the viewType.
        FeedAssistantItemView itemView = new FeedAssistantItemView(context);
        return new ItemViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is read as BaseAssistantItem, which bind takes; FeedItem must be a subtype of
        // it for this assignment to compile.
        BaseAssistantItem item = items.get(position);
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.itemView.setPreferences(translatePrefs,authPrefs);
        itemHolder.itemView.setPregnancyStatusMap(pregnancyStatusMap);
        itemHolder.itemView.setUserDailyStatusMap(dailyStatusMap);
        itemHolder.itemView.bind(item);
        // Tap forwarding checks the adapter's listener for null, so the adapter works without one.
        itemHolder.itemView.setCallback(new FeedAssistantItemView.ItemClickListener() {
            @Override
            public void onItemClick(FeedItem item) {
                if (listener != null){
                    listener.onItemClick(item);
                }
            }
        });
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * This field hides the base class's itemView with a typed reference to the same view
         * passed to super, so binding needs no cast.
         */
        public FeedAssistantItemView itemView;

        public ItemViewHolder(FeedAssistantItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    public interface ItemClickListener {
        void onItemClick(FeedItem item);
    }
}
