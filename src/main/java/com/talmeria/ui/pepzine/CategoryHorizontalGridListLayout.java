/*
 * Shows one titled section of posts as a two-row, sideways-scrolling grid with a "see all" link.
 * Callers must call setSharedPrefs before bindData. setSharedPrefs creates the grid adapter over
 * the posts list and sets the translated link text; bindData then appends the section's posts for
 * the current user to that same list and notifies the adapter. Taps on a post travel through the
 * adapter to adapterCallback, and taps on the link reach onClick; both end at the SectionListener
 * set with setCallback.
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
import androidx.recyclerview.widget.GridLayoutManager;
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

public class CategoryHorizontalGridListLayout extends FrameLayout implements View.OnClickListener {
    private TranslateSharedPref translateSharedPref;
    private AuthSharedPrefs authSharedPrefs;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvSeeAll)
    TextView tvSeeAll;

    private Context context;
    private CategoryHorizontalGridListAdapter adapter;
    private SectionListener callback;

    private PepzineMain pepzineMain;
    /**
     * Created empty in the constructor and shared with the adapter by reference, so whatever is
     * added here is what the grid shows.
     */
    private List<Post> posts;

    public CategoryHorizontalGridListLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_category_horizontal_grid_list, this, true);
        ButterKnife.bind(this);
        this.context = context;

        tvSeeAll.setOnClickListener(this);

        posts = new ArrayList<>();
    }

    private void bindStrings() {
        tvSeeAll.setText(translateSharedPref.getString("pepzine_main_see_all"));
    }

    private void setupRecyclerView() {
        // The adapter is built only once. Later calls keep the first adapter and the prefs it was
        // given, while bindStrings still picks up the new translator.
        if(recyclerView.getAdapter() == null) {
            // Two spans in horizontal orientation give two rows that scroll sideways, matching the
            // column-based margins in CategoryHorizontalGridListItemLayout.setMargin.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false);
            adapter = new CategoryHorizontalGridListAdapter(context, posts, adapterCallback, translateSharedPref, authSharedPrefs);

            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }
    }

    public void bindData(PepzineMain pepzineMain) {
        this.pepzineMain = pepzineMain;

        String title = pepzineMain.getName();

        tvTitle.setText(title);
        // addAll appends, so a second bindData shows the earlier posts plus the new ones.
        // authSharedPrefs and adapter are both null until setSharedPrefs has run.
        posts.addAll(this.pepzineMain.getPosts(authSharedPrefs.getCurrentUser()));

        adapter.notifyDataSetChanged();
    }

    public void setSharedPrefs(TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs) {
        this.translateSharedPref = translateSharedPref;
        this.authSharedPrefs = authSharedPrefs;
        setupRecyclerView();
        bindStrings();
    }

    /**
     * Instance initializers run during construction, so this is already set by the time
     * setSharedPrefs hands it to the adapter.
     */
    private CategoryHorizontalGridListAdapter.ItemClickListener adapterCallback = new CategoryHorizontalGridListAdapter.ItemClickListener() {
        @Override
        public void onItemClick(Post post) {
            // callback stays null until setCallback runs, and post taps before then are dropped.
            if(callback != null) {
                callback.onItemClick(post);
            }
        }
    };

    @Override
    public void onClick(View v) {
        // pepzineMain is null until bindData runs, so a tap before that reports null.
        if(tvSeeAll == v && callback != null) {
            callback.onSeeAllClick(pepzineMain);
        }
    }

    public void setCallback(SectionListener callback) {
        this.callback = callback;
    }

    /**
     * Receives both kinds of tap from the section: the "see all" link with the section data, and
     * single posts from the grid.
     */
    public interface SectionListener {
        void onSeeAllClick(PepzineMain pepzineMain);
        void onItemClick(Post post);
    }

}
