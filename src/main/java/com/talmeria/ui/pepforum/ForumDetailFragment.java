/*
 * Shows one forum post with its comments, survey options and bottom comment bar, and sends the
 * user's actions on it to the server. onViewCreated wires the views, reads the post id, target
 * comment id and color from the arguments, and calls loadPostDetail. That call binds the post and
 * fills the adapter with the post's messages. loadComments then fetches pages of 10 when the
 * scroll view reaches its end or the sort changes. Retrofit callbacks update the shared fields
 * post, page and hasMoreComments and the adapter. CommentListener and its menu listeners call the
 * package-private methods here.
 */
package com.talmeria.ui.pepforum;

import admost.sdk.base.AdMost;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.talmeria.R;
import com.talmeria.databinding.SearchLayoutBinding;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.BaseModel;
import com.talmeria.data.model.CommentQuery;
import com.talmeria.data.model.ForumMessage;
import com.talmeria.data.model.PepForumCategory;
import com.talmeria.data.model.PepForumPost;
import com.talmeria.data.model.PepForumSurveyOption;
import com.talmeria.data.model.Post;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.enums.PepPersona;
import com.talmeria.enums.PostCategory;
import com.talmeria.helpers.AdManager;
import com.talmeria.helpers.PaywallManager;
import com.talmeria.helpers.ScreenIds;
import com.talmeria.helpers.ViewBitmapUtils;
import com.talmeria.ui.widgets.ViewUtils;
import com.talmeria.mvp.MvpView;
import com.talmeria.time.DateUtils;
import com.talmeria.ui.AppUtils;
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.dialogs.PremiumContentDialog;
import com.talmeria.ui.dialogs.ReportedDialog;
import com.talmeria.ui.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click, scroll, survey-option and spinner listener. onClick and onScrollChange
 * tell events apart by comparing the view or the offsets against binding fields.
 */
