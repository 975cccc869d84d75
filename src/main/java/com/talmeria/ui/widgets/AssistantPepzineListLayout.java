/*
 * Section that shows posts in a two-row horizontal grid under a title and a see-all link, and
 * forwards taps on a post and on see-all to a Callback. The post list is created once in the
 * constructor and shared with AssistantPostsAdapter. setTranslateSharedPrefAndAuthSharedPrefs
 * creates that adapter and wires up the grid and the see-all listener, so it must run before
 * fillList, which appends posts and notifies the adapter. fillList also picks the category id that
 * is later passed to onClickSeeAll.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Post;
import com.talmeria.ui.assistant.AssistantPostsAdapter;

import java.util.ArrayList;
import java.util.List;

public class AssistantPepzineListLayout extends FrameLayout implements View.OnClickListener {
    private final int RESOURCE = R.layout.assistant_pepzine_list_layout;
    /**
     * Kept across fillList calls and never reset, so once it is non-zero the fallback in fillList
     * does not run again.
     */
    private int categoryId = 0;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_see_all)
    TextView tvSeeAll;

    private Context mContext;
    private Callback mCallback;
    private List<Post> mPostList;
    private AssistantPostsAdapter mAssistantPepzineListAdapter;
    private TranslateSharedPref mTranslateSharedPref;
    private AuthSharedPrefs mAuthSharedPrefs;

    /**
     * Taps from the adapter arrive here and reach mCallback only if one is set, so taps that come
     * before setCallback are dropped.
     */
    private AssistantPostsAdapter.OnItemClickListener mPepzineListCallback = new AssistantPostsAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(Post post) {
            if (mCallback != null) {
                mCallback.onItemClick(post);
            }
        }
    };

    public interface Callback {
        void onItemClick(Post post);

        void onClickSeeAll(int categoryId);
    }

    public AssistantPepzineListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(RESOURCE, this, true);
        ButterKnife.bind(this);

        mContext = context;
        mPostList = new ArrayList<>();

    }

    private void setTextViewContent() {
        tvTitle.setText(mTranslateSharedPref.getString("feed_articles_of_the_day"));
        tvSeeAll.setText(mTranslateSharedPref.getString("see_all"));
    }

    /**
     * Appends rather than replaces: two calls with three posts each leave six posts in the shared
     * list.
     */
    public void fillList(List<Post> postList) {
        if (postList != null) {
            mPostList.addAll(postList);
            mAssistantPepzineListAdapter.notifyDataSetChanged();
        }

        if (postList == null || postList.isEmpty()) {
            // A null or empty call hides the title and see-all only when nothing has been added
            // before; if earlier posts exist, both stay shown.
            tvTitle.setVisibility(mPostList.isEmpty() ? GONE : VISIBLE);
            tvSeeAll.setVisibility(mPostList.isEmpty() ? GONE : VISIBLE);
        } else {
            tvTitle.setVisibility(VISIBLE);
            tvSeeAll.setVisibility(VISIBLE);
            // The last post with exactly one category decides. Posts whose categories have sizes
            // 2, 1 (id 7) and 1 (id 9) give categoryId 9.
            for (Post post : postList) {
                if (post.getCategories().size() == 1) {
                    categoryId = post.getCategories().get(0).getId();
                }
            }

            // If no post had a single category and no id was chosen earlier, the first category of
            // the first post is used.
            if ((categoryId == 0) && (postList.get(0) != null)) {
                categoryId = postList.get(0).getCategories().get(0).getId();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (tvSeeAll == view) {
            if (mCallback != null) {
                mCallback.onClickSeeAll(categoryId);
            }
        }
    }

    public void setCallback(AssistantPepzineListLayout.Callback mCallback) {
        this.mCallback = mCallback;
    }

    public void setTranslateSharedPrefAndAuthSharedPrefs(TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs) {
        mTranslateSharedPref = translateSharedPref;
        mAuthSharedPrefs = authSharedPrefs;

        setTextViewContent();

        mAssistantPepzineListAdapter = new AssistantPostsAdapter(mContext, mPostList, mPepzineListCallback, mTranslateSharedPref, mAuthSharedPrefs);
        // The grid has two rows and scrolls horizontally. The layout manager and adapter are
        // replaced each time this method runs, while the post list stays the same object.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(mAssistantPepzineListAdapter);

        tvSeeAll.setOnClickListener(this);
    }
}
