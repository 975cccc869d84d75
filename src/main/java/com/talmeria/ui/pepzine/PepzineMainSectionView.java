/*
 * Shows one PepzineMain section as a title text over a horizontal carousel of that section's
 * posts. setPrefs must come before bindMain: it creates the PostCarouselAdapter over the shared
 * posts list, and bindMain refills that list and notifies the adapter, which is still null until
 * then. Post taps go from PostCardView through PostCarouselAdapter to itemClickListener and then
 * to the OnPostClickListener from setCallback. On the first bind a delayed scroll nudges the list
 * and the scrollHandler scrolls it back. saveScrollPosition and restoreScrollPosition keep a
 * first-visible index across rebinds.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.databinding.SimpleListBinding;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.PepzineMain;
import com.talmeria.data.model.Post;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PepzineMainSectionView extends FrameLayout {

    private SimpleListBinding binding;
    /**
     * The adapter receives this same list instance, so bindMain edits the list in place and does
     * not replace it.
     */
    private List<Post> posts;

    private Context context;
    private PostCarouselAdapter adapter;
    private PepzineMain pepzineMain;
    private OnPostClickListener listener;

    private TranslateSharedPref translatePrefs;
    private AuthSharedPrefs authPrefs;

    /**
     * Set on the first bindMain, so the nudge runs at most once for each view instance.
     */
    private boolean hasAnimated;

    /**
     * Written by saveScrollPosition. It is RecyclerView.NO_POSITION (-1) when no item was
     * completely visible at save time.
     */
    private int savedPosition = 0;

    /**
     * Null-checked because a post can be tapped before setCallback has been called.
     */
    private PostCarouselAdapter.OnPostClickListener itemClickListener = new PostCarouselAdapter.OnPostClickListener() {
        @Override
        public void onItemClick(Post post) {
            if (listener != null) {
                listener.onItemClick(post);
            }
        }
    };

    public PepzineMainSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        binding = SimpleListBinding.inflate(LayoutInflater.from(context), this, true);

        posts = new ArrayList<>();
    }

    private void setupRecycler() {
        // Only the first setPrefs builds the adapter. Later calls store the new prefs, but the
        // existing adapter keeps the prefs it was built with.
        if (binding.recycler.getAdapter() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            adapter = new PostCarouselAdapter(context, posts, itemClickListener, translatePrefs, authPrefs);
            binding.recycler.setLayoutManager(layoutManager);
            binding.recycler.setAdapter(adapter);
        }
    }

    public void bindMain(PepzineMain main) {
        this.pepzineMain = main;

        String title = main.getName();
        binding.emptyText.setText(title);

        // Posts from an earlier bindMain are cleared, so binding twice shows only the new set.
        posts.clear();
        // authPrefs comes from setPrefs and must be set before this line runs. The posts shown
        // depend on the current user passed to getPosts.
        posts.addAll(pepzineMain.getPosts(authPrefs.getCurrentUser()));
        adapter.notifyDataSetChanged();

        // On the first bind, nudge the list right and then back once.
        if (!hasAnimated) {
            hasAnimated = true;

            // Timeline of the nudge: 1000 ms after the first bind the list scrolls 150 px right,
            // and 500 ms after that the handler scrolls it 150 px back.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.recycler.smoothScrollBy(150, 0);
                    scrollHandler.sendEmptyMessageDelayed(0, 500);
                }
            }, 1000);
        }
    }

    public void saveScrollPosition() {
        // The layout manager exists only after setPrefs has run setupRecycler. Before that,
        // requireNonNull throws.
        savedPosition = ((LinearLayoutManager) Objects.requireNonNull(binding.recycler.getLayoutManager())).findFirstCompletelyVisibleItemPosition();
    }

    public void restoreScrollPosition() {
        ((LinearLayoutManager) Objects.requireNonNull(binding.recycler.getLayoutManager())).scrollToPosition(savedPosition);
    }

    public void setPrefs(TranslateSharedPref translatePrefs, AuthSharedPrefs authPrefs) {
        this.translatePrefs = translatePrefs;
        this.authPrefs = authPrefs;
        setupRecycler();
    }

    public void setCallback(OnPostClickListener listener) {
        this.listener = listener;
    }

    public interface OnPostClickListener {
        void onItemClick(Post post);
    }

    // Scrolls the list back after the initial nudge.
    private Handler scrollHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The reverse scroll is queued on the recycler itself and is not run directly inside
            // handleMessage.
            binding.recycler.post(new Runnable() {
                @Override
                public void run() {
                    // The -150 px undoes the +150 px nudge, so the list ends where it started
                    // unless the user scrolled in between.
                    binding.recycler.smoothScrollBy(-150, 0);
                }
            });
        }
    };
}
