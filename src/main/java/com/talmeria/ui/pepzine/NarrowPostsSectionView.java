/*
 * Shows a titled section with a horizontal row of narrow post cards for one category. setPrefs
 * must be called first: it stores the prefs, builds the adapter and layout manager once, and sets
 * the translated header label. bindCategory then refills the posts list, which the adapter holds
 * by reference, and notifies it. Taps on a card go through postListener to the section listener,
 * and a tap on the header title reports the bound category. saveScrollPosition and
 * restoreScrollPosition keep the index of the first fully visible card between calls.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.PepzineMain;
import com.talmeria.data.model.Post;
import com.talmeria.databinding.RecyclerHeaderBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NarrowPostsSectionView extends FrameLayout implements View.OnClickListener {
    private PepzineSectionListener callback;
    private NarrowPostListAdapter adapter;
    private List<Post> posts;

    private TranslateSharedPref translatePrefs;
    private AuthSharedPrefs authPrefs;

    /**
     * Card index used by restoreScrollPosition. It stays 0 until saveScrollPosition runs.
     */
    private int scrollPosition = 0;
    private PepzineMain category;

    private RecyclerHeaderBinding binding;
    private Context context;

    /**
     * Reads callback at click time, so setCallback may be called before or after the adapter is
     * built.
     */
    private NarrowPostListAdapter.PostListClickListener postListener = new NarrowPostListAdapter.PostListClickListener() {
        @Override
        public void onItemClick(Post story) {
            if (callback != null) {
                callback.onItemClick(story);
            }
        }
    };

    public NarrowPostsSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = RecyclerHeaderBinding.inflate(inflater, this, true);
        binding.titleView.setOnClickListener(this);
        posts = new ArrayList<>();
    }

    private void applyTranslations() {
        binding.titleView.setText(translatePrefs.getString("pepzine_main_see_all"));
    }

    private void setupRecycler() {
        // Only the first setPrefs call builds the adapter. Later calls update the header text, but
        // the adapter keeps the prefs it was built with.
        if (binding.recyclerView.getAdapter() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            adapter = new NarrowPostListAdapter(context, posts, postListener, translatePrefs, authPrefs);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
        }
    }

    /**
     * setPrefs must run first, since it creates the adapter and sets authPrefs. Posts are cleared
     * first, so binding twice shows only the posts of the last call.
     */
    public void bindCategory(PepzineMain category) {
        this.category = category;
        String name = category.getName();
        binding.subtitleView.setText(name);
        posts.clear();
        // The posts shown depend on the current user taken from authPrefs.
        posts.addAll(category.getPosts(authPrefs.getCurrentUser()));
        adapter.notifyDataSetChanged();
    }

    public void saveScrollPosition() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) Objects.requireNonNull(binding.recyclerView.getLayoutManager());
        // LinearLayoutManager returns -1 (RecyclerView.NO_POSITION) when no card is fully visible,
        // and restoreScrollPosition later passes on whatever value was stored.
        scrollPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
    }

    public void restoreScrollPosition() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) Objects.requireNonNull(binding.recyclerView.getLayoutManager());
        layoutManager.scrollToPosition(scrollPosition);
    }

    public void setPrefs(TranslateSharedPref translatePrefs, AuthSharedPrefs authPrefs) {
        this.translatePrefs = translatePrefs;
        this.authPrefs = authPrefs;

        setupRecycler();

        applyTranslations();
    }

    @Override
    public void onClick(View view) {
        // Before bindCategory runs, category is null and the listener receives null.
        if (view == binding.titleView && callback != null) {
            callback.onCategoryClick(category);
        }
    }

    public void setCallback(PepzineSectionListener callback) {
        this.callback = callback;
    }

    public interface PepzineSectionListener {
        void onItemClick(Post story);
        void onCategoryClick(PepzineMain category);
    }
}
