/*
 * Shows one magazine post in a WebView below a header image. The post comes from the fields packed
 * into its arguments or, when the content or post URL is missing, from an API request made at
 * start. Both paths end in fillPepzineContent. It loads the header image, tints the status bar and
 * toolbar from the image's muted palette color, renders the post HTML and then registers the post
 * with Firebase App Indexing. Scrolling fades the toolbar in and moves the header image at half
 * speed through onScrollChanged. A view action started during indexing is ended in onStop only
 * when indexActionStart records that it began.
 */
package com.talmeria.screens;

import com.talmeria.Api.ApiConnectionInfos;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import androidx.palette.graphics.Palette;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.Indexable;
import com.google.firebase.appindexing.builders.Actions;
import com.talmeria.R;
import com.talmeria.ui.widgets.PepzineScrollView;
import com.talmeria.helpers.DesignSnackBarHelper;
import com.talmeria.holders.PepzineItemHolder;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens to its own PepzineScrollView, so every scroll offset can drive the toolbar alpha and the
 * header parallax.
 */
public class PepzineContentFragment extends UsingAreaParentFragment implements PepzineScrollView.OnScrollChangedListener {
    private WebView postContentView;
    private ImageView headerImageView;
    private String headerImageURL;
    private String postCategoryTitle;
    private int categoryID;
    private int postID;
    private String postTitle;
    private String postContent;
    private String postURL;
    private PepzineScrollView scrollView;
    private RequestQueue requestQueue;

    /**
     * Becomes true only after startIndexing has both updated the index and started the view
     * action, so onStop ends an action only when one was started.
     */
    private boolean indexActionStart = false;
    /**
     * Holds half of the last scroll position already applied to the header image.
     * offsetTopAndBottom moves a view relative to where it is, so parallax must apply the change
     * in this value rather than the value itself.
     */
    private int mLastDampedScroll;

    /**
     * JSON key names that getFitImage reads from each thumbnail entry to compare sizes and pick a
     * landscape image.
     */
    private String imageWidth = "width";
    private String imageHeight = "height";
    /**
     * First-attempt timeout for the post request; getPepzineItem passes it to DefaultRetryPolicy
     * with one retry.
     */
    private int request_timeout_ms = 8000;

    /**
     * Copies the holder's fields into the arguments under fixed keys that onCreateView reads back.
     * The content or URL may be empty, in which case onStart fetches the post by its ID instead.
     */
    public static PepzineContentFragment newInstance(PepzineItemHolder pepzineItem) {
        PepzineContentFragment fragment = new PepzineContentFragment();

        Bundle args = new Bundle();
        args.putInt("pepzine_category_id", pepzineItem.getCategoryID());
        args.putInt("pepzine_post_id", pepzineItem.getItemID());
        args.putString("pepzine_content_image", pepzineItem.getItemImageURL());
        args.putString("pepzine_category_title", pepzineItem.getItemCategoryTitle());
        args.putString("pepzine_post_title", pepzineItem.getItemTitle());
        args.putString("pepzine_post_content", pepzineItem.getItemContent());
        args.putString("pepzine_post_url", pepzineItem.getItemPostURL());
        fragment.setArguments(args);

        return fragment;
    }

    public PepzineContentFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Add Option Menu
        setHasOptionsMenu(true);

        // Fields are restored from the arguments every time the view is created, so values fetched
        // earlier by getPepzineItem are replaced by the bundle's values on recreation.
        headerImageURL = getArguments().getString("pepzine_content_image");
        postCategoryTitle = getArguments().getString("pepzine_category_title");
        postTitle = getArguments().getString("pepzine_post_title");
        postContent = getArguments().getString("pepzine_post_content");
        postURL = getArguments().getString("pepzine_post_url");

        categoryID = getArguments().getInt("pepzine_category_id");
        postID = getArguments().getInt("pepzine_post_id");

