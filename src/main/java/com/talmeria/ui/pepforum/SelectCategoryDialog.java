/*
 * Dialog listing forum categories for the user to pick one. The caller sets dependencies,
 * categories and a listener before showing it; populateViews builds a CategoryAdapter over the
 * list and marks any preselected id. The adapter reports taps through onCategorySelected, and
 * Continue passes the last tapped category to the listener and closes. The back button closes
 * without reporting anything.
 */
package com.talmeria.ui.pepforum;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.PepForumCategory;
import com.talmeria.ui.dialogs.BaseDialog;

import java.util.ArrayList;

public class SelectCategoryDialog extends BaseDialog implements View.OnClickListener, CategoryAdapter.CategorySelectListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_header)
    TextView tvHeader;
    @BindView(R.id.rv_categories)
    RecyclerView rvCategories;
    @BindView(R.id.tv_continue)
    TextView tvContinue;

    private ArrayList<PepForumCategory> categories = new ArrayList<>();
    PepForumCategory selectedCategory;
    private OnCategorySelectedListener listener;
    private TranslateSharedPref translateSharedPref;
    private Context context3;
    private CategoryAdapter categoryAdapter;
    private boolean showSortOptions;
    private int preselectedId;

    /**
     * Keeps the translation prefs and context; the AuthSharedPrefs argument is not stored. Call
     * before setCategories, which reads translations when sort options are on.
     */
    public void setDependencies(TranslateSharedPref _translateSharedPref, AuthSharedPrefs _authSharedPrefs, Context context3) {
        this.translateSharedPref = _translateSharedPref;
        this.context3 = context3;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_select_category;
    }

    @Override
    public void onCategorySelected(PepForumCategory pepForumCategory) {
        selectedCategory = pepForumCategory;
    }

    @Override
    public void onClick(View view) {
        if (view == ivBack) {
            dismissAllowingStateLoss();
        }

        if (view == tvContinue) {
            // Continue does nothing until a category has been tapped; the listener must be set by
            // then.
            if (selectedCategory != null) {
                listener.onCategorySelected(selectedCategory);
                dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void populateViews() {
        tvHeader.setText(translateSharedPref.getString("pepforum_select_category_title"));
        tvContinue.setText(translateSharedPref.getString("continue_button"));

        // Uses context3 from setDependencies, so that call must come before the dialog is shown.
        categoryAdapter = new CategoryAdapter(context3, categories, this, showSortOptions);
        rvCategories.setAdapter(categoryAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        rvCategories.setLayoutManager(manager);

        // -1 means nothing preselected; otherwise each position whose id matches is passed to the
        // adapter.
        if (preselectedId != -1) {
            for (int i = 0; i < categories.size(); i++) {
                if (categories.get(i).getId() == preselectedId) {
                    categoryAdapter.setSelectedPosition(i);
                }
            }
        }
    }

    @Override
    public void bindListeners() {
        ivBack.setOnClickListener(this);
        tvContinue.setOnClickListener(this);
    }

    public void setOnCategorySelectedListener(OnCategorySelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Each call appends to the dialog's list, so calling it twice repeats entries. With sort
     * options on, three entries with ids 100, 200 and 300 come before the real categories.
     */
    public void setCategories(ArrayList<PepForumCategory> categoryList, boolean showSortOptions, int preselectedId) {
        this.showSortOptions = showSortOptions;
        this.preselectedId = preselectedId;

        if (showSortOptions) {
            String sort1 = translateSharedPref.getString("sort_by_most_recent");
            String sort2 = translateSharedPref.getString("sort_by_most_liked");
            String sort3 = translateSharedPref.getString("sort_by_most_replied");
            PepForumCategory category1 = new PepForumCategory(100, sort1);
            PepForumCategory category2 = new PepForumCategory(200, sort2);
            PepForumCategory category3 = new PepForumCategory(300, sort3);
            categories.add(category1);
            categories.add(category2);
            categories.add(category3);

        }
        categories.addAll(categoryList);


    }

    public interface OnCategorySelectedListener {
        void onCategorySelected(PepForumCategory category);
    }
}
