/*
 * Section that shows one category (PepzineMain) as a header with its name, a "see all" label, and
 * a horizontal strip of its posts. bindPrefs must run first: it creates the adapter over the
 * shared posts list and sets the label. bind then fills that list with the category's posts for
 * the current user and notifies the adapter. Item taps go through the adapter to itemListener and
 * on to callback.onItemClick, while taps on textView4 send the bound category to onHeaderClick.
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
import com.talmeria.data.model.Post;
import com.talmeria.databinding.CategoryListBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PostsSectionView extends FrameLayout implements View.OnClickListener{

    private Context context;
    private PostsSectionAdapter adapter;
    /**
     * This class owns the list and passes it to the adapter by reference, so bind clears and
     * refills it instead of replacing it.
     */
    private List<Post> posts;

    /**
     * The category from the latest bind, which onHeaderClick passes on; it is null before the
     * first bind.
     */
    private PepzineMain pepzine;

    private int scrollPosition = 0;

    private CategoryListBinding binding;
    private PostsSectionListener callback;

    private PostsSectionAdapter.PostItemListener itemListener;

    private TranslateSharedPref translatePrefs;
    private AuthSharedPrefs authPrefs;

    public interface PostsSectionListener {
        void onHeaderClick(PepzineMain pepzine);
        void onItemClick(Post post);
    }

    public PostsSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        binding  = CategoryListBinding.inflate(LayoutInflater.from(context), this, true);

        // Reads callback only when a tap happens, so setCallback may be called before or after
        // bindPrefs.
        itemListener = new PostsSectionAdapter.PostItemListener() {
            @Override
            public void onItemClick(Post post) {
                if (callback != null) callback.onItemClick(post);
            }
        };

        binding.textView4.setOnClickListener(this);
        posts = new ArrayList<>();
    }

    private void updateTexts() {
        binding.textView4.setText(translatePrefs.getString("pepzine_main_see_all"));
    }

    private void setupList() {
        // Only the first bindPrefs call builds the adapter. Later calls update the two prefs
        // fields, but the adapter keeps the prefs it was created with.
        if (binding.recycler.getAdapter() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            adapter = new PostsSectionAdapter(context, posts, itemListener, translatePrefs, authPrefs);
            binding.recycler.setLayoutManager(linearLayoutManager);
            binding.recycler.setAdapter(adapter);
        }
    }

    /**
     * bindPrefs must run first: it creates the adapter and sets authPrefs, and both are used here.
     * Posts are fetched for the current user and replace the list's contents.
     */
    public void bind(PepzineMain pepzine) {
        this.pepzine = pepzine;
        String title = pepzine.getName();
        binding.textView5.setText(title);
        posts.clear();
        posts.addAll(this.pepzine.getPosts(authPrefs.getCurrentUser()));
        adapter.notifyDataSetChanged();
    }

    public void saveScrollPosition() {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.recycler.getLayoutManager();
        // Stores RecyclerView.NO_POSITION (-1) when no item is fully visible.
        scrollPosition = (Objects.requireNonNull(linearLayoutManager)).findFirstCompletelyVisibleItemPosition();
    }

    /**
     * Throws NullPointerException if no layout manager is set, which is the case until bindPrefs
     * has run.
     */
    public void restoreScrollPosition() {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.recycler.getLayoutManager();
        (Objects.requireNonNull(linearLayoutManager)).scrollToPosition(scrollPosition);
    }

    public void bindPrefs(TranslateSharedPref translatePrefs, AuthSharedPrefs authPrefs) {
        this.translatePrefs = translatePrefs;
        this.authPrefs = authPrefs;
        setupList();
        updateTexts();
    }

    @Override
    public void onClick(View v) {
        if (binding.textView4 == v) {
            if (callback != null) callback.onHeaderClick(pepzine);
        }
    }

    public void setCallback(PostsSectionListener callback) {
        this.callback = callback;
    }
}