        View view = inflater.inflate(R.layout.pepzine_content_fragment, container, false);
        // hide toolbar back button
        mainPageMethods.toolBarBackButton(false);
        // Update the color of StatusBar and Toolbar
        toolbarColorized.setColors(R.color.talmeria_pepzine_content_toolbar, R.color.talmeria_pepzine_content_toolbar);
        // A new view starts with the header image unshifted, so the parallax baseline is reset to
        // zero.
        mLastDampedScroll = 0;
        // The toolbar drawable is taken and made fully transparent, so the header image shows
        // beneath it until the user scrolls.
        mActionBarBackgroundDrawable = mainPageMethods.getToolBarColor();
        updateActionBarTransparency(0);

        headerImageView = (ImageView) view.findViewById(R.id.header_image);
        postContentView = (WebView) view.findViewById(R.id.post_content);
        scrollView = (PepzineScrollView) view.findViewById(R.id.content_scroll_view);
        scrollView.setOnScrollChangedListener(this);
        // The post HTML is rendered with JavaScript enabled.
        postContentView.getSettings().setJavaScriptEnabled(true);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // If both content and URL are present, the arguments already carry a full post. Otherwise
        // the post is fetched by postID and the layout is filled when the response arrives. This
        // runs on every start, so coming back to the fragment renders the post again or fetches it
        // again.
        if (postContent != null && !postContent.isEmpty() && postURL != null && !postURL.isEmpty()) fillPepzineContent();
        else getPepzineItem();
    }

    /**
     * The view action is ended before the super call. The flag keeps end from being called when
     * startIndexing never started an action.
     */
    @Override
    public void onStop() {
        // Change record status
        if (indexActionStart) FirebaseUserActions.getInstance().end(getPepzineContentViewAction());
        // call super method
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Stops the queue and drops the reference; getPepzineItem creates a new queue if one is
        // needed later.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        (mContext).getMenuInflater().inflate(R.menu.menu_pepzine_content, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar items
        boolean retVal = true;
        // Sharing sends the title as the subject and the post URL as the text through a chooser;
        // any other item goes to the parent fragment.
        switch (item.getItemId()) {
            case R.id.share_content:
                Intent shareContent = new Intent(Intent.ACTION_SEND);
                shareContent.setType("text/plain");
                shareContent.putExtra(Intent.EXTRA_SUBJECT, postTitle);
                shareContent.putExtra(Intent.EXTRA_TEXT, postURL);
                startActivity(Intent.createChooser(shareContent, getResources().getString(R.string.pepzine_share_chooser)));
                break;
            default:
                retVal = super.onOptionsItemSelected(item);
        }
        return retVal;
    }

    private void fillPepzineContent() {
        // With an image URL, Picasso shows the placeholder while loading and on error. On success
        // the bitmap feeds a palette whose muted swatch recolors the bars. Without a URL only the
        // placeholder is shown and the bar colors stay as set in onCreateView.
        if (headerImageURL != null && !headerImageURL.isEmpty()) {
            Picasso.get().load(headerImageURL).placeholder(R.drawable.pepzine_img_holder).error(R.drawable.pepzine_img_holder).fit().into(headerImageView, new Callback() {
                @Override
                public void onSuccess() {
                    // The loaded drawable is cast to BitmapDrawable to get the bitmap that the
                    // palette is generated from.
                    Bitmap headerImgBitmap = ((BitmapDrawable)headerImageView.getDrawable()).getBitmap();

                    // define header image palette
                    Palette.from(headerImgBitmap).generate(new Palette.PaletteAsyncListener() {
                        @Override
                        public void onGenerated(Palette palette) {
                            // extract mute color palette
                            Palette.Swatch headerImgSwatch = palette.getMutedSwatch();

                            // With no muted swatch, or below Lollipop where setStatusBarColor does
                            // not exist, the colors stay unchanged. Otherwise the toolbar drawable
                            // is re-read after recoloring and set back to alpha 0, so scroll
                            // fading continues with the new color.
                            if (headerImgSwatch != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                // change status bar color
                                mContext.getWindow().setStatusBarColor(headerImgSwatch.getRgb());
                                // change toolbar color
                                mainPageMethods.changeToolbarColor(new ColorDrawable(headerImgSwatch.getRgb()));
                                // define action bar drawable
                                mActionBarBackgroundDrawable = mainPageMethods.getToolBarColor();
                                // update toolbar alpha
                                updateActionBarTransparency(0);
                            }
                        }
                    });
                }

                @Override
                public void onError(Exception e) {}
            });
        }
        else Picasso.get().load(R.drawable.pepzine_img_holder).fit().into(headerImageView);

        // The category title and post title fill the header template. The result then fills the
        // post template together with the post HTML, in the placeholder order the string resources
        // define.
        String header = String.format(getResources().getString(R.string.pepzine_content_header), postCategoryTitle, postTitle);
        String content = String.format(getResources().getString(R.string.pepzine_content_post), header, postContent);

        // The encoding argument gives the charset, so non-ASCII post text is decoded as UTF-8.
        postContentView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);

        // Indexing runs only after the content has been handed to the WebView, and only if the
        // title fields are non-empty.
        startIndexing();
    }

    /**
     * Requests one post by postID in the app language. On success it overwrites the content,
     * title, URL, header image and category title, then calls fillPepzineContent. Without
     * connectivity it only shows a snackbar.
     */
    private void getPepzineItem() {
        // check and call internet state
        if (mutualMethods.checkInternetExist()) {
            // define pepzine get post request URL
            String pepzineGetPostRequestURL = ApiConnectionInfos.url("https://api.periodtracker.example/v1/pepzine/posts/" + postID + "?language=" + mutualMethods.sharedPrefences().getAppLanguage());
            // define get request
            StringRequest pepzineGetPostItemRequest = new StringRequest(Request.Method.GET, pepzineGetPostRequestURL,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // get current context
                            Context context = getContext();

                            try {
                                // A null context means the fragment is no longer attached when the
                                // response arrives, so the response is dropped.
                                if (context != null) {
                                    JSONObject pepzineResponse = new JSONObject(response);

                                    // check operation status
                                    String operationStatus = pepzineResponse.getString("status");

                                    // Only status "ok" is parsed; any other status is reported
                                    // together with the raw response.
                                    if (operationStatus.equals("ok")) {
                                        JSONObject post = pepzineResponse.getJSONObject("post");

                                        if (post != null) {
                                            // add image
                                            String header_img = "";

                                            // check for thumbnail_images field availability
                                            if (post.has("thumbnail_images")) {
                                                try {
                                                    // read current thumbnail_images
                                                    JSONObject thumbnailImage = post.getJSONObject("thumbnail_images");
                                                    // An empty key from getFitImage leaves header_img
                                                    // empty, so fillPepzineContent shows the
                                                    // placeholder. Any exception in this block also
                                                    // leaves it empty.
                                                    String logoKey = getFitImage(thumbnailImage);
                                                    if (!logoKey.equals(""))
                                                        header_img = thumbnailImage.getJSONObject(logoKey).getString("url");
                                                } catch (Exception e) {}
                                            }

                                            // add category_title
                                            String category_title = "";

                                            // check for categories field availability
                                            if (post.has("categories")) {
                                                try {
                                                    // read categories array
                                                    JSONArray categories = post.getJSONArray("categories");

                                                    // check categories length
                                                    if (categories != null && categories.length() > 0) {
                                                        // The loop keeps the title of the last category
                                                        // whose id equals categoryID. With no match the
                                                        // title stays empty, and startIndexing then skips
                                                        // indexing.
                                                        for (int i = 0; i < categories.length(); i++) {
                                                            // read category item
                                                            JSONObject categoryItem = categories.getJSONObject(i);
                                                            // check category id
                                                            if (categoryItem.getInt("id") == categoryID) {
                                                                category_title = categoryItem.getString("title");
                                                            }
                                                        }
                                                    }
                                                } catch (Exception e) {}
                                            }

                                            // define header fields
                                            postContent = post.getString("content");
                                            // A missing title or url throws JSONException before
                                            // fillPepzineContent runs, and the outer catch reports
                                            // it. By then postContent has already been
                                            // overwritten.
                                            postTitle = post.getString("title");
                                            postURL = post.getString("url");
                                            // update image and category title
                                            headerImageURL = header_img;
                                            postCategoryTitle = category_title;
                                            // update layout data
                                            fillPepzineContent();
                                        }
                                        else mAnalyticsHelper.sendCaughtReport("PepzineEmptyContentError : " + pepzineGetPostRequestURL.toString(), false);
                                    }
                                    else if(operationStatus.equals("error")) mAnalyticsHelper.sendCaughtReport("PepzineCategoryRequestError : " + response, false);
                                    else mAnalyticsHelper.sendCaughtReport("PepzineCategoryRequestError : " + response, false);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // Parse failures are reported with the exception message; the
                                // layout is not filled.
                                mAnalyticsHelper.sendCaughtReport("PepzineCategoryUnknownRequestError : " + e.getMessage(), true);
                            }catch (Exception e){
                                mAnalyticsHelper.sendCaughtReport("PepzineCategoryUnknownRequestError : " + e.getMessage(), true);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // A network failure, or a timeout after the retry, is only reported;
                            // nothing is shown to the user.
                            mAnalyticsHelper.sendCaughtReport("PepzineCategoryUnknownRequestError : " + error.getMessage(), true);
                        }
                    });

            // define request queue
            if (requestQueue == null) requestQueue = Volley.newRequestQueue(mutualMethods.getContext());
            // define retry policy
            pepzineGetPostItemRequest.setShouldCache(false);
            // One retry with backoff multiplier 1, so the timeout doubles: the first attempt waits
            // 8000 ms and the retry waits 16000 ms. Caching is off, so a cached copy is never
            // served.
            pepzineGetPostItemRequest.setRetryPolicy(new DefaultRetryPolicy(request_timeout_ms, 1, 1));

            // enqueue request
            requestQueue.add(pepzineGetPostItemRequest);
        } else {
            // Without connectivity a snackbar appears on the main parent view; the next onStart
            // tries again.
            DesignSnackBarHelper.newInstance(getActivity()).snackbarShowIntro(
                    getActivity().findViewById(R.id.main_parent_view),resources.getString(R.string.pepzine_no_internet_connetion));
        }
    }

    /**
     * Considers only landscape thumbnails, whose width is strictly greater than their height. It
     * picks the widest one not wider than the screen, or else the narrowest wider one, and returns
     * an empty string when none is landscape. For example, on a 1080 px screen with widths 300,
     * 768, 1200 and 2048, 768 wins because its gap of 312 is the smallest. On a 720 px screen with
     * only 1200 and 2048, nothing fits, so 1200 is returned.
     */
    private String getFitImage(JSONObject imagesList) {
        Display display = mContext.getWindowManager().getDefaultDisplay();
        Point deviceSize = new Point();
        display.getSize(deviceSize);
        int deviceWidth = deviceSize.x;
        int currentImageWidth, minWidth = 0;

        String fitImage = "";
        String tempFitImage = "";

        // Starting at the full screen width means any fitting image with a positive width has a
        // smaller gap and replaces it.
        int difWidth = deviceWidth;
        Iterator<String> keys = imagesList.keys();
        while( keys.hasNext() ) {
            String key = keys.next();

            try {
                JSONObject currentImage = imagesList.getJSONObject(key);
                if (currentImage.has(imageWidth) && currentImage.has(imageHeight) && currentImage.getInt(imageWidth) > currentImage.getInt(imageHeight)) {
                    currentImageWidth = currentImage.getInt(imageWidth);
                    // get image less than deviceWidth
                    if (deviceWidth >= currentImageWidth) {
                        int int_temp = Math.abs(deviceWidth - currentImage.getInt(imageWidth));
                        if (int_temp < difWidth) {
                            difWidth = int_temp;
                            fitImage = key;
                        }
                    } else if (minWidth == 0 || (minWidth > currentImageWidth)) {
                        minWidth = currentImageWidth;
                        tempFitImage = key;
                    }
                }
            }
            catch (JSONException e) {e.printStackTrace();}
        }

        // return fit image
        if (fitImage.equals("")) fitImage = tempFitImage;

        return fitImage;
    }

    /**
     * Maps a scale of 0 to 1 onto alpha 0 to 255 with truncation; for example, 0.5 gives 127. The
     * alpha is set on the shared drawable, which is then handed back to the toolbar.
     */
    private void updateActionBarTransparency(float action_bar_scale) {
        int newAlpha = (int) (action_bar_scale * 255);
        // define action bar background
        mActionBarBackgroundDrawable.setAlpha(newAlpha);
        // change toolbar color
        mainPageMethods.changeToolbarColor(mActionBarBackgroundDrawable);
    }

    /**
     * Moves the image by half of the scroll change. For example, scrolling from 0 to 200 gives
     * dampedScroll 100 and offset -100, so the image shifts down 100 px while the content rises
     * 200 px. On screen the image then appears to rise at half speed.
     */
    private void updateParallaxEffect(int scrollPosition) {
        float damping = 0.5f;
        int dampedScroll = (int) (scrollPosition * damping);
        int offset = mLastDampedScroll - dampedScroll;

        headerImageView.offsetTopAndBottom(-offset);
        mLastDampedScroll = dampedScroll;
    }

    /**
     * Fading completes at one and a half header heights minus the toolbar height. With a 400 px
     * header and a 56 px toolbar the limit is 400 + 200 - 56 = 544. A scrollY of 272 gives scale
     * 0.5 and alpha 127, and 544 or more gives full opacity.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        try {
            int headerImgHeight = headerImageView.getHeight();
            int headerImgMidHeight;
            if (headerImageView.getHeight() > 0) headerImgMidHeight = (int)(headerImageView.getHeight()/2);
            else headerImgMidHeight = 0;
            // calculate actionbar scaling
            float action_bar_scale;
            int toobar_height = headerImgHeight + headerImgMidHeight - mainPageMethods.getToolbarHeight();
            // With no scroll, or a non-positive limit that would make the division meaningless,
            // the toolbar stays fully transparent.
            if (scrollView.getScrollY() > 0 && toobar_height > 0) {
                action_bar_scale = (float) Math.min(Math.max(scrollView.getScrollY(), 0), toobar_height ) / toobar_height;
            } else action_bar_scale = 0;

            updateActionBarTransparency(action_bar_scale);
            updateParallaxEffect(scrollView.getScrollY());
        } catch (Exception e) {}
    }

    /**
     * Requires a non-empty category title, post title and URL. Any exception marks the action as
     * not started and is reported, so onStop will not call end.
     */
    private void startIndexing() {
        if (postCategoryTitle != null && !postCategoryTitle.isEmpty() && postTitle != null && !postTitle.isEmpty() && postURL != null && !postURL.isEmpty()) {
            try {
                // index App pepzine data into firebase
                indexPepzineContent();
                FirebaseUserActions.getInstance().start(getPepzineContentViewAction());
                indexActionStart = true;
            } catch(Exception e) {
                indexActionStart = false;
                mAnalyticsHelper.sendCaughtReport("Pepzine content index error : " + e.getMessage(), false);
            }
        }
    }

    private void indexPepzineContent() {
        String indexURL = postURL;
        if (!postURL.contains("/pepzine")) indexURL = "http://periodtracker.example/pepzine/" + mutualMethods.sharedPrefences().getAppLanguage() + "/" + categoryID + "/" + postID + "/";

        // Define an Indexable object for full content view
        Indexable pepzineData = new Indexable.Builder()
                .setName(postCategoryTitle + " - " + postTitle)
                .setUrl(indexURL)
                .setImage(headerImageURL)
                .setDescription(postTitle)
                .build();

        // Adds or updates the entry in the on-device Firebase index.
        FirebaseAppIndex.getInstance().update(pepzineData);
    }

    /**
     * A new Action is built on each call from the title and URL held at that moment; the start and
     * end calls each build their own.
     */
    private Action getPepzineContentViewAction() {
        return Actions.newView(postTitle, postURL);
    }
}