public class ForumDetailFragment extends BaseFragment<SearchLayoutBinding>
        implements View.OnClickListener, NestedScrollView.OnScrollChangeListener, SurveyOptionView.SurveyOptionListener,
        AdapterView.OnItemSelectedListener {
    /**
     * The hosting activity, stored in onCreate. Dialogs from later network callbacks are shown
     * only when it is non-null, and some click paths cast it to MainActivity.
     */
    private BaseActivity mainActivity;
    /**
     * Placeholder bound over historyLayout in onViewCreated. loadPostDetail hides it on success
     * and on failure.
     */
    private SkeletonScreen skeletonScreen;
    /**
     * Banner zone key chosen in loadAdBanner. onPause, onResume and onDestroy pass it to the ad
     * manager. It stays empty for paid users, who get no banner.
     */
    private String adKey = "";
    /**
     * Refilled from the server each time the category picker opens. It is cleared first, so
     * repeated opens do not duplicate entries.
     */
    private ArrayList<PepForumCategory> categories = new ArrayList<>();
    /**
     * Category picked last in the picker. It is sent to the server at once through changeCategory.
     */
    private int selectedCategoryId = 0;
    /**
     * Comment or reply to scroll to, read from the arguments in onViewCreated. It is sent with the
     * detail request and searched for among the loaded messages and their replies.
     */
    private Integer targetCommentId;
    /**
     * Post from the last successful detail response. It is null until then, so click handlers
     * check it before acting on it.
     */
    PepForumPost post;
    /**
     * Set once the detail has loaded. loadComments ignores responses until then, because appending
     * needs the post's author id and anonymity flag.
     */
    private boolean postLoaded;
    /**
     * One-based page number for loadComments. It is reset to 1 on a sort change or a block, and
     * incremented when the scroll view reaches its end.
     */
    private int page = 1;
    /**
     * Package-visible so the own-message menu listeners can remove rows from it directly after a
     * delete.
     */
    ForumMessageAdapter commentAdapter;
    /**
     * Gate for the next page. It is set when messages arrive, and cleared when a page request is
     * sent or a page comes back empty, so one scroll to the end sends at most one request.
     */
    private boolean hasMoreComments = false;
    private PostLoadListener postListener;
    /**
     * Spinner titles, filled in onViewCreated in the same order as sortQueries, so a selected
     * position maps straight to its query.
     */
    private String[] sortTitles = new String[3];
    private ArrayList<CommentQuery> sortQueries = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * API sort key sent with each page request. The spinner sets it to date, like or reply.
     */
    private String sortKey = "date";
    /**
     * Makes the bottom-seen analytics event fire at most once per fragment instance.
     */
    private boolean bottomSeenLogged;
    /**
     * Whether the bottom comment bar is slid in. onScrollChange flips it so each slide animation
     * starts only when the scroll direction changes.
     */
    boolean bottomBarVisible = true;
    InputMethodManager inputMethodManager;
    /**
     * True while the input is answering a comment. The send button then calls sendReply with
     * replyMessageId instead of sendComment.
     */
    boolean replyMode = false;
    /**
     * Id of the comment being answered, set by CommentListener.onReplyClick and sent as the parent
     * by sendReply.
     */
    int replyMessageId;
    /**
     * Copy of the input text kept by commentWatcher. sendComment and sendReply post this value,
     * and the send button checks its length.
     */
    private String commentText = "";
    /**
     * Color resource id from the arguments. bindPost passes it to getColor, and it is 0 until the
     * arguments are read.
     */
    private int highlightColor = 0;
    /**
     * Adapter positions of the comment and reply to highlight, found in loadPostDetail. A value of
     * -1 means no target was found.
     */
    private int highlightIndex = -1;
    private int highlightReplyIndex = -1;
    private boolean loginPending;
    /**
     * Survey option views in the order of the post's options. answerSurvey matches result c to
     * view c.
     */
    private ArrayList<SurveyOptionView> surveyOptionViews = new ArrayList<>();

    /**
     * Package-visible so CommentListener and its menu listeners can reach the current user,
     * translations and network calls through the fragment.
     */
    TalmeriaNewDataSource dataSource;
    private int postId;
    AuthSharedPrefs authSharedPrefs;
    TranslateSharedPref translations;

    private AdManager.InterstitialListener adListener = new AdManager.InterstitialListener() {
        @Override
        public void onReady() {
        }

        @Override
        public void onAdClosed() {
        }
    };

    /**
     * Shows a ready interstitial through handleLoggedIn. Otherwise it starts loading one with
     * adListener, but only while attached to an activity.
     */
    private void ensureLoggedIn() {
        AdManager adManager = AdManager.getInstance();
        if (adManager.isInterstitialReadyToShow()) {
            handleLoggedIn();
        } else {
            if (getActivity() != null) adManager.loadInterstitial(getActivity(), adListener, true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pep_forum_post_detail;
    }

    /**
     * Builds the fragment with its arguments. The comment id is stored only when given, so callers
     * pass null to open the post without a target.
     */
    public static ForumDetailFragment newInstance(int forumId, int color, Integer targetCommentId) {
        ForumDetailFragment frag = new ForumDetailFragment();
        Bundle args = new Bundle();
        args.putInt("extra_post_id", forumId);
        args.putInt("extra_color", color);
        if (targetCommentId != null) {
            args.putInt("extra_comment_id", targetCommentId);
        }
        frag.setArguments(args);
        frag.setArguments(args);
        return frag;
    }

    /**
     * Sends the new category id for postId to the server.
     */
    private void changeCategory(int target) {
        dataSource.changeCategory(postId, target).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                if (response.isSuccessful()) {

                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
            }
        });
    }

    /**
     * Slides the bottom bar back in once the visible bottom of the scroll view has passed the end
     * of the content. That end is the empty text when there are no comments, or else the comment
     * header.
     */
    private void showBottomBarIfAtEnd() {
        int surplus = 0;
        if (binding.emptyText != null && binding.headerLayout != null) {
            if (binding.emptyText.getVisibility() == View.VISIBLE) {
                // surplus is how far the element's bottom lies below the visible bottom. For
                // example, bottom 1800 with view height 1200 and scrollY 700 gives 1800 - 1900 =
                // -100, so the bar is shown.
                surplus = binding.emptyText.getBottom() - (binding.scrollContent.getHeight() + binding.scrollContent.getScrollY());
            } else if (binding.headerLayout.getVisibility() == View.VISIBLE) {
                surplus = binding.headerLayout.getBottom() - (binding.scrollContent.getHeight() + binding.scrollContent.getScrollY());
            }
            if (surplus <= 0) {
                binding.priceLayout.animate().translationY(0).setDuration(500).start();
            }
        }
    }

    /**
     * Paid users get no banner, and searchBar is hidden for them. Everyone else gets a banner for
     * the forum-detail zone added to loadingContainer, or searchBar is hidden when no banner view
     * comes back.
     */
    private void loadAdBanner() {

        if (authSharedPrefs.getCurrentUser().isPaidUser()) {
            binding.searchBar.setVisibility(View.GONE);
            return;
        }
        adKey = AppUtils.getBannerZone(ScreenIds.ScreenType.FORUM_DETAIL.getType(), authPrefs);
        // The banner is created with the ad SDK's current activity, and its view is then placed in
        // this fragment's layout.
        View bannerView = AdManager.getInstance().loadBanner(AdMost.getInstance().getActivity(), adKey, "FORUM_DETAIL-First");
        if (bannerView != null) {
            bannerView.setTag("flAdBanner");
            // A view can have only one parent, and a reused banner may still sit in an earlier
            // layout, so it is detached before being added here.
            if (bannerView.getParent() != null) {
                ((ViewGroup) bannerView.getParent()).removeView(bannerView);
            }
            if (bannerView.getParent() instanceof ViewGroup) {
                ((ViewGroup) bannerView.getParent()).removeAllViews();
            }
            binding.loadingContainer.addView(bannerView);
        } else {
            binding.searchBar.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the like icon (menuIcon) and the bookmark icon (sortIcon) from the post's flags. It is
     * called after binding and after each successful like or bookmark change.
     */
    private void updateLikeBookmarkIcons() {
        if (binding.menuIcon != null) {
            if (post.isIs_liked()) {
                binding.menuIcon.setImageResource(R.drawable.ic_liked);
            } else {
                binding.menuIcon.setImageResource(R.drawable.ic_like);
            }
        }
        if (binding.sortIcon != null) {
            if (post.isIs_bookmarked()) {
                binding.sortIcon.setImageResource(R.drawable.ic_bookmarked);
            } else {
                binding.sortIcon.setImageResource(R.drawable.ic_bookmark_fill);
            }
        }
    }

    /**
     * Renders the post card to a PNG in the app's external cache. It then opens a share chooser
     * with that image as the stream and a store link plus the post title as text.
     */
    private void shareForumImage() {
        // The card background is set to one color just for the capture and to another color
        // afterwards.
        binding.searchCard.setBackgroundColor(requireContext().getResources().getColor(R.color.pepzineStoryBackgroundColor));
        Bitmap bitmap = ViewBitmapUtils.captureView(binding.searchCard);
        // Without a captured image nothing is shared, and the method stops before writing any
        // file.
        if (bitmap == null) return;
        File talmeriaSharedFolder = new File(requireContext().getExternalCacheDir(), "talmeria/");
        talmeriaSharedFolder.mkdirs();
        // The file name is fixed, so each share overwrites the previous image.
        File talmeriaStoreImage = new File(talmeriaSharedFolder, "advice_story.png");
        try {
            FileOutputStream out = new FileOutputStream(talmeriaStoreImage);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        binding.searchCard.setBackgroundColor(requireContext().getResources().getColor(R.color.pepforumStoryBackground));
        StringBuilder linkToStore = new StringBuilder();
        // The debug suffix is removed from the package name so the link points at the release
        // listing.
        String appPackageName = getContext().getApplicationContext().getPackageName().replace(".debug", "");
        String playStoreAppURL = "http://play.google.com/store/apps/details?id=" + appPackageName;
        String appGallery = "https://appgallery.cloud.huawei.com/marketshare/app/YOUR_APP_ID";

        //        HMS
        if (AppUtils.isHuaweiDevice())
            linkToStore.append(appGallery);
        else
            linkToStore.append(playStoreAppURL);

        // The image goes out as a FileProvider content URI with read permission granted, because a
        // receiving app cannot open a raw path in this app's storage.
        Uri storeUri = FileProvider.getUriForFile(requireContext(),
                "com.talmeria.fileprovider", talmeriaStoreImage);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.putExtra(Intent.EXTRA_STREAM, storeUri);
        // The title is appended after a blank line when present; an empty or null title leaves
        // only the link.
        if (!TextUtils.isEmpty(post.getTitle())) {
            linkToStore.append("\n").append("\n").append(post.getTitle());
        }
        share.putExtra(Intent.EXTRA_TEXT, linkToStore.toString());
        share.setType("image/png");
        requireContext().startActivity(Intent.createChooser(share, "Share with"));
    }

    /**
     * Loads the category list, then shows the picker with the current category marked. A pick
     * stores selectedCategoryId and sends it with changeCategory.
     */
    private void showCategoryDialog(int categoryId) {
        categories.clear();
        dataSource.getForumCategories().enqueue(new Callback<ResponseModel<ArrayList<PepForumCategory>>>() {
            @Override
            public void onResponse(Call<ResponseModel<ArrayList<PepForumCategory>>> call, Response<ResponseModel<ArrayList<PepForumCategory>>> response) {
                // A non-2xx response shows nothing. A 2xx response with no body still shows the
                // picker, but with the empty list left by the clear above.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        categories.addAll(response.body().getData());
                    }
                    if (mainActivity != null) {
                        SelectCategoryDialog dialog = new SelectCategoryDialog();
                        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                        dialog.setDependencies(translations, authSharedPrefs, requireContext());
                        dialog.setCategories(categories, false, categoryId);
                        dialog.setOnCategorySelectedListener(new SelectCategoryDialog.OnCategorySelectedListener() {
                            @Override
                            public void onCategorySelected(PepForumCategory category) {
                                selectedCategoryId = category.getId();
                                changeCategory(selectedCategoryId);
                            }
                        });
                        dialog.showDialog(mainActivity);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<ArrayList<PepForumCategory>>> call, Throwable t) {
            }
        });

    }

    private void handleLoggedIn() {
        AdManager adManager = AdManager.getInstance();
        if (adManager.isInterstitialReadyToShow()) {
            adManager.showInterstitial("PepforumPostDetail");
            loginPending = true;
        }
    }

    /**
     * Fills the header from the post: type label, verified mark, title, author or anonymous label,
     * formatted date, premium badge row, detail text, like count and survey options. It returns
     * early when the view is gone, because the detail response can arrive after the view was
     * destroyed.
     */
    private void bindPost(PepForumPost post) {
        if (binding == null || binding.searchCard == null) {
            return;
        }
        try {
            // highlightColor is a resource id. An id that does not resolve makes getColor throw,
            // and the catch leaves the layout's background.
            binding.closeIcon.setBackgroundColor(mainActivity.getResources().getColor(highlightColor));
        } catch (Exception ignored) {
        }
        if (post != null && binding.countText != null) {
            // Only types known to PostCategory get a label. Other types keep the layout's text.
            if (PostCategory.getByApiQuery(post.getType()) != null) {
                if (post.getType().equals(PostCategory.ADMISSION.getmApiQuery()))
                    binding.countText.setText(translations.getString("pepforum_create_topic_admission_text"));
                else if (post.getType().equals(PostCategory.SURVEY.getmApiQuery()))
                    binding.countText.setText(translations.getString("pepforum_create_topic_survey_options_title"));
                else if (post.getType().equals(PostCategory.QUESTION.getmApiQuery()))
                    binding.countText.setText(translations.getString("pepforum_create_topic_questions_text"));
            }
            if (post.isUser_is_verified()) binding.micIcon.setVisibility(View.VISIBLE);
            else binding.micIcon.setVisibility(View.GONE);
            binding.priceText.setText(post.getTitle());
            // The persona icon is shown only for premium authors whose avatar name matches a known
            // persona.
            PepPersona persona = PepPersona.getByName(post.getUser_avatar());
            if (persona != null && post.isUser_is_premium()) {
                binding.filterIcon.setImageResource(persona.getIconDrawable());
            }
            if (this.post.getIs_anonymous()) {
                binding.dateText.setText(translations.getString("anonymous_user"));
            } else {
                binding.dateText.setText(post.getUser_name());
            }
            try {
                // A created_at that does not match the pattern throws ParseException. The
                // exception is printed and the date view keeps its old text.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                Date date = formatter.parse(post.getCreated_at());
                if (date != null && getContext() != null) {
                    binding.statusText.setText(DateUtils.formatDate(requireContext(), date));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The badge row appears for premium authors who are not verified. Verified authors
            // show the verified mark instead.
            if (post.isUser_is_premium() && !post.isUser_is_verified()) {
                binding.suggestionLayout.setVisibility(View.VISIBLE);
            } else {
                binding.suggestionLayout.setVisibility(View.GONE);
            }
            binding.subtitleText.setText(post.getDetail());
            binding.emptyHint.setText("" + this.post.getLike_count());
            updateLikeBookmarkIcons();

            // This runs again each time the view is created, often on the root view BaseFragment
            // kept, so the options of an earlier run are cleared from the layout and list first.
            binding.filterLayout.removeAllViews();
            surveyOptionViews.clear();
            for (PepForumSurveyOption option : this.post.getSurvey_options()) {
                addSurveyOption(option);
            }
        }

    }

    /**
     * Adds one option view both to the options layout and to surveyOptionViews, keeping the two in
     * the post's option order. Whether the post was already answered is passed to the view.
     */
    public void addSurveyOption(PepForumSurveyOption option) {
        SurveyOptionView surveyOptionView = new SurveyOptionView(requireContext(), null, option, post.isIs_answered());
        surveyOptionView.setMCallback(this);
        surveyOptionView.setSharedPrefs(translations);
        binding.filterLayout.addView(surveyOptionView);
        surveyOptionViews.add(surveyOptionView);
    }

    @Override
    public void onOptionSelected(PepForumSurveyOption option) {
        answerSurvey(option);
    }

    /**
     * Sends the chosen option and, on success, shows the returned results. Result c goes to view
     * c, so the server's options must come back in the order the views were added.
     */
    private void answerSurvey(PepForumSurveyOption option) {
        dataSource.answerSurvey(postId, option.getId()).enqueue(new Callback<ResponseModel<PepForumPost>>() {
            @Override
            public void onResponse(Call<ResponseModel<PepForumPost>> call, Response<ResponseModel<PepForumPost>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    for (int c = 0; c < response.body().getData().getSurvey_options().size(); c++) {
                        surveyOptionViews.get(c).displayResult(response.body().getData().getSurvey_options().get(c));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<PepForumPost>> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches the post with the target comment id, binds it, and fills the adapter with its
     * messages. With messages, the list and sort bar are shown and paging is enabled. With none,
     * the empty state is shown. The target search sets highlightIndex, and also
     * highlightReplyIndex when a reply matches. The delayed runnable in onViewCreated reads both
     * to scroll and flash the row.
     */
    private void loadPostDetail() {
        dataSource.getForumPost(postId, targetCommentId).enqueue(new Callback<ResponseModel<PepForumPost>>() {
            @Override
            public void onFailure(Call<ResponseModel<PepForumPost>> call, Throwable t) {
                // On failure the placeholder is hidden so the screen does not stay in its loading
                // state.
                skeletonScreen.hide();
            }

            @Override
            public void onResponse(Call<ResponseModel<PepForumPost>> call, Response<ResponseModel<PepForumPost>> response) {
                if (response.isSuccessful()) {
                    post = response.body().getData();
                    postLoaded = true;
                    bindPost(post);
                    if (post.getMessages().size() > 0) {
                        if (binding.headerLayout != null) {
                            binding.headerLayout.setVisibility(View.VISIBLE);
                            binding.backIcon.setVisibility(View.GONE);
                            binding.emptyText.setVisibility(View.GONE);
                            // The adapter is cleared before appending, so a reload does not repeat
                            // messages already shown.
                            commentAdapter.clearMessages();
                            commentAdapter.appendMessages(post.getMessages(), post.getUser_id(), post.getIs_anonymous());
                            // page is still 1 here. The first scroll to the end therefore raises
                            // it to 2 and asks loadComments for the second page of 10.
                            hasMoreComments = true;
                            binding.tabsLayout.setVisibility(View.VISIBLE);
                            binding.titleLabel.setText(String.valueOf(response.body().getData().getComment_count()));
                        }
                        if (targetCommentId != -1) {
                            messagesLoop:
                            for (int a = 0; a <= post.getMessages().size() - 1; a++) {
                                if (targetCommentId == post.getMessages().get(a).getId()) {
                                    highlightIndex = a;
                                }
                                for (int b = 0; b <= post.getMessages().get(a).getReplies().size() - 1; b++) {
                                    if (targetCommentId == post.getMessages().get(a).getReplies().get(b).getId()) {
                                        highlightIndex = a;
                                        highlightReplyIndex = b;
                                        commentAdapter.replyIndex = highlightReplyIndex;
                                        commentAdapter.replyId = post.getMessages().get(a).getReplies().get(b).getId();
                                        break messagesLoop;
                                    }
                                }

                            }
                        }
                    } else {
                        // With no messages, the list and sort bar are hidden and the empty text
                        // and backIcon are shown instead.
                        if (binding.headerLayout != null) {
                            binding.tabsLayout.setVisibility(View.GONE);
                            binding.headerLayout.setVisibility(View.GONE);
                            binding.backIcon.setVisibility(View.VISIBLE);
                            binding.emptyText.setVisibility(View.VISIBLE);
                        }
                    }
                    commentAdapter.notifyDataSetChanged();
                    skeletonScreen.hide();
                }
            }
        });
    }

    /**
     * Requests page `page` with the current sort key and a page size of 10, and appends what comes
     * back. Responses are ignored until the post has loaded. A non-empty page keeps paging
     * enabled, and an empty page turns it off, so later scrolls to the end send nothing.
     */
    private void loadComments() {
        dataSource.getForumComments(postId, page, sortKey, 10).enqueue(new Callback<ResponseModel<ArrayList<ForumMessage>>>() {
            @Override
            public void onResponse(Call<ResponseModel<ArrayList<ForumMessage>>> call, Response<ResponseModel<ArrayList<ForumMessage>>> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null && postLoaded) {
                        if (!(response.body().getData().isEmpty()) && response.body().getData().size() >= 1) {
                            // Page 1 replaces the first page that the post detail may have shown
                            // since this request was sent, as when a view that came back reloads.
                            if (page == 1) commentAdapter.clearMessages();
                            commentAdapter.appendMessages(response.body().getData(), post.getUser_id(), post.getIs_anonymous());
                            hasMoreComments = true;
                        } else {
                            hasMoreComments = false;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<ArrayList<ForumMessage>>> call, Throwable t) {
            }
        });
    }

    /**
     * Logs the content-seen event once: the first time the visible bottom reaches the bottom of
     * searchBar after the post has loaded. Until then each scroll recomputes the surplus.
     */
    public void logContentSeenAtBottom() {
        if (!bottomSeenLogged) {
            if (binding.searchBar == null) return;
            int surplus = binding.searchBar.getBottom() - (binding.scrollContent.getHeight() + binding.scrollContent.getScrollY());
            if (surplus <= 0 && post != null) {
                bottomSeenLogged = true;
                Bundle bundle = new Bundle();
                bundle.putInt("Content", postId);
                // The event carries the post id under the Content key.
                tracker.logEvent("PepforumContentSeenBottom", bundle);
            }
        }
    }

    /**
     * Reports a comment or reply by id. On success it shows the reported dialog in its comment
     * mode (true); reportForum uses false for the whole post.
     */
    final void reportComment(ForumMessage message) {
        dataSource.reportForumMessage(message.getId()).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                if (response.isSuccessful()) {
                    if (mainActivity != null) {
                        ReportedDialog dialog = new ReportedDialog();
                        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.FullWidthDialog);
                        dialog.init(translatePrefs, authPrefs, true);
                        dialog.setListener(new ReportedDialog.ReportedDialogListener() {
                        });
                        dialog.showDialog(mainActivity);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
            }
        });
    }

    /**
     * Deletes a comment or reply on the server and shows a success message. The menu listeners
     * update the adapter themselves without waiting for this response.
     */
    final void deleteComment(ForumMessage message) {
        dataSource.deleteForumComment(message.getId()).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                if (response.isSuccessful()) {
                    showStatus(MvpView.MessageType.SUCCESS, translations.getString("comment_deleted_text"));
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
            }
        });
    }

    /**
     * Blocks a user and, on success, shows a confirmation and sets PepForumFragment.refreshNeeded.
     * With reloadDetail, the adapter is emptied and comments reload from page 1. Without it, as
     * when blocking the post's author, onPageIndexChanged(1) is called instead.
     */
    final void blockUser(String userId, boolean reloadDetail) {
        dataSource.blockUser(userId).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                if (response.isSuccessful()) {
                    showDialog(null, translatePrefs.getString("user_blocked_message"));
                    if (reloadDetail) {
                        commentAdapter.clearMessages();
                        page = 1;
                        loadComments();
                    } else {
                        onPageIndexChanged(1);
                    }
                    PepForumFragment.refreshNeeded = true;
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
            }
        });
    }

    /**
     * Reports the whole post and shows the reported dialog in its post mode (false).
     */
    private void reportForum() {
        dataSource.reportForum(postId).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                if (response.isSuccessful()) {
                    if (mainActivity != null) {
                        ReportedDialog dialog = new ReportedDialog();
                        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.FullWidthDialog);
                        dialog.init(translatePrefs, authPrefs, false);
                        dialog.setListener(new ReportedDialog.ReportedDialogListener() {
                        });
                        dialog.showDialog(mainActivity);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
            }
        });
    }

    /**
     * Deletes the post. On success postListener, if set, receives the current post before
     * onPageIndexChanged(1) is called.
     */
    private void deleteForum() {
        dataSource.deleteForum(this.postId).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                if (response.isSuccessful()) {
                    if (postListener != null) {
                        postListener.onPostLoaded(post);
                    }
                    onPageIndexChanged(1);
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
            }
        });
    }

    /**
     * The like and bookmark calls change the local flag only after the server answers with
     * success, and then redraw both icons. A failed request leaves the flag and the icons as they
     * were.
     */
    private void likePost(int postId) {
        dataSource.likeForumPost(postId).enqueue(new Callback<ResponseModel<Post>>() {
            @Override
            public void onResponse(Call<ResponseModel<Post>> call, Response<ResponseModel<Post>> response) {
                if (response.isSuccessful()) {
                    post.setIs_liked(true);
                    updateLikeBookmarkIcons();
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<Post>> call, Throwable t) {
            }
        });
    }

    private void unlikePost(int postId) {
        dataSource.dislikeForumPost(postId).enqueue(new Callback<ResponseModel<Post>>() {
            @Override
            public void onResponse(Call<ResponseModel<Post>> call, Response<ResponseModel<Post>> response) {
                if (response.isSuccessful()) {
                    post.setIs_liked(false);
                    updateLikeBookmarkIcons();
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<Post>> call, Throwable t) {
            }
        });
    }

    private void addBookmark(int postId) {
        dataSource.addBookmarkForum(postId).enqueue(new Callback<ResponseModel<Post>>() {
            @Override
            public void onResponse(Call<ResponseModel<Post>> call, Response<ResponseModel<Post>> response) {
                if (response.isSuccessful()) {
                    post.setIs_bookmarked(true);
                    updateLikeBookmarkIcons();
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<Post>> call, Throwable t) {
            }
        });
    }

    private void removeBookmark(int postId) {
        dataSource.deleteBookmarkForum(postId).enqueue(new Callback<ResponseModel<Post>>() {
            @Override
            public void onResponse(Call<ResponseModel<Post>> call, Response<ResponseModel<Post>> response) {
                if (response.isSuccessful()) {
                    post.setIs_bookmarked(false);
                    updateLikeBookmarkIcons();
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<Post>> call, Throwable t) {
            }
        });
    }

    /**
     * Sends a dislike for a comment. Neither callback changes local state or the adapter.
     */
    public void dislikeComment(int commentId) {
        dataSource.disLikeForumComment(commentId).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {

            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {

            }
        });
    }

    /**
     * Sends a like for a comment. As with dislikeComment, the result is not reflected here.
     */
    public void likeComment(int commentId) {
        dataSource.likeForumComment(commentId).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
            }
        });
    }

    /**
     * Stores the listener that deleteForum calls with the current post after a successful delete.
     */
    public void setPostListener(PostLoadListener postListener) {
        this.postListener = postListener;
    }

    /**
     * Posts commentText as a reply to replyMessageId. On success the reply is added to the adapter
     * as a local message and the input is cleared. After any response, reply mode ends, the reply
     * bar hides and the keyboard closes. On failure only the send button is re-enabled, so reply
     * mode stays on.
     */
    private void sendReply() {
        dataSource.sendReplyForumMessage(replyMessageId, commentText).enqueue(new Callback<ResponseModel<Integer>>() {
            @Override
            public void onResponse(Call<ResponseModel<Integer>> call, Response<ResponseModel<Integer>> response) {
                if (response.isSuccessful()) {
                    String avatar = authSharedPrefs.getCurrentUser().getAvatar();
                    if (avatar == null)
                        avatar = "";
                    // The local copy takes the server's new id from the response and the current
                    // time in the pattern bindPost parses. Counts start at 0, the replies list
                    // starts empty, and the parent is replyMessageId.
                    commentAdapter.addReply(new ForumMessage(response.body().getData(), authSharedPrefs.getCurrentUser().getId(),
                            0, replyMessageId, commentText, 0,
                            DateTime.now().toString("yyyy-MM-dd HH:mm:ss"), 0, 0,
                            0, authSharedPrefs.getCurrentUser().getName(),
                            authSharedPrefs.getCurrentUser().isPaidUser(), false,
                            avatar, false, new ArrayList<>()));
                    if (binding.searchInput != null) {
                        binding.searchInput.setText("");
                    }
                }
                replyMode = false;
                binding.sortLayout.setVisibility(View.GONE);
                // Re-enables the send button that onClick disabled when the request was sent.
                binding.recentLayout.setEnabled(true);
                binding.sortLayout.setVisibility(View.GONE);
                inputMethodManager.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0);
            }

            @Override
            public void onFailure(Call<ResponseModel<Integer>> call, Throwable t) {
                if (binding.recentLayout != null) {
                    binding.recentLayout.setEnabled(true);
                }
            }
        });
    }

    /**
     * Posts commentText as a new top-level comment. On success the empty state is swapped for the
     * list if needed, the message is put first, and the input is cleared. The send button is
     * re-enabled after any response or failure.
     */
    private void sendComment() {
        if (post == null) return;
        dataSource.sendForumComment(post.getId(), commentText).enqueue(new Callback<ResponseModel<Integer>>() {
            @Override
            public void onResponse(Call<ResponseModel<Integer>> call, Response<ResponseModel<Integer>> response) {
                if (response.isSuccessful()) {
                    if (binding.headerLayout != null) {
                        if (binding.headerLayout.getVisibility() != View.VISIBLE) {
                            binding.headerLayout.setVisibility(View.VISIBLE);
                            binding.backIcon.setVisibility(View.GONE);
                            binding.emptyText.setVisibility(View.GONE);
                        }
                    }
                    String avatar = authSharedPrefs.getCurrentUser().getAvatar();
                    if (avatar == null)
                        avatar = "";
                    // The local copy is put first whatever the current sort, with a parent id of
                    // 0, where a reply carries replyMessageId.
                    commentAdapter.prependMessage(new ForumMessage(response.body().getData(), authSharedPrefs.getCurrentUser().getId(),
                            0, 0, commentText, 0,
                            DateTime.now().toString("yyyy-MM-dd HH:mm:ss"), 0, 0,
                            0, authSharedPrefs.getCurrentUser().getName(),
                            authSharedPrefs.getCurrentUser().isPaidUser(), false,
                            avatar, false, new ArrayList<>()));
                    commentAdapter.notifyDataSetChanged();
                    if (binding.searchInput != null) {
                        binding.searchInput.setText("");
                    }
                }
                if (binding.recentLayout != null) {
                    binding.recentLayout.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<Integer>> call, Throwable t) {
                if (binding.recentLayout != null) {
                    binding.recentLayout.setEnabled(true);
                }
            }
        });
    }

    /**
     * Keeps commentText in step with the input and dims the send button to half opacity while the
     * text is empty.
     */
    private TextWatcher commentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            commentText = editable.toString();
            if (commentText.length() > 0)
                binding.recentLayout.setAlpha((float) 1.0);
            else
                binding.recentLayout.setAlpha((float) 0.5);
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }
    };

    /**
     * Shown when the user may not comment. Its premium button opens the paywall under the comment
     * placement.
     */
    private void showPremiumDialog() {
        if (mainActivity != null) {
            PremiumContentDialog dialog = new PremiumContentDialog();
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.FullWidthDialog);
            dialog.init(translatePrefs, authPrefs, true, false);
            dialog.setListener(new PremiumContentDialog.PremiumContentDialogListener() {
                @Override
                public void onPremiumClick() {
                    PaywallManager.getInstance().showPaywallFor("PepzineComment");
                }
            });
            dialog.showDialog(mainActivity);
        }
    }

    /**
     * One listener shared with the adapter. It is created at field initialisation, so it exists
     * before onViewCreated passes it to a new adapter.
     */
    ForumMessageAdapter.ForumAdapterListener commentListener = new CommentListener(this);

    /**
     * Compares v against each wired view in turn, with separate if blocks rather than else-if.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.cameraIcon) {
            ((MainActivity) mainActivity).showBanner();
            Log.e("heyCheck", "postDetail show Banner");
            onPageIndexChanged(1);
        }
        if (v == binding.avatarImage) {
            PaywallManager.getInstance().showPaywallFor("RemoveAds");
        }
        if (v == binding.suggestionLayout) {
            PaywallManager.getInstance().showPaywallFor("PremiumBadge");
        }
        // Tapping the bar or the input while replying brings the reply bar back.
        if (binding.priceLayout == v || binding.searchInput == v) {
            if (replyMode) {
                binding.sortLayout.setVisibility(View.VISIBLE);
            }
        }
        // searchIcon cancels reply mode, hiding the reply bar and the keyboard. The typed text is
        // kept.
        if (binding.searchIcon == v) {
            binding.sortLayout.setVisibility(View.GONE);
            replyMode = false;
            inputMethodManager.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0);
        }
        // Sending needs a user who may comment and non-empty text. The button stays disabled until
        // the request's callback re-enables it, so a second tap cannot send again while one is
        // pending.
        if (binding.recentLayout == v) {
            if (authPrefs.getCurrentUser().isCan_comment()) {
                if (commentText.length() > 0) {
                    if (replyMode) {
                        sendReply();
                    } else {
                        sendComment();
                    }
                    binding.recentLayout.setEnabled(false);
                }
            } else {
                showPremiumDialog();
            }
        }
        // The post menu depends on the viewer. The author gets a delete confirmation. A moderator
        // gets report and change-category. Anyone else gets report and, unless the post is
        // anonymous, block.
        if (v == binding.shareIcon) {
            if (post != null) {
                if (authSharedPrefs.getCurrentUser().getId().equals(post.getUser_id())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                    builder.setMessage(translations.getString("delete_the_forum_message"));
                    builder.setTitle(translations.getString("delete_the_forum_title"));
                    builder.setPositiveButton(translations.getString("delete_button"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            deleteForum();
                        }
                    });
                    builder.setNegativeButton(translations.getString("button_cancel"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.show();
                } else {
                    if (authPrefs.getCurrentUser().getIs_forum_moderator()) {

                        PopupMenu popup = new PopupMenu(v.getContext(), v);
                        ForumDetailFragment.this.getActivity().getMenuInflater().inflate(R.menu.pepforum_moderator_menu, popup.getMenu());
                        popup.getMenu().findItem(R.id.item_report).setTitle(translations.getString("report_button_text"));
                        popup.getMenu().findItem(R.id.menu_forum_moderator_own_delete).setTitle(translations.getString("delete_button_text"));
                        // The delete item is hidden in the moderator menu, so moderators cannot
                        // delete someone else's post from here.
                        popup.getMenu().findItem(R.id.menu_forum_moderator_own_delete).setVisible(false);
                        popup.getMenu().findItem(R.id.change_category_menu_option).setTitle(translations.getString("menu_button_change_category"));
                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                int actionId = item.getItemId();
                                if (actionId == R.id.item_report) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                                    builder.setMessage(translations.getString("report_the_forum_message"));
                                    builder.setTitle(translations.getString("report_the_forum_title"));
                                    builder.setPositiveButton(translations.getString("report_button_text"), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            reportForum();
                                        }
                                    });
                                    builder.setNegativeButton(translations.getString("button_cancel"), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                        }
                                    });
                                    builder.show();
                                }
                                // The picker opens with the post's current category marked.
                                if (actionId == R.id.change_category_menu_option) {
                                    int currentCategory = post.getForum_category_id();
                                    showCategoryDialog(currentCategory);
                                }

                                return true;
                            }
                        });
                        popup.show();
                    } else {
                        PopupMenu popup = new PopupMenu(v.getContext(), v);
                        ForumDetailFragment.this.getActivity().getMenuInflater().inflate(R.menu.pepforum_actions_other, popup.getMenu());
                        // On an anonymous post the block item is hidden, so the author cannot be
                        // blocked from this menu.
                        if (post.getIs_anonymous()) {
                            popup.getMenu().findItem(R.id.menu_forum_block).setVisible(false);
                        }
                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                int actionId = item.getItemId();
                                if (actionId == R.id.menu_forum_report) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                                    builder.setMessage(translations.getString("report_the_forum_message"));
                                    builder.setTitle(translations.getString("report_the_forum_title"));
                                    builder.setPositiveButton(translations.getString("report_button_text"), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            reportForum();
                                        }
                                    });
                                    builder.setNegativeButton(translations.getString("button_cancel"), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                        }
                                    });
                                    builder.show();
                                }
                                if (actionId == R.id.menu_forum_block) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                                    builder.setMessage(translations.getString("block_user_message"));
                                    builder.setTitle(translations.getString("block_user_title"));
                                    builder.setPositiveButton(translations.getString("block_user_button_text"), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            // false means the comments are not reloaded; blockUser
                                            // calls onPageIndexChanged(1) instead.
                                            blockUser(post.getUser_id(), false);
                                        }
                                    });
                                    builder.setNegativeButton(translations.getString("button_cancel"), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                        }
                                    });
                                    builder.show();
                                }
                                return true;
                            }
                        });
                        popup.show();
                    }
                }
            }
        }
        // sortIcon is the bookmark toggle and menuIcon the like toggle, matching
        // updateLikeBookmarkIcons. Both do nothing until the post has loaded.
        if (v == binding.sortIcon) {
            if (post != null) {
                if (post.isIs_bookmarked()) {
                    removeBookmark(postId);
                } else {
                    addBookmark(postId);
                }
            }
        }
        if (v == binding.menuIcon) {
            if (post != null) {
                if (post.isIs_liked()) {
                    unlikePost(postId);
                } else {
                    likePost(postId);
                }
            }
        }
        // moreIcon shares the post card as an image.
        if (v == binding.moreIcon) {
            if (post != null) {
                shareForumImage();
            }
        }
    }

    /**
     * Focuses the input, opens the keyboard and slides the bottom bar in for writing. replyMode is
     * not changed here.
     */
    @Override
    public void onDetailsClick() {
        binding.searchInput.setFocusableInTouchMode(true);
        binding.searchInput.setFocusable(true);
        binding.searchInput.requestFocus();
        inputMethodManager.showSoftInput(binding.searchInput, 0);
        bottomBarVisible = true;
        binding.priceLayout.animate().translationY(0).setDuration(500).start();
    }

    /**
     * On each scroll it checks the analytics event and the bottom bar's end position, loads the
     * next page at the end, and slides the bar in when scrolling up and out when scrolling down.
     */
    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int i, int scrollY, int i2, int oldScrollY) {
        logContentSeenAtBottom();
        showBottomBarIfAtEnd();
        // The next page loads when the view is scrolled to its end (the maximum scroll offset).
        if (scrollY == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
            // hasMoreComments is cleared right after sending, so repeated end-of-scroll events do
            // not request again; loadComments sets it back when messages arrive. For example,
            // content 3000 px tall in a 1200 px view ends at scrollY 1800.
            if (hasMoreComments) {
                page++;
                loadComments();
                hasMoreComments = false;
            }
        }
        // Scrolling up (oldScrollY larger) shows the bar. Scrolling down hides it: the keyboard
        // closes and the bar moves down by its own height.
        if (oldScrollY > scrollY && !bottomBarVisible) {
            bottomBarVisible = true;
            binding.priceLayout.animate().translationY(0).setDuration(500).start();
        } else if (oldScrollY < scrollY && bottomBarVisible) {
            bottomBarVisible = false;
            ViewUtils.hideKeyboard(binding.searchInput);
            binding.priceLayout.animate().translationY(binding.priceLayout.getHeight()).setDuration(500).start();
        }
    }

    /**
     * Stores the activity for later dialogs, then shows a ready interstitial or starts loading
     * one, before any view exists.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity = (BaseActivity) getActivity();
        getArguments();

        ensureLoggedIn();
    }

    /**
     * Releases the banner for adKey. onPause and onResume pass the lifecycle on to the same
     * banner.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AdManager.getInstance().removeBanner(adKey);
    }

    /**
     * A sort pick restarts paging: the adapter is emptied and page 1 is requested with the new
     * key. Android also reports the spinner's first selection after layout, so a page-1 load with
     * the date key runs alongside the detail request.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        sortKey = sortQueries.get(i).getApiQuery();
        commentAdapter.clearMessages();
        page = 1;
        loadComments();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onPause() {
        super.onPause();
        AdManager.getInstance().pauseBanner(adKey);
    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance().resumeBanner(adKey);
    }

    /**
     * Wires the click, scroll and text listeners, the placeholder, the list and adapter, the sort
     * spinner and the banner. It then reads the arguments and loads the post. A delayed runnable
     * later scrolls to the highlighted comment.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) mainActivity).hideBanner();
        // Every view wired below routes its clicks to this fragment's onClick.
        binding.scrollContent.setOnScrollChangeListener(this);
        binding.cameraIcon.setOnClickListener(this);
        binding.avatarImage.setOnClickListener(this);
        binding.sortIcon.setOnClickListener(this);
        binding.moreIcon.setOnClickListener(this);
        binding.menuIcon.setOnClickListener(this);
        binding.suggestionLayout.setOnClickListener(this);
        binding.shareIcon.setOnClickListener(this);
        binding.recentLayout.setOnClickListener(this);
        binding.searchInput.setOnClickListener(this);
        binding.searchIcon.setOnClickListener(this);
        binding.searchInput.addTextChangedListener(commentWatcher);


        ViewSkeletonScreen.Builder skeletonBuilder = Skeleton.bind(binding.historyLayout);
        skeletonBuilder.load(R.layout.shimmer_forum_detail);
        skeletonScreen = skeletonBuilder.show();
        inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        Bundle args = getArguments();
        layoutManager = new LinearLayoutManager(requireContext());
        layoutManager.setSmoothScrollbarEnabled(false);
        binding.resultList.setLayoutManager(layoutManager);
        // A new, empty adapter each time the view is created. loadPostDetail and loadComments fill
        // it.
        commentAdapter = new ForumMessageAdapter(requireContext(), new ArrayList<>(), translations, authSharedPrefs, commentListener);
        binding.resultList.setAdapter(commentAdapter);
        // The category spinner here holds the comment sort options, and selections go to
        // onItemSelected.
        binding.categorySpinner.setOnItemSelectedListener(this);
        binding.categorySpinner.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
        loadAdBanner();
        // Three sort options in a fixed order. The titles array and the query list share
        // positions.
        CommentQuery commentQuery1 = new CommentQuery(translations.getString("sort_by_most_recent"), "date");
        CommentQuery commentQuery2 = new CommentQuery(translations.getString("sort_by_most_liked"), "like");
        CommentQuery commentQuery3 = new CommentQuery(translations.getString("sort_by_most_replied"), "reply");
        sortTitles[0] = commentQuery1.getTitle();
        sortTitles[1] = commentQuery2.getTitle();
        sortTitles[2] = commentQuery3.getTitle();
        sortQueries.add(commentQuery1);
        sortQueries.add(commentQuery2);
        sortQueries.add(commentQuery3);
        ArrayAdapter spinnerAdapter = new ArrayAdapter(requireContext(), R.layout.forum_sort_spinner_item, sortTitles);
        spinnerAdapter.setDropDownViewResource(R.layout.forum_sort_spinner_list_item);

        binding.categorySpinner.setAdapter(spinnerAdapter);
        if (args != null) {
            postId = args.getInt("extra_post_id");
            targetCommentId = args.getInt("extra_comment_id");
            highlightColor = args.getInt("extra_color");
        }
        loadPostDetail();

        try {
            // After 500 ms, if a target was found, the scroll view animates over 1500 ms to the
            // row's y in the list plus searchBar's bottom. When that ends, the row's background
            // flashes from 0.2 to full alpha. If a reply matched, the first reply's background
            // flashes instead. If the detail response has not arrived by then, highlightIndex is
            // still -1 and nothing moves.
            binding.resultList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (highlightIndex != -1)
                            if (binding.resultList.getChildAt(highlightIndex) != null) {
                                float yv = binding.searchBar.getBottom() + binding.resultList.getChildAt(highlightIndex).getY();
                                ObjectAnimator scrollerAnim = ObjectAnimator.ofInt(binding.scrollContent, "scrollY", (int) yv);
                                scrollerAnim.setDuration(1500);
                                scrollerAnim.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation, boolean isReverse) {
                                        RecyclerView.ViewHolder holder = binding.resultList.findViewHolderForAdapterPosition(highlightIndex);
                                        if (holder != null) {
                                            if (highlightReplyIndex != -1) {
                                                RecyclerView.ViewHolder replyHolder = ((RecyclerView) holder.itemView.findViewById(R.id.repliesRecyclerView)).findViewHolderForAdapterPosition(0);
                                                if (replyHolder != null) {
                                                    ObjectAnimator animator = ObjectAnimator.ofFloat(((LinearLayout) (replyHolder.itemView.findViewById(R.id.llReplyBackground))), "alpha", 0.2f, 1.0f);
                                                    animator.setDuration(600);
                                                    animator.setStartDelay(250);
                                                    // A repeat count of 1 plays the 600 ms fade twice.
                                                    animator.setRepeatCount(1);
                                                    animator.start();
                                                }
                                            } else {
                                                ObjectAnimator animator = ObjectAnimator.ofFloat(((LinearLayout) (holder.itemView.findViewById(R.id.llBackground))), "alpha", 0.2f, 1.0f);
                                                animator.setDuration(600);
                                                animator.setStartDelay(250);
                                                animator.setRepeatCount(1);
                                                animator.start();
                                            }
                                        }
                                    }
                                });
                                scrollerAnim.start();
                            }
                    } catch (Exception e) {

                    }
                }
            }, 500);
        } catch (Exception ignored) {

        }
    }

    /**
     * Callback set through setPostListener. deleteForum calls it with the current post after a
     * delete succeeds.
     */
    public interface PostLoadListener {
        void onPostLoaded(PepForumPost post);
    }
}
