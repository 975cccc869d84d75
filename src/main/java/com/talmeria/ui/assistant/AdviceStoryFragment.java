/*
 * Dialog fragment that shows a story card layout for one feed item. It turns the layout's
 * callbacks into presenter like or unlike calls and analytics events. The item, lists, maps,
 * presenter and prefs come in through the constructor via newInstance. The two setters must run
 * before onViewCreated, since that is where their values go to the layout. Once the view exists it
 * requests review info on non-Huawei devices, and it launches the review flow as the view is
 * destroyed if that info has arrived.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.google.android.gms.tasks.Task;
import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.BaseAssistantItem;
import com.talmeria.data.model.DailyStatus;
import com.talmeria.data.model.Feed;
import com.talmeria.data.model.FeedItem;
import com.talmeria.data.model.PregnancyStatus;
import com.talmeria.helpers.AnalyticsTracker;
import com.talmeria.ui.AppUtils;
import com.talmeria.ui.BaseDialogFragment;
import com.talmeria.ui.widgets.AssistantAdviceStoryCardLayout;

import java.util.List;
import java.util.Map;

public class AdviceStoryFragment extends BaseDialogFragment {

    private FeedItem mFeedItem;
    private Unbinder unbinder;
    private List<BaseAssistantItem> mBaseAssistantItems;
    private Map<String, DailyStatus> mUserDailyStatusMap;
    private Map<String, PregnancyStatus> mPregnancyStatusMap;
    private AssistantPresenter mAssistantPresenter;
    private AnalyticsTracker analyticsHelper;
    private TranslateSharedPref translateSharedPref;
    private AuthSharedPrefs mAuthSharedPrefs;
    private ReviewInfo mReviewInfo;
    private ReviewManager mReviewManager;
    @BindView(R.id.assistant_advice_story_card_layout)
    AssistantAdviceStoryCardLayout assistantAdviceStoryCardLayout;
    private AssistantAdviceStoryCardLayout.Callback mAssistantAdviceStoryCardLayoutListener = new AssistantAdviceStoryCardLayout.Callback() {
        @Override
        public void onClickLike(Feed feed) {
            // The feed's like flag at click time picks the presenter call: true sends likeFeed,
            // false sends unlikeFeed. The analytics event below is sent in both cases.
            if (feed.isIs_like()) {
                mAssistantPresenter.likeFeed(feed.getId(), 0);
            } else {
                mAssistantPresenter.unlikeFeed(feed.getId(), 0);
            }
            Bundle bundle = new Bundle();
            // CardType comes from the item's priority, so mFeedItem must be set before the layout
            // can send callbacks.
            bundle.putString("CardType", mFeedItem.getAssistantItemPriority().getEventName());
            sendStoryEvent("StoryLikeClick", bundle);
        }

        @Override
        public void onClickShare() {
            Bundle bundle = new Bundle();
            bundle.putString("CardType", mFeedItem.getAssistantItemPriority().getEventName());
            sendStoryEvent("StoryShareClick", bundle);
        }

        @Override
        public void onClose() {
            dismissAllowingStateLoss();
        }

        @Override
        public void onRead() {
            // Nothing waits here for a story to be read.
        }

        @Override
        public void onStoryView(int index) {
            Bundle bundle = new Bundle();
            bundle.putString("page", "StoryPage");
            bundle.putString("CardType", mFeedItem.getAssistantItemPriority().getEventName());
            // The layout's index starts at zero but Step is reported from one, so index 0 is
            // logged as "1".
            bundle.putString("Step", "" + (index + 1));
            sendStoryEvent("StoryView", bundle);
        }
    };

    /**
     * Used by the fragment manager on recreation. The fields are not restored, so the dialog
     * closes itself in onCreate.
     */
    public AdviceStoryFragment() {
    }

    public AdviceStoryFragment(FeedItem feedItem, List<BaseAssistantItem> baseAssistantItems, Map<String, DailyStatus> userDailyStatusMap, Map<String, PregnancyStatus> pregnancyStatusMap, AssistantPresenter assistantPresenter, AuthSharedPrefs authSharedPrefs) {
        mBaseAssistantItems = baseAssistantItems;
        mUserDailyStatusMap = userDailyStatusMap;
        mPregnancyStatusMap = pregnancyStatusMap;
        mAssistantPresenter = assistantPresenter;
        mAuthSharedPrefs = authSharedPrefs;
        mFeedItem = feedItem;
    }

    /**
     * Only a successful request stores the info. On failure mReviewInfo stays null, and
     * startReviewFlow then does nothing.
     */
    private void onReviewInfoResult(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            mReviewInfo = task.getResult();
        } else {
            task.getException().printStackTrace();
        }
    }

    private void getReviewInfo() {
        if (!AppUtils.isHuaweiDevice()) {
            // On Huawei devices this branch is skipped, so mReviewManager stays null there. That
            // is why startReviewFlow checks the device before using it.
            mReviewManager = new FakeReviewManager(getContext());
            mReviewManager.requestReviewFlow().addOnCompleteListener(this::onReviewInfoResult);
        }
    }

    /**
     * The arguments bundle stays empty and every value travels in instance fields. A fragment the
     * system re-creates therefore has none of them.
     */
    public static AdviceStoryFragment newInstance(FeedItem feedItem, List<BaseAssistantItem> baseAssistantItems, Map<String, DailyStatus> userDailyStatusMap, Map<String, PregnancyStatus> pregnancyStatusMap, AssistantPresenter assistantPresenter, AuthSharedPrefs authSharedPrefs) {
        Bundle args = new Bundle();
        AdviceStoryFragment fragment = new AdviceStoryFragment(feedItem, baseAssistantItems, userDailyStatusMap, pregnancyStatusMap, assistantPresenter, authSharedPrefs);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Analytics is optional. Without setAnalyticsHelper, events are dropped silently.
     */
    private void sendStoryEvent(String eventName, Bundle bundle) {
        if (analyticsHelper != null)
            analyticsHelper.logEvent(eventName, bundle);
    }

    private void startReviewFlow() {
        // This return must come first, because on Huawei devices mReviewManager was never
        // assigned.
        if (AppUtils.isHuaweiDevice()) {
            return;
        }
        // The flow launches only if review info has already arrived and the fragment still has an
        // activity to show it in.
        if (mReviewInfo != null && getActivity() != null) {
            Task<Void> flow = mReviewManager.launchReviewFlow(getActivity(), mReviewInfo);
            flow.addOnCompleteListener(task -> {
                if (!task.isSuccessful() && task.getException() != null) {
                    task.getException().printStackTrace();
                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mFeedItem == null) {
            // dismissAllowingStateLoss is used because this can run while state is being restored,
            // when a plain dismiss may throw after the state has been saved.
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A transparent window background lets the card layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_advice_story, container);
    }

    @Override
    public void onDestroyView() {
        // unbinder is null if the view was never bound, so unbinding is skipped in that case.
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Destroying the view is the point where the story closes, so the review prompt is
        // launched here. It runs before super so the activity is still reachable.
        startReviewFlow();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        view.setBackground(new ColorDrawable(Color.TRANSPARENT));
        // translateSharedPref is null here unless setTranslateSharedPref was called before the
        // view was created.
        assistantAdviceStoryCardLayout.setTranslateSharedPrefAndAuthSharedPrefs(translateSharedPref, mAuthSharedPrefs);
        assistantAdviceStoryCardLayout.setCallback(mAssistantAdviceStoryCardLayoutListener);
        assistantAdviceStoryCardLayout.setUserDailyStatusMap(mUserDailyStatusMap);
        assistantAdviceStoryCardLayout.setPregnancyStatusMap(mPregnancyStatusMap);
        assistantAdviceStoryCardLayout.setBaseAssistantItems(mBaseAssistantItems);
        // Review info is requested each time the view is created, so it can be ready by the time
        // the view is destroyed.
        getReviewInfo();
    }

    /**
     * Can be set at any time before an event, because sendStoryEvent reads the field on each call.
     */
    public void setAnalyticsHelper(AnalyticsTracker analyticsHelper) {
        this.analyticsHelper = analyticsHelper;
    }

    public void setTranslateSharedPref(TranslateSharedPref translateSharedPref) {
        this.translateSharedPref = translateSharedPref;
    }
}
