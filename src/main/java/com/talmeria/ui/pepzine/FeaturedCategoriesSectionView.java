/*
 * A horizontal strip of featured categories under a translated subtitle and a tappable "see all"
 * title. The host must call bind before setItems, because bind creates the adapter over the shared
 * pepzines list that setItems later refills. A tap on an item goes from the item view, through the
 * adapter, to itemListener, and then to callback.onItemClick. A tap on the title goes to
 * callback.onSeeAllClick. saveScrollPosition and restoreScrollPosition store and reapply one item
 * index.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.PepzineMain;
import com.talmeria.databinding.ListSectionBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FeaturedCategoriesSectionView extends FrameLayout implements View.OnClickListener {

    private Context context;
    private FeaturedCategoryAdapter adapter;
    /**
     * The adapter holds this same list by reference, so setItems changes it in place instead of
     * replacing it.
     */
    private List<PepzineMain> pepzines;

    /**
     * Index captured by saveScrollPosition; it stays 0 until that method runs.
     */
    private int scrollPosition = 0;

    private ListSectionBinding binding;
    private PepzineSectionListener callback;

    private FeaturedCategoryAdapter.PepzineItemListener itemListener;

    private TranslateSharedPref translatePrefs;
    private AuthSharedPrefs authPrefs;

    public interface PepzineSectionListener {
        void onSeeAllClick();
        void onItemClick(PepzineMain category);
    }

    public FeaturedCategoriesSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        binding  = ListSectionBinding.inflate(LayoutInflater.from(context), this, true);

        // Reads callback only when a tap happens, so a callback set after bind still receives
        // taps, and taps before setCallback are dropped.
        itemListener = new FeaturedCategoryAdapter.PepzineItemListener() {
            @Override
            public void onItemClick(PepzineMain pepzine) {
                if (callback != null) callback.onItemClick(pepzine);
            }
        };

        binding.titleText.setOnClickListener(this);
        pepzines = new ArrayList<>();
    }

    private void updateTexts() {
        binding.subtitleText.setText(translatePrefs.getString("pepzine_browse_by_categories"));
        binding.titleText.setText(translatePrefs.getString("pepzine_main_see_all"));
    }

    private void setupList() {
        // Repeated bind calls keep the first adapter and layout manager, together with the prefs
        // the adapter was built with.
        if (binding.recycler.getAdapter() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            adapter = new FeaturedCategoryAdapter(context, pepzines, itemListener, translatePrefs, authPrefs);
            binding.recycler.setLayoutManager(linearLayoutManager);
            binding.recycler.setAdapter(adapter);
        }
    }

    public void setItems(List<PepzineMain> items) {
        pepzines.clear();
        pepzines.addAll(items);
        // Throws NullPointerException if bind has not run yet, because adapter is only created in
        // setupList.
        adapter.notifyDataSetChanged();
    }

    public void saveScrollPosition() {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.recycler.getLayoutManager();
        // findFirstCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no
        // item is fully visible, and that value is stored as it is.
        scrollPosition = (Objects.requireNonNull(linearLayoutManager)).findFirstCompletelyVisibleItemPosition();
    }

    public void restoreScrollPosition() {
        // Throws NullPointerException if no layout manager is set yet, which is the case until
        // bind has run.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.recycler.getLayoutManager();
        (Objects.requireNonNull(linearLayoutManager)).scrollToPosition(scrollPosition);
    }

    public void bind(TranslateSharedPref translatePrefs, AuthSharedPrefs authPrefs) {
        this.translatePrefs = translatePrefs;
        this.authPrefs = authPrefs;
        setupList();
        updateTexts();
    }

    @Override
    public void onClick(View v) {
        // The title view is the only view registered with this listener, and it acts as the "see
        // all" control.
        if (binding.titleText == v) {
            if (callback != null) callback.onSeeAllClick();
        }
    }

    public void setCallback(PepzineSectionListener callback) {
        this.callback = callback;
    }
}
