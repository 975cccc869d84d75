/*
 * Horizontal strip that shows a PepzineMain's name above a RecyclerView of its posts and forwards
 * card taps to a ContentItemClickCallback. Callers must call attachPrefs, which builds the layout
 * manager and adapter once, before bindPepzineMain, which refills the shared posts list and
 * notifies the adapter. On the first bind only, it plays a hint animation: after one second it
 * scrolls 150px right, and half a second later the handler scrolls it back.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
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

/**
 * Pepzine Content List
 */
public class PepzineContentListLayout extends FrameLayout {
    // UI
    @BindView(R.id.tvTitle)         TextView tvTitle;
    @BindView(R.id.recyclerView)    RecyclerView recyclerView;

    // Callback
    private ContentItemClickCallback callback;

    private Context context;
    private TranslateSharedPref translateSharedPref;
    private AuthSharedPrefs authSharedPrefs;
    private PepzineMain pepzineMain;

    /**
     * Same list object the adapter holds, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<Post> posts;
    private PepzineContentListAdapter adapter;

    /**
     * Kept per instance, so each strip plays the hint at most once.
     */
    private boolean hasScrolledOnce;

    public PepzineContentListLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_pepzine_content_list, this, true);

        this.context = context;
        posts = new ArrayList<>();
        ButterKnife.bind(this);
    }

    /**
     * Adapter clicks pass through here so the outer callback can be set or changed at any time;
     * they are dropped while it is null.
     */
    private PepzineContentListAdapter.AdapterItemClickCallback itemClickListener
        = new PepzineContentListAdapter.AdapterItemClickCallback() {
            @Override
            public void onItemClick(Post post) {
                if (callback != null) {
                    callback.onItemClick(post);
                }
            }
        };

    /**
     * Bound to the main looper; any message, whatever its what value, triggers the 150px scroll
     * back to the left.
     */
    private Handler scrollHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    recyclerView.smoothScrollBy(-150, 0);
                }
            });
        }
    };

    private void setupRecyclerView() {
        // The null check keeps later attachPrefs calls from building a second adapter.
        if (recyclerView.getAdapter() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            adapter = new PepzineContentListAdapter(
                    context, posts, itemClickListener, translateSharedPref, authSharedPrefs);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Requires attachPrefs first, because adapter and authSharedPrefs are null until then. Posts
     * are replaced, so binding again shows only the new posts.
     */
    public void bindPepzineMain(PepzineMain pepzineMain) {
        this.pepzineMain = pepzineMain;

        String title = this.pepzineMain.getName();
        tvTitle.setText(title);

        posts.clear();
        // The posts come from getPosts with the current user from authSharedPrefs, which is null
        // until attachPrefs runs.
        posts.addAll(this.pepzineMain.getPosts(authSharedPrefs.getCurrentUser()));
        adapter.notifyDataSetChanged();

        // Only animate once
        if (!hasScrolledOnce) {
            // Set before the delayed work runs, so a second bind within the one-second wait does
            // not queue another hint.
            hasScrolledOnce = true;
            Runnable showMoreObject = new Runnable() {
                @Override
                public void run() {
                    recyclerView.smoothScrollBy(150, 0);
                    scrollHandler.sendEmptyMessageDelayed(0, 500);
                }
            };

            postDelayed(showMoreObject, 1000);
        }
    }

    public void attachPrefs(TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs) {
        this.translateSharedPref = translateSharedPref;
        this.authSharedPrefs = authSharedPrefs;
        setupRecyclerView();
    }

    public interface ContentItemClickCallback {
        void onItemClick(Post post);
    }

    public void setCallback(ContentItemClickCallback callback) {
        this.callback = callback;
    }
}
