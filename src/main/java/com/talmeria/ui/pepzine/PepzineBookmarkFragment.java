/*
 * Shows the user's bookmarked posts in a two-column grid with a local, case-insensitive title
 * search. onCreate creates both lists and starts loadBookmarks before the view exists;
 * onViewCreated builds the adapter over filteredPosts, and the network callback later fills that
 * list and refreshes the adapter. Loaded posts are first filtered by age and pregnancy, then
 * appended to filteredPosts and cloned into originalPosts, which serves as the full set each
 * search starts from. Tapping a post opens its detail screen, or a premium dialog for unpaid users
 * on premium posts.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talmeria.R;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Post;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.databinding.SearchBaseBinding;
import com.talmeria.helpers.PaywallManager;
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.dialogs.PremiumContentDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PepzineBookmarkFragment extends BaseFragment<SearchBaseBinding> implements View.OnClickListener {


    TalmeriaNewDataSource dataSource;

    AuthSharedPrefs authSharedPrefs;


    private BaseActivity activity;
    private Context context;

    /**
     * filteredPosts is the very list handed to the adapter, so it is only ever cleared and
     * refilled, never reassigned; originalPosts holds the clones each search rebuilds from.
     */
    private List<Post> filteredPosts, originalPosts;
    private PepzineAdapter adapter;


    public static PepzineBookmarkFragment newInstance() {
        Bundle args = new Bundle();
        PepzineBookmarkFragment fragment = new PepzineBookmarkFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private PepzineAdapter.OnItemClickListener itemClickListener = new PepzineAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(Post event) {
            openPost(event);
        }
    };

    /**
     * Free posts always open; premium posts open only for paid users and show the premium dialog
     * otherwise. Both opening paths record the screen name with the post title and push the detail
     * fragment with "Bookmark" as its source.
     */
    private void openPost(Post post) {
        if (post.isPremium()) {
            if (authPrefs.getCurrentUser().isPaidUser()) {
                tracker.setCurrentScreen(getActivity(), "Pepzine Post - " + post.getTitle());
                notifyFragmentAdded(PepzinePostDetailFragment.newInstance(post, "Bookmark", null, null, null));
            } else {
                showPremiumDialog();
            }
        } else {
            tracker.setCurrentScreen(getActivity(), "Pepzine Post - " + post.getTitle());
            notifyFragmentAdded(PepzinePostDetailFragment.newInstance(post, "Bookmark", null, null, null));
        }

    }

    private void loadBookmarks() {
        // The wait message is cleared by hideLoading on failure, and on a response only when the
        // fragment is still attached to an activity.
        showMessage(getTranslation("pepzine_please_wait"));
        dataSource.getBookmarks()
                .enqueue(new Callback<ResponseModel<ArrayList<Post>>>() {
                    @Override
                    public void onFailure(Call<ResponseModel<ArrayList<Post>>> call, Throwable t) {
                        hideLoading();
                    }


                    @Override
                    public void onResponse(Call<ResponseModel<ArrayList<Post>>> call, Response<ResponseModel<ArrayList<Post>>> response) {
                        // Skips all view work once the fragment is detached, since binding2 and
                        // the adapter belong to its view.
                        if (getActivity() != null) {
                            if (response.isSuccessful()) {
                                // A successful response is taken to have a body; a null body would
                                // throw here.
                                ArrayList<Post> posts = response.body().getData();
                                if (posts != null && !posts.isEmpty()) {
                                    // A non-empty result shows emptyLayout and hides resultLayout;
                                    // an empty or null list does the reverse in the else branch.
                                    binding2.emptyLayout.setVisibility(View.VISIBLE);
                                    binding2.resultLayout.setVisibility(View.GONE);

                                    // Drop posts not suitable for the user's age or pregnancy state.
                                    for (Iterator<Post> iterator = posts.iterator(); iterator.hasNext(); ) {
                                        Post model = iterator.next();
                                        // && binds tighter than ||, so a post is dropped if it
                                        // fails the age check, or if it is pregnancy content and
                                        // the user is not pregnant.
                                        if (!model.isValidPostForAge(authSharedPrefs.getCurrentUser()) ||
                                                !authPrefs.getCurrentUser().isPregnant() && model.isIs_pregnancy()) {
                                            iterator.remove();
                                        }
                                    }

                                    // Posts are appended to the adapter's list rather than
                                    // replacing it.
                                    filteredPosts.addAll(posts);

                                    try {
                                        for (Post p : filteredPosts) {
                                            // If clone throws, the loop stops and later posts are
                                            // missing from originalPosts, so a search or reset
                                            // would no longer show them.
                                            originalPosts.add((Post) p.clone());
                                        }
                                    } catch (CloneNotSupportedException e) {
                                        e.printStackTrace();
                                    }

                                    adapter.notifyDataSetChanged();
                                } else {
                                    binding2.emptyLayout.setVisibility(View.GONE);
                                    binding2.resultLayout.setVisibility(View.VISIBLE);


                                }
                            }
                            hideLoading();
                        }

                    }
                });
    }

    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            String query = s.toString();

            // Any non-empty text filters; clearing the field restores the full list.
            if (!TextUtils.isEmpty(query)) {
                filterPosts(query);
            } else {
                resetSearch();
            }


        }
    };

    private void resetSearch() {
        // The watcher is detached around setText("") so that clearing the field does not fire
        // afterTextChanged and call resetSearch again.
        binding2.searchInput.removeTextChangedListener(searchWatcher);
        binding2.searchInput.setText("");
        binding2.searchInput.addTextChangedListener(searchWatcher);

        binding2.resultLayout.setVisibility(View.GONE);
        binding2.resultList.setVisibility(View.VISIBLE);

        // Refills the shared list in place from the unfiltered baseline.
        filteredPosts.clear();
        filteredPosts.addAll(originalPosts);
        adapter.notifyDataSetChanged();
    }

    private void filterPosts(String query) {
        // Each search starts from the full baseline, so deleting characters widens the result
        // again instead of filtering an already narrowed list.
        filteredPosts.clear();
        filteredPosts.addAll(originalPosts);

        for (Iterator<Post> iterator = filteredPosts.iterator(); iterator.hasNext(); ) {
            Post p = iterator.next();
            // Case-insensitive substring match on the title: "SLEEP" keeps "Baby sleep tips",
            // while a title without that text is removed.
            if (!p.getTitle().toLowerCase().contains(query.toLowerCase())) {
                iterator.remove();
            }

        }

        adapter.notifyDataSetChanged();

        // With no matches, resultLayout replaces the list.
        if (filteredPosts.isEmpty()) {
            binding2.resultLayout.setVisibility(View.VISIBLE);
            binding2.resultList.setVisibility(View.GONE);
        } else {
            binding2.resultLayout.setVisibility(View.GONE);
            binding2.resultList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pepzine_bookmarks;
    }

    private void showPremiumDialog() {
        // activity is set in onCreate; the dialog is shown only while it is non-null.
        if (activity != null) {
            PremiumContentDialog dialog = new PremiumContentDialog();
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            dialog.init(translatePrefs, this.authPrefs, false, false);
            dialog.setListener(new PremiumContentDialog.PremiumContentDialogListener() {
                @Override
                public void onPremiumClick() {
                    PaywallManager.getInstance().showPaywallFor("PepzinePremiumContentClick");
                }
            });

            dialog.showDialog(activity);
        }


    }


    @Override
    public void onClick(View v) {
        // clearButton hands page index 1 to the base class; searchIcon clears the query and
        // restores all bookmarks.
        if (v == binding2.clearButton) {
            onPageIndexChanged(1);
        } else if (v == binding2.searchIcon) {
            resetSearch();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = (BaseActivity) getActivity();
        context = getContext();

        filteredPosts = new ArrayList<>();
        originalPosts = new ArrayList<>();


        // The request starts before the view exists; its callback touches binding2 and the
        // adapter, which onViewCreated sets up.
        loadBookmarks();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        notifyRetainState();

        binding2.clearButton.setOnClickListener(this);
        binding2.searchIcon.setOnClickListener(this);
        binding2.searchInput.addTextChangedListener(searchWatcher);

        // Two columns, scrolling vertically.
        final GridLayoutManager layoutManager = new GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false);

        // The adapter receives filteredPosts itself, so notifyDataSetChanged after in-place edits
        // is enough to update the grid.
        adapter = new PepzineAdapter(getContext(), filteredPosts, itemClickListener, translatePrefs, authPrefs);

        binding2.resultList.setLayoutManager(layoutManager);
        binding2.resultList.setAdapter(adapter);


    }

    @Override
    public String getScreenName() {
        return "PepzineBookmark";
    }
}
