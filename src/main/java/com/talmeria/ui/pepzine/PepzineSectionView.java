/*
 * Shows one named section of the main magazine screen: a title, a see-all label, and a horizontal
 * two-row grid of CompactPostView cards fed by PostListAdapter. initTranslations must come before
 * bind, because it stores authPrefs and creates the adapter that bind notifies. The articles list
 * is shared with the adapter by reference and refilled on each bind. Card taps and see-all taps
 * reach the SectionListener set with setCallback.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.PepzineMain;
import com.talmeria.data.model.Post;
import com.talmeria.databinding.RecyclerListBaseBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PepzineSectionView extends FrameLayout implements View.OnClickListener {
    public interface SectionListener {
        void onItemClick(Post article);
        void onSeeAllClick(PepzineMain section);
    }

    private Context context;
    private RecyclerListBaseBinding binding;
    /**
     * The first fully visible item, stored by saveScrollPosition and used by
     * restoreScrollPosition.
     */
    private int scrollPosition = 0;

    private TranslateSharedPref translatePref;
    private AuthSharedPrefs authPrefs;
    private PostListAdapter adapter;
    private List<Post> articles;
    private PepzineMain section;

    private PepzineSectionView.SectionListener callback;

    public PepzineSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.binding = RecyclerListBaseBinding.inflate(LayoutInflater.from(context), this, true);
        // emptyText works as the see-all button; a tap on it reports the current section.
        binding.emptyText.setOnClickListener(this);
        this.articles = new ArrayList<>();
    }

    private void showSeeAllLabel() {
        binding.emptyText.setText(translatePref.getString("pepzine_main_see_all"));
    }

    private void setupRecycler() {
        // The adapter is created only once, so later initTranslations calls leave the first
        // translatePref and authPrefs inside it.
        if (binding.listView.getAdapter() == null) {
            // Two rows scrolling sideways, with positions filling each column top to bottom;
            // CompactPostView.setMargin is written for this layout.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 2, LinearLayoutManager.HORIZONTAL, false);
            adapter = new PostListAdapter(context, articles, adapterClickListener, translatePref, authPrefs);
            binding.listView.setLayoutManager(layoutManager);
            binding.listView.setAdapter(adapter);
        }
    }

    public void bind(PepzineMain item) {
        this.section = item;
        String title = item.getName();
        binding.footerText.setText(title);

        // Replaces the current articles rather than appending to them. authPrefs must already be
        // set by initTranslations.
        articles.clear();
        articles.addAll(this.section.getPosts(authPrefs.getCurrentUser()));
        adapter.notifyDataSetChanged();
    }

    public void saveScrollPosition() {
        // The cast works because GridLayoutManager extends LinearLayoutManager; requireNonNull
        // throws if no layout manager has been set yet, that is before initTranslations.
        scrollPosition = ((LinearLayoutManager)Objects.requireNonNull(binding.listView.getLayoutManager())).findFirstCompletelyVisibleItemPosition();
    }

    public void restoreScrollPosition() {
        ((LinearLayoutManager)Objects.requireNonNull(binding.listView.getLayoutManager())).scrollToPosition(scrollPosition);
    }

    public void initTranslations(TranslateSharedPref translatePref, AuthSharedPrefs authPrefs) {
        this.translatePref = translatePref;
        this.authPrefs = authPrefs;
        setupRecycler();
        showSeeAllLabel();
    }

    @Override
    public void onClick(View v) {
        if (binding.emptyText == v) {
            if (callback != null) { callback.onSeeAllClick(section); }
        }
    }

    /**
     * Initialized with the instance, so it already exists when setupRecycler passes it to the
     * adapter. It reads callback at click time, so setCallback may come after binding.
     */
    private PostListAdapter.PostListItemClickListener adapterClickListener = new PostListAdapter.PostListItemClickListener() {
        @Override
        public void onItemClick(Post article) {
            if (callback != null) { callback.onItemClick(article); }
        }
    };

    public void setCallback(SectionListener callback) {
        this.callback = callback;
    }
}
