/*
 * A titled section that holds a horizontal strip of one category's posts and a see-all link.
 * initialize stores the prefs, wraps the section's own posts list in an adapter and sets the
 * see-all text. bindCategory refills that same list with the category's posts for the current user
 * and notifies the adapter. A post tap arrives through itemClickListener, and a see-all tap passes
 * the bound category, both going to ArticleListCallback when one is set.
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
import com.talmeria.data.model.Post;

import java.util.ArrayList;
import java.util.List;

public class ArticleListLayout extends FrameLayout implements View.OnClickListener {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSeeAll)
    TextView tvSeeAll;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Context context;
    private TranslateSharedPref translateSharedPref;
    private AuthSharedPrefs authSharedPrefs;
    /**
     * Null until initialize runs setupAdapter, and bindCategory dereferences it.
     */
    private ArticleHorizontalListAdapter adapter;

    private ArticleListCallback callback;
    /**
     * Null until bindCategory, so a see-all tap before then passes null.
     */
    private PepzineMain category;
    /**
     * One list instance is shared with the adapter. It is cleared and refilled, never replaced, so
     * the adapter always reads the current posts.
     */
    private List<Post> posts;
    /**
     * The relay reads callback at tap time, so a callback set after initialize still receives item
     * taps.
     */
    private ArticleHorizontalListAdapter.ArticleHorizontalItemClickListener itemClickListener = new ArticleHorizontalListAdapter.ArticleHorizontalItemClickListener() {
        @Override
        public void onItemClick(Post post) {
            if (callback != null) {
                callback.onItemClick(post);
            }
        }
    };

    public ArticleListLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_article_horizontal_list, this, true);
        ButterKnife.bind(this);
        this.context = context;
        // Created here so it exists before setupAdapter hands it to the adapter.
        posts = new ArrayList<>();
        tvSeeAll.setOnClickListener(this);
    }

    private void setupAdapter() {
        // Guarded so that calling initialize again keeps the first adapter. That adapter also
        // keeps the prefs it was built with, even if later calls pass new ones.
        if (recyclerView.getAdapter() == null) {
            // Horizontal and not reversed, so the first post sits at the start edge.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            adapter = new ArticleHorizontalListAdapter(context, posts, itemClickListener, translateSharedPref, authSharedPrefs);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }
    }

    private void bindSeeAllLabel() {
        tvSeeAll.setText(translateSharedPref.getString("pepzine_main_see_all"));
    }

    public void bindCategory(PepzineMain category) {
        this.category = category;
        String title = this.category.getName();
        tvTitle.setText(title);
        // Posts are replaced, so a second bindCategory shows only the new category's posts.
        // initialize must run first, because adapter and authSharedPrefs are set there.
        posts.clear();
        posts.addAll(this.category.getPosts(authSharedPrefs.getCurrentUser()));
        adapter.notifyDataSetChanged();
    }

    public void initialize(TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs) {
        this.translateSharedPref = translateSharedPref;
        this.authSharedPrefs = authSharedPrefs;
        setupAdapter();
        bindSeeAllLabel();
    }

    @Override
    public void onClick(View v) {
        // Compared by identity, since the see-all text is the only view registered with this
        // listener.
        if (tvSeeAll == v) {
            if (callback != null) {
                callback.onCategoryClick(category);
            }
        }
    }

    public void setCallback(ArticleListCallback callback) {
        this.callback = callback;
    }

    public interface ArticleListCallback {
        void onCategoryClick(PepzineMain category);

        void onItemClick(Post post);
    }
}
