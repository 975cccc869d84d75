/*
 * Shows a story-card dialog for one feed item and the assistant data passed to its constructor,
 * and hands that data to the card layout in onViewCreated. It also passes the translate prefs,
 * data source and callback that arrive through setters. The card layout reports close, view,
 * share, like and read events through a single callback, which forwards likes to the presenter,
 * logs analytics events and notifies the close listener. All inputs live only in fields, so a copy
 * the system recreates through the empty constructor has no feedItem and dismisses itself.
 * setTranslateSharedPref and setDataSource must run before the view is created for the card to
 * receive them.
 */
package com.talmeria.ui.assistant;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmeria.databinding.AssistantAdviceBinding;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.BaseAssistantItem;
import com.talmeria.data.model.DailyStatus;
import com.talmeria.data.model.Feed;
import com.talmeria.data.model.FeedItem;
import com.talmeria.data.model.PregnancyStatus;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.helpers.AnalyticsTracker;
import com.talmeria.ui.BaseDialogFragment;
import com.talmeria.ui.widgets.AssistantAdviceStoryCardLayout;

import java.util.List;
import java.util.Map;

public class AdviceStoryDialog extends BaseDialogFragment {

    /**
     * Notified when the story is closed or read. It may be null, and every use checks for that.
     */
    private StoryCloseListener closeListener;
    private AssistantAdviceBinding binding;
    private FeedItem feedItem;
    private String category;
    private String date;
    private AssistantPresenter presenter;
    private List<BaseAssistantItem> assistantItems;
    private Map<String, DailyStatus> dailyStatusMap;
    private Map<String, PregnancyStatus> pregnancyStatusMap;
    private AuthSharedPrefs authPrefs;
    /**
     * The card layout fires this callback. Its view, share and like handlers read feedItem's
     * priority event name, which is safe because onViewCreated registers the callback only when
     * feedItem is set.
     */
    private AssistantAdviceStoryCardLayout.Callback storyCallback = new AssistantAdviceStoryCardLayout.Callback() {
        @Override
        public void onClose() {
            // The listener is told before dismissal, and dismissAllowingStateLoss still closes the
            // dialog if the host has already saved its state.
            if (closeListener != null) {
                closeListener.onStoryClosed();
            }
            dismissAllowingStateLoss();
        }

        @Override
        public void onStoryView(int position) {
            Bundle bundle = new Bundle();
            bundle.putString("page", "StoryPage");
            bundle.putString("CardType", feedItem.getAssistantItemPriority().getEventName());
            // The card reports zero-based positions but the logged step is one-based, so position
            // 0 is logged as "1".
            bundle.putString("Step", (position + 1) + "");
            trackEvent("StoryView", bundle);
        }

        @Override
        public void onClickShare() {
            Bundle bundle = new Bundle();
            bundle.putString("CardType", feedItem.getAssistantItemPriority().getEventName());
            trackEvent("StoryShareClick", bundle);
        }

        @Override
        public void onClickLike(Feed feed) {
            // Likes or unlikes according to the feed's current flag, so the call flips the state.
            // The position passed to the presenter is always 0 from this dialog.
            if (feed.isIs_like()) {
                presenter.unlikeFeed(feed.getId(), 0);
            } else {
                presenter.likeFeed(feed.getId(), 0);
            }
            Bundle bundle = new Bundle();
            bundle.putString("CardType", feedItem.getAssistantItemPriority().getEventName());
            trackEvent("StoryLikeClick", bundle);
        }

        @Override
        public void onRead() {
            // Unlike onClose, reading notifies the listener without dismissing, so the story stays
            // on screen.
            if (closeListener != null) {
                closeListener.onStoryClosed();
            }
        }
    };
    private TranslateSharedPref translateSharedPref;

    public AdviceStoryDialog() {
        // Used by the system when it recreates the fragment; the data fields stay empty.
    }

    public AdviceStoryDialog(FeedItem feedItem, List<BaseAssistantItem> assistantItems, Map<String, DailyStatus> dailyStatusMap, Map<String, PregnancyStatus> pregnancyStatusMap, AssistantPresenter presenter, AuthSharedPrefs authPrefs, String date, String category) {
        this.assistantItems = assistantItems;
        this.dailyStatusMap = dailyStatusMap;
        this.pregnancyStatusMap = pregnancyStatusMap;
        this.presenter = presenter;
        this.authPrefs = authPrefs;
        this.feedItem = feedItem;
        this.date = date;
        this.category = category;
    }

    /**
     * The arguments Bundle is left empty, so none of the data survives the system recreating the
     * fragment.
     */
    public static AdviceStoryDialog newInstance(FeedItem feedItem, List<BaseAssistantItem> assistantItems, Map<String, DailyStatus> dailyStatusMap, Map<String, PregnancyStatus> pregnancyStatusMap, AssistantPresenter presenter, AuthSharedPrefs authPrefs, String date, String category) {
        Bundle args = new Bundle();
        AdviceStoryDialog fragment = new AdviceStoryDialog(feedItem, assistantItems, dailyStatusMap, pregnancyStatusMap, presenter, authPrefs, date, category);
        fragment.setArguments(args);
        return fragment;
    }

    private void trackEvent(String event, Bundle params) {
        // Events are dropped when no tracker has been set.
        if (tracker != null) {
            tracker.logEventWithJson(event, params);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (feedItem == null) {
            // Recreated by the system without its data, which is held only in fields.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A transparent window background lets only the card layout's own drawing show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent. The root becomes the fragment's view and the binding is kept
        // for onViewCreated.
        binding = AssistantAdviceBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The root view is made transparent as well as the window.
        view.setBackground(new ColorDrawable(Color.TRANSPARENT));
        // In a recreated copy onCreate has already asked for dismissal, but the view can still be
        // created, so binding nothing avoids passing null data to the card.
        if (feedItem == null) {
            return;
        }
        // translateSharedPref and dataSource come from setters, so they are null here unless those
        // setters ran before this point.
        binding.cardView.setTranslateSharedPrefAndAuthSharedPrefs(translateSharedPref, authPrefs);
        binding.cardView.setCallback(storyCallback);
        binding.cardView.setUserDailyStatusMap(dailyStatusMap);
        binding.cardView.setTalmeriaDataSource(dataSource);
        binding.cardView.setDate(date);
        binding.cardView.setCategory(category);
        binding.cardView.setPregnancyStatusMap(pregnancyStatusMap);
        binding.cardView.setBaseAssistantItems(assistantItems);
    }


    /**
     * Both are optional collaborators injected after construction; trackEvent skips logging while
     * tracker is null.
     */
    private AnalyticsTracker tracker;
    private TalmeriaNewDataSource dataSource;

    public void setTracker(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    public void setCloseListener(StoryCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setDataSource(TalmeriaNewDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setTranslateSharedPref(TranslateSharedPref translateSharedPref){
        this.translateSharedPref = translateSharedPref;
    }


    /**
     * Implemented by the host to react when the story is closed or marked read.
     */
    public interface StoryCloseListener {
        void onStoryClosed();
    }

}
