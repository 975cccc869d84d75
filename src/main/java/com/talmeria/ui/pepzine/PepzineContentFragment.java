/*
 * Shows one magazine post: a header image, category and title text, the HTML body in a WebView,
 * and a bottom banner for some users. onCreate builds the view model and reads the Post from the
 * arguments, and onViewCreated binds the views, registers for scroll events and calls loadPost.
 * loadPost fetches the full post through the view model when only its id is known, or else binds
 * the post directly. bindPost loads the header image with Picasso and tints the toolbar from the
 * image's colors. Scrolling moves the header for a parallax effect and logs a one-time
 * bottom-reached event, and onDestroy logs the reading time.
 */
package com.talmeria.ui.pepzine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProviders;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.local.db.RemoteConstantsSharedPref;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.PepzineMain;
import com.talmeria.data.model.Post;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.remote.EngageyaDataSource;
import com.talmeria.data.remote.TalmeRiaDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.helpers.AdManager;
import com.talmeria.helpers.ScreenIds;
import com.talmeria.ui.AppUtils;
import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.widgets.PepzineScrollView;
import com.talmeria.ui.widgets.wheel.listeners.RecyclerViewClickListener;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import org.michaelevans.colorart.library.ColorArt;

import java.util.ArrayList;

public class PepzineContentFragment extends BaseFragment<ViewDataBinding> implements PepzineScrollView.OnScrollChangedListener,
        LifecycleObserver, RecyclerViewClickListener {

    /**
     * Bundle key shared by newInstance, which writes the post, and onCreate, which reads it back.
     */
    public static String ARG_POST = "POST";
    @BindView(R.id.scrollView)
    PepzineScrollView scrollView;
    @BindView(R.id.imageView)
    AppCompatImageView imageView;
    @BindView(R.id.pepzine_ad_container_bottom)
    CardView pepzineAdContainerBottom;
    @BindView(R.id.suggestion_recycler_view)
    RecyclerView suggestionRecyclerView;
    @BindView(R.id.suggestion_view)
    RelativeLayout suggestionView;
    @BindView(R.id.suggestion_title)
    TextView suggestionTitle;
    @BindView(R.id.tv_categories)
    AppCompatTextView tvCategories;
    @BindView(R.id.tv_post_title)
    AppCompatTextView tvPostTitle;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Starts as the post from the arguments and is replaced by the fetched post in onPostLoaded;
     * the analytics events read its id.
     */
    private Post post;
    /**
     * startTime is set in onCreate and endTime in onDestroy; their difference is the reading time.
     */
    private long startTime, endTime;

    private PepzineSuggestionAdapter suggestionAdapter;
    /**
     * Last parallax offset applied to the header in pixels, so each scroll step moves the image
     * only by the change; onViewCreated resets it to 0.
     */
    private int headerOffset;
    private PepzinePostViewModel viewModel;
    /**
     * Keeps the bottom-reached event to at most one per fragment instance.
     */
    private boolean bottomReachedLogged;

    /**
     * None of these is assigned in this class; initViewModel hands three of the data sources to
     * the view model as they are at that moment.
     */
    RemoteConstantsSharedPref remoteConstantsPref;
    TalmeriaNewDataSource newDataSource;
    TalmeRiaDataSource dataSource;
    EngageyaDataSource engageyaDataSource;
    TranslateSharedPref translatePref;


    private void initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it outlives
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(PepzinePostViewModel.class);
        viewModel.setDataSource(dataSource);
        viewModel.setNewDataSource(newDataSource);
        viewModel.setEngageyaDataSource(engageyaDataSource);
    }

    /**
     * From Lollipop on, uses the muted swatch when there is one with a non-zero RGB value, and
     * otherwise the accent_blue resource; older versions take ColorArt's background color for the
     * bitmap.
     */
    private void applyPaletteColor(Bitmap bitmap, Palette palette) {
        Palette.Swatch swatch = palette.getMutedSwatch();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (swatch != null && swatch.getRgb() != 0) {
                setToolbarColor(swatch.getRgb());
                return;
            }
            setToolbarColor(ResourcesCompat.getColor(getResources(), R.color.accent_blue, getActivity().getTheme()));
            return;
        }
        setToolbarColor(new ColorArt(bitmap).getBackgroundColor());

    }

    private void extractPalette(Bitmap bitmap) {
        // Palette computes the swatches in the background and calls back with the result, so the
        // toolbar is tinted some time after the image appears.
        Palette.from(bitmap).generate(palette -> applyPaletteColor(bitmap, palette));
    }


    private void loadBottomAd() {
        // The CardView field is read as a FrameLayout, which CardView extends.
        FrameLayout pepzineAdContainerBottom = this.pepzineAdContainerBottom;
        if (pepzineAdContainerBottom == null || getActivity() == null) {
            return;
        }
        View bannerView = AdManager.getInstance().loadBanner(getActivity(),
                AppUtils.getBannerZone(ScreenIds.ScreenType.PEPZINE_DETAIL.getType(), authPrefs), getScreenName());

        // With no banner, the empty card is hidden rather than left as a blank space.
        if (bannerView == null) {
            pepzineAdContainerBottom.setVisibility(View.GONE);
            return;
        }

        // A View can have only one parent, and addView throws if the banner is still attached to
        // an earlier container.
        if (bannerView.getParent() != null && bannerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
        pepzineAdContainerBottom.addView(bannerView);
        pepzineAdContainerBottom.invalidate();
    }

    private void onPostLoaded(ResponseModel response) {
        // The response data is cast to Post; a null result reaches bindPost, which then leaves the
        // screen.
        post = (Post) response.getData();
        bindPost((Post) response.getData());
        hideLoading();
    }

    public static PepzineContentFragment newInstance(Post post) {
        PepzineContentFragment fragment = new PepzineContentFragment();
        Bundle args = new Bundle();
        // The post travels as a Serializable in the arguments, so it is rebuilt when the fragment
        // is recreated.
        args.putSerializable(ARG_POST, post);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fallback header used when the loaded image's bitmap cannot be read: the pepzine color for
     * the toolbar and the green placeholder image.
     */
    private void applyDefaultHeader() {
        if (isDetached()) {
            return;
        }

        if (getActivity() == null) {
            return;
        }

        if (getActivity() != null) {
            setToolbarColor(getResources().getColor(R.color.pepzine));
            Picasso.get().load(R.drawable.placeholder_green).fit().into(imageView);
        }
    }

    // Moves the header image at half the scroll speed for a parallax effect
    private void shiftHeader(int scrollY) {
        // Example: scrollY 100 gives newOffset 50; with headerOffset 0, offset is -50 and the
        // image moves down 50 px. At scrollY 120, newOffset is 60 and it moves 10 px more, because
        // offsetTopAndBottom shifts relative to the current position.
        int newOffset = (int) (scrollY * 0.5f);
        int offset = headerOffset - newOffset;

        imageView.offsetTopAndBottom(-1 * offset);
        headerOffset = newOffset;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        trackBottomReached();
        try {
            // headerview becomes one and a half times the image height, e.g. 400 gives 600; diff
            // subtracts the toolbar height, and the parallax runs only while the view is scrolled
            // and diff is positive.
            int headerview = imageView.getHeight();
            if (imageView.getHeight() > 0) {
                headerview += imageView.getHeight() / 2;
            }
            int diff = headerview - getView().findViewById(R.id.toolbar).getHeight();

            if (scrollView.getScrollY() > 0 && diff > 0) {
                shiftHeader(scrollView.getScrollY());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Logs once, when the last child's bottom is at most 25 px below the visible bottom.
     */
    public void trackBottomReached() {
        // Takes the last child of the scroll view. Example: child bottom 2000, view height 1000
        // and scrollY 980 leave a gap of 20, which is within 25 and logs the event.
        View view = scrollView.getChildAt(scrollView.getChildCount() - 1);

        if (!bottomReachedLogged && view.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()) <= 25) {
            // The flag is set only once a post exists, so the event can still fire after a fetched
            // post arrives.
            if (post != null) {
                bottomReachedLogged = true;
                Bundle bundle = new Bundle();
                bundle.putInt("Content", post.getId());
                tracker.logEvent("PepzineContentSeenBottom", bundle);
            }
        }

    }


    public void bindPost(Post post) {
        // Null or invalid posts close the screen through the activity's back handling.
        if (post == null) {
            getBaseActivity().onBackPressed();
            return;
        }
        if (!post.isValid()) {
            getBaseActivity().onBackPressed();
            return;
        }
        // The header image is requested only for a non-empty URL, and the green placeholder also
        // serves as the error image.
        if (post.getItemImageURL() != null && !post.getItemImageURL().isEmpty()) {
            Picasso.get().load(post.getItemImageURL()).placeholder(R.drawable.placeholder_green).error(R.drawable.placeholder_green).fit().into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    // Skips the tint work once the fragment has left its activity.
                    if (isDetached()) return;
                    try {
                        BitmapDrawable d = (BitmapDrawable) imageView.getDrawable();
                        Bitmap bitmap = d.getBitmap();
                        if (imageView.getDrawable() != null) {
                            extractPalette(bitmap);
                        }
                    } catch (NullPointerException e) {
                        applyDefaultHeader();
                    }
                }

                @Override
                public void onError(Exception e) {
                    e.printStackTrace();
                }
            });
        }

        // Category label: a null list gives "pepzine", two or more entries give the second entry's
        // name, one entry gives its name, and an empty list leaves "".
        String tempCategory = "";
        ArrayList<PepzineMain> categories = post.getCategories();
        if (categories == null) {
            tempCategory = "pepzine";
        } else {
            if (categories.size() > 1) {
                PepzineMain category = categories.get(1);
                categories.get(0).getName();
                tempCategory = category.getName();
            } else if (categories.size() == 1) {
                tempCategory = categories.get(0).getName();
            }
        }
        tvCategories.setText(tempCategory);
        tvPostTitle.setText(post.getTitle());

        setToolbarTitle(tempCategory);
        // The body goes into %1$s and %% escapes the percent sign for String.format; the style
        // scales images to the page width and removes the body margin.
        String html = String.format("<html><head><style>img{width:100%%;height:auto}body{margin:0;}</style></head><body><div style=\"margin:8\">%1$s</div></body></html>", post.getContent());

        // With a null base URL the WebView resolves relative links against about:blank.
        webView.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "UTF-8", null);
    }


    /**
     * post must be non-null. Observing with the view's lifecycle owner drops the observer when the
     * view is destroyed, and loading is hidden in onPostLoaded.
     */
    public void loadPost(Post post) {
        if (post.hasOnlyId()) {
            viewModel.getPost(post.getId()).observe(getViewLifecycleOwner(), response -> onPostLoaded((ResponseModel) response));
        } else {
            hideLoading();
            bindPost(post);
        }
    }

    /**
     * Registers this fragment for scroll callbacks and enables JavaScript for the post content in
     * the WebView.
     */
    public void setupViews() {
        scrollView.setOnScrollChangedListener(this);
        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
    }

    public void sharePost(String title, String content) {
        // Sends plain text through a system chooser whose title comes from the translated strings.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, content);
        startActivity(Intent.createChooser(sharingIntent, getTranslation("pepzine_share_chooser")));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onClick(View view, int position) {
        suggestionAdapter.getSuggestion(position);

    }

    /**
     * The view model must exist before onViewCreated calls loadPost. The arguments must hold a
     * post, as newInstance sets up, or getArguments() is null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
        startTime = System.currentTimeMillis();
        post = (Post) getArguments().getSerializable(ARG_POST);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_pepzine_content, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroy() {
        endTime = System.currentTimeMillis();
        // Milliseconds are divided by 1000.0 and truncated, so 12750 ms is logged as an interval
        // of 12 seconds.
        long elapsed = endTime - startTime;
        if (post != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("Interval", (int) (elapsed / 1000.0));
            bundle.putInt("Content", post.getId());
            tracker.logEvent("PepzineContentRead", bundle);
        }
        super.onDestroy();
    }

    /**
     * Share logs the post id, then sends the title with the post URL as text; it relies on post
     * being non-null.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.share_content) {
            Bundle bundle = new Bundle();
            bundle.putInt("Content", post.getId());
            tracker.logEvent("PepzineContentShared", bundle);
            sharePost(post.getTitle(), post.getItemPostURL());
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pepzine_content;
    }

    /**
     * Also passed to the ad manager when the bottom banner is loaded.
     */
    @Override
    public String getScreenName() {
        return "Pepzine Detail Screen";

    }

    /**
     * Views are bound first so the fields are set before setupViews and loadPost use them. The
     * header offset restarts at 0 because a new image view has not been shifted, and the banner
     * loads only for region "tr" users who are not paid.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUnbinder(ButterKnife.bind(this, view));
        headerOffset = 0;
        setupViews();
        loadPost(post);
        if (authPrefs.getCurrentUser().getRegion().equals("tr") && !authPrefs.getCurrentUser().isPaidUser()) {
            loadBottomAd();
        }
    }
}
