/*
 * Adapter for the featured-category strip: it wraps each PepzineMain in a PepzineItemView and
 * passes item taps to the PepzineItemListener it was given. It reads the caller's list directly,
 * so the owner edits that list and then calls a notify method. Each bind passes the prefs, the
 * item, the position as the view's tag, and the total count, so the item view can choose its edge
 * margins.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.PepzineMain;

import java.util.List;

public class FeaturedCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private List<PepzineMain> pepzines;
    private PepzineItemListener listener;
    private TranslateSharedPref translatePrefs;
    private AuthSharedPrefs authPrefs;

    public interface PepzineItemListener {
        void onItemClick(PepzineMain pepzine);
    }

    /**
     * The list is kept by reference, so later changes made by the owner show up in getItemCount
     * and onBindViewHolder.
     */
    public FeaturedCategoryAdapter(Context context, List<PepzineMain> pepzines, PepzineItemListener listener, TranslateSharedPref translatePrefs, AuthSharedPrefs authPrefs) {
        this.context = context;
        this.listener = listener;
        this.pepzines = pepzines;
        this.translatePrefs = translatePrefs;
        this.authPrefs = authPrefs;
    }

    @Override
    public int getItemCount() {
        return pepzines.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final PepzineMain pepzine = pepzines.get(position);
        final PepzineViewHolder item = (PepzineViewHolder) holder;
        item.item.bindPrefs(translatePrefs, authPrefs);
        item.item.bind(pepzine);
        // The tag must be set before setMargin, which unboxes it as the item's position.
        item.item.setTag(position);
        item.item.setMargin(pepzines.size());
        // A fresh listener is set on every bind, so a recycled view reports only the item it
        // currently shows.
        item.item.setCallback(new PepzineItemView.PepzineItemClickListener() {
            @Override
            public void onItemClick(PepzineMain pepzine) {
                listener.onItemClick(pepzine);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Views are built in code with no attributes, and viewType is ignored because every row is
        // the same kind of view.
        PepzineItemView item = new PepzineItemView(context, null);
        return new PepzineViewHolder(item);
    }

    public static class PepzineViewHolder extends RecyclerView.ViewHolder {
        public PepzineItemView item;

        public PepzineViewHolder(PepzineItemView item) {
            super(item);
            this.item = item;
        }
    }
}
