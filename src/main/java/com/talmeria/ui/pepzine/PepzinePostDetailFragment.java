/*
 * Shows one magazine post: its HTML body in a WebView, its comments and replies with paging and
 * sorting, related posts, and like, bookmark and share actions. The post arrives through the
 * arguments, either as a serialized post, by id (with an optional comment to jump to) or by public
 * link, and is fetched from remoteDataSource. A successful load fills the comment adapter, finds
 * the jump target and then calls loadPostContent to render the page. Non-paying users get a top
 * banner, and semi-premium posts can show a lock card that the paywall or a rewarded ad opens.
 * CommentActionHandler and the menu listeners act on this fragment through its package-private
 * fields.
 */
package com.talmeria.ui.pepzine;

import admost.sdk.base.AdMost;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.BaseModel;
import com.talmeria.data.model.Comment;
import com.talmeria.data.model.CommentQuery;
import com.talmeria.data.model.Post;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.databinding.PostDetailBinding;
import com.talmeria.helpers.AdManager;
import com.talmeria.helpers.AnalyticsTracker;
import com.talmeria.helpers.PaywallManager;
import com.talmeria.helpers.ScreenIds;
import com.talmeria.ui.widgets.ViewUtils;
import com.talmeria.mvp.MvpView;
import com.talmeria.ui.AppUtils;
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.dialogs.PremiumContentDialog;
import com.talmeria.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the click listener for its own views, the scroll listener of the NestedScrollView and
 * the selection listener of the sort spinner.
 */
public class PepzinePostDetailFragment extends BaseFragment<PostDetailBinding> implements View.OnClickListener, NestedScrollView.OnScrollChangeListener, AdapterView.OnItemSelectedListener {

    /**
     * Null until the arguments carry a post or a load succeeds. The click, comment, like and
     * bookmark paths read it without a null check, so they expect a loaded post.
     */
    private Post post;
    private PepzineAdapter relatedAdapter;
    /**
     * Backing list shared with relatedAdapter. loadPostContent clears and refills it in place, so
     * it must not be replaced once the adapter holds it.
     */
    private List<Post> relatedPosts;
    private SkeletonScreen skeletonScreen;

    /**
     * Set false for public-link posts and for locked semi-premium posts, and showRewardAd does
     * nothing while it is false. checkAds runs from onCreate, before readArguments, so at that
     * moment it still holds the default true.
     */
    private boolean isInAppPost = true;
    private String publicLink;
    private String pageTitle;
    private String postId;
    private LinearLayoutManager layoutManager;
    /**
     * Passed unchanged to getPepzineComments. onItemSelected replaces it with the apiQuery of the
     * chosen sortOptions entry.
     */
    private String sortQuery = "date"; // "date" or "like"
    /**
     * Paging gate. It becomes true after a non-empty page and false after an empty page or right
     * after onScrollChange requests the next page. One hit at the bottom therefore asks for at
     * most one page.
     */
    private boolean hasMoreComments = false;
    /**
     * Lets onItemSelected skip its first call, which comes from the spinner's initial selection
     * rather than from a user choice.
     */
    private boolean spinnerInitialized;
    /**
     * Package-private so that CommentActionHandler, the delete listeners and BlockUserCallback can
     * change the list directly.
     */
    PepzineCommentAdapter commentAdapter;

    /**
     * Makes the bottom-of-article analytics event fire at most once per fragment instance.
     */
    private boolean bottomSeen;
    private boolean adRequested;

    InputMethodManager inputMethodManager;
    /**
     * Parent comment id for the next reply. onReplyClick sets it and sendReply reads it.
     */
    int replyParentId;
    TalmeriaNewDataSource remoteDataSource;
    TranslateSharedPref translateSharedPref;
    AuthSharedPrefs authSharedPrefs;
    AnalyticsTracker stringResources;


    private Context context;
    /**
     * 1-based page index for comments. A sort change or a block resets it to 1, and onScrollChange
     * increments it before loading the next page.
     */
    int page = 1;
    /**
     * Fixed at two entries and filled in onViewCreated in the same order as sortOptions, so one
     * spinner position indexes both.
     */
    private String[] sortTitles = new String[2];
    private ArrayList<CommentQuery> sortOptions = new ArrayList<>();
    /**
     * Row of the targeted comment within the first page, found by loadPost. -1 means there is
     * nothing to scroll to.
     */
    private int commentIndex = -1;
    /**
     * Index of the targeted reply inside that comment's replies, or -1 when the target is the
     * comment itself.
     */
    private int replyIndex = -1;
    /**
     * Stays -1 unless the post is opened by id. In that case it holds the comment_id argument, or
     * 1 when that argument is absent.
     */
    private int targetCommentId = -1;
    /**
     * Banner zone for this screen. It stays at its initial value for paid users and when a banner
     * is already present, and the pause, resume and remove calls receive it either way.
     */
    private String adPlacementId = "";

    /**
     * Builds the bundle that readArguments reads. Null parameters are left out, so readArguments
     * falls back to its empty defaults. pageTitle picks the path: a non-empty title uses the
     * serialized post, and an empty one uses the post id or, failing that, the public link.
     */
    public static PepzinePostDetailFragment newInstance(Post post, String pageTitle, String publicLink, String postId, String commentId) {

        Bundle args = new Bundle();
        if (post != null)
            args.putSerializable("extra_post", post);
        if (pageTitle != null)
            args.putString("extra_page_tiztle", pageTitle);
        if (publicLink != null)
            args.putString("public_link", publicLink);
        if (postId != null)
            args.putString("post_id", postId);

        if (commentId != null)
            args.putString("comment_id", commentId);
        PepzinePostDetailFragment fragment = new PepzinePostDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private BaseActivity hostActivity;

    /**
     * Opening a related post first removes this screen's banner and calls onPageIndexChanged(1).
     * openPost then adds a new detail fragment on top.
     */
    private PepzineAdapter.OnItemClickListener postClickListener = new PepzineAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(Post post) {
            AdManager.getInstance().removeBanner(adPlacementId);
            onPageIndexChanged(1);
            openPost(post);
        }
    };
    
