/*
 * A RecyclerView adapter that shows PepzineMain categories as CategoryListItemLayout rows and
 * reports a tapped category to a CategoryListCallback. onCreateViewHolder builds every row in
 * code. onBindViewHolder gives each reused row the prefs, the category, its position as an Integer
 * tag and the list size, then attaches a new click relay. The list is kept by reference, so the
 * owner's changes appear only after a notify call on the adapter.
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

public class AllCategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PepzineMain> mCategories;
    private Context mContext;
    private CategoryListCallback mCallback;
    private TranslateSharedPref mTranslateSharedPref;
    private AuthSharedPrefs mAuthSharedPrefs;

    public AllCategoryListAdapter(Context context, List<PepzineMain> categories, CategoryListCallback callback,
                                  TranslateSharedPref pref, AuthSharedPrefs authSharedPrefs) {
        mContext = context;
        mCallback = callback;
        mCategories = categories;
        mTranslateSharedPref = pref;
        mAuthSharedPrefs = authSharedPrefs;
    }

    @Override
    public int getItemCount() {
        // The list must not be null, and an empty list shows no rows.
        return mCategories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        PepzineMain item = mCategories.get(position);
        // The cast holds because onCreateViewHolder only ever returns this holder type, whatever
        // the viewType.
        CategoryListItemLayoutHolder itemHolder = (CategoryListItemLayoutHolder) holder;

        itemHolder.mCategoryListItemLayout.setPrefs(mTranslateSharedPref, mAuthSharedPrefs);
        itemHolder.mCategoryListItemLayout.bind(item);
        // Holders are recycled, so the tag is written on every bind to match the current position
        // before setMargin receives the size.
        itemHolder.mCategoryListItemLayout.setTag(Integer.valueOf(position));
        itemHolder.mCategoryListItemLayout.setMargin(mCategories.size());
        // A new relay replaces the row's previous one. mCallback must be non-null, or a tap throws
        // NullPointerException.
        itemHolder.mCategoryListItemLayout.setCallback(new CategoryListItemLayout.ClickCallback() {
            @Override
            public void onItemClick(PepzineMain category) {
                mCallback.onCategoryClick(category);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Built with null attributes, and the parent is not used here.
        CategoryListItemLayout layout = new CategoryListItemLayout(mContext, null);
        return new CategoryListItemLayoutHolder(layout);
    }

    public static class CategoryListItemLayoutHolder extends RecyclerView.ViewHolder {
        public CategoryListItemLayout mCategoryListItemLayout;

        public CategoryListItemLayoutHolder(@NonNull CategoryListItemLayout itemView) {
            super(itemView);
            mCategoryListItemLayout = itemView;
        }
    }

    public interface CategoryListCallback {
        void onCategoryClick(PepzineMain category);
    }
}
