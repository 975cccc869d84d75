/*
 * Shows the current user's bookmarked posts in a two-column grid and lets the user filter them by
 * title. onCreate requests the bookmarks asynchronously, drops posts that fail the age check for
 * the current user, and appends the rest to mPosts. mPosts is the list handed to the grid adapter,
 * and clones of its posts go into mClonePosts. Each search edit rebuilds mPosts from mClonePosts
 * and then keeps only matching titles, and clearing the search restores the full set. A tapped
 * post passes a premium gate before its detail fragment is pushed, and the back button pops one
 * fragment.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;

import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Post;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.databinding.SearchBaseBinding;
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.AppUtils;
import com.talmeria.ui.dialogs.PremiumContentDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PepzineBookmarksFragment extends BaseFragment<SearchBaseBinding> implements View.OnClickListener {

    @BindView(R.id.bookmarks_text)
    LinearLayout llContent;

    @BindView(R.id.result_layout)
    LinearLayout llEmptyState;

    @BindView(R.id.etSearch)
    EditText etSearch;

    @BindView(R.id.search_input)
    ImageButton ibBack;

    @BindView(R.id.search_icon)
    ImageView ivCloseSearch;

    @BindView(R.id.empty_layout)
    RecyclerView recyclerView;

    /**
     * Used by sendGetBookmarksRequest, which runs from onCreate, so this must be set before
     * onCreate.
     */
    TalmeriaNewDataSource newDataSource;

    AuthSharedPrefs mAuthSharedPrefs;

    /**
     * The list given to the adapter in onViewCreated; the code only clears and refills it in place
     * and never reassigns it.
     */
    private List<Post> mPosts;
    /**
     * Holds the full age-filtered bookmark set; every filter pass and every clear starts from this
     * list, and no search changes it.
     */
    private List<Post> mClonePosts;

    private Context mContext;
    private BaseActivity mActivity;
    private ArticleVerticalListAdapter.ArticleVerticalItemClickListener mCallback = new ArticleVerticalListAdapter.ArticleVerticalItemClickListener() {
        @Override
        public void onItemClick(Post post) {
            pushPostDetailFragment(post);
        }
    };

    private ArticleVerticalListAdapter mArticleVerticalListAdapter;

    /**
     * Only afterTextChanged acts, so every edit, paste or deletion triggers a single refilter of
     * the whole list.
     */
    private TextWatcher mSearchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String searchText = s.toString();
            // Deleting the last character counts as clearing the search, which brings back the
            // full list.
            if (!TextUtils.isEmpty(searchText)) {
                filterPosts(searchText);
            } else {
                clearSearch();
            }
        }
    };

    private void clearSearch() {
        // The watcher is detached around setText(""); otherwise the empty text would reach
        // afterTextChanged, call clearSearch again and recurse without end.
        etSearch.removeTextChangedListener(mSearchTextWatcher);
        etSearch.setText("");
        etSearch.addTextChangedListener(mSearchTextWatcher);

        llEmptyState.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        mPosts.clear();
        mPosts.addAll(mClonePosts);
        mArticleVerticalListAdapter.notifyDataSetChanged();
    }


    private void filterPosts(String searchText) {
        // Each pass starts from the full copy so that a query can widen as well as narrow: going
        // from "cat" back to "ca" brings back posts that "cat" had removed.
        mPosts.clear();
        mPosts.addAll(mClonePosts);

        Iterator<Post> iterator = mPosts.iterator();
        while (iterator.hasNext()) {
            // Both sides are lower-cased, so the match ignores case: "yoga" keeps a post titled
            // "Morning Yoga Tips".
            if (!iterator.next().getTitle().toLowerCase().contains(searchText.toLowerCase())) {
                iterator.remove();
            }
        }

        mArticleVerticalListAdapter.notifyDataSetChanged();
        // No match hides the grid and shows the empty-state layout instead.
        if (mPosts.isEmpty()) {
            llEmptyState.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            llEmptyState.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public static PepzineBookmarksFragment newInstance() {
        Bundle args = new Bundle();
        PepzineBookmarksFragment fragment = new PepzineBookmarksFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must run first, because the view fields used on the following lines are null
        // until ButterKnife assigns them.
        setUnbinder(ButterKnife.bind(this, view));
        notifyNavigationChanged(false);

        ibBack.setOnClickListener(this);
        ivCloseSearch.setOnClickListener(this);
        etSearch.addTextChangedListener(mSearchTextWatcher);

        // Two columns, scrolling vertically; mContext is the one cached in onCreate.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false);
        // onCreate always runs before onViewCreated, so mPosts already exists here and the adapter
        // is built on the same list that the request callback and filters change.
        mArticleVerticalListAdapter = new ArticleVerticalListAdapter(getContext(), mPosts, mCallback, translatePrefs, authPrefs);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mArticleVerticalListAdapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
        mContext = getContext();
        mPosts = new ArrayList<>();
        mClonePosts = new ArrayList<>();
        // The request runs once for each fragment creation, not again each time the view is
        // rebuilt.
        sendGetBookmarksRequest();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pepzine_bookmarks;
    }

    /**
     * Premium posts open only for paid users or when AuthSharedPrefs.isPremiumOrPepqueen allows it;
     * otherwise the premium dialog is shown. Non-premium posts always open.
     */
    private void pushPostDetailFragment(Post post) {
        if (post.isPremium()) {
            if (authPrefs.getCurrentUser().isPaidUser()) {
                tracker.setCurrentScreen(getActivity(), "Pepzine Post - " + post.getTitle());
                // All three opening branches log the same screen name and pass "Bookmark" as the
                // second argument to the detail fragment.
                notifyFragmentAdded(PepzinePostDetailFragment.newInstance(post, "Bookmark", null, null, null));
            } else {
                if (AuthSharedPrefs.isPremiumOrPepqueen) {
                    tracker.setCurrentScreen(getActivity(), "Pepzine Post - " + post.getTitle());
                    notifyFragmentAdded(PepzinePostDetailFragment.newInstance(post, "Bookmark", null, null, null));
                } else {
                    showPremiumContentDialog();
                }
            }
        } else {
            tracker.setCurrentScreen(getActivity(), "Pepzine Post - " + post.getTitle());
            notifyFragmentAdded(PepzinePostDetailFragment.newInstance(post, "Bookmark", null, null, null));
        }
    }

    private void sendGetBookmarksRequest() {
        // The loading message is hidden either in onResponse, when an activity is still attached,
        // or in onFailure.
        showMessage(getTranslation("pepzine_please_wait"));

        Call<ResponseModel<ArrayList<Post>>> getBookmarksCall = newDataSource.getBookmarks();
        getBookmarksCall.enqueue(new Callback<ResponseModel<ArrayList<Post>>>() {
            @Override
            public void onResponse(Call<ResponseModel<ArrayList<Post>>> call, Response<ResponseModel<ArrayList<Post>>> response) {
                // With no activity attached, the response is ignored completely, including
                // hideLoading.
                if (getActivity() != null) {
                    // An unsuccessful HTTP response leaves the lists and views as they were and
                    // only hides the loading message.
                    if (response.isSuccessful()) {
                        ArrayList<Post> posts = response.body().getData();
                        if (posts != null && !posts.isEmpty()) {
                            llContent.setVisibility(View.VISIBLE);
                            llEmptyState.setVisibility(View.GONE);

                            Iterator<Post> iterator = posts.iterator();
                            while (iterator.hasNext()) {
                                // Removal goes through the iterator so that the list can change
                                // during the loop without a ConcurrentModificationException.
                                if (!iterator.next().isValidPostForAge(authPrefs.getCurrentUser())) {
                                    iterator.remove();
                                }
                            }

                            // addAll appends and does not clear first, so the lists are expected
                            // to be empty when the response arrives.
                            mPosts.addAll(posts);
                            try {
                                // The catch sits outside the loop, so if one clone fails, the
                                // posts after it are missing from mClonePosts while still in
                                // mPosts.
                                for (Post post : mPosts) {
                                    mClonePosts.add((Post) post.clone());
                                }
                            } catch (CloneNotSupportedException e) {
                                e.printStackTrace();
                            }

                            mArticleVerticalListAdapter.notifyDataSetChanged();
                        } else {
                            llContent.setVisibility(View.GONE);
                            llEmptyState.setVisibility(View.VISIBLE);
                        }
                    }
                    hideLoading();
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<ArrayList<Post>>> call, Throwable t) {
                // On a network failure both lists stay empty and only the loading message goes
                // away.
                hideLoading();
            }
        });
    }

    @Override
    public String getScreenName() {
        return "PepzineBookmark";
    }

    private void showPremiumContentDialog() {
        // With no activity cached, a locked premium post simply does nothing on tap.
        if (mActivity != null) {
            PremiumContentDialog dialog = new PremiumContentDialog();
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            dialog.init(translatePrefs, authPrefs, false, false);
            // Taps inside the dialog are logged as an analytics event.
            dialog.setListener(() -> tracker.logEvent("PepzinePremiumContentClick", null));
            dialog.showDialog(mActivity);
        }
    }

    @Override
    public void onClick(View v) {
        // Views are compared by reference to the bound fields, so a click from any other view is
        // ignored.
        if (v == ibBack) {
            getMainActivity().popFragments(1);
        } else if (v == ivCloseSearch) {
            clearSearch();
        }
    }
}