    @Override
    public boolean isInterceptingBack() {
        // Always takes back presses, so onBackPressedSafe can close the reply footer before the
        // screen is left.
        return true;
    }

    @Override
    public void onBackPressedSafe() {
        // A back press while the reply footer is visible only hides it and leaves reply mode. The
        // typed text stays in the field, and the next press leaves the screen.
        if (binding.footerLayout.getVisibility() == View.VISIBLE) {
            binding.footerLayout.setVisibility(View.GONE);
            replying = false;
        } else {
            onPageIndexChanged(1);
            super.onBackPressedSafe();
        }
    }


    /**
     * Tracks whether the listRowG bar is shown, so scroll events animate it only when the
     * direction changes. CommentActionHandler sets it when it enters reply mode.
     */
    boolean toolbarVisible = true;

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        trackSeenBottom();

        // Requires exact equality with the largest scroll offset, which is the child's height
        // minus the viewport's height. For example, a 3000 px child in an 1800 px viewport gives
        // 1200, so only scrollY 1200 loads the next page.
        if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
            if (hasMoreComments) {
                page++;
                loadComments();
                // Cleared after the call is queued. Retrofit delivers responses on the main thread
                // once this method has returned, so a value the response sets always wins over
                // this one.
                hasMoreComments = false;
            }
        }

        // Scrolling up shows the bar. Scrolling down hides it by moving it down by its own height
        // and also closes the keyboard. The flag stops each animation from restarting on every
        // scroll event.
        if (oldScrollY > scrollY && !toolbarVisible) {
            toolbarVisible = true;
            binding.listRowG.animate().translationY(0).setDuration(500).start();
        } else if (oldScrollY < scrollY && toolbarVisible) {
            toolbarVisible = false;
            ViewUtils.hideKeyboard(binding.editText);
            binding.listRowG.animate().translationY(binding.listRowG.getHeight()).setDuration(500).start();
        }
    }

    public void trackSeenBottom() {
        // The bottom counts as seen when the WebView's bottom edge reaches the viewport's lower
        // edge. For example, a WebView bottom of 2400 with viewport height 1800 and scrollY 600
        // gives 2400 − 2400 = 0, which counts.
        if (!bottomSeen && binding.webView.getBottom() - (binding.scrollView.getHeight() + binding.scrollView.getScrollY()) <= 0) {
            // With no loaded post nothing is logged and bottomSeen stays false, so a later scroll
            // can still log the event.
            if (post != null) {
                bottomSeen = true;
                Bundle bundle = new Bundle();
                bundle.putInt("Content", post.getId());
                tracker.logEvent("PepzineContentSeenBottom", bundle);
            }
        }
    }

    private TextWatcher commentWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Keeps commentText matched to the field, and the send paths read this copy rather
            // than the EditText. An empty field only dims the send button to half opacity; onClick
            // checks the length instead.
            commentText = editable.toString();
            if (commentText.length() > 0) {
                binding.listRowF.setAlpha(1f);
            } else {
                binding.listRowF.setAlpha(0.5f);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getContext();
        hostActivity = (BaseActivity) getActivity();
        relatedPosts = new ArrayList<>();
        // Ads are prepared at creation. A ready interstitial is shown, otherwise one is loaded,
        // and a rewarded ad is loaded in advance for the semi-premium unlock button.
        checkAds();
        requestPremiumAd();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) hostActivity).hideBanner();

        // This fragment is the click listener for all these views, and onClick tells them apart by
        // identity.
        binding.imageButton.setOnClickListener(this);
        binding.frameOverlay.setOnClickListener(this);
        binding.frameMiddle.setOnClickListener(this);
        binding.buttonPrimary.setOnClickListener(this);
        binding.buttonSecondary.setOnClickListener(this);
        binding.frameBottom.setOnClickListener(this);
        binding.editText.setOnClickListener(this);
        binding.listRowG.setOnClickListener(this);
        binding.listRowF.setOnClickListener(this);
        binding.scrollView.setOnScrollChangeListener(this);
        binding.imageView.setOnClickListener(this);
        binding.editText.addTextChangedListener(commentWatcher);
        binding.spinner.setOnItemSelectedListener(this);
        binding.spinner.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);

        // Index 0 sorts by date and index 1 by like. The spinner's initial position therefore
        // matches sortQuery's default of date.
        CommentQuery recentQuery = new CommentQuery(translateSharedPref.getString("sort_by_most_recent"), "date");
        CommentQuery likedQuery = new CommentQuery(translateSharedPref.getString("sort_by_most_liked"), "like");
        sortTitles[0] = recentQuery.getTitle();
        sortTitles[1] = likedQuery.getTitle();
        sortOptions.add(recentQuery);
        sortOptions.add(likedQuery);
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(
                requireContext(), R.layout.spinner_layout, sortTitles);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_layout);
        binding.spinner.setAdapter(spinnerArrayAdapter);

        layoutManager = new LinearLayoutManager(requireContext());
        layoutManager.setSmoothScrollbarEnabled(false);
        binding.recyclerView.setLayoutManager(layoutManager);

        // Runs before commentAdapter is created. The loads it starts deliver their responses on
        // the main thread after this method returns, so their callbacks find the adapter in place.
        readArguments();

        // Skeleton placeholder over frameRight. The post-load callbacks hide it when the load
        // ends.
        ViewSkeletonScreen.Builder builder = Skeleton.bind(binding.frameRight);
        builder.load(R.layout.skeleton_post_detail);
        skeletonScreen = builder.show();


        binding.headerLayout.setTranslationPrefs(translateSharedPref, authSharedPrefs);

        // commentActionListener is set by a field initializer, so it already exists when the
        // adapter is built here.
        commentAdapter = new PepzineCommentAdapter(context, new ArrayList<>(), translateSharedPref, authSharedPrefs, commentActionListener);
        binding.recyclerView.setAdapter(commentAdapter);

        // Related posts use a two-column grid in commentsRecyclerView, backed by relatedPosts.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false);
        relatedAdapter = new PepzineAdapter(getContext(), relatedPosts, postClickListener, translatePrefs, authPrefs);
        binding.commentsRecyclerView.setLayoutManager(layoutManager);
        binding.commentsRecyclerView.setAdapter(relatedAdapter);

        inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);


        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);

        // Banner handling applies only to non-paying users. Paid users get frameTop hidden.
        if (!authSharedPrefs.getCurrentUser().isPaidUser()) {

            binding.frameTop.setVisibility(View.VISIBLE);

            // Skip adding a banner if one is already attached
            boolean containsBanner = false;
            for (int i = 0; i < binding.frameTop.getChildCount(); i++) {
                View child = binding.frameTop.getChildAt(i);
                if (child.getTag() != null && child.getTag().equals("flAdBanner")) {
                    containsBanner = true;
                    break;
                }
            }

            if (!containsBanner) {
                // The banner view may come back null, and in that case nothing is added to
                // frameTop.
                adPlacementId = AppUtils.getBannerZone(ScreenIds.ScreenType.PEPZINE_DETAIL.getType(), authPrefs);
                View adMobBanner = com.talmeria.helpers.AdManager.getInstance().loadBanner(AdMost.getInstance().getActivity(), adPlacementId, "PezineDetail-First");
                if (adMobBanner != null) {
                    View adListItem = getLayoutInflater().inflate(R.layout.list_item_ad, binding.listRowB, false);
                    ViewGroup bannerContainer = adListItem.findViewById(R.id.frameAdBanner);
                    TextView closeButton = adListItem.findViewById(R.id.buttonCloseAd);

                    bannerContainer.removeAllViews();
                    adMobBanner.setTag("flAdBanner");

                    // An Android view can have only one parent, so the banner is detached from any
                    // earlier container before it is added here.
                    if (adMobBanner.getParent() != null) {
                        ((ViewGroup) adMobBanner.getParent()).removeView(adMobBanner);
                    }
                    if (adMobBanner.getParent() instanceof ViewGroup) {
                        ((ViewGroup) adMobBanner.getParent()).removeAllViews();
                    }
                    bannerContainer.addView(adMobBanner);

                    if (adListItem.getParent() instanceof ViewGroup) {
                        ((ViewGroup) adListItem.getParent()).removeAllViews();
                    }

                    closeButton.setText(AppUtils.isHuaweiDevice() ? translatePrefs.getString("huawe_close_ad_title") : translatePrefs.getString("close_ad_title"));
                    closeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The close button opens the remove-ads paywall; it does not hide the
                            // banner.
                            removeAds();
                        }
                    });

                    binding.frameTop.addView(adListItem);
                }
            }

        } else {
            binding.frameTop.setVisibility(View.GONE);
        }


        // post is non-null here only when it came in the arguments. Posts loaded by id or link are
        // still loading, so they take the final else branch.
        boolean readSemiPremiumCard = hasReadSemiPremiumCard();
        if (post != null && post.isSemiPremium() && !readSemiPremiumCard) {
            isInAppPost = false;
            if (!authPrefs.getCurrentUser().isPaidUser()) {
                bindSemiPremiumTexts();
                binding.frameCenter.setVisibility(View.VISIBLE);
                binding.iconImageView.setVisibility(View.VISIBLE);
            } else {
                fitWebViewHeight();
            }
        } else {
            fitWebViewHeight();
        }
    }

    private void readArguments() {

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Empty defaults let a missing argument fall through to the next branch. No title and
            // no post id leads to a public-link load.
            pageTitle = arguments.getString("extra_page_tiztle", "");
            postId = arguments.getString("post_id", "");

            if (pageTitle.equals("")) {
                if (!postId.equals("")) {
                    // A missing comment_id defaults to "1", so loadPost searches for id 1. A
                    // non-numeric comment_id or post_id throws NumberFormatException.
                    targetCommentId = Integer.parseInt(arguments.getString("comment_id", "1"));
                    loadPost(Integer.parseInt(postId), targetCommentId);
                    Log.e("checkPepzine", "postId1: " + postId);
                    // Reads are recorded for opens by id and by serialized post, not for
                    // public-link opens.
                    PaywallManager.getInstance().recordContentRead();

                } else {
                    isInAppPost = false;
                    publicLink = arguments.getString("public_link", "");
                    loadPostByPublicLink();
                }
            } else {
                // The serialized post is shown at first, and then loadPost replaces it with the
                // server copy. loadPost only logs its second argument, and targetCommentId stays
                // -1 here, so no jump happens.
                Post fixedPost = (Post) arguments.getSerializable("extra_post");
                if (fixedPost != null) {
                    isInAppPost = true;
                    post = fixedPost;
                    loadPost(fixedPost.getId(), 1);
                    Log.e("checkPepzine", "postId2: " + post.getId());
                    PaywallManager.getInstance().recordContentRead();
                }
            }
        }
    }

    /**
     * True when the current post's id is in the stored list of opened semi-premium cards, and
     * false with no post. The loop only logs the entries. contains uses equals on the boxed int
     * id, so stored entries must be Integer values to match.
     */
    private boolean hasReadSemiPremiumCard() {
        if (post == null) {
            return false;
        }
        ArrayList<?> readSemiPremiumCards = authPrefs.getReadSemiPremiumCards();
        for (int i = 0; i < readSemiPremiumCards.size(); i++) {
            Log.e("semiPremiumDayCards", "" + readSemiPremiumCards.get(i));
        }
        return readSemiPremiumCards.contains(post.getId());
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (spinnerInitialized) {
            // Changing the sort discards the loaded comments and restarts paging at page 1 with
            // the new query.
            sortQuery = sortOptions.get(position).getApiQuery();
            commentAdapter.clearComments();
            page = 1;
            loadComments();
        }
        spinnerInitialized = true;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public String getScreenName() {
        return "PepzinePostDetail";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pepzine_post_detail;
    }

    @Override
    public void onPause() {
        super.onPause();
        AdManager.getInstance().pauseBanner(adPlacementId);
    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance().resumeBanner(adPlacementId);
    }

    @Override
    public void onDestroy() {

        // Logs the read with the post id and the page the post was opened from, but only if a post
        // is set.
        if (post != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ContentId", String.valueOf(post.getId()));
            bundle.putString("PrePage", pageTitle);
            tracker.logEventWithJson("PepzineContentRead", bundle);
        }
        setStatusBarColor(R.color.white);
        // Removes the banner whichever way the screen is left. The close button and the
        // related-post path also remove it earlier.
        AdManager.getInstance().removeBanner(adPlacementId);
        super.onDestroy();
    }

    /**
     * Premium posts open only for paying users, and others see the paywall. Free posts always
     * open. The new fragment gets a non-empty pageTitle, so its readArguments takes the
     * serialized-post path.
     */
    private void openPost(Post post) {
        if (post.isPremium()) {
            if (authPrefs.getCurrentUser().isPaidUser()) {
                tracker.setCurrentScreen(getActivity(), "Pepzine Post - " + post.getTitle());
                notifyFragmentAdded(PepzinePostDetailFragment.newInstance(post, "PepzinePostDetail", null, null, null));
            } else {
                PaywallManager.getInstance().showPaywallFor("PepzinePremiumContentClick");
            }
        } else {
            tracker.setCurrentScreen(getActivity(), "Pepzine Post - " + post.getTitle());
            notifyFragmentAdded(PepzinePostDetailFragment.newInstance(post, "PepzinePostDetail", null, null, null));
        }
    }

    @Override
    public void onClick(View view) {
        // Each branch matches a view by identity. The share, bookmark and like branches read post
        // without a check.
        if (view == binding.imageButton) {

            AdManager.getInstance().removeBanner(adPlacementId);
            onPageIndexChanged(1);
            ((MainActivity) hostActivity).showBanner();
            Log.e("heyCheck", "pepzine show Banner");
        } else if (binding.frameOverlay == view) {

            Bundle bundle = new Bundle();
            bundle.putInt("ContentId", post.getId());
            tracker.logEvent("PepzineContentShared", bundle);

            sharePost(post.getTitle(), post.getItemPostURL());
        } else if (binding.frameMiddle == view) {

            // Bookmark and like toggle on the current flag. The flag and icon change only after a
            // successful response, so a quick second tap sends the same request again.
            if (post.getIs_bookmarked()) {
                removeBookmark();
            } else {
                addBookmark();
            }
        } else if (binding.frameBottom == view) {

            if (post.getIs_liked()) {
                dislikePost();
            } else {
                likePost();
            }
        } else if (binding.listRowF == view) {

            // Users without comment permission see the premium dialog, and empty text does
            // nothing. Otherwise the send button stays disabled until the response or the failure
            // enables it again, so the text cannot be sent twice in the meantime.
            if (authPrefs.getCurrentUser().isCan_comment()) {
                if (commentText.length() > 0) {
                    if (replying) {
                        sendReply();
                    } else {
                        sendComment();
                    }
                    binding.listRowF.setEnabled(false);
                }
            } else {
                showPremiumDialog();
            }
        } else if (binding.listRowG == view || binding.editText == view) {
            // In reply mode, tapping the input or the bar shows the reply footer again.
            if (replying) {
                binding.footerLayout.setVisibility(View.VISIBLE);
            }
        } else if (binding.imageView == view) {
            // Cancels reply mode and hides the keyboard. replyParentId keeps its old value, but
            // nothing reads it before the next onReplyClick sets it again.
            binding.footerLayout.setVisibility(View.GONE);
            replying = false;
            inputMethodManager.hideSoftInputFromWindow(binding.editText.getWindowToken(), 0);
        } else if (binding.buttonPrimary == view) {
            PaywallManager.getInstance().showPaywallFor("UnlockPepzineContent");
        } else if (binding.buttonSecondary == view) {
            watchRewardAd();
        }
    }

    /**
     * Both callbacks do nothing, because loading through checkAds only prepares the interstitial.
     */
    private AdManager.InterstitialListener adReadyListener = new AdManager.InterstitialListener() {
        @Override
        public void onReady() {
        }

        @Override
        public void onAdClosed() {

        }
    };

    private AdManager.RewardedListener rewardListener = new AdManager.RewardedListener() {
        @Override
        public void onRewardDismissed(boolean rewarded) {

        }

        @Override
        public void onRewardCompleted() {
            // Unlocks 200 ms after the reward, through a Handler bound to the calling thread's
            // looper. It hides the lock card, resets the WebView size and stores the post id, so
            // hasReadSemiPremiumCard is true on later opens. It reads post without a check.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (binding.frameCenter != null) binding.frameCenter.setVisibility(View.GONE);
                    if (binding.iconImageView != null) binding.iconImageView.setVisibility(View.GONE);

                    fitWebViewHeight();
                    authPrefs.addReadSemiPremiumCards(post.getId());
                }
            }, 200);
        }
    };
    /**
     * Shows an interstitial that is already ready through showRewardAd, and otherwise starts
     * loading one for later.
     */
    private void checkAds() {
        if (com.talmeria.helpers.AdManager.getInstance().isInterstitialReadyToShow()) {
            showRewardAd();
        } else {
           if (getActivity() != null) {
               com.talmeria.helpers.AdManager.getInstance().loadInterstitial(getActivity(), adReadyListener, true);
           }
        }
    }

    /**
     * Loads a rewarded ad ahead of time (AdManager refreshes only one not loaded yet) and makes this
     * screen's rewardListener the one its reward reaches, also when an earlier article loaded the ad.
     */
    private void requestPremiumAd() {
        if (getActivity() != null) {
            com.talmeria.helpers.AdManager.getInstance().loadRewarded(getActivity(), false, false, "PepzinePostDetail", rewardListener);
        }
    }

    private void bindSemiPremiumTexts() {
        binding.likesView.setText(translateSharedPref.getString("semi_premium_title"));
        binding.buttonPrimary.setText(translateSharedPref.getString("semi_premium_button_text"));
        binding.authorView.setText(translateSharedPref.getString("semi_premium_or_text"));
        binding.buttonSecondary.setText(translateSharedPref.getString("semi_premium_rewarded_text"));
    }

    /**
     * Shows the ready interstitial, for in-app posts only. If none is ready, nothing happens.
     */
    private void showRewardAd() {
        if (!isInAppPost) return;
        if (com.talmeria.helpers.AdManager.getInstance().isInterstitialReadyToShow()) {
            com.talmeria.helpers.AdManager.getInstance().showInterstitial("PepzinePostDetail");
            adRequested = true;
        }
    }

    /**
     * If no rewarded ad is loaded yet, the tap only starts a load, and the user must tap again
     * once it is ready.
     */
    private void watchRewardAd() {
        if (com.talmeria.helpers.AdManager.getInstance().isRewardedLoaded()) {
            com.talmeria.helpers.AdManager.getInstance().showRewarded("PepzinePostDetail");
        } else {
            requestPremiumAd();
        }
    }

    /**
     * Sets listRowI's layout params to wrap the content's height and match the parent's width.
     * Returns early if listRowI is null.
     */
    private void fitWebViewHeight() {
        if (binding.listRowI == null) return;
        ViewGroup.LayoutParams parameters = binding.listRowI.getLayoutParams();
        parameters.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        parameters.width = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    private void removeAds() {
        PaywallManager.getInstance().showPaywallFor("RemoveAds");
    }

    private void likePost() {
        remoteDataSource.likePost(post.getId()).enqueue(new Callback<ResponseModel<Post>>() {
            @Override
            public void onResponse(Call<ResponseModel<Post>> call, Response<ResponseModel<Post>> response) {
                // The getActivity check skips UI updates once the fragment has left its activity.
                // A failure changes nothing, and the icon keeps its old state.
                if (getActivity() != null && response.isSuccessful()) {
                    post.setIs_liked(true);
                    updateLikeBookmarkIcons();
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<Post>> call, Throwable t) {
            }
        });
    }

    private void dislikePost() {
        remoteDataSource.dislikePost(post.getId()).enqueue(new Callback<ResponseModel<Post>>() {
            @Override
            public void onResponse(Call<ResponseModel<Post>> call, Response<ResponseModel<Post>> response) {
                if (getActivity() != null && response.isSuccessful()) {
                    post.setIs_liked(false);
                    updateLikeBookmarkIcons();
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<Post>> call, Throwable t) {
            }
        });
    }

    /**
     * For non-paying users a premium post triggers onPageIndexChanged(1) and the paywall, but the
     * calling load still goes on and renders the post.
     */
    private void checkPremiumPost(Post post) {
        if (post.isPremium() && !authPrefs.getCurrentUser().isPaidUser()) {
            onPageIndexChanged(1);
            PaywallManager.getInstance().showPaywallFor("PepzinePremiumContentClick");
        }
    }

    /**
     * Fetches the post together with its first page of comments. On success it stores the post,
     * fills either the comment list or the empty state, finds the jump target and renders the
     * body. On an error or a failure it shows listRowC in place of listRowB. commentId is only
     * logged.
     */
    private void loadPost(int postId, Integer commentId) {
        Log.e("checkPepzine", "sendGetPepzinePostRequestPostId: " + postId);
        Log.e("checkPepzine", "sendGetPepzinePostRequestPostId: " + commentId);
        Log.e("checkPepzine", "sendGetPepzinePostRequestPostId: " + (commentId == null ? Integer.valueOf(1) : commentId));

        remoteDataSource.getPost(postId).enqueue(new Callback<ResponseModel<Post>>() {
            @Override
            public void onResponse(Call<ResponseModel<Post>> call, Response<ResponseModel<Post>> response) {
                // Responses that arrive after the fragment has left its activity, or when listRowB
                // is absent, are ignored, and the skeleton is not hidden.
                if (getActivity() != null && binding.listRowB != null) {
                    Log.e("checkPepzine", "response error3: ");
                    if (response.isSuccessful()) {
                        Log.e("checkPepzine", "response successful: ");
                        // On success, body() and the post's comment list must be non-null.
                        post = response.body().getData();
                        checkPremiumPost(post);

                        if (post.getComments().size() > 0) {
                            binding.listRowA.setVisibility(View.VISIBLE);
                            binding.animationView.setVisibility(View.GONE);
                            binding.subtitleView.setVisibility(View.GONE);
                            binding.listRowD.setVisibility(View.VISIBLE);
                            binding.countView.setText(String.valueOf(response.body().getData().getComment_count()));
                            commentAdapter.addAll(post.getComments());
                            // Turns paging on without changing page, so the first scroll to the
                            // bottom raises page from 1 to 2 and fetches the second page.
                            hasMoreComments = true;

                            // Only the first page is searched. A top-level match sets commentIndex
                            // and the scan goes on, so a later reply match overrides it. A reply
                            // match also sets replyIndex and tells the adapter the reply's index
                            // (highlightPosition) and its id (focusPosition). For example, target
                            // 57 as reply 2 of comment 4 gives commentIndex 4 and replyIndex 2.
                            if (targetCommentId != -1) {
                                // Stops at the first reply matching the target comment
                                search:
                                for (int j = 0; j <= post.getComments().size() - 1; j++) {

                                    if (targetCommentId == post.getComments().get(j).getId()) {
                                        commentIndex = j;
                                    }

                                    for (int i = 0; i <= post.getComments().get(j).getReplies().size() - 1; i++) {

                                        if (targetCommentId == post.getComments().get(j).getReplies().get(i).getId()) {
                                            commentIndex = j;
                                            replyIndex = i;
                                            commentAdapter.highlightPosition = i;
                                            commentAdapter.focusPosition = post.getComments().get(j).getReplies().get(i).getId();
                                            break search;
                                        }
                                    }
                                }
                            }

                        } else {
                            binding.listRowA.setVisibility(View.GONE);
                            binding.animationView.setVisibility(View.VISIBLE);
                            binding.subtitleView.setVisibility(View.VISIBLE);
                            binding.listRowD.setVisibility(View.GONE);
                        }
                        commentAdapter.notifyDataSetChanged();

                        if (post != null) {
                            binding.listRowC.setVisibility(View.GONE);
                            binding.listRowB.setVisibility(View.VISIBLE);
                            loadPostContent();
                        } else {
                            binding.listRowC.setVisibility(View.GONE);
                            binding.listRowB.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Log.e("checkPepzine", "response error: ");
                        binding.listRowC.setVisibility(View.VISIBLE);
                        binding.listRowB.setVisibility(View.GONE);
                    }
                    skeletonScreen.hide();
                } else {
                    Log.e("checkPepzine", "response error2: ");
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<Post>> call, Throwable t) {
                if (binding.listRowB != null) {
                    Log.e("checkPepzine", "Failure: " + t.getLocalizedMessage());
                    binding.listRowC.setVisibility(View.VISIBLE);
                    binding.listRowB.setVisibility(View.GONE);
                    skeletonScreen.hide();
                }
            }
        });
    }

    /**
     * Same success and error handling as loadPost, but it adds no comments from the response. The
     * list stays empty and hasMoreComments stays false until a sort change loads a page.
     */
    private void loadPostByPublicLink() {
        remoteDataSource.getPostWithPublicLink(publicLink).enqueue(new Callback<ResponseModel<Post>>() {
            @Override
            public void onResponse(Call<ResponseModel<Post>> call, Response<ResponseModel<Post>> response) {

                if (getActivity() != null && binding.listRowB != null) {
                    if (response.isSuccessful()) {
                        post = response.body().getData();
                        checkPremiumPost(post);

                        if (post != null) {
                            binding.listRowC.setVisibility(View.GONE);
                            binding.listRowB.setVisibility(View.VISIBLE);
                            loadPostContent();
                        } else {
                            binding.listRowC.setVisibility(View.GONE);
                            binding.listRowB.setVisibility(View.VISIBLE);
                        }

                    } else {
                        binding.listRowC.setVisibility(View.VISIBLE);
                        binding.listRowB.setVisibility(View.GONE);
                    }
                    skeletonScreen.hide();
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<Post>> call, Throwable t) {

                if (binding.listRowB != null) {
                    binding.listRowC.setVisibility(View.VISIBLE);
                    binding.listRowB.setVisibility(View.GONE);
                    skeletonScreen.hide();
                }
            }
        });
    }

    /**
     * Fetches the current page with sortQuery and appends it to the adapter. An empty page ends
     * paging. When called from onScrollChange, an error or failure also leaves paging off until a
     * sort change or a block resets it. getData must be non-null on success.
     */
    final void loadComments() {
        remoteDataSource.getPepzineComments(post.getId(), page, sortQuery).enqueue(new Callback<ResponseModel<ArrayList<Comment>>>() {
            @Override
            public void onResponse(Call<ResponseModel<ArrayList<Comment>>> call, Response<ResponseModel<ArrayList<Comment>>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getData().isEmpty() || response.body().getData().size() < 1) {
                        hasMoreComments = false;
                    } else {
                        commentAdapter.addAll(response.body().getData());
                        hasMoreComments = true;
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<ArrayList<Comment>>> call, Throwable t) {
            }
        });
    }

    /**
     * True from onReplyClick until sendReply gets a response or the footer is closed. onClick uses
     * it to choose between sendReply and sendComment.
     */
    boolean replying = false;
    private String commentText = "";

    /**
     * On success it puts a local copy of the new comment at the top instead of reloading. The copy
     * has the id from the response, the current user's data, zero counts, no replies and the
     * current time as its date string.
     */
    private void sendComment() {
        remoteDataSource.sendComment(post.getId(), commentText).enqueue(new Callback<ResponseModel<Integer>>() {
            @Override
            public void onResponse(Call<ResponseModel<Integer>> call, Response<ResponseModel<Integer>> response) {

                if (response.isSuccessful()) {
                    // Switches from the empty state to the list the first time a comment appears.
                    if (binding.listRowA.getVisibility() != View.VISIBLE) {
                        binding.listRowA.setVisibility(View.VISIBLE);
                        binding.animationView.setVisibility(View.GONE);
                        binding.subtitleView.setVisibility(View.GONE);
                        binding.listRowD.setVisibility(View.VISIBLE);
                    }

                    String avatar = authSharedPrefs.getCurrentUser().getAvatar();

                    commentAdapter.prependComment(new Comment(
                            response.body().getData(),
                            authSharedPrefs.getCurrentUser().getId(),
                            post.getId(),
                            commentText,
                            authSharedPrefs.getCurrentUser().getName(),
                            avatar == null ? "" : avatar,
                            0,
                            0,
                            new ArrayList<>(),
                            "",
                            0,
                            false,
                            DateTime.now().toString("yyyy-MM-dd HH:mm:ss")
                    ));
                    commentAdapter.notifyDataSetChanged();
                    // Clearing the field also resets commentText through the TextWatcher, so this
                    // must come after the Comment constructor has read it.
                    binding.editText.setText("");
                    binding.scrollView.fullScroll(130);
                }

                // Enabled again on any response, successful or not.
                binding.listRowF.setEnabled(true);
            }

            @Override
            public void onFailure(Call<ResponseModel<Integer>> call, Throwable t) {
                binding.listRowF.setEnabled(true);
            }
        });
    }

    /**
     * The response is ignored, so the local like state of the comment is never updated here.
     */
    final void likeComment(int commentId) {
        remoteDataSource.likeComment(commentId).enqueue(new Callback<ResponseModel<Comment>>() {
            @Override
            public void onResponse(Call<ResponseModel<Comment>> call, Response<ResponseModel<Comment>> response) {

            }

            @Override
            public void onFailure(Call<ResponseModel<Comment>> call, Throwable t) {

            }
        });
    }

    /**
     * Like likeComment, this sends only the request and ignores the response.
     */
    final void dislikeComment(int commentId) {
        remoteDataSource.dislikeComment(commentId).enqueue(new Callback<ResponseModel<Comment>>() {
            @Override
            public void onResponse(Call<ResponseModel<Comment>> call, Response<ResponseModel<Comment>> response) {

            }

            @Override
            public void onFailure(Call<ResponseModel<Comment>> call, Throwable t) {

            }
        });
    }

    /**
     * Sends a reply to replyParentId, which CommentActionHandler.onReplyClick sets. The reply-to
     * text shown in the footer is stored on the local reply.
     */
    private void sendReply() {
        remoteDataSource.sendReplyComment(replyParentId, commentText).enqueue(new Callback<ResponseModel<Integer>>() {
            @Override
            public void onResponse(Call<ResponseModel<Integer>> call, Response<ResponseModel<Integer>> response) {

                if (response.isSuccessful()) {
                    String avatar = authSharedPrefs.getCurrentUser().getAvatar();

                    String countialText = "";
                    if (!binding.countView.getText().toString().equals("")) {
                        countialText = binding.countView.getText().toString();
                    }

                    // Unlike a new top-level comment, the local reply has a null replies list and
                    // carries replyParentId as its parent.
                    commentAdapter.addReply(new Comment(
                            response.body().getData(),
                            authSharedPrefs.getCurrentUser().getId(),
                            post.getId(),
                            commentText,
                            authSharedPrefs.getCurrentUser().getName(),
                            avatar == null ? "" : avatar,
                            0,
                            0,
                            null,
                            countialText,
                            replyParentId,
                            false,
                            DateTime.now().toString("yyyy-MM-dd HH:mm:ss")
                    ));
                    binding.editText.setText("");
                }

                // Reply mode ends and the footer and keyboard close on any response, even an
                // error. Only a failed call keeps reply mode open.
                replying = false;
                binding.listRowF.setEnabled(true);
                binding.footerLayout.setVisibility(View.GONE);

                inputMethodManager.hideSoftInputFromWindow(binding.editText.getWindowToken(), 0);
            }

            @Override
            public void onFailure(Call<ResponseModel<Integer>> call, Throwable t) {
                binding.listRowF.setEnabled(true);
            }
        });
    }

    /**
     * Only shows a success message. The calling menu listener changes the list before this
     * response arrives.
     */
    final void deleteComment(Comment comment) {
        remoteDataSource.deleteComment(comment.getId()).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                if (response.isSuccessful()) {
                    showStatus(MvpView.MessageType.SUCCESS, translateSharedPref.getString("comment_deleted_text"));
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
            }
        });
    }

    /**
     * Gives no feedback on success or on failure.
     */
    final void reportComment(int commentId) {
        remoteDataSource.reportComment(commentId).enqueue(new Callback<BaseModel>() {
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
     * Chooses each icon from the post's like and bookmark flags. Runs after every successful
     * toggle and when the content loads.
     */
    private void updateLikeBookmarkIcons() {
        if (post.getIs_liked()) {
            binding.closeImageView.setImageResource(R.drawable.ic_image_shape_25);
        } else {
            binding.closeImageView.setImageResource(R.drawable.pepzine_like_icon);
        }
        if (post.getIs_bookmarked()) {
            binding.badgeImageView.setImageResource(R.drawable.ic_image_shape_8);
        } else {
            binding.badgeImageView.setImageResource(R.drawable.pepzine_bookmark_icon);
        }
    }

    /**
     * Renders the body, header, icons and related posts from post. synchronized locks on this
     * fragment.
     */
    private synchronized void loadPostContent() {
        // The post content goes into the body unchanged through %1$s. %% produces a literal
        // percent sign in String.format, so img{width:100%%} becomes width:100%.
        String content = String.format("<html><head><style>img{width:100%%;height:auto}" +
                            "iframe{width:100%%;height:match_parent;}" +
                            "body{margin:0; color: #707070; font-family:roboto; font-size:18px;}" +
                            "p{color: #707070; font-family:roboto; font-size:18px;}</style>" +
                            "</head><body><div style=\"margin:8\">%1$s</div></body></html>", post.getContent());

        // With a null base URL, WebView uses about:blank as the base, so relative links in the
        // content have no host to resolve against.
        binding.webView.loadDataWithBaseURL(null, content, "text/html; charset=utf-8", "UTF-8", null);

        binding.webView.setWebChromeClient(new WebChromeClient() {
            // Fullscreen video hides contentLayout and puts the video view into listRowD.
            // onHideCustomView shows contentLayout again and hides listRowD.
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                binding.contentLayout.setVisibility(View.GONE);
                binding.listRowD.setVisibility(View.VISIBLE);
                binding.listRowD.removeAllViews();
                binding.listRowD.addView(view);
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.listRowD.setVisibility(View.GONE);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // The jump waits for a full page load plus 500 ms, so row positions are measured
                // after the body has laid out.
                if (newProgress >= 100) {
                    try {
                        binding.recyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Scroll to the targeted comment and flash it
                                if (commentIndex != -1) {
                                    // The target offset is listRowH's bottom plus the comment
                                    // row's y in the RecyclerView. For example, a bottom of 2600
                                    // and a row y of 450 scroll to 3050.
                                    float correctionIfNoScrollView = binding.listRowH.getBottom() + binding.recyclerView.getChildAt(commentIndex).getY();
                                    ObjectAnimator scrollAnimator = ObjectAnimator.ofInt(binding.scrollView, "scrollY", (int) correctionIfNoScrollView);
                                    scrollAnimator.setDuration(1500);
                                    scrollAnimator.addListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation, boolean isReverse) {
                                            // After the scroll, the target flashes from 20% to
                                            // full opacity, twice, 600 ms each after a 250 ms
                                            // delay. For a reply target, the first row of the
                                            // nested reply list flashes.
                                            RecyclerView.ViewHolder holder = binding.recyclerView.findViewHolderForAdapterPosition(commentIndex);
                                            if (holder != null) {
                                                if (replyIndex != -1) {
                                                    RecyclerView replyRecyclerView = holder.itemView.findViewById(R.id.repliesRecyclerView);
                                                    RecyclerView.ViewHolder replyHolder = replyRecyclerView.findViewHolderForAdapterPosition(0);
                                                    if (replyHolder != null) {
                                                        LinearLayout background = replyHolder.itemView.findViewById(R.id.llReplyBackground);
                                                        ObjectAnimator anim = ObjectAnimator.ofFloat(background, "alpha", 0.2f, 1f);
                                                        anim.setDuration(600);
                                                        anim.setStartDelay(250);
                                                        anim.setRepeatCount(1);
                                                        anim.start();
                                                    }
                                                } else {
                                                    LinearLayout background = holder.itemView.findViewById(R.id.llBackground);
                                                    ObjectAnimator anim = ObjectAnimator.ofFloat(background, "alpha", 0.2f, 1f);
                                                    anim.setDuration(600);
                                                    anim.setStartDelay(250);
                                                    anim.setRepeatCount(1);
                                                    anim.start();
                                                }
                                            }
                                        }
                                    });
                                    scrollAnimator.start();
                                }
                            }
                        }, 500);
                    } catch (Exception ex) {
                    }
                }
            }
        });

        binding.headerLayout.bindPost(post);
        binding.listRowH.setVisibility(View.VISIBLE);
        updateLikeBookmarkIcons();

        relatedPosts.clear();
        // Related posts come from post.getRelated_posts for the current user. An empty result
        // hides the whole listRowE section.
        relatedPosts.addAll(post.getRelated_posts(authSharedPrefs.getCurrentUser()));
        if (relatedPosts.isEmpty()) {
            binding.listRowE.setVisibility(View.GONE);
        } else {
            binding.listRowE.setVisibility(View.VISIBLE);
            relatedAdapter.notifyDataSetChanged();
        }
    }

    private void addBookmark() {
        remoteDataSource.addBookmark(post.getId()).enqueue(new Callback<ResponseModel<Post>>() {
            @Override
            public void onResponse(Call<ResponseModel<Post>> call, Response<ResponseModel<Post>> response) {
                // The flag changes only on success, then the icons are redrawn. Failures leave
                // both unchanged.
                if (getActivity() != null && response.isSuccessful()) {
                    post.setIs_bookmarked(true);
                    updateLikeBookmarkIcons();
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<Post>> call, Throwable t) {
            }
        });
    }

    private void removeBookmark() {
        remoteDataSource.deleteBookmark(post.getId()).enqueue(new Callback<ResponseModel<Post>>() {
            @Override
            public void onResponse(Call<ResponseModel<Post>> call, Response<ResponseModel<Post>> response) {
                // Mirror of addBookmark: the flag is cleared only on a successful response.
                if (getActivity() != null && response.isSuccessful()) {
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
     * Sends the post URL as plain text, with the title as subject, through the system chooser.
     */
    private void sharePost(String title, String url) {

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        sendIntent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(sendIntent, getTranslation("pepzine_share_chooser")));
    }

    /**
     * Shown to users who cannot comment. Its premium button opens the PepzineComment paywall.
     * Requires hostActivity from onCreate.
     */
    private void showPremiumDialog() {
        if (hostActivity == null) return;
        PremiumContentDialog dialog = new PremiumContentDialog();
        dialog.setStyle(0, R.style.TransparentDialogTheme);
        dialog.init(translatePrefs, authPrefs, true, false);
        dialog.setListener(new PremiumContentDialog.PremiumContentDialogListener() {
            @Override
            public void onPremiumClick() {
                PaywallManager.getInstance().showPaywallFor("PepzineComment");
            }
        });
        dialog.showDialog(hostActivity);
    }

    /**
     * Created when the fragment is constructed. One handler serves every comment row and every
     * menu listener.
     */
    PepzineCommentAdapter.CommentListener commentActionListener = new CommentActionHandler(this);

}
