/*
 * Shows one section of the assistant feed as a header plus a RecyclerView, where the section
 * chosen in bind decides the adapter, the layout manager, the header texts and which header views
 * are hidden. Data comes in first through the setters for cards, forum posts, posts and status
 * maps. bind then stores the preferences and section and builds a new adapter from whatever those
 * fields hold at that moment. Item taps from every adapter, and header taps for some sections,
 * reach one FeedCallback, which is read only at tap time and so may be set before or after bind.
 */
package com.talmeria.ui.assistant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talmeria.databinding.AbstractAutofitListBinding;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.DailyStatus;
import com.talmeria.data.model.FeedItem;
import com.talmeria.data.model.PepForumPost;
import com.talmeria.data.model.Post;
import com.talmeria.data.model.PregnancyStatus;
import com.talmeria.enums.FeedSection;

import java.util.ArrayList;
import java.util.Map;

public class FeedAssistantView extends FrameLayout implements View.OnClickListener {
    private Context context;
    private AssistantItemAdapter forYouAdapter;
    private AssistantCardAdapter madamPepAdapter;
    private SexCardAdapter sexCardAdapter;
    private AssistantPostsAdapter loveStoriesAdapter;
    private AssistantPostsAdapter todaysTrendAdapter;

    private PepForumAdapter trendTopicsAdapter;
    private AbstractAutofitListBinding binding;
    private ArrayList<FeedItem> cards;
    private ArrayList<PepForumPost> forumPosts;
    private ArrayList<Post> pepzinePosts;
    private FeedSection feedType;
    private TranslateSharedPref translatePrefs;
    private AuthSharedPrefs authPrefs;
    private FeedCallback callback;
    private Map<String, DailyStatus> userDailyStatusMap;
    private Map<String, PregnancyStatus> pregnancyStatusMap;
    /**
     * Each listener field reads callback only when a tap happens, so a tap before setCallback is
     * dropped rather than failing.
     */
    private PepForumAdapter.ItemClickListener forumPostClickListener = new PepForumAdapter.ItemClickListener() {
        @Override
        public void onItemClick(PepForumPost post) {
            if (callback != null) {
                callback.onForumPostClick(post);
            }
        }
    };
    /**
     * This listener, sexCardClickListener and madamPepClickListener all forward to
     * onFeedItemClick, so the callback tells sections apart only by the item passed.
     */
    private AssistantItemAdapter.ItemClickListener forYouClickListener = new AssistantItemAdapter.ItemClickListener() {
        @Override
        public void onItemClick(FeedItem item) {
            if (callback != null) {
                callback.onFeedItemClick(item);
            }
        }
    };
    /**
     * Shared by the LOVE_STORIES and TODAYS_TREND adapters, both reporting through onPostClick.
     */
    private AssistantPostsAdapter.OnItemClickListener storyClickListener = new AssistantPostsAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(Post post) {
            if (callback != null) {
                callback.onPostClick(post);
            }
        }
    };
    private SexCardAdapter.SexCardClickListener sexCardClickListener = new SexCardAdapter.SexCardClickListener() {
        @Override
        public void onItemClick(FeedItem item) {
            if (callback != null) {
                callback.onFeedItemClick(item);
            }
        }
    };
    private AssistantCardAdapter.CardClickListener madamPepClickListener = new AssistantCardAdapter.CardClickListener() {
        @Override
        public void onItemClick(FeedItem item) {
            if (callback != null) {
                callback.onFeedItemClick(item);
            }
        }
    };

    public FeedAssistantView(Context context) {
        super(context);
        this.context = context;
        // The header and list layout is inflated into this FrameLayout at once, so binding exists
        // before any setter or bind runs.
        binding = AbstractAutofitListBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Reads translatePrefs, authPrefs and the data fields, so it must run after bind has stored
     * the preferences and the matching setter has supplied data. Any other FeedSection value
     * builds nothing and leaves the header as inflated.
     */
    private void setAdapter(FeedSection setType) {
        if (setType == FeedSection.FOR_YOU) {
            // A horizontal GridLayoutManager's span count is the number of rows: 1 here gives one
            // scrolling row, while TREND_TOPICS uses 3 rows and TODAYS_TREND uses 2.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false);
            forYouAdapter = new AssistantItemAdapter(context, cards, forYouClickListener,translatePrefs,authPrefs);
            // Both maps are set before the adapter is attached, so each row's first bind already
            // has them.
            forYouAdapter.setDailyStatusMap(userDailyStatusMap);
            forYouAdapter.setPregnancyStatusMap(pregnancyStatusMap);
            binding.listView.setLayoutManager(layoutManager);
            binding.listView.setAdapter(forYouAdapter);
            binding.iconImage.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
            binding.subtitleText.setText(translatePrefs.getString("feed_for_you_title"));
        } else if (setType == FeedSection.TREND_TOPICS) {
            // The header text is set before the empty check, so a section with no forum posts
            // still shows its title while the list gets no new adapter. forumPosts must have been
            // set, since size() is called on it.
            binding.subtitleText.setText(translatePrefs.getString("feed_forum_today_trends_title"));
            binding.titleText.setVisibility(View.GONE);
            if (forumPosts.size() <= 0) return;
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3, GridLayoutManager.HORIZONTAL, false);
            trendTopicsAdapter = new PepForumAdapter(context, forumPosts, forumPostClickListener,translatePrefs,authPrefs);
            binding.listView.setLayoutManager(layoutManager);
            binding.listView.setAdapter(trendTopicsAdapter);
        } else if (setType == FeedSection.LOVE_STORIES) {
            loveStoriesAdapter = new AssistantPostsAdapter(context, pepzinePosts, storyClickListener,translatePrefs,authPrefs);
            binding.listView.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false));
            binding.listView.setAdapter(loveStoriesAdapter);
            binding.titleText.setVisibility(View.GONE);
            // Pregnancy is checked first and wins over age. Otherwise only an age above 18 picks
            // the adult title, so a user aged 19 sees feed_love_stories_title while one aged
            // exactly 18 gets the under-eighteen title. getCurrentUser must return a user here.
            if (authPrefs.getCurrentUser().isPregnant()){
                binding.subtitleText.setText(translatePrefs.getString("feed_love_stories_pregnancy_title"));
            }else if (authPrefs.getCurrentUser().getAge() > 18){
                binding.subtitleText.setText(translatePrefs.getString("feed_love_stories_title"));
            }else {
                binding.subtitleText.setText(translatePrefs.getString("feed_love_stories_undereighteen_title"));
            }
        } else if (setType == FeedSection.SEX_LAYOUT) {
            // SEX_LAYOUT reads the same cards field as FOR_YOU and the card sections; the list
            // passed to setCards decides which items appear.
            sexCardAdapter = new SexCardAdapter(context, cards, sexCardClickListener,translatePrefs,authPrefs);
            binding.listView.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false));
            binding.listView.setAdapter(sexCardAdapter);
            binding.subtitleText.setText(translatePrefs.getString("feed_love_cards_title"));
            binding.titleText.setText(translatePrefs.getString("feed_love_cards_subtitle"));
            binding.iconImage.setVisibility(View.GONE);
        } else if (setType == FeedSection.TODAYS_TREND) {
            todaysTrendAdapter = new AssistantPostsAdapter(context, pepzinePosts,storyClickListener,translatePrefs,authPrefs);
            binding.listView.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false));
            binding.listView.setAdapter(todaysTrendAdapter);
            binding.titleText.setVisibility(View.GONE);
            // Same pregnancy-then-age choice as LOVE_STORIES, with the pepzine trend keys.
            if (authPrefs.getCurrentUser().isPregnant()){
                binding.subtitleText.setText(translatePrefs.getString("feed_pepzine_today_trends_pregnancy_title"));
            }else if (authPrefs.getCurrentUser().getAge() > 18){
                binding.subtitleText.setText(translatePrefs.getString("feed_pepzine_today_trends_title"));
            }else {
                binding.subtitleText.setText(translatePrefs.getString("feed_pepzine_today_trends_undereighteen_title"));
            }
        } else if (setType == FeedSection.MADAM_PEP) {
            // adapter for madampep
            madamPepAdapter = new AssistantCardAdapter(context, cards,madamPepClickListener,translatePrefs,authPrefs);
            // A vertical LinearLayoutManager stacks the cards as a list instead of the horizontal
            // grids of the other sections; AssistantCardAdapter hides the divider under the last
            // card.
            binding.listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false));
            binding.listView.setAdapter(madamPepAdapter);
            binding.iconImage.setVisibility(View.GONE);
            binding.subtitleText.setText(translatePrefs.getString("feed_madam_pep_cards_title"));
            binding.titleText.setText(translatePrefs.getString("feed_madam_pep_cards_subtitle"));
        } else if (setType == FeedSection.EVERYDAY_MOTTO) {
            // adapter for everyday motto
            madamPepAdapter = new AssistantCardAdapter(context, cards,madamPepClickListener,translatePrefs,authPrefs);
            // EVERYDAY_MOTTO reuses AssistantCardAdapter and the madamPepAdapter field, differing
            // only in header keys; the items in cards decide which card types appear.
            binding.listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false));
            binding.listView.setAdapter(madamPepAdapter);
            binding.iconImage.setVisibility(View.GONE);
            binding.subtitleText.setText(translatePrefs.getString("feed_fun_cards_title"));
            binding.titleText.setText(translatePrefs.getString("feed_fun_cards_subtitle"));
        }
    }

    /**
     * Must be called after the data setters, because setAdapter copies those fields into a new
     * adapter here; calling it again replaces the adapter. The context passed here replaces the
     * constructor's one for every adapter built afterwards.
     */
    public void bind(AuthSharedPrefs authPrefs, TranslateSharedPref translatePrefs, Context context, FeedSection feedType) {
        this.authPrefs = authPrefs;
        this.translatePrefs = translatePrefs;
        this.context = context;
        this.feedType = feedType;
        setAdapter(feedType);
        // All three header views get this view as click listener, but onClick reacts only to the
        // icon and the subtitle.
        binding.subtitleText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.iconImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only TREND_TOPICS, LOVE_STORIES and TODAYS_TREND act on header taps; every other section
        // ignores them.
        if (view == binding.iconImage || view == binding.subtitleText){
            if (callback != null){
                if (feedType == FeedSection.TREND_TOPICS){
                    callback.onTrendTopicsClick();
                }else if (feedType == FeedSection.LOVE_STORIES || feedType == FeedSection.TODAYS_TREND){
                    callback.onLoveStoriesClick();
                }
            }
        }
    }

    public void setCallback(FeedCallback callback) {
        this.callback = callback;
    }

    public void setCards(ArrayList<FeedItem> cards) {
        // Another old list is cleared in place before it is swapped out. An adapter still built on
        // it sees it empty until bind() runs again. The same list given again is kept as it is.
        if (this.cards != null && this.cards != cards) this.cards.clear();
        this.cards = cards;
    }

    /**
     * The field is read only when bind builds the TREND_TOPICS adapter.
     */
    public void setForumPosts(ArrayList<PepForumPost> forumPosts) {
        this.forumPosts = forumPosts;
    }

    /**
     * Used by both the LOVE_STORIES and TODAYS_TREND sections when bind builds their adapters.
     */
    public void setPepzinePosts(ArrayList<Post> pepzinePosts) {
        this.pepzinePosts = pepzinePosts;
    }

    /**
     * Only the FOR_YOU section uses the two maps, and only if bind runs after they are set.
     */
    public void setPregnancyStatusMap(Map<String, PregnancyStatus> pregnancyStatusMap) {
        this.pregnancyStatusMap = pregnancyStatusMap;
    }

    public void setUserDailyStatusMap(Map<String, DailyStatus> userDailyStatusMap) {
        this.userDailyStatusMap = userDailyStatusMap;
    }


    // Callback interface
    interface FeedCallback {
        /**
         * Reached from the FOR_YOU, SEX_LAYOUT, MADAM_PEP and EVERYDAY_MOTTO item listeners.
         */
        void onFeedItemClick(FeedItem item);

        /**
         * Reached from post taps in the LOVE_STORIES and TODAYS_TREND sections.
         */
        void onPostClick(Post post);

        /**
         * Reached from a header tap in the TREND_TOPICS section.
         */
        void onTrendTopicsClick();

        void onForumPostClick(PepForumPost cards);

        /**
         * Reached from a header tap in either the LOVE_STORIES or the TODAYS_TREND section.
         */
        void onLoveStoriesClick();
    }
}
