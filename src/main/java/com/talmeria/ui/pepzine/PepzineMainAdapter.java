/*
 * Feeds a list of PepzineMain entries into a RecyclerView, one PepzineGridItemView per row.
 * onCreateViewHolder builds each cell in code, and onBindViewHolder hands it the two pref objects,
 * the entry, its position as the view tag and the list size. A tap on a cell is relayed through a
 * callback set at bind time to the OnMainClickListener given to the constructor. The list is
 * stored as passed in, so the caller edits it and notifies the adapter itself.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.PepzineMain;

import java.util.List;

public class PepzineMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PepzineMain> mainList;
    private OnMainClickListener listener;
    private Context context;

    private TranslateSharedPref translatePrefs;
    private AuthSharedPrefs authPrefs;

    public PepzineMainAdapter(Context context, List<PepzineMain> mainList, OnMainClickListener listener, TranslateSharedPref translatePrefs, AuthSharedPrefs authPrefs) {
        this.context = context;
        this.listener = listener;
        this.mainList = mainList;
        this.translatePrefs = translatePrefs;
        this.authPrefs = authPrefs;
    }

    @Override
    public int getItemCount() {
        return mainList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PepzineMain main = mainList.get(position);
        // The cast holds because onCreateViewHolder returns a MainViewHolder for every view type.
        MainViewHolder mainViewHolder = (MainViewHolder) holder;
        mainViewHolder.mainView.bindPrefs(translatePrefs, authPrefs);
        mainViewHolder.mainView.bind(main);
        mainViewHolder.mainView.setTag(position);
        mainViewHolder.mainView.setMargin(mainList.size());
        // A new callback is set on every bind, so a recycled cell reports taps to this adapter's
        // listener. The listener is called without a null check, so the constructor needs a
        // non-null one.
        mainViewHolder.mainView.setCallback(new PepzineGridItemView.PepzineGridClickListener() {
            @Override
            public void onItemClick(PepzineMain main) {
                listener.onItemClick(main);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cell is built with a null AttributeSet and is not attached to parent here; the
        // RecyclerView adds it later.
        PepzineGridItemView cellView = new PepzineGridItemView(context, null);
        return new MainViewHolder(cellView);
    }

    public static class MainViewHolder extends RecyclerView.ViewHolder {

        public PepzineGridItemView mainView;

        public MainViewHolder (PepzineGridItemView mainView) {
            super(mainView);
            this.mainView = mainView;
        }
    }

    public interface OnMainClickListener {
        void onItemClick(PepzineMain main);
    }
}
