/*
 * Shows a titled, horizontally scrolling strip of PepzineMain categories with a see-all link. init
 * must run first: it stores the prefs, gives the RecyclerView a horizontal layout manager and an
 * adapter, and sets the translated texts. setItems then refills the single list the adapter holds
 * and notifies it. Item taps travel from the tile through CategoryHorizontalListAdapter to
 * adapterCallback. Both item taps and see-all taps reach the one Listener set by setCallback.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.PepzineMain;

import java.util.ArrayList;
import java.util.List;

public class CategoryHorizontalListLayout
        extends FrameLayout
        implements View.OnClickListener {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvSeeAll)
    TextView tvSeeAll;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private TranslateSharedPref translateSharedPref;
    private CategoryHorizontalListAdapter adapter;
    private List<PepzineMain> pepzineList;
    private Listener listener;
    private Context context;
    private AuthSharedPrefs authSharedPrefs;

    public CategoryHorizontalListLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_category_horizontal_list, this, true);
        ButterKnife.bind(this);
        this.context = context;
        tvSeeAll.setOnClickListener(this);
        // This list is created once and never replaced, because the adapter keeps this exact list.
        // setItems only changes its contents.
        pepzineList = new ArrayList<>();
    }

    private void bindTexts() {
        // This reads translateSharedPref, so it must not run before init has set that field.
        tvTitle.setText(translateSharedPref.getString("pepzine_browse_by_categories"));
        tvSeeAll.setText(translateSharedPref.getString("pepzine_main_see_all"));
    }

    private void setupRecyclerView() {
        // The null-adapter guard means a repeated init keeps the first adapter and the prefs it
        // was built with. bindTexts, however, still uses the new prefs.
        if (recyclerView.getAdapter() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            // adapterCallback is a field initializer, which Java runs before the constructor body,
            // so it is already non-null at this point.
            adapter = new CategoryHorizontalListAdapter(context, pepzineList, adapterCallback, translateSharedPref, authSharedPrefs);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }
    }

    public void setItems(List<PepzineMain> pepzineList) {
        // init must have run first, or adapter is null and notifyDataSetChanged throws. A null
        // argument makes addAll throw after clear has already emptied the list.
        this.pepzineList.clear();
        this.pepzineList.addAll(pepzineList);
        adapter.notifyDataSetChanged();
    }

    public void init(TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs) {
        this.translateSharedPref = translateSharedPref;
        this.authSharedPrefs = authSharedPrefs;
        setupRecyclerView();
        bindTexts();
    }

    @Override
    public void onClick(View v) {
        if (tvSeeAll == v) {
            if (listener != null)
                listener.onClickSeeAll();
        }
    }

    public void setCallback(Listener listener) {
        this.listener = listener;
    }

    private CategoryHorizontalListAdapter.Callback adapterCallback = new CategoryHorizontalListAdapter.Callback() {
        @Override
        public void onItemClick(PepzineMain pepzine) {
            // The listener is read at click time, so setCallback may be called before or after
            // init. Without a listener, item taps are dropped.
            if (listener != null)
                listener.onItemClick(pepzine);
        }
    };

    public interface Listener {
        void onItemClick(PepzineMain pepzine);

        void onClickSeeAll();
    }

}
