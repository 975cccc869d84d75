/*
 * Shows a titled horizontal row of posts with a translated "see all" link. bindTranslation stores
 * the translation and auth stores, creates the adapter on first use and sets the link text.
 * bindPepzine then sets the title and adds the current user's posts to the list the adapter
 * shares, so it must come after bindTranslation. Taps on the link and on items go to one
 * TopPickListListener.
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

public class TopPickListLayout extends FrameLayout implements View.OnClickListener {

    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvSeeAll) TextView tvSeeAll;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    private List<Post> posts;
    private PepzineMain pepzine;
    private Context context;

    private TranslateSharedPref translateSharedPref;
    private AuthSharedPrefs authSharedPrefs;

    private TopPickListAdapter adapter;
    private TopPickListListener callback;

    public TopPickListLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.layout_top_pick_list, this, true);
        ButterKnife.bind(this);
        this.context = context;

        tvSeeAll.setOnClickListener(this);
        // This list object is handed to the adapter, so adding to it later changes the rows shown.
        posts = new ArrayList<>();
    }

    private void bindSeeAll() {
        String seeAll = translateSharedPref.getString("pepzine_main_see_all");
        tvSeeAll.setText(seeAll);
    }

    private void setupRecycler() {

        // The null check keeps repeated bindTranslation calls from building a second adapter over
        // the same list.
        if (recyclerView.getAdapter() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            adapter = new TopPickListAdapter(context, posts, adapterCallback, translateSharedPref, authSharedPrefs);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Lets item taps reach a listener set later, checking for null at tap time rather than when
     * the adapter is built.
     */
    private TopPickListAdapter.ItemClickListener adapterCallback = new TopPickListAdapter.ItemClickListener() {
        @Override
        public void onItemClick(Post post) {
            if (callback != null) {
                callback.onItemClick(post);
            }
        }
    };

    public void bindPepzine(PepzineMain pepzine) {
        this.pepzine = pepzine;

        String title = pepzine.getName();
        tvTitle.setText(title);

        // Posts are appended, not replaced, so posts from an earlier call stay in the list;
        // authSharedPrefs and adapter are null until bindTranslation runs.
        posts.addAll(this.pepzine.getPosts(authSharedPrefs.getCurrentUser()));
        adapter.notifyDataSetChanged();
    }

    public void bindTranslation(TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs) {
        this.translateSharedPref = translateSharedPref;
        this.authSharedPrefs = authSharedPrefs;

        setupRecycler();
        bindSeeAll();
    }

    @Override
    public void onClick(View v) {
        if (tvSeeAll == v && callback != null) {
            // Passes the pepzine from the latest bindPepzine, which is null before the first one.
            callback.onSeeAllClick(this.pepzine);
        }
    }

    public void setCallback(TopPickListListener callback) {
        this.callback = callback;
    }

    public interface TopPickListListener {
        void onSeeAllClick(PepzineMain pepzine);
        void onItemClick(Post post);
    }
}
