/*
 * A titled horizontal row of posts for one category, with a see-all link. initialize must run
 * first: it stores the preference objects, creates the adapter once over the shared posts list,
 * and translates the link text. bindCategory then replaces that list's contents and refreshes the
 * adapter. Taps on the link and on items go up through one ListCallback, which is read at the
 * moment of each click.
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

public class MostPopularListLayout extends FrameLayout implements View.OnClickListener {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSeeAll)
    TextView tvSeeAll;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Context context;
    private List<Post> posts;
    private MostPopularListAdapter adapter;
    private ListCallback callback;
    private PepzineMain category;

    private AuthSharedPrefs authSharedPrefs;
    private TranslateSharedPref translateSharedPref;

    /**
     * posts is created here so it exists when initialize passes it to the adapter. bindCategory
     * refills this same list object rather than replacing it.
     */
    public MostPopularListLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_most_popular_list, this, true);

        ButterKnife.bind(this);
        this.context = context;
        tvSeeAll.setOnClickListener(this);
        posts = new ArrayList<>();
    }

    private void setSeeAllText(){
        tvSeeAll.setText(translateSharedPref.getString("pepzine_main_see_all"));
    }

    private void setupRecyclerView() {
        // Because of the null check, repeated initialize calls keep the first adapter and layout
        // manager instead of building new ones, so the adapter is never given later preference
        // objects.
        if (recyclerView.getAdapter() == null) {
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context,
                    LinearLayoutManager.HORIZONTAL, false);
            adapter = new MostPopularListAdapter(context, posts, itemClickListener, translateSharedPref, authSharedPrefs);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Requires initialize first, because authSharedPrefs and adapter are null until then. Posts
     * are replaced, so binding twice shows only the last set.
     */
    public void bindCategory(PepzineMain category) {
        this.category = category;

        String title = category.getName();

        tvTitle.setText(title);
        posts.clear();
        posts.addAll(category.getPosts(authSharedPrefs.getCurrentUser()));

        // A full refresh, since the new list may differ from the old one in size and order.
        adapter.notifyDataSetChanged();
    }

    public void initialize(TranslateSharedPref trshP, AuthSharedPrefs authShP){
        translateSharedPref = trshP;
        authSharedPrefs = authShP;

        setupRecyclerView();
        setSeeAllText();
    }

    @Override
    public void onClick(View view) {
        // Only tvSeeAll is registered. The category sent is the one from the last bindCategory, or
        // null if none has been bound.
        if (tvSeeAll == view) {
            if (callback != null) {
                callback.onSeeAllClick(category);
            }
        }
    }

    public interface ListCallback {
        void onSeeAllClick(PepzineMain category);
        void onItemClick(Post post);
    }

    public void setCallback(ListCallback callback) {
        this.callback = callback;
    }

    /**
     * Field initializers run before the constructor body, so this adapter callback already exists
     * when setupRecyclerView passes it on. It forwards to whatever ListCallback is set at the time
     * of the tap, and drops the tap if none is set.
     */
    private MostPopularListAdapter.Callback itemClickListener = new MostPopularListAdapter.Callback() {
        @Override
        public void onItemClick(Post post) {
            if (callback != null) {
                callback.onItemClick(post);
            }
        }
    };
}
