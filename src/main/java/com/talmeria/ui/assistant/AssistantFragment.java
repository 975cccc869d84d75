/*
 * Builds the assistant home feed: a header, section views and a recycler list fed by many parallel
 * loads. fetchAllData resets a set of boolean load flags and starts presenter requests and
 * Retrofit calls. Each callback stores its data, sets its own flag and runs the same readiness
 * check; whichever arrives last triggers buildCards, which rebuilds every section view in
 * contentLayout and hands list items to the adapter. A card click records the card in selectedItem
 * and asks the presenter for content. The show* callbacks then copy the result into cardItems and
 * open AdviceStoryDialog directly for paid users, or route through the interstitial ad or a
 * paywall for free users. The interstitial listener reopens the story after an ad closes, so
 * selectedItem and cardItems must be set before any ad is shown.
 */
package com.talmeria.ui.assistant;

import admost.sdk.base.AdMost;

import android.app.AlarmManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.ajguan.library.EasyRefreshLayout;
import com.talmeria.R;
import com.talmeria.databinding.ArticleBaseBinding;
import com.talmeria.enums.FeedItemType;
import com.talmeria.enums.FeedSection;
import com.talmeria.enums.MainTab;
import com.talmeria.helpers.AdManager;
import com.talmeria.helpers.AlarmScheduler;
import com.talmeria.helpers.AnalyticsTracker;
import com.talmeria.helpers.PaywallManager;
import com.talmeria.helpers.ScreenIds;
import com.talmeria.helpers.StoreLauncher;
import com.talmeria.dialog.DialogHelper;
import com.talmeria.data.local.db.RemoteConstantsSharedPref;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.APISettings;
import com.talmeria.data.model.Answer;
import com.talmeria.data.model.AssistantPremiumButtonModel;
import com.talmeria.data.model.BaseAssistantItem;
import com.talmeria.data.model.CalendarPeriodHistory;
import com.talmeria.data.model.DailyStatus;
import com.talmeria.data.model.Day;
import com.talmeria.data.model.Deeplink;
import com.talmeria.data.model.Feed;
import com.talmeria.data.model.FeedItem;
import com.talmeria.data.model.FeedPepzineList;
import com.talmeria.data.model.FirebaseRemoteHeaderItem;
import com.talmeria.data.model.FirebaseRemotePromotedItem;
import com.talmeria.data.model.PepForumPost;
import com.talmeria.data.model.PeptalkAnswer;
import com.talmeria.data.model.PeptalkQuestion;
import com.talmeria.data.model.PillReminder;
import com.talmeria.data.model.Post;
import com.talmeria.data.model.PregnancyImportantDateItem;
import com.talmeria.data.model.PregnancyStatus;
import com.talmeria.data.model.Question;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.model.ServerAnswer;
import com.talmeria.data.model.ServerQuestion;
import com.talmeria.data.model.User;
import com.talmeria.data.model.UserDailyStatus;
import com.talmeria.data.model.Version;
import com.talmeria.data.remote.TalmeRiaDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.data.utils.ParseUtil;
import com.talmeria.mvp.MvpView.MessageType;
import com.talmeria.ui.AppUtils;
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.dialogs.DatePickerHelper;
import com.talmeria.ui.dialogs.NotificationAlertDialog;
import com.talmeria.ui.main.MainActivity;
import com.talmeria.ui.newcalendar.CalendarDayHolder;
import com.talmeria.ui.newcalendar.CycleHistoryFragment;
import com.talmeria.ui.newcalendar.pillreminder.pillreminderlist.PillReminderListFragment;
import com.talmeria.ui.pepforum.ForumDetailFragment;
import com.talmeria.ui.pepzine.PepzineCategoryDetailFragment;
import com.talmeria.ui.pepzine.PepzinePostDetailFragment;
import com.talmeria.ui.settings.SettingsFragment;
import com.talmeria.ui.settings.sweetnotification.SweetNotificationFragment;
import com.talmeria.ui.welcome.astropep.AstropepFragment;
import com.talmeria.ui.welcome.astropep.AstropepPreparingFragment;
import com.talmeria.ui.widgets.AssistantAdviceCardLayout;
import com.talmeria.ui.widgets.AssistantHeaderView;
import com.talmeria.ui.widgets.AssistantPepzineListLayout;
import com.talmeria.ui.widgets.AssistantSecondAdviceCardLayout;
import com.talmeria.ui.widgets.CalendarCycleHistoryLayout;
import com.talmeria.ui.widgets.CalendarCycleSummaryLayout;
import com.talmeria.ui.widgets.Changeable;
import com.talmeria.ui.widgets.CustomBottomBar;
import com.talmeria.ui.widgets.LogYourSymptomsButtonLayout;
import com.talmeria.ui.widgets.QuestionView;
import com.talmeria.ui.widgets.ServerQuestionView;
import com.talmeria.ui.widgets.pepcalendar.DaysContainer;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.joda.time.DateTime;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the adapter, question-view, header, feed, pull-to-refresh and dialog listener
 * interfaces so that every one of those components calls back into this same instance, which owns
 * selectedItem, cardItems and the adapter.
 */
public class AssistantFragment extends BaseFragment<ArticleBaseBinding> implements AssistantScreenView,
    QuestionView.OnAnswerClick, ServerQuestionView.OnAnswerClick, AssistantHeaderView.OnClickListener, FeedActionListener,
    EasyRefreshLayout.EasyEvent, AdviceStoryDialog.StoryCloseListener, TarotCardDialog.TarotReadListener, MagicAnswersDialog.AssistantListener {
  /**
   * Static, so the value survives fragment recreation and is shared by every instance;
   * onViewCreated overwrites it from the "IS_DEEPLINK" argument whenever arguments are present.
   */
  protected static boolean isDeeplink;
  /**
   * Read from the "EXTRA_IS_REGISTER" argument; buildCards consumes it once to schedule the
   * onboarding paywall and then clears it.
   */
  protected static boolean isFromRegister;
  /**
   * When true and an adapter already exists, onViewCreated updates the premium flag, reloads all
   * data and resets this to false, so the reload happens once per request.
   */
  public static boolean needsRefresh;
  public static boolean hasUserAddress;
  /**
   * Captured in onCreate from getActivity(); showNotificationAlert returns early while it is null.
   */
  private BaseActivity activityCallback;
  DialogHelper dialogHelper;
  /**
   * Parses the stored period-question date, which onClick writes with the matching "yyyy-MM-dd"
   * SimpleDateFormat pattern.
   */
  private DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
  /**
   * The digits and colons are literal text, so parsing only accepts strings ending in " 00:00:00";
   * addPremiumButton depends on that shape and treats any other value as a parse failure.
   */
  private DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd 00:00:00");
  TalmeRiaDataSource remoteDataSource;
  TalmeriaNewDataSource newDataSource;
  RemoteConstantsSharedPref remoteConstants;
  TranslateSharedPref translations;
  AlarmScheduler reminderScheduler;
  private com.ethanhua.skeleton.SkeletonScreen skeletonScreen;
  /**
   * Date key for the day being loaded; advanceDay and advancePregnancyDay set it, and buildCards
   * uses it to look up peptalk feeds in feedsByQuery.
   */
  private String selectedDate;
  private AssistantPresenter presenter;
  LinearLayoutManager layoutManager;
  private AssistantAdapter adapter;
  private String lastPeriodStart = "";
  /**
   * -1 means not yet advanced; the advance methods step it to 0 (today) and beyond, and
   * fetchAllData puts it back to -1 before each reload.
   */
  public int dayOffset = -1;
  /**
   * Always dayOffset * 100 once advanced, so card priorities for earlier days sort in blocks of
   * 100; for example dayOffset 1 gives priority offset 100.
   */
  public int priorityOffset = -1;
  /**
   * Keyed by the date string passed to showDailyStatus; the same map instance is shared with the
   * adapter, the For You view and AdviceStoryDialog.
   */
  private Map<String, DailyStatus> userDailyStatusMap = new HashMap<>();
  /**
   * Peptalk feeds per selected date, filled by showFeedList only when the feed list is non-null.
   */
  private Map<String, ArrayList<Feed>> feedsByQuery = new HashMap<>();
  /**
   * Pregnancy status per date, filled by showPregnancyStatus; buildCards reads the trimester from
   * the entry for the current date.
   */
  private Map<String, PregnancyStatus> pregnancyStatusMap = new HashMap<>();
  private AssistantViewModel viewModel;
  private DailyStatus currentDailyStatus;
  /**
   * Reset to 0 by fetchAllData and incremented once per buildCards before being logged as the
   * "page" of the AssistantScroll event.
   */
  private int scrollPosition = 0;
  /**
   * Together with timerAdPending, lets onAdClosed ignore the first close after a timer-triggered
   * interstitial instead of opening a story.
   */
  private boolean timerAdShown;
  /**
   * Set by startTimerAd when it shows the timer interstitial.
   */
  private boolean timerAdPending;
  /**
   * Set by the handler when its message arrives.
   */
  private boolean timerElapsed;
  /**
   * Set by refreshWithLoading and passed to adapter.addFeedItems on the next build, then cleared.
   */
  private boolean refreshRequested;
  /**
   * The card most recently opened; trackCardEvent, the show* callbacks, onStoryClosed and the
   * interstitial listener all read it, so it must be assigned before any of them run.
   */
  private FeedItem selectedItem;
  private DailyStatus periodStatus;
  private DailyStatus ovulationStatus;
  private PregnancyStatus pregnancyStatus;
  /**
   * True while a card deeplink from the launch intent is left for buildCards to handle after the
   * feed exists.
   */
  private boolean cardDeeplinkHandled = false;
  /**
   * Banner zone for the feed screen, resolved in onViewCreated and used to pause, resume and
   * remove that banner.
   */
  private String adPlacementId = "";
  /**
   * Banner loaded for free users only; addCloseAdButton and onResume move it into adContainer.
   */
  private View adView;
  private ViewGroup adContainer;
  /**
   * Pull-to-refresh stays disabled from setupRecycler until the first buildCards finishes and
   * flips this once.
   */
  private boolean pullToRefreshInitialized;
  private FirebaseRemoteHeaderItem headerItem;
  /**
   * After the first applySettings, impression header HTML is not loaded into the web view again.
   */
  private boolean settingsApplied;
  /**
   * Promoted items from remote settings; applySettings only replaces the list when the new one is
   * non-empty.
   */
  private List<FirebaseRemotePromotedItem> remotePromotedItems;
  /**
   * Becomes true after the first complete build; afterwards applySettings stops triggering builds
   * and onResume re-adds the masthead.
   */
  private boolean assistantBuilt = false;
  /**
   * While false, showFeedList forwards the selected date to the presenter; while true, it opens
   * the received feeds as a story and clears the flag.
   */
  private boolean peptalkPending = false;
  private ArrayList<PepForumPost> forumPosts = new ArrayList<>();
  private AssistantHeaderView headerView;
  private CalendarCycleHistoryLayout cycleHistoryLayout;
  /**
   * Items handed to AdviceStoryDialog; every show* callback replaces it with a fresh copy of its
   * result before opening or showing an ad.
   */
  private List<BaseAssistantItem> cardItems;
  private PromotedItemView promotedItemView;
  /**
   * These four card lists are cleared at the start of each buildCards and refilled, so repeated
   * builds never accumulate duplicates.
   */
  private ArrayList<FeedItem> funCards = new ArrayList<>();
  private ArrayList<FeedItem> madamPepCards = new ArrayList<>();
  private ArrayList<FeedItem> sexCards = new ArrayList<>();
  private ArrayList<FeedItem> forYouCards = new ArrayList<>();
  private CalendarCycleSummaryLayout cycleSummaryLayout;
  private List<Post> otherTrendPosts;
  private List<Post> todaysTrendPosts;
  private List<Post> articlesOfTheDay;
  private CalendarPeriodHistory periodHistory = null;
  private FeedAssistantView everydayMottoView;
  private FeedAssistantView pepzineView;
  private FeedAssistantView sexView;
  private FeedAssistantView forYouView;
  private FeedAssistantView madamPepView;
  private FeedAssistantView forumPostsView;
  /**
   * Handles the end of an interstitial. The first close after a timer ad only records that the
   * timer ad was shown. Any other close opens the story for the stored cardItems, provided the
   * activity still exists, cards were loaded and this fragment is the visible one.
   */
  private AdManager.InterstitialListener interstitialListener = new AdManager.InterstitialListener() {

    @Override
    public void onAdClosed() {
      if (timerAdPending && !timerAdShown) {
        timerAdShown = true;
      } else {
        if (getBaseActivity() == null) return;

        if (cardItems != null) {
          if (getBaseActivity().getVisibleFragment() instanceof AssistantFragment) {
            openAdviceStory(cardItems, selectedItem.getDate(), selectedItem.getAssistantItemPriority().getReadInfo());
          }
        }
      }
    }

    @Override
    public void onReady() {
      if (timerElapsed && timerAdPending) {}
    }
  };
  /**
   * Continues the astropep onboarding: skipping opens settings in a special mode, accepting opens
   * the astropep screen.
   */
  private AstropepPreparingFragment.AstropepPreparingListener astropepListener =
      new AstropepPreparingFragment.AstropepPreparingListener() {
        @Override
        public void onAstropepIntroSkipped() {
          notifyFragmentAdded(SettingsFragment.newInstance(true));
        }

        @Override
        public void onAstropepIntroAccepted() {
          notifyFragmentAdded(new AstropepFragment());
        }
      };
  /**
   * Passed to the adapter for the article list: "see all" opens the category screen with the
   * translated title, and an item click goes through openPepzinePost so premium checks apply.
   */
  private AssistantPepzineListLayout.Callback pepzineListCallback = new AssistantPepzineListLayout.Callback() {
    @Override
    public void onClickSeeAll(int categoryId) {
      if (getActivity() instanceof MainActivity) {
        notifyFragmentAdded(PepzineCategoryDetailFragment.newInstance(categoryId, translations.getString("feed_articles_of_the_day")));
      }
    }

    @Override
    public void onItemClick(Post item) {
      openPepzinePost(item);
    }
  };
  private LogYourSymptomsButtonLayout.Callback logSymptomsCallback = new LogYourSymptomsButtonLayout.Callback() {
    @Override
    public void onClickLogSymptoms() {

    }
  };
  /**
   * Handed to LogSymptomsFragment; logs a "PillReminderSetted" event with the reminder's name
   * whenever a reminder changes.
   */
  private PillReminderListFragment.PillReminderChangeListener reminderChangeListener =
      new PillReminderListFragment.PillReminderChangeListener() {
        @Override
        public void onReminderChanged(PillReminder pillReminder) {
          Bundle paramsPillReminderSettted = new Bundle();
          paramsPillReminderSettted.putString("Name", pillReminder.getName());
          tracker.logEvent("PillReminderSetted", paramsPillReminderSettted);
        }
      };

  /**
   * Picks the analytics event from three flags, where masthead wins over branded. For example
   * isImpression false, isMasthed false and isBranded true gives "BrandedDayClick". Nothing is
   * logged when the tracker or item is null.
   */
  private static void trackHeaderEvent(AnalyticsTracker tracker, FirebaseRemoteHeaderItem headerItem,
      boolean isImpression, boolean isMasthed, boolean isBranded) {
    if (tracker == null) return;
    if (headerItem == null) return;

    Bundle params = new Bundle();
    // The header time label is derived from the item's header type and sent together with the
    // campaign title.
    String headerTime = FirebaseRemoteHeaderItem.getHeadertime(headerItem.getHeaderType());
    params.putString("CampaignName", headerItem.getTitle());
    params.putString("HeaderTime", headerTime);
    String eventName =
        isImpression ? isMasthed ? "MastheadView" : isBranded ? "BrandedDayView" : "PromotedView"
                     : isMasthed ? "MastheadClick" : isBranded ? "BrandedDayClick" : "PromotedClick";
    tracker.logEvent(eventName, params);
  }

  /**
   * Shortcut for the masthead case: masthead true, branded false.
   */
  public static void loadHeaderWebView(WebView webView, FirebaseRemoteHeaderItem headerItem, boolean isImpression,
      boolean settingsApplied, AnalyticsTracker tracker) {
    loadHeaderWebViewFull(webView, headerItem, isImpression, settingsApplied, tracker, true, false);
  }

  /**
   * Shows a header item's impression or click HTML in the given web view. The analytics event is
   * logged before any content check, so it is recorded even when nothing is loaded.
   */
  public static void loadHeaderWebViewFull(WebView webView, FirebaseRemoteHeaderItem item, boolean isImpression,
      boolean settingsApplied, AnalyticsTracker tracker, boolean isMasthead, boolean isBranded) {
    boolean isNullContent = false;
    trackHeaderEvent(tracker, item, isImpression, isMasthead, isBranded);
    // Empty or missing HTML for the requested mode means there is nothing to load.
    if (isImpression && (item.getImpressionHtml() == null || item.getImpressionHtml().isEmpty())) {
      isNullContent = true;
    }

    if (!isImpression && (item.getClickHtml() == null || item.getClickHtml().isEmpty())) {
      isNullContent = true;
    }
    if (webView.getSettings() == null || isNullContent) return;

    // Impression HTML is loaded only until settings have been applied once, so later settings
    // emissions do not reload the same header.
    if (isImpression && settingsApplied) return;

    // Clearing to about:blank first drops the previous page before the settings and clients are
    // replaced.
    webView.loadUrl("about:blank");
    webView.getSettings().setJavaScriptEnabled(true);
    // No caching, DOM storage on, and JavaScript allowed to open windows, so header HTML that
    // opens windows can do so.
    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    webView.getSettings().setDomStorageEnabled(true);
    webView.getSettings().setSupportMultipleWindows(true);
    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    webView.setWebChromeClient(new WebChromeClient());
    // The client only logs page start and finish with the content shown; navigation itself is left
    // to the default behaviour.
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        String content = isImpression ? item.getImpressionHtml() : item.getClickHtml();
        Log.d("AssistantFragment", (isMasthead ? "MastHead " : "Promoted ") + "onPageFinished: \n" + "url:" + url + "\n" + "content: " + content);
        super.onPageFinished(view, url);
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        String content = isImpression ? item.getImpressionHtml() : item.getClickHtml();
        Log.d("AssistantFragment", (isMasthead ? "MastHead " : "Promoted ") + "onPageStarted: \n" + "url:" + url + "\n" + "content: " + content);
        super.onPageStarted(view, url, favicon);
      }
    });
    // The HTML string is loaded directly with a null base URL and null history URL, as UTF-8
    // text/html.
    webView.loadDataWithBaseURL(null, isImpression ? item.getImpressionHtml() : item.getClickHtml(), "text/html; charset=utf-8",
        "UTF-8", null);
  }

  /**
   * Rebuilds the whole screen from the loaded data: masthead, promoted items, premium button, the
   * For You section, articles, the close-ad block, sex, Madam Pep, trends, forum, motto and cycle
   * views, in that order of addition. It then feeds the recycler adapter and handles a pending
   * notification deeplink. It is reached only through the readiness checks, and it must not run
   * before fetchAllData has created skeletonScreen.
   */
  private void buildCards() {

    // A null context means the fragment is detached, so the helpers that call requireContext would
    // throw.
    if (binding.contentLayout == null || getContext() == null) return;
    binding.contentLayout.removeAllViews();
    funCards.clear();
    madamPepCards.clear();
    sexCards.clear();
    forYouCards.clear();
    // addMasthead inserts the header at index 0, so it stays first whatever is added afterwards.
    addMasthead();
    // add promoted items
    if (remotePromotedItems != null && !remotePromotedItems.isEmpty()) {
      for (int i = 0; i < remotePromotedItems.size(); i++) {
        addPromotedItem(remotePromotedItems.get(i));
      }
    }
    // Only free users get the premium promotion button.
    if (!authPrefs.getCurrentUser().isPaidUser()) {
      addPremiumButton();
    }
    scrollPosition++;
    trackScroll();
    ArrayList<BaseAssistantItem> items = new ArrayList<>();

    final User user = authPrefs.getCurrentUser();
    DateTime.now().minusDays(dayOffset).toString("dd MMMMMMMMMM EEEEEEEEEEE", new Locale(user.getLanguage()));
    // Card date with a literal midnight time, formatted in the user's language; every FeedItem
    // built here shares it, and for dayOffset 0 it is today.
    final String msg =
        "" + DateTime.now().minusDays(dayOffset).toString("yyyy-MM-dd 00:00:00", new Locale(user.getLanguage()));

    // Plain date used as the key into pregnancyStatusMap.
    String date = "" + DateTime.now().minusDays(dayOffset).toString("yyyy-MM-dd", new Locale(user.getLanguage()));

    FeedItem howAreYouCard = new FeedItem(FeedItemType.HOW_ARE_YOU, priorityOffset, msg, null, true);

    // HOW_ARE_YOU is always added first, which keeps forYouCards non-empty for addForYou.
    forYouCards.add(howAreYouCard);

    // Pregnant users get three trimester cards only when a status exists for the date and its
    // trimester is 1, 2 or 3; other trimesters add none. The four pregnancy cards that follow are
    // added in every case.
    if (user.isPregnant()) {
      if (pregnancyStatusMap != null) {
        PregnancyStatus pregnancyStatus = pregnancyStatusMap.get(date);
        if (pregnancyStatus != null) {
          switch (pregnancyStatus.getTrimester()) {
            case 1:
              FeedItem firstNutritionItem = new FeedItem(FeedItemType.TRIMESTER_FIRST_NUTRITION, priorityOffset, msg, null, true);

              FeedItem firstPsychologyItem = new FeedItem(FeedItemType.TRIMESTER_FIRST_PSYCHOLOGY, priorityOffset, msg, null, true);

              FeedItem firstSelfCareItem = new FeedItem(FeedItemType.TRIMESTER_FIRST_SELF_CARE, priorityOffset, msg, null, true);
              forYouCards.add(firstNutritionItem);
              forYouCards.add(firstPsychologyItem);
              forYouCards.add(firstSelfCareItem);
              break;
            case 2:
              FeedItem secondNutritionItem = new FeedItem(FeedItemType.TRIMESTER_SECOND_NUTRITION, priorityOffset, msg, null, true);

              FeedItem secondPsychologyItem = new FeedItem(FeedItemType.TRIMESTER_SECOND_PSYCHOLOGY, priorityOffset, msg, null, true);

              FeedItem secondSelfCareItem = new FeedItem(FeedItemType.TRIMESTER_SECOND_SELF_CARE, priorityOffset, msg, null, true);
              forYouCards.add(secondNutritionItem);
              forYouCards.add(secondPsychologyItem);
              forYouCards.add(secondSelfCareItem);
              break;
            case 3:
              FeedItem thirdNutritionItem = new FeedItem(FeedItemType.TRIMESTER_THIRD_NUTRITION, priorityOffset, msg, null, true);

              FeedItem thirdPsychologyItem = new FeedItem(FeedItemType.TRIMESTER_THIRD_PSYCHOLOGY, priorityOffset, msg, null, true);

              FeedItem thirdSelfCareItem = new FeedItem(FeedItemType.TRIMESTER_THIRD_SELF_CARE, priorityOffset, msg, null, true);
              forYouCards.add(thirdNutritionItem);
              forYouCards.add(thirdPsychologyItem);
              forYouCards.add(thirdSelfCareItem);
              break;
            default:
              break;
          }
        }
      }
      FeedItem importantDaysCard = new FeedItem(FeedItemType.IMPORTANT_DAY, priorityOffset, msg, null, false);

      FeedItem babyStatusCard = new FeedItem(FeedItemType.BABY_STATUS, priorityOffset, msg, null, true);

      FeedItem motherWeekCard = new FeedItem(FeedItemType.MOTHER_WEEK, priorityOffset, msg, null, false);

      FeedItem babyWeekCard = new FeedItem(FeedItemType.BABY_WEEK, priorityOffset, msg, null, false);
      forYouCards.add(importantDaysCard);
      forYouCards.add(babyStatusCard);
      forYouCards.add(motherWeekCard);
      forYouCards.add(babyWeekCard);
    } else {
      // Non-pregnant users get one cycle card chosen by the current status type; unknown types, or
      // no status at all, add nothing.
      if (currentDailyStatus != null) {
        final String status = currentDailyStatus.getType();

        switch (status) {
          case "period":
            // A "period" status becomes a guessed-period card when the stored period status is a
            // guess, and a regular period card otherwise.
            if (Objects.equals(periodStatus.getType(), "current.guess.period")) {
              FeedItem guessPeriodCard = new FeedItem(FeedItemType.GUESS_PERIOD, priorityOffset, msg, null, false);

              forYouCards.add(guessPeriodCard);
            } else {
              FeedItem periodCard = new FeedItem(FeedItemType.PERIOD, priorityOffset, msg, null, false);

              forYouCards.add(periodCard);
            }
            break;
          case "pms":
            FeedItem pmsCard = new FeedItem(FeedItemType.PMS, priorityOffset, msg, null, false);

            forYouCards.add(pmsCard);
            break;
          case "ovulation":
            FeedItem ovulationCard = new FeedItem(FeedItemType.OVULATION, priorityOffset, msg, null, false);

            forYouCards.add(ovulationCard);
            break;
          case "free":
            FeedItem freeCard = new FeedItem(FeedItemType.FREE, priorityOffset, msg, null, false);

            forYouCards.add(freeCard);
            break;
          default:
            break;
        }
      }

      // The pregnancy tips card needs a non-empty "thinks pregnancy" value other than "0" and a
      // user who is not pregnant.
      if (!TextUtils.isEmpty(user.isThinksPregnancy()) && !user.isThinksPregnancy().equals("0") && !user.isPregnant()) {
        FeedItem pregnancyTipsCard = new FeedItem(FeedItemType.PREGNANCY_TIPS, priorityOffset, msg, null, false);

        forYouCards.add(pregnancyTipsCard);
      }
    }
    // Each peptalk question loaded for the selected date becomes an extra For You card.
    if (feedsByQuery != null && !feedsByQuery.isEmpty()) {
      ArrayList<Feed> feeds = feedsByQuery.get(selectedDate);
      if (feeds != null && !feeds.isEmpty()) {
        for (Feed item : feeds) {
          FeedItem feedItem = new FeedItem(FeedItemType.PEPTALK_QUESTION, priorityOffset, msg, item, false);
          forYouCards.add(feedItem);
        }
      }
    }
    addForYou();
    if (articlesOfTheDay != null && !articlesOfTheDay.isEmpty()) {
      addLoveStories();
    }

    // The close-ad block comes after the articles section and is shown only to free users.
    if (!authPrefs.getCurrentUser().isPaidUser()) {
      addCloseAdButton();
    }

    // The Madam Pep section always holds tarot, magic question and astropep, in that order.
    FeedItem tarotCard = new FeedItem(FeedItemType.TAROT, priorityOffset, msg, null, true);
    FeedItem magicQuestionCard = new FeedItem(FeedItemType.MAGIC_QUESTION, priorityOffset, msg, null, true);
    FeedItem astropepCard = new FeedItem(FeedItemType.ASTROPEP, priorityOffset, msg, null, true);
    madamPepCards.add(tarotCard);
    madamPepCards.add(magicQuestionCard);
    madamPepCards.add(astropepCard);
    // These four cards make up the everyday motto section added further down.
    FeedItem makeMeLaughCard = new FeedItem(FeedItemType.FUN, priorityOffset, msg, null, false);
    funCards.add(makeMeLaughCard);

    FeedItem pepartCard = new FeedItem(FeedItemType.PEPART, priorityOffset, msg, null, true);
    funCards.add(pepartCard);
    FeedItem selfImprovement = new FeedItem(FeedItemType.SELF_IMPROVEMENT, priorityOffset, msg, null, true);
    funCards.add(selfImprovement);

    FeedItem makeMeLaughFunCard = new FeedItem(FeedItemType.MAKE_ME_LAUGH, priorityOffset, msg, null, false);
    funCards.add(makeMeLaughFunCard);

    // The sex section depends on age and pregnancy. Age 25 and not pregnant gives
    // SEX_AND_RELATIONSHIP, ORGASM and SEXUAL_HEALTH. Age 25 and pregnant gives the pregnancy
    // variant plus the same two. Age 17 gives only VAGINA_HEALTH.
    if (user.getAge() >= 18 && authPrefs.getCurrentUser().isPregnant()) {
      FeedItem pregnancySexAndRelationshipCard =
          new FeedItem(FeedItemType.PREGNANCY_SEX_AND_RELATIONSHIP, priorityOffset, msg, null, true);
      sexCards.add(pregnancySexAndRelationshipCard);
    } else if (user.getAge() >= 18) {
      FeedItem sexAndRelationshipCard = new FeedItem(FeedItemType.SEX_AND_RELATIONSHIP, priorityOffset, msg, null, true);

      sexCards.add(sexAndRelationshipCard);
    }

    // only for age 18+
    if (authPrefs.getCurrentUser().getAge() >= 18) {
      FeedItem paidPremiumCard = new FeedItem(FeedItemType.ORGASM, priorityOffset, msg, null, true);

      sexCards.add(paidPremiumCard);

      FeedItem paidPremiumSexualCard = new FeedItem(FeedItemType.SEXUAL_HEALTH, priorityOffset, msg, null, true);

      sexCards.add(paidPremiumSexualCard);
    } else {
      FeedItem vaginaCard = new FeedItem(FeedItemType.VAGINA_HEALTH, priorityOffset, msg, null, true);

      sexCards.add(vaginaCard);
    }

    addSexLayout();
    addMadamPep();

    // The trends section appears only when showPosts stored a non-empty list.
    if (todaysTrendPosts != null && !todaysTrendPosts.isEmpty()) {
      addTodaysTrend();
    }

    if (forumPosts != null && !forumPosts.isEmpty()) {
      addTrendTopics(forumPosts);
    }

    addEverydayMotto();

    // Cycle history and summary are for non-pregnant users, and each part is added only if the
    // period history response contained it.
    if (!authPrefs.getCurrentUser().isPregnant()) {
      if (periodHistory != null) {
        if (periodHistory.getPeriodHistories() != null) {
          addCycleHistory();
        }
        if (periodHistory.getSummary() != null) {
          addCycleSummary();
        }
      }
    }
    // Ends any running pull-to-refresh or load-more animation now that the content is rebuilt.
    if (binding.refreshLayout != null) {
      if (binding.refreshLayout.isRefreshing()) {
        binding.refreshLayout.refreshComplete();
      }
      if (binding.refreshLayout.isLoading()) {
        binding.refreshLayout.loadMoreComplete();
      }
    }

    // Reverses the loading state that fetchAllData set up: the image becomes visible and the
    // skeleton is hidden.
    binding.imageView.setVisibility(View.VISIBLE);
    skeletonScreen.hide();
    assistantBuilt = true;
    // After registration the onboarding paywall opens 5000 ms later on a Timer thread, and the
    // static flag is cleared so later builds do not schedule it again.
    if (isFromRegister) {
      Timer timer = new Timer();
      timer.schedule(new TimerTask() {
        @Override
        public void run() {
          PaywallManager.getInstance().showPaywallFor("OnboardingCompleted");
        }
      }, 5000);
      isFromRegister = false;
    }

    // The recycler list gets an articles entry whose priority is the type's index plus the day
    // block; for example index plus 0 on today's load.
    if (todaysTrendPosts != null) {
      FeedPepzineList postFeedPepzineItem = new FeedPepzineList();
      postFeedPepzineItem.setPriority(FeedItemType.ARTICLES_OF_THE_DAY.getIndex() + priorityOffset);
      items.add(postFeedPepzineItem);
    }

    // other questions availability
    if (feedsByQuery != null && !feedsByQuery.isEmpty()) {
      ArrayList<Feed> feeds = feedsByQuery.get(selectedDate);
      if (feeds != null && !feeds.isEmpty()) {
        for (Feed item : feeds) {
          FeedItem feedItem = new FeedItem(FeedItemType.PEPTALK_QUESTION, priorityOffset, msg, item, false);
          items.add(feedItem);
        }
      }
    }

    // refreshRequested is consumed by exactly one build, so only the build that follows
    // refreshWithLoading passes true.
    adapter.addFeedItems(items, refreshRequested);
    if (refreshRequested) {
      refreshRequested = false;
    }
    // Runs after the adapter has its items, so a card deeplink can locate its card.
    handleNotificationDeeplink();

    // The first completed build turns on pull-to-refresh and tells the navigation that loading is
    // done; later builds skip this.
    if (!pullToRefreshInitialized) {
      if (binding.refreshLayout != null) {
        binding.refreshLayout.setEnablePullToRefresh(true);
      }
      notifyNavigationChanged(true);
      pullToRefreshInitialized = true;
    }
  }

  /**
   * Premium posts open only for paid users; free users get the premium-content paywall instead.
   * Non-premium posts always open, and every opened post is tracked as a screen view.
   */
  private void openPepzinePost(Post item) {
    if (item.isPremium()) {
      if (authPrefs.getCurrentUser().isPaidUser()) {
        tracker.setCurrentScreen(getActivity(), "Pepzine Post - " + item.getTitle());
        notifyFragmentAdded(PepzinePostDetailFragment.newInstance(item, "AsistanPage", null, null, null));
      } else {
        PaywallManager.getInstance().showPaywallFor("PepzinePremiumContentClick");
        return;
      }
    } else {
      tracker.setCurrentScreen(getActivity(), "Pepzine Post - " + item.getTitle());
      notifyFragmentAdded(PepzinePostDetailFragment.newInstance(item, "AsistanPage", null, null, null));
    }
  }

  /**
   * Reads the event name from selectedItem, so callers must assign selectedItem first.
   */
  private void trackCardEvent(String eventName) {
    if (tracker != null) {
      Bundle params = new Bundle();
      params.putString("CardType", selectedItem.getAssistantItemPriority().getEventName());
      tracker.logEventWithJson(eventName, params);
    }
  }

  private void trackCalendarClick(String page) {
    if (tracker != null) {
      Bundle params = new Bundle();
      params.putString("page", page);
      tracker.logEventWithJson("CalendarAssistantClick", params);
    }
  }

  /**
   * Builds the block that holds the feed banner with a "remove ads" text below it; tapping the
   * text opens the RemoveAds paywall. Huawei devices get their own title.
   */
  private void addCloseAdButton() {
    if (binding.contentLayout == null) return;
    View itemView = getLayoutInflater().inflate(R.layout.close_ad_layout, binding.contentLayout, false);
    adContainer = itemView.findViewById(R.id.ad_container);
    TextView text = itemView.findViewById(R.id.text);
    adContainer.removeAllViews();
    String title = AppUtils.isHuaweiDevice() ? translations.getString("huawe_close_ad_title") : translations.getString("close_ad_title");
    text.setText(title);
    text.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        removeAds();
      }
    });
    // The banner may still be attached to the container from an earlier build; it is detached
    // before being added here, because a view with a parent cannot be added again.
    if (itemView.getParent() instanceof ViewGroup) ((ViewGroup) itemView.getParent()).removeAllViews();
    if (adView.getParent() instanceof ViewGroup) ((ViewGroup) adView.getParent()).removeAllViews();

    adContainer.addView(adView);

    if (itemView.getParent() instanceof ViewGroup) ((ViewGroup) itemView.getParent()).removeView(itemView);
    binding.contentLayout.addView(itemView);
  }

  private void trackScroll() {
    if (tracker != null) {
      Bundle params = new Bundle();
      params.putString("page", ParseUtil.parseIntToString(scrollPosition));
      tracker.logEventWithJson("AssistantScroll", params);
    }
  }

  /**
   * Adds the premium button only while the campaign is running: the start must be strictly before
   * today and the end strictly after today. Start yesterday and end tomorrow shows it, while a
   * start of today hides it. A missing model or date, or a date without the " 00:00:00" suffix,
   * throws inside the try, leaves both flags false and hides the button.
   */
  private void addPremiumButton() {
    final APISettings settings = authPrefs.getSystemSettings();
    if (settings == null) return;
    AssistantPremiumButtonModel model = settings.getAssistantPremiumButtonModel();
    boolean isStarted = false;
    boolean isEnded = false;
    try {
      org.threeten.bp.LocalDate startDate = org.threeten.bp.LocalDate.parse(model.getStartedAt(), dateTimeFormatter);
      org.threeten.bp.LocalDate endDate = org.threeten.bp.LocalDate.parse(model.getEndedAt(), dateTimeFormatter);
      isStarted = startDate.isBefore(org.threeten.bp.LocalDate.now());
      isEnded = endDate.isAfter(org.threeten.bp.LocalDate.now());
    } catch (Exception e) {

    }
    if (!isStarted || !isEnded) return;

    AssistantPremiumButtonView premiumButtonView = new AssistantPremiumButtonView(requireContext());
    premiumButtonView.setCallback(new AssistantPremiumButtonView.ButtonClickCallback() {
      @Override
      public void onClick(String zoneId) {
        PaywallManager.getInstance().showPaywallFor(zoneId);
      }
    });
    premiumButtonView.initClickListener(translations, authPrefs);
    premiumButtonView.bindModel(model);
    if (premiumButtonView.getParent() instanceof ViewGroup) ((ViewGroup) premiumButtonView.getParent()).removeAllViews();
    if (binding.contentLayout == null) return;
    if (premiumButtonView.getParent() instanceof ViewGroup) ((ViewGroup) premiumButtonView.getParent()).removeView(premiumButtonView);
    binding.contentLayout.addView(premiumButtonView);
  }

  /**
   * Places the birthday prompt in the adapter's first-question slot. onClick recognises it by
   * comparing the translated title and answer texts, so those keys must stay in step.
   */
  private void askBirthdayQuestion() {
    Question question = new Question();
    question.setQuestion(translations.getString("birthday_question_title"));
    Answer acceptButton = new Answer();
    Answer delayButton = new Answer();
    acceptButton.setAnswer(translations.getString("survey_question_accept"));
    delayButton.setAnswer(translations.getString("vote_us_delay"));
    question.setType("single_choice");
    ArrayList<Answer> answersList = new ArrayList<>();
    answersList.add(acceptButton);
    answersList.add(delayButton);
    question.setAnswers(answersList);

    adapter.setFirstQuestion(question);
  }

  /**
   * Opens the full-screen story for the given items. It passes the shared status maps and the
   * presenter, and registers this fragment as close listener so onStoryClosed can mark the card
   * read. Exceptions from the transaction, such as showing after state was saved, are caught and
   * printed.
   */
  private void openAdviceStory(List<BaseAssistantItem> items, String feeddate, String readInfo) {
    if (getActivity() != null) {
      try {
        final FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        AdviceStoryDialog dialog = AdviceStoryDialog.newInstance(
            selectedItem, items, userDailyStatusMap, pregnancyStatusMap, presenter, authPrefs, feeddate, readInfo);

        dialog.setTranslateSharedPref(translations);
        dialog.setDataSource(this.newDataSource);
        dialog.setTracker(this.tracker);
        dialog.setCloseListener(this);
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TranslucentFullScreenDialogTheme);
        dialog.show(ft, "advice_story_fragment");
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Creates a fresh summary view on each build, filled from periodHistory, so the caller must have
   * checked that the summary is non-null.
   */
  private void addCycleSummary() {

    cycleSummaryLayout = new CalendarCycleSummaryLayout(requireContext(), null);
    cycleSummaryLayout.setTranslatesAndAuth(translations, authPrefs);
    cycleSummaryLayout.fillPeriodSummary(periodHistory.getSummary());
    if (cycleSummaryLayout.getParent() instanceof ViewGroup) ((ViewGroup) cycleSummaryLayout.getParent()).removeAllViews();
    if (binding.contentLayout == null) return;
    if (cycleSummaryLayout.getParent() instanceof ViewGroup) ((ViewGroup) cycleSummaryLayout.getParent()).removeView(cycleSummaryLayout);
    binding.contentLayout.addView(cycleSummaryLayout);
  }

  /**
   * Switches the bottom bar to the calendar tab; the click is tracked only when the bottom bar
   * exists.
   */
  private void openCalendarTab(String page) {

    if (getActivity() instanceof MainActivity) {
      CustomBottomBar bottomBar = ((MainActivity) getActivity()).getBottomBar();
      if (bottomBar != null) {
        bottomBar.setPosition(MainTab.CALENDAR.getIndex());
        trackCalendarClick(page);
      }
    }
  }

  /**
   * A history tap opens the cycle history screen with lastPeriodStart, which stays "" unless the
   * period history summary supplied a value.
   */
  private void addCycleHistory() {
    cycleHistoryLayout = new CalendarCycleHistoryLayout(requireContext(), null);
    cycleHistoryLayout.setTranslatesAndAuth(translations, authPrefs);
    cycleHistoryLayout.setGeneralTitleTextColor(R.color.white);
    cycleHistoryLayout.setCallback(new CalendarCycleHistoryLayout.Callback() {
      @Override
      public void onClickHistory() {
        notifyFragmentAdded(CycleHistoryFragment.newInstance(lastPeriodStart));
      }
    });
    cycleHistoryLayout.fillPeriodHistories(periodHistory.getPeriodHistories());
    if (cycleHistoryLayout.getParent() instanceof ViewGroup) ((ViewGroup) cycleHistoryLayout.getParent()).removeAllViews();
    if (binding.contentLayout == null) return;
    if (cycleHistoryLayout.getParent() instanceof ViewGroup) ((ViewGroup) cycleHistoryLayout.getParent()).removeView(cycleHistoryLayout);
    binding.contentLayout.addView(cycleHistoryLayout);
  }

  /**
   * Opens the date picker only while the stored birthday status is NO. A picked date is saved
   * through java.sql.Date.valueOf, which throws IllegalArgumentException unless the text is in
   * yyyy-m-d form. The user is then refetched, the status is set to YES, the prompt is removed and
   * a thank-you message is shown.
   */
  private void requestBirthday() {
    if (authPrefs.isBirthdaySetted() == User.BirthDayStatus.NO.getStatus()) {
      dialogHelper.showMessageDialog(getActivity(), authPrefs.getCurrentUser().getBirthday(), new DatePickerHelper.DatePickerCallback() {
        @Override
        public void onSuccess(String date) {
          authPrefs.setBirthday(Date.valueOf(date));
          presenter.fetchUser();
          authPrefs.setBirthdaySetted(User.BirthDayStatus.YES.getStatus());
          adapter.clearFirstQuestion();
          showSuccessMessage(new Answer());
        }

        @Override
        public void onCancel() {}
      });
    }
  }

  /**
   * The everyday motto section renders the fun cards assembled in buildCards.
   */
  private void addEverydayMotto() {

    everydayMottoView = new FeedAssistantView(requireContext());
    everydayMottoView.setCards(funCards);
    everydayMottoView.bind(authPrefs, translations, requireContext(), FeedSection.EVERYDAY_MOTTO);
    everydayMottoView.setCallback(feedCallback);
    if (binding.contentLayout == null) return;
    if (everydayMottoView.getParent() instanceof ViewGroup) ((ViewGroup) everydayMottoView.getParent()).removeView(everydayMottoView);
    binding.contentLayout.addView(everydayMottoView);
  }

  /**
   * Uses the answer's own message when it has one and the generic thanks text otherwise, shown for
   * 7000 ms.
   */
  private void showSuccessMessage(Answer answer) {
    String message = answer.getMessage() != null ? answer.getMessage() : translations.getString("thanks_for_information");
    showSnackbarWithLines(MessageType.SUCCESS, message, 7000);
  }

  /**
   * Loads a fresh masthead banner on each call and rebinds the header with the latest period,
   * ovulation and pregnancy statuses. It then reinserts the header at index 0, after first
   * removing it from any parent, so buildCards and onResume never leave two copies.
   */
  private void addMasthead() {
    String adPlacementId = ScreenIds.getInstance().getScreenId(ScreenIds.ScreenType.MASTHEAD.getType());
    View adView = AdManager.getInstance().loadBanner(AdMost.getInstance().getActivity(), adPlacementId, "MASTHEAD");
    headerView.bind(periodStatus, ovulationStatus, pregnancyStatus, adView, this, translations, headerItem, tracker, authPrefs);
    if (headerView.getParent() instanceof ViewGroup) ((ViewGroup) headerView.getParent()).removeAllViews();
    if (binding.contentLayout == null) return;
    if (headerView.getParent() instanceof ViewGroup) ((ViewGroup) headerView.getParent()).removeView(headerView);
    binding.contentLayout.addView(headerView, 0);
  }

  /**
   * Marks the interstitial as a timer ad, so the next onAdClosed records it instead of opening a
   * story.
   */
  private void startTimerAd() {
    if (AdManager.getInstance().isInterstitialReadyToShow()) {
      AdManager.getInstance().showInterstitial("Timer");
      timerAdPending = true;
    }
  }

  /**
   * Shares the pepzineView field with addTodaysTrend, so after a build the field refers to the
   * trends view.
   */
  private void addLoveStories() {
    pepzineView = new FeedAssistantView(requireContext());
    pepzineView.setPepzinePosts((ArrayList<Post>) articlesOfTheDay);
    pepzineView.bind(authPrefs, translations, requireContext(), FeedSection.LOVE_STORIES);
    pepzineView.setCallback(feedCallback);
    if (binding.contentLayout == null) return;
    if (pepzineView.getParent() instanceof ViewGroup) ((ViewGroup) pepzineView.getParent()).removeView(pepzineView);
    binding.contentLayout.addView(pepzineView);
  }

  /**
   * Decides how a free user reaches a story. If recordAdImpression returns 3 or more, nothing
   * opens at all. If an interstitial is ready it is shown, and the story opens from onAdClosed. If
   * the last load failed or none is loading, the story opens at once and a new interstitial load
   * starts. While a load is in progress, the story opens at once without starting another load.
   */
  private void showAdThenOpen(String event) {
    int adCount = PaywallManager.getInstance().recordAdImpression();
    if (adCount >= 3) return;

    if (AdManager.getInstance().isInterstitialReadyToShow()) {
      AdManager.getInstance().showInterstitial(event);
    } else {
      if (AdManager.getInstance().isInterstitialFailed()) {
        if (cardItems != null) {
          openAdviceStory(cardItems, selectedItem.getDate(), selectedItem.getAssistantItemPriority().getReadInfo());
        }
        showInterstitial();
      } else if (!AdManager.getInstance().isInterstitialLoading()) {
        if (cardItems != null) {
          openAdviceStory(cardItems, selectedItem.getDate(), selectedItem.getAssistantItemPriority().getReadInfo());
        }
        showInterstitial();
      } else {
        if (cardItems != null) {
          openAdviceStory(cardItems, selectedItem.getDate(), selectedItem.getAssistantItemPriority().getReadInfo());
        }
      }
    }
  }

  private void addMadamPep() {
    madamPepView = new FeedAssistantView(requireContext());
    madamPepView.setCards(madamPepCards);
    madamPepView.bind(authPrefs, translations, requireContext(), FeedSection.MADAM_PEP);
    madamPepView.setCallback(feedCallback);
    if (binding.contentLayout == null) return;
    if (madamPepView.getParent() instanceof ViewGroup) ((ViewGroup) madamPepView.getParent()).removeView(madamPepView);
    binding.contentLayout.addView(madamPepView);
  }

  /**
   * Magic answers is reached only through openPriorityItem for paid users; the dialog reports back
   * through this fragment's assistant listener.
   */
  private void openMagicQuestion() {
    if (getActivity() != null) {
      try {
        final FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        MagicAnswersDialog dialog = MagicAnswersDialog.newInstance(authPrefs);
        dialog.setTranslatePrefs(translations);
        dialog.attachFeedListener(this.tracker);
        dialog.setDataSource(this.newDataSource);
        dialog.setAssistantListener(this);
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TranslucentFullScreenDialogTheme);
        dialog.show(ft, "magic_question_fragment");
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Offered when the cycle is only guessed; onClick stores today's date so that showDailyStatus
   * asks again no earlier than tomorrow.
   */
  private void askPeriodQuestion() {

    Question question = new Question();
    question.setQuestion(translations.getString("your_cycle_has_started_today"));
    Answer acceptButton = new Answer();
    Answer delayButton = new Answer();
    acceptButton.setAnswer(translations.getString("yes_it_is_started"));
    delayButton.setAnswer(translations.getString("no_it_is_not_started"));
    question.setType("single_choice");
    ArrayList<Answer> answersList = new ArrayList<>();
    answersList.add(acceptButton);
    answersList.add(delayButton);
    question.setAnswers(answersList);
    adapter.setPeriodStartQuestion(question);
  }

  /**
   * Tarot is opened only for paid users; when a card is read the dialog calls onCardRead, which
   * marks the tarot card read for today.
   */
  private void openTarot() {
    if (getActivity() != null) {
      try {
        final FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        TarotCardDialog dialog = TarotCardDialog.newInstance(authPrefs);
        dialog.setTranslateSharedPref(translations);
        dialog.setTracker(this.tracker);
        dialog.setDataSource(newDataSource);
        dialog.setReadListener(this);
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TranslucentFullScreenDialogTheme);
        dialog.show(ft, "tarot_fragment");
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * One view is created per promoted item, and the field keeps only the last one created.
   */
  private void addPromotedItem(FirebaseRemotePromotedItem item) {

    promotedItemView = new PromotedItemView(requireContext(), this, tracker);
    promotedItemView.setItem(item);

    if (promotedItemView.getParent() instanceof ViewGroup) ((ViewGroup) promotedItemView.getParent()).removeAllViews();
    if (binding.contentLayout == null) return;
    if (promotedItemView.getParent() instanceof ViewGroup) ((ViewGroup) promotedItemView.getParent()).removeView(cycleHistoryLayout);
    binding.contentLayout.addView(promotedItemView);
  }

  private void removeAds() {
    PaywallManager.getInstance().showPaywallFor("RemoveAds");
  }

  /**
   * Renders the age- and pregnancy-dependent sex cards collected in buildCards.
   */
  private void addSexLayout() {
    sexView = new FeedAssistantView(requireContext());
    sexView.setCards(sexCards);
    sexView.bind(authPrefs, translations, requireContext(), FeedSection.SEX_LAYOUT);
    sexView.setCallback(feedCallback);
    if (binding.contentLayout == null) return;
    if (sexView.getParent() instanceof ViewGroup) ((ViewGroup) sexView.getParent()).removeView(sexView);
    binding.contentLayout.addView(sexView);
  }

  /**
   * forYouCards always holds at least the HOW_ARE_YOU card here, and buildCards has already
   * checked the context, so the view is created on every build.
   */
  private void addForYou() {
    if (!forYouCards.isEmpty() && getContext() != null) {

      forYouView = new FeedAssistantView(requireContext());
      forYouView.setCards(forYouCards);
      forYouView.setUserDailyStatusMap(userDailyStatusMap);
      forYouView.setPregnancyStatusMap(pregnancyStatusMap);
      forYouView.bind(authPrefs, translations, requireContext(), FeedSection.FOR_YOU);
      forYouView.bind(authPrefs, translations, requireContext(), FeedSection.FOR_YOU);
      forYouView.setCallback(feedCallback);
    }

    if (binding.contentLayout == null) return;
    if (forYouView.getParent() instanceof ViewGroup) ((ViewGroup) forYouView.getParent()).removeView(forYouView);
    binding.contentLayout.addView(forYouView);
  }

  /**
   * Pregnant users and users under 18 get the second trend list from fetchTodaysTrend; everyone
   * else gets the posts from showPosts. The caller only checks that the showPosts list is
   * non-empty.
   */
  private void addTodaysTrend() {
    pepzineView = new FeedAssistantView(requireContext());

    if (authPrefs.getCurrentUser().isPregnant() || authPrefs.getCurrentUser().getAge() < 18) {
      pepzineView.setPepzinePosts((ArrayList<Post>) otherTrendPosts);
    } else {
      pepzineView.setPepzinePosts((ArrayList<Post>) todaysTrendPosts);
    }

    pepzineView.bind(authPrefs, translations, requireContext(), FeedSection.TODAYS_TREND);
    pepzineView.setCallback(feedCallback);
    if (binding.contentLayout == null) return;
    if (pepzineView.getParent() instanceof ViewGroup) ((ViewGroup) pepzineView.getParent()).removeView(pepzineView);
    binding.contentLayout.addView(pepzineView);
  }

  /**
   * Forum posts come from fetchForumPosts; taps go through feedCallback to open a thread or the
   * forum tab.
   */
  private void addTrendTopics(ArrayList<PepForumPost> posts) {

    forumPostsView = new FeedAssistantView(requireContext());
    forumPostsView.setForumPosts(posts);
    forumPostsView.bind(authPrefs, translations, requireContext(), FeedSection.TREND_TOPICS);
    forumPostsView.setCallback(feedCallback);
    if (binding.contentLayout == null) return;
    if (forumPostsView.getParent() instanceof ViewGroup) ((ViewGroup) forumPostsView.getParent()).removeView(forumPostsView);
    binding.contentLayout.addView(forumPostsView);
  }

  /**
   * Uses the adapter's second-question slot, so it can be shown alongside the birthday prompt.
   */
  private void askVoteUs() {
    Question question = new Question();
    question.setQuestion(translations.getString("vote_us_message"));
    Answer acceptButton = new Answer();
    Answer delayButton = new Answer();
    acceptButton.setAnswer(translations.getString("vote_us_accept"));
    delayButton.setAnswer(translations.getString("vote_us_delay"));
    question.setType("single_choice");
    ArrayList<Answer> answersList = new ArrayList<>();
    answersList.add(acceptButton);
    answersList.add(delayButton);
    question.setAnswers(answersList);
    adapter.setSecondQuestion(question);
  }

  /**
   * The full-screen notification dialog appears only once the stored alert counter has reached 3.
   */
  private void showNotificationAlert() {
    if (activityCallback == null) return;
    int counter = authPrefs.getNotificationAlertCounter();
    if (counter >= 3) {
      NotificationAlertDialog dialog = new NotificationAlertDialog();
      dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.StyleFullScreenDialog);
      dialog.setDependencies(translations, authPrefs);
      dialog.showDialog(activityCallback);
    }
  }

  /**
   * Compares the stored day of month with today's; when they differ, it stores today and adds -1
   * to the read semi-premium card count. For example stored 14 and today 15 saves 15 and adds -1,
   * while on the same day nothing changes.
   */
  private void updateSemiPremiumCounter() {
    int semiPremiumDay = authPrefs.getReadCardsDay();
    Log.e("semiPremiumDay", semiPremiumDay + "");
    int dayOfMonth = DateTime.now().getDayOfMonth();
    Log.e("semiPremiumDayOfMonth", dayOfMonth + "");

    if (dayOfMonth != semiPremiumDay) {
      authPrefs.saveReadCardsDay(dayOfMonth);
      authPrefs.addReadSemiPremiumCards(-1);
    }
  }

  /**
   * A stored update status of 0 puts a version entry into the adapter.
   */
  private void checkUpdateStatus() {

    if (authPrefs.getUpdateStatus().getStatus() == 0) {
      Version version = new Version(0);
      adapter.setNewVersion(version);
    }
  }

  /**
   * Loads the cycle history. The flag is set before the body is examined, so a failed or empty
   * response still lets the build proceed, with periodHistory left at its previous value.
   * lastPeriodStart changes only when a summary is present.
   */
  private void fetchPeriodHistory() {
    newDataSource.getPeriodHistory().enqueue(new retrofit2.Callback<ResponseModel<CalendarPeriodHistory>>() {
      @Override
      public void onResponse(Call<ResponseModel<CalendarPeriodHistory>> call, Response<ResponseModel<CalendarPeriodHistory>> response) {
        periodLoaded = true;
        if ((response.isSuccessful() && response.body() != null)) {
          CalendarPeriodHistory histories = response.body().getData();
          if (histories != null) {
            if (histories.getSummary() != null) {
              lastPeriodStart = histories.getSummary().getLastPeriodStart();
            }
            periodHistory = histories;
          }
        }
        // Same readiness test as buildCardsIfAllLoaded, written out here.
        if (authPrefs == null) return;
        if (!authPrefs.getCurrentUser().isPregnant()) {
          if (statusLoaded && feedsLoaded && postsLoaded && forumLoaded && periodLoaded && pepzineLoaded && madamPostsLoaded
              && settingsLoaded) {
            buildCards();
          }
        } else {
          if (pregnancyLoaded && postsLoaded && forumLoaded && periodLoaded && pepzineLoaded && madamPostsLoaded && settingsLoaded) {
            buildCards();
          }
        }
      }

      @Override
      public void onFailure(Call<ResponseModel<CalendarPeriodHistory>> call, Throwable t) {
        periodLoaded = true;
        buildCardsIfAllLoaded();
      }
    });
  }

  /**
   * Pregnancy variant of advanceDay: it fetches the pregnancy status for the date in place of
   * peptalk, then starts the same article, trend, forum and period loads.
   */
  private void advancePregnancyDay() {

    // First call after a reset gives dayOffset 0, priorityOffset 0 and today's date; a second call
    // without a reset gives 1, 100 and yesterday.
    if (dayOffset < 0) dayOffset = 0;
    else dayOffset++;

    priorityOffset = dayOffset * 100;

    selectedDate = dayOffset <= 0 ? Day.getTodayString() : Day.todayMinusString(dayOffset);
    String selectedDateReadCard = dayOffset <= 0 ? Day.getTodayStringReadCard() : Day.todayMinusStringReadCard(dayOffset);
    presenter.fetchPregnancyStatus(selectedDate);
    fetchArticlesForAge();
    fetchTodaysTrend();
    fetchForumPosts();
    fetchPeriodHistory();
  }

  /**
   * Load flags. fetchAllData clears all of them except settingsLoaded, which once true stays true
   * across reloads.
   */
  private boolean postsLoaded;
  private boolean pepzineLoaded;
  private boolean madamPostsLoaded;
  private boolean statusLoaded;
  private boolean feedsLoaded;
  private boolean pregnancyLoaded;
  private boolean periodLoaded;
  private boolean forumLoaded;
  private boolean settingsLoaded;

  /**
   * Builds once every load needed for the user's mode has reported. Pregnant users wait for the
   * pregnancy status instead of the daily status and peptalk feeds. For example, if everything but
   * the forum is in, nothing happens until the forum callback sets its flag. A callback arriving
   * after everything is already in triggers another full rebuild, which buildCards tolerates
   * because it clears its views first.
   */
  private void buildCardsIfAllLoaded() {
    if (authPrefs == null) return;
    if (!authPrefs.getCurrentUser().isPregnant()) {
      if (statusLoaded && feedsLoaded && postsLoaded && forumLoaded && periodLoaded && pepzineLoaded && madamPostsLoaded
          && settingsLoaded) {
        buildCards();
      }
    } else {
      if (pregnancyLoaded && postsLoaded && forumLoaded && periodLoaded && pepzineLoaded && madamPostsLoaded && settingsLoaded) {
        buildCards();
      }
    }
  }

  /**
   * First page of 12 forum posts; the previous list is kept when the response is unsuccessful.
   */
  private void fetchForumPosts() {
    newDataSource.getFeedForumPosts(1, 12).enqueue(new retrofit2.Callback<ResponseModel<ArrayList<PepForumPost>>>() {
      @Override
      public void onResponse(
          Call<ResponseModel<ArrayList<PepForumPost>>> call, Response<ResponseModel<ArrayList<PepForumPost>>> response) {
        forumLoaded = true;
        if (response.isSuccessful() && response.body() != null) {
          forumPosts = response.body().getData();
        }
        if (authPrefs == null) return;
        if (!authPrefs.getCurrentUser().isPregnant()) {
          if (statusLoaded && feedsLoaded && postsLoaded && forumLoaded && periodLoaded && pepzineLoaded && madamPostsLoaded
              && settingsLoaded) {
            buildCards();
          }
        } else {
          if (pregnancyLoaded && postsLoaded && forumLoaded && periodLoaded && pepzineLoaded && madamPostsLoaded && settingsLoaded) {
            buildCards();
          }
        }
      }

      @Override
      public void onFailure(Call<ResponseModel<ArrayList<PepForumPost>>> call, Throwable t) {
        forumLoaded = true;
        buildCardsIfAllLoaded();
      }
    });
  }

  /**
   * Passes the current selected date to the presenter, called from showFeedList.
   */
  private void sendSelectedDate() {

    presenter.sendAnswer(selectedDate);
  }

  /**
   * Starts the loads for the selected day: the offsets are advanced as in advancePregnancyDay,
   * then peptalk for the date and the shared article, trend, forum and period requests.
   */
  private void advanceDay() {

    if (dayOffset < 0) dayOffset = 0;
    else dayOffset++;

    priorityOffset = dayOffset * 100;

    selectedDate = dayOffset <= 0 ? Day.getTodayString() : Day.todayMinusString(dayOffset);
    String selectedDateReadCard = dayOffset <= 0 ? Day.getTodayStringReadCard() : Day.todayMinusStringReadCard(dayOffset);
    presenter.fetchPeptalk(selectedDate);
    fetchArticlesForAge();
    fetchTodaysTrend();
    fetchForumPosts();
    fetchPeriodHistory();
  }

  /**
   * Picks the article category from age and pregnancy, asks for page 1 of 10 posts, and filters
   * the result before storing it.
   */
  private void fetchArticlesForAge() {
    String selectedCategory;

    if (authPrefs.getCurrentUser().getAge() >= 18 && !authPrefs.getCurrentUser().isPregnant()) {
      selectedCategory = "310";
    } else {
      selectedCategory = "298";
    }

    newDataSource.getPepzinePostByCategories(selectedCategory, 1, 10, 0).enqueue(new retrofit2.Callback<ResponseModel<ArrayList<Post>>>() {
      @Override
      public void onResponse(Call<ResponseModel<ArrayList<Post>>> call, Response<ResponseModel<ArrayList<Post>>> response) {
        pepzineLoaded = true;
        if ((response.isSuccessful() && response.body() != null && response.body().getData() != null
            && !response.body().getData().isEmpty())) {
          articlesOfTheDay = response.body().getData();

          // Removal goes through the iterator so the list can shrink while it is being walked.
          // Posts not valid for the user's age are dropped, and pregnancy posts are dropped for
          // users who are not pregnant.
          Iterator<Post> iterator = articlesOfTheDay.iterator();
          while (iterator.hasNext()) {
            Post p = iterator.next();
            if (!p.isValidPostForAge(authPrefs.getCurrentUser()) || (!authPrefs.getCurrentUser().isPregnant() && p.isIs_pregnancy())) {
              iterator.remove();
            }
          }
        }
        if (authPrefs == null) return;
        if (!authPrefs.getCurrentUser().isPregnant()) {
          if (statusLoaded && feedsLoaded && postsLoaded && forumLoaded && periodLoaded && pepzineLoaded && madamPostsLoaded
              && settingsLoaded) {
            buildCards();
          }
        } else {
          if (pregnancyLoaded && postsLoaded && forumLoaded && periodLoaded && pepzineLoaded && madamPostsLoaded && settingsLoaded) {
            buildCards();
          }
        }
      }

      // Failure still sets pepzineLoaded, so the build goes ahead with the articles from the
      // previous load.
      @Override
      public void onFailure(Call<ResponseModel<ArrayList<Post>>> call, Throwable t) {
        pepzineLoaded = true;
        buildCardsIfAllLoaded();
      }
    });
  }

  /**
   * Loads the second trend list, used by addTodaysTrend for pregnant users and those under 18; the
   * category depends on pregnancy. A non-empty response replaces the list, otherwise the old one
   * stays.
   */
  private void fetchTodaysTrend() {
    String selectedCategory;

    if (authPrefs.getCurrentUser().isPregnant()) {
      selectedCategory = "31";
    } else {
      selectedCategory = "282";
    }

    newDataSource.getPepzinePostByCategories(selectedCategory, 1, 10, 0).enqueue(new retrofit2.Callback<ResponseModel<ArrayList<Post>>>() {
      @Override
      public void onResponse(Call<ResponseModel<ArrayList<Post>>> call, Response<ResponseModel<ArrayList<Post>>> response) {
        madamPostsLoaded = true;
        if ((response.isSuccessful() && response.body() != null && response.body().getData() != null
            && !response.body().getData().isEmpty())) {
          otherTrendPosts = response.body().getData();
        }
        if (authPrefs == null) return;
        // This check leaves out madamPostsLoaded, which was set true just above, so it matches
        // buildCardsIfAllLoaded.
        if (!authPrefs.getCurrentUser().isPregnant()) {
          if (statusLoaded && feedsLoaded && postsLoaded && forumLoaded && periodLoaded && pepzineLoaded && settingsLoaded) {
            buildCards();
          }
        } else {
          if (pregnancyLoaded && postsLoaded && forumLoaded && periodLoaded && pepzineLoaded && settingsLoaded) {
            buildCards();
          }
        }
      }

      @Override
      public void onFailure(Call<ResponseModel<ArrayList<Post>>> call, Throwable t) {
        madamPostsLoaded = true;
        buildCardsIfAllLoaded();
      }
    });
  }

  /**
   * Acts on a notification deeplink carried in the activity intent. A log-symptoms card opens the
   * symptoms screen for today. Any other card id that maps to a card type is located in the
   * adapter by type and date. The extra is removed afterwards so the same notification is not
   * handled again.
   */
  private void handleNotificationDeeplink() {
    if (getActivity() == null) return;
    Deeplink deeplink = (Deeplink) getActivity().getIntent().getSerializableExtra("notification_json");
    if (deeplink != null) {
      if (deeplink.getType() == Deeplink.Type.CARD) {
        if (deeplink.getData().equals(Deeplink.Type.LOG_SYMPTOMS.getValue())) {
          notifyFragmentAdded(LogSymptomsFragment.newInstance(DaysContainer.getToday(), reminderChangeListener, true));
        } else {
          FeedItemType selectedItem = FeedItemType.getByDeepLinkId(deeplink.getData());
          if (selectedItem != null) {
            final User user = authPrefs.getCurrentUser();
            final String msg = "" + DateTime.now().minusDays(dayOffset).toString("yyyy-MM-dd 00:00:00", new Locale(user.getLanguage()));

            adapter.findFeedItem(selectedItem, msg);
          }
        }
      }
      getActivity().getIntent().removeExtra("notification_json");
    }
  }

  /**
   * Creates the adapter once and wires every callback; ad slots in the list are enabled only for
   * free users.
   */
  private void initAdapter() {
    if (adapter == null) {
      adapter = new AssistantAdapter(remoteDataSource, newDataSource, getActivity(), this.tracker, this, authPrefs, translations, new HashMap<>());
      adapter.setOnAnswerClick(this);
      adapter.setOnServerAnswerClick(this);
      adapter.setItemLikedListener(this);
      adapter.setHeaderClickListener(this);
      adapter.setAdviceCallback(adviceCallback);
      adapter.setSecondAdviceCallback(secondAdviceCallback);
      adapter.setLogSymptomsCallback(logSymptomsCallback);
      adapter.setPepzineCallback(pepzineListCallback);
      adapter.setAdmostEnabled(!authPrefs.getCurrentUser().isPaidUser());
    }
  }

  private void onSettingsChanged(APISettings settings) {
    applySettings(settings);
  }

  /**
   * Paid users never get a banner, so adView stays null for them.
   */
  private void loadAssistantAd() {
    if (authPrefs.getCurrentUser().isPaidUser()) return;

    adView = AdManager.getInstance().loadBanner(AdMost.getInstance().getActivity(), adPlacementId, "Assistant");
  }

  /**
   * Starts loading an interstitial with this fragment's listener; the ad itself is shown
   * elsewhere.
   */
  private void showInterstitial() {
    if (getActivity() != null) {
      AdManager.getInstance().loadInterstitial(getActivity(), interstitialListener, true);
    }
  }

  /**
   * Maps the peptalk question type to the title passed on as the ad event name; question types
   * other than flow, pain and mood are ignored.
   */
  private void handlePeptalkClick(FeedItem selectedItem) {
    if (selectedItem.getFeed().getFeedable() instanceof PeptalkQuestion) {
      PeptalkQuestion question = (PeptalkQuestion) selectedItem.getFeed().getFeedable();
      String question_type = question.getQuestion_type();

      if (question_type.equals("flow_level")) {
        handlePeptalkQuestion(selectedItem, "flow");
      } else if (question_type.equals("pain_level")) {
        handlePeptalkQuestion(selectedItem, "pain");
      } else if (question_type.equals("mood")) {
        handlePeptalkQuestion(selectedItem, "mood");
      }
    }
  }

  /**
   * Routes a card tap to the presenter request for that card type. selectedItem is assigned first
   * because trackCardEvent and the later show* callbacks read it. The click is recorded for the
   * paywall and tracked as "CardClick" or "CardDeeplink".
   */
  private void openPriorityItem(FeedItemType selectedItem, String feedDateString, boolean isClick, FeedItem feedItem) {
    if (feedItem == null) return;
    this.selectedItem = feedItem;
    PaywallManager.getInstance().recordCardClick();
    if (isClick) {
      trackCardEvent("CardClick");
    } else {
      trackCardEvent("CardDeeplink");
    }
    // Cycle, fun and sex cards save the user's answer under the type's query; PEPART fetches
    // peptalk answers; HOW_ARE_YOU opens symptom logging; ASTROPEP fetches the feed for the date;
    // tarot and magic question need a paid user; weekly and trimester cards submit their query;
    // IMPORTANT_DAY and BABY_STATUS have their own requests. Any other type does nothing.
    switch (this.selectedItem.getAssistantItemPriority()) {
      case PERIOD:
      case PMS:
      case OVULATION:
      case FREE:
      case PREGNANCY_TIPS:
      case FUN:
      case ORGASM:
      case SEX_AND_RELATIONSHIP:
      case PREGNANCY_SEX_AND_RELATIONSHIP:
      case SELF_IMPROVEMENT:
      case SEXUAL_HEALTH:
      case VAGINA_HEALTH:
      case MAKE_ME_LAUGH:
      case GUESS_PERIOD:
        String query = this.selectedItem.getAssistantItemPriority().getApiQuery();
        presenter.saveUserAnswer(query, feedDateString);
        break;

      case PEPART:
        presenter.fetchPeptalkAnswers(feedDateString);
        break;
      case HOW_ARE_YOU:
        notifyFragmentAdded(LogSymptomsFragment.newInstance(DaysContainer.getToday(), reminderChangeListener, false));
        break;
      case ASTROPEP:
        presenter.fetchFeed(feedDateString);
        break;
      case TAROT:
        if (authPrefs.getCurrentUser().isPaidUser()) {
          openTarot();
        } else {
          PaywallManager.getInstance().showPaywallFor("GetPremiumClickTarot");
        }
        break;
      case MAGIC_QUESTION:
        if (authPrefs.getCurrentUser().isPaidUser()) {
          openMagicQuestion();
        } else {
          PaywallManager.getInstance().showPaywallFor("GetPremiumClickMagic");
        }
        break;
      case MOTHER_WEEK:
      case BABY_WEEK:
      case TRIMESTER_FIRST_NUTRITION:
      case TRIMESTER_FIRST_PSYCHOLOGY:
      case TRIMESTER_FIRST_SELF_CARE:
      case TRIMESTER_SECOND_NUTRITION:
      case TRIMESTER_SECOND_PSYCHOLOGY:
      case TRIMESTER_SECOND_SELF_CARE:
      case TRIMESTER_THIRD_NUTRITION:
      case TRIMESTER_THIRD_PSYCHOLOGY:
      case TRIMESTER_THIRD_SELF_CARE:
        String weekType = this.selectedItem.getAssistantItemPriority().getApiQuery();
        presenter.submitPeptalkQuestion(weekType, feedDateString);
        break;

      case IMPORTANT_DAY:
        presenter.fetchImportantPregnancyDates();
        break;
      case BABY_STATUS:
        presenter.fetchFeedByCategory(feedDateString);
        break;
      default:
        break;
    }
  }

  /**
   * Only a header with a non-empty image URL replaces the current one and refreshes the adapter's
   * header.
   */
  public void setHeader(FirebaseRemoteHeaderItem headerItem) {
    if (headerItem != null && headerItem.getImageUrl() != null && !headerItem.getImageUrl().isEmpty()) {
      this.headerItem = headerItem;
      adapter.refreshHeader(headerItem);
    }
  }

  /**
   * Marks peptalk feeds as loaded and stores them by date. It does not run the readiness check
   * itself, so the build still waits for a later callback.
   */
  @Override
  public void showFeedList(String selectedDate, ArrayList<Feed> feeds) {
    feedsLoaded = true;
    if (feeds != null) {
      feedsByQuery.put(selectedDate, feeds);
    }
    if (!peptalkPending) {
      sendSelectedDate();
    }
    if (feeds != null && peptalkPending) {
      ArrayList<Feed> peptalkFeeds = feeds;
      cardItems = new ArrayList<>(peptalkFeeds);
      FeedItemType feedItemType = FeedItemType.PEPTALK_QUESTION;
      String query = feedItemType.getApiQuery();
      showFeedsForWeek(query, selectedDate, peptalkFeeds);
      peptalkPending = false;
    }
  }

  public void reloadData() {
    fetchAllData();
  }

  void onPeriodCreated() {
    adapter.removePeriodStartQuestion();
  }

  /**
   * Marks the card whose story was just closed as read, by its date and read info.
   */
  @Override
  public void onStoryClosed() {

    adapter.addReadCard(selectedItem.getDate(), selectedItem.getAssistantItemPriority().getReadInfo());
  }

  /**
   * Forwards new translations to the host activity, which is cast to MainActivity; ignored when
   * detached or when translations are null.
   */
  @Override
  public void bindTranslateSettings(TranslateSharedPref translate) {
    if (!isAdded() || translate == null) return;
    ((MainActivity) getBaseActivity()).onTranslationChanged(translate);
  }

  /**
   * Filters posts by the same age and pregnancy rules as fetchArticlesForAge before storing them
   * for the trends section and the adapter; an empty result keeps the previous list. The flag is
   * set first, so an empty result still counts as loaded.
   */
  @Override
  public void showPosts(ArrayList<Post> posts) {
    postsLoaded = true;
    if (posts != null && !posts.isEmpty()) {
      Iterator<Post> iterator = posts.iterator();
      while (iterator.hasNext()) {
        Post p = iterator.next();
        if (!p.isValidPostForAge(authPrefs.getCurrentUser()) || (!authPrefs.getCurrentUser().isPregnant() && p.isIs_pregnancy())) {
          iterator.remove();
        }
      }
      todaysTrendPosts = posts;
      adapter.setPosts(posts);
    }
    if (authPrefs == null) return;
    if (!authPrefs.getCurrentUser().isPregnant()) {
      if (statusLoaded && feedsLoaded && postsLoaded && forumLoaded && periodLoaded && pepzineLoaded && madamPostsLoaded && settingsLoaded) {
        buildCards();
      }
    } else {
      if (pregnancyLoaded && postsLoaded && forumLoaded && periodLoaded && pepzineLoaded && madamPostsLoaded && settingsLoaded) {
        buildCards();
      }
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.assistant_fragment;
  }

  /**
   * The first call, while the recycler has no adapter, wires the list and the refresh layout and
   * starts the first load. Pull-to-refresh stays off and navigation is told loading is in progress
   * until buildCards finishes. Later calls only refresh the ad setting and redraw the calendar
   * with the days already arranged.
   */
  public void setupRecycler() {

    if (binding.recyclerView.getAdapter() == null) {
      initAdapter();
      adapter.setTranslatePrefs(translations);
      layoutManager = new LinearLayoutManager(getContext());
      binding.recyclerView.addItemDecoration(new AssistantItemDecoration(getContext()));
      binding.recyclerView.swapAdapter(adapter, false);
      binding.recyclerView.setLayoutManager(layoutManager);
      // Change animations are turned off so notifyItemChanged after a like or dismiss redraws the
      // row without a cross-fade.
      if (binding.recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
      }
      binding.refreshLayout.addEasyEvent(this);
      binding.refreshLayout.setRefreshHeadView(LayoutInflater.from(getContext()).inflate(R.layout.easylayout_custom_header, null));
      if (binding.refreshLayout != null) {
        binding.refreshLayout.setEnablePullToRefresh(false);
      }
      notifyNavigationChanged(false);
      fetchAllData();
    } else {

      if (adapter != null) {
        adapter.setAdmostEnabled(!authPrefs.getCurrentUser().isPaidUser());
      }
      if (adapter != null) {
        adapter.updateCalendar(adapter.arrangedDays, null, null);
      }
    }
  }

  /**
   * Toggles the like state through the presenter, then redraws the row only when the position is
   * still inside the adapter.
   */
  @Override
  public void onFeedLiked(Feed<?> item, int position) {
    if (item.isIs_like()) {
      presenter.unlikeFeed(item.getId(), position);
    } else {
      presenter.likeFeed(item.getId(), position);
    }
    if (adapter != null && adapter.getItemCount() > position) adapter.notifyItemChanged(position);
  }

  /**
   * The tarot read is recorded for today at midnight, independent of dayOffset.
   */
  @Override
  public void onCardRead() {

    String msg = "" + DateTime.now().toString("YYYY-MM-dd 00:00:00");

    adapter.addReadCard(msg, FeedItemType.TAROT.getReadInfo());
  }

  @Override
  public void onLeftStatusClick() {
    openCalendarTab("leftButton");
  }

  @Override
  public void onRightStatusClick() {
    openCalendarTab("rightButton");
  }

  @Override
  public void onDayClick() {
    openCalendarTab("calendar");
  }

  /**
   * Sets up the view, then chooses between the deeplink path and the normal path. A card deeplink
   * from the intent sets cardDeeplinkHandled, so the normal setup runs and buildCards later opens
   * the card. Any other deeplink is handled at once and the normal setup is skipped. The feed
   * banner is loaded before any build can add the close-ad block.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    notifyRetainState();

    // These views are created before anything can call addMasthead or onPause, both of which use
    // headerView.
    headerView = new AssistantHeaderView(requireContext());
    cycleHistoryLayout = new CalendarCycleHistoryLayout(requireContext(), null);
    cycleSummaryLayout = new CalendarCycleSummaryLayout(requireContext(), null);
    setRetainState(true);
    if (getArguments() != null) {
      isDeeplink = getArguments().getBoolean("IS_DEEPLINK");
      isFromRegister = getArguments().getBoolean("EXTRA_IS_REGISTER");
    }
    if (isDeeplink && getActivity() != null) {
      Deeplink deeplink = (Deeplink) getActivity().getIntent().getSerializableExtra("notification_json");
      if (deeplink != null && deeplink.getType() == Deeplink.Type.CARD) {
        cardDeeplinkHandled = true;
      }
    }
    adPlacementId = AppUtils.getBannerZone(ScreenIds.ScreenType.FEED.getType(), authPrefs);
    loadAssistantAd();
    authPrefs.setUrlClickCount(0);
    if (isDeeplink && !cardDeeplinkHandled) {
      cardDeeplinkHandled = true;
      handleNotificationDeeplink();
    } else {
      setupRecycler();
      authPrefs.setTarotSavedDay(1);
      observeSettings();
      cardDeeplinkHandled = false;
      checkUpdateStatus();

      // A pending refresh updates the premium flag, hides the activity banner for paid users,
      // reloads once and clears the static flag.
      if (adapter != null && needsRefresh) {
        if (getActivity() != null) {
          ((MainActivity) getActivity()).updatePremiumFlag();
          if (authPrefs.getCurrentUser().isPaidUser()) {
            ((MainActivity) getActivity()).hideBanner();
          }
        }
        reloadData();
        needsRefresh = false;
        Log.e("checking", "onViewCreated if refreshData");
      }
      checkVoteAndBirthday();
      showNotificationAlert();
      showInterstitial();
      final APISettings settings = authPrefs.getSystemSettings();
      if (settings != null) {
        int isRewarded = settings.getAssistantRewarded();
      }
    }
    // Runs on both paths, so the daily semi-premium count is updated even when a deeplink skips
    // the normal setup.
    updateSemiPremiumCounter();
  }

  @Override
  public void notificationClick() {
    Bundle params = new Bundle();
    params.putString("page", "assistant_page");
    tracker.logEvent("NotificationsClick", params);
    notifyFragmentAdded(SweetNotificationFragment.newInstance());
  }

  @Override
  public void settingClick() {
    notifyFragmentAdded(SettingsFragment.newInstance());
  }

  /**
   * Handles peptalk answers. An empty result shows the no-data message. Otherwise paid users open
   * the story with the PEPART read info, and free users go through showAdThenOpen with the card's
   * event name.
   */
  @Override
  public void showFeedsByType(String feedType, ArrayList<Feed> feeds) {
    if (feeds == null || feeds.isEmpty()) {
      if (getActivity() == null) return;
      String message = translations.getString("feed_no_data_error");
      message = !TextUtils.isEmpty(message) ? message : "";

      getBaseActivity().showSnackbar(message);
    } else {
      if (getActivity() != null) {
        cardItems = new ArrayList<>(feeds);

        if (authPrefs.getCurrentUser().isPaidUser()) {
          openAdviceStory(cardItems, selectedItem.getDate(), FeedItemType.PEPART.getReadInfo());
        } else {
          showAdThenOpen(selectedItem.getAssistantItemPriority().getEventName());
        }
      }
    }
  }

  /**
   * Opens results for cycle, fun and sex cards. Pregnancy tips, fun and make-me-laugh reach free
   * users through an ad. The premium group opens only for paid users, and free users get a paywall
   * zone chosen by the query. Every other card type opens directly.
   */
  @Override
  public void showFeedsForWeek(String query, String feedDateString, ArrayList<Feed> feeds) {
    if (feeds == null || feeds.isEmpty()) {
      if (getActivity() == null) return;
      String message = translations.getString("feed_no_data_error");
      message = !TextUtils.isEmpty(message) ? message : "";

      getBaseActivity().showSnackbar(message);
    } else {
      if (getActivity() != null) {
        cardItems = new ArrayList<>(feeds);
        if (selectedItem.getAssistantItemPriority() == FeedItemType.PREGNANCY_TIPS ||
            selectedItem.getAssistantItemPriority() == FeedItemType.FUN ||
            selectedItem.getAssistantItemPriority() == FeedItemType.MAKE_ME_LAUGH) {
          if (authPrefs.getCurrentUser().isPaidUser()) {
            openAdviceStory(cardItems, selectedItem.getDate(), selectedItem.getAssistantItemPriority().getReadInfo());
          } else {
            showAdThenOpen(selectedItem.getAssistantItemPriority().getEventName());
          }
        } else {
          if (selectedItem.getAssistantItemPriority() == FeedItemType.PREGNANCY_SEX_AND_RELATIONSHIP ||
              selectedItem.getAssistantItemPriority() == FeedItemType.SEX_AND_RELATIONSHIP ||
              selectedItem.getAssistantItemPriority() == FeedItemType.SELF_IMPROVEMENT ||
              selectedItem.getAssistantItemPriority() == FeedItemType.VAGINA_HEALTH ||
              selectedItem.getAssistantItemPriority() == FeedItemType.SEXUAL_HEALTH ||
              selectedItem.getAssistantItemPriority() == FeedItemType.ORGASM ||
              selectedItem.getAssistantItemPriority() == FeedItemType.MAGIC_QUESTION) {
            if (authPrefs.getCurrentUser().isPaidUser()) {
              openAdviceStory(cardItems, selectedItem.getDate(), selectedItem.getAssistantItemPriority().getReadInfo());
            } else {
              // Three different queries share the sexual health zone; a query matching none of
              // these opens nothing.
              if (query.equals(FeedItemType.SELF_IMPROVEMENT.getApiQuery())) {
                PaywallManager.getInstance().showPaywallFor("GetPremiumClickSelfImprovement");
              } else if (query.equals(FeedItemType.SEX_AND_RELATIONSHIP.getApiQuery())) {
                PaywallManager.getInstance().showPaywallFor("GetPremiumClickSexualHealth");
              } else if (query.equals(FeedItemType.ORGASM.getApiQuery())) {
                PaywallManager.getInstance().showPaywallFor("GetPremiumClickOrgazm");
              } else if (query.equals(FeedItemType.MAGIC_QUESTION.getApiQuery())) {
                PaywallManager.getInstance().showPaywallFor("GetPremiumClickMagic");
              } else if (query.equals(FeedItemType.PREGNANCY_SEX_AND_RELATIONSHIP.getApiQuery())) {
                PaywallManager.getInstance().showPaywallFor("GetPremiumClickSexualHealth");
              } else if (query.equals(FeedItemType.VAGINA_HEALTH.getApiQuery())) {
                PaywallManager.getInstance().showPaywallFor("GetPremiumClickVagina");
              } else if (query.equals(FeedItemType.SEXUAL_HEALTH.getApiQuery())) {
                PaywallManager.getInstance().showPaywallFor("GetPremiumClickSexualHealth");
              }
            }
          } else {
            openAdviceStory(cardItems, selectedItem.getDate(), selectedItem.getAssistantItemPriority().getReadInfo());
          }
        }
      }
    }
  }

  /**
   * Handles weekly and trimester results. Baby and mother week reach free users through an ad.
   * Trimester content is paid-only, with a nutrition, psychology or self-care paywall chosen by
   * the query. Other types open directly.
   */
  @Override
  public void showFeedsForDay(String query, String feedDateString, ArrayList<Feed> feeds) {
    if (feeds == null || feeds.isEmpty()) {
      if (getActivity() == null) return;

      String message = translations.getString("feed_no_data_error");
      message = !TextUtils.isEmpty(message) ? message : "";

      getBaseActivity().showSnackbar(message);
    } else {
      if (getActivity() != null) {
        cardItems = new ArrayList<>(feeds);
        if (selectedItem.getAssistantItemPriority() == FeedItemType.BABY_WEEK ||
            selectedItem.getAssistantItemPriority() == FeedItemType.MOTHER_WEEK) {
          if (authPrefs.getCurrentUser().isPaidUser()) {
            openAdviceStory(cardItems, selectedItem.getDate(), selectedItem.getAssistantItemPriority().getReadInfo());
          } else {
            showAdThenOpen(selectedItem.getAssistantItemPriority().getEventName());
          }
        } else if (selectedItem.getAssistantItemPriority() == FeedItemType.TRIMESTER_FIRST_NUTRITION ||
            selectedItem.getAssistantItemPriority() == FeedItemType.TRIMESTER_FIRST_SELF_CARE ||
            selectedItem.getAssistantItemPriority() == FeedItemType.TRIMESTER_FIRST_PSYCHOLOGY ||
            selectedItem.getAssistantItemPriority() == FeedItemType.TRIMESTER_SECOND_NUTRITION ||
            selectedItem.getAssistantItemPriority() == FeedItemType.TRIMESTER_SECOND_SELF_CARE ||
            selectedItem.getAssistantItemPriority() == FeedItemType.TRIMESTER_SECOND_PSYCHOLOGY ||
            selectedItem.getAssistantItemPriority() == FeedItemType.TRIMESTER_THIRD_NUTRITION ||
            selectedItem.getAssistantItemPriority() == FeedItemType.TRIMESTER_THIRD_SELF_CARE ||
            selectedItem.getAssistantItemPriority() == FeedItemType.TRIMESTER_THIRD_PSYCHOLOGY) {
          if (authPrefs.getCurrentUser().isPaidUser()) {
            openAdviceStory(cardItems, selectedItem.getDate(), selectedItem.getAssistantItemPriority().getReadInfo());
          } else {
            if (query.equals(FeedItemType.TRIMESTER_FIRST_NUTRITION.getApiQuery()) ||
                query.equals(FeedItemType.TRIMESTER_SECOND_NUTRITION.getApiQuery()) ||
                query.equals(FeedItemType.TRIMESTER_THIRD_NUTRITION.getApiQuery())) {
              PaywallManager.getInstance().showPaywallFor("GetPremiumClickPregnancyNutrition");
            } else if (query.equals(FeedItemType.TRIMESTER_FIRST_PSYCHOLOGY.getApiQuery()) ||
                query.equals(FeedItemType.TRIMESTER_SECOND_PSYCHOLOGY.getApiQuery()) ||
                query.equals(FeedItemType.TRIMESTER_THIRD_PSYCHOLOGY.getApiQuery())) {
              PaywallManager.getInstance().showPaywallFor("GetPremiumClickPregnancyPsycology");
            } else if (query.equals(FeedItemType.TRIMESTER_FIRST_SELF_CARE.getApiQuery()) ||
                query.equals(FeedItemType.TRIMESTER_SECOND_SELF_CARE.getApiQuery()) ||
                query.equals(FeedItemType.TRIMESTER_THIRD_SELF_CARE.getApiQuery())) {
              PaywallManager.getInstance().showPaywallFor("GetPremiumClickPregnancySelfCare");
            }

          }
        } else {
          openAdviceStory(cardItems, selectedItem.getDate(), selectedItem.getAssistantItemPriority().getReadInfo());
        }
      }
    }
  }

  /**
   * Handles astropep. The story opens only when the intro was already shown and the user has a
   * birthday; paid users open it directly and free users through an ad. Otherwise the preparing
   * screen opens, with astropepListener deciding the next screen.
   */
  @Override
  public void showFeedsForCategory(String query, ArrayList<Feed> astropepFeeds) {
    if (astropepFeeds == null || astropepFeeds.isEmpty()) {
      if (getActivity() == null) return;
      String message = translations.getString("feed_no_data_error");
      message = !TextUtils.isEmpty(message) ? message : "";

      getBaseActivity().showSnackbar(message);
    } else {
      if (getActivity() != null) {
        this.cardItems = new ArrayList<>(astropepFeeds);
        final boolean isIntroShown = authPrefs.isAstropepIntroShown();
        final User user = authPrefs.getCurrentUser();
        final String birthday = user.getBirthday();
        if (isIntroShown) {
          if (!TextUtils.isEmpty(birthday)) {
            if (authPrefs.getCurrentUser().isPaidUser()) {
              openAdviceStory(this.cardItems, selectedItem.getDate(), FeedItemType.ASTROPEP.getReadInfo());
            } else {
              showAdThenOpen(selectedItem.getAssistantItemPriority().getEventName());
            }
          } else {
            notifyFragmentAdded(AstropepPreparingFragment.newInstance(this.astropepListener));
          }

        } else {
          notifyFragmentAdded(AstropepPreparingFragment.newInstance(this.astropepListener));
        }
      }
    }
  }

  /**
   * Load-more reloads the whole feed from today rather than appending older days.
   */
  @Override
  public void onLoadMore() {
    reloadData();
  }

  @Override
  public void onRefreshing() {}

  /**
   * A dismissed feed goes to the presenter as a like when its dislike flag is set and as read
   * otherwise; the row is then redrawn if still in range.
   */
  @Override
  public void onFeedDismissed(Feed<?> item, int position) {
    if (item.isIs_dislike()) {
      presenter.setFeedLike(item.getId(), position);
    } else {
      presenter.setFeedRead(item.getId(), position);
    }
    if (adapter != null && adapter.getItemCount() > position) adapter.notifyItemChanged(position);
  }

  /**
   * Same as reloadData except that the next build passes true to the adapter.
   */
  void refreshWithLoading() {
    refreshRequested = true;
    fetchAllData();
  }

  @Override
  public String getScreenName() {
    return "Assistant";
  }

  @Override
  public void showServerQuestions(ArrayList<ServerQuestion> serverQuestions) {
    adapter.setServerQuestions(serverQuestions);
  }

  /**
   * Despite its name, this logs an unlock event and opens the "UnlockAllFeaturesClick" paywall; no
   * loading indicator is shown here.
   */
  @Override
  public void showLoading() {
    tracker.logEventWithJson("UnlockAllFeaturesClick", null);
    PaywallManager.getInstance().showPaywallFor("UnlockAllFeaturesClick");
  }

  /**
   * Starts a full reload. It shows the skeleton over the bottom layout, hides the image, resets
   * the offsets, scroll counter and load flags, and starts every request. The flags are cleared
   * before any request starts, so a stale flag from the previous load cannot trigger an early
   * build.
   */
  void fetchAllData() {
    Log.e("checking", "fetch");
    com.ethanhua.skeleton.ViewSkeletonScreen.Builder skeletonBuilder = com.ethanhua.skeleton.Skeleton.bind(binding.bottomLayout);
    skeletonBuilder.load(R.layout.skeleton_card);
    skeletonScreen = skeletonBuilder.show();
    binding.imageView.setVisibility(View.GONE);
    dayOffset = -1;
    priorityOffset = -1;
    scrollPosition = 0;
    postsLoaded = false;
    pepzineLoaded = false;
    madamPostsLoaded = false;
    statusLoaded = false;
    feedsLoaded = false;
    pregnancyLoaded = false;
    periodLoaded = false;
    forumLoaded = false;
    presenter.fetchServerDate();

    // After the reset dayOffset is -1, so the advance call moves it to 0 and loads today; exactly
    // one of the two branches runs, depending on pregnancy.
    if (authPrefs != null) {
      if (!authPrefs.getCurrentUser().isPregnant()) advanceDay();
    }

    if (authPrefs != null) {
      if (authPrefs.getCurrentUser().isPregnant()) advancePregnancyDay();
    }
    presenter.fetchMyPeptalk();
    presenter.loadAssistantItems();
    presenter.fetchDailyStatus();
    presenter.reloadAssistant();

    checkBirthdaySetted();

    // When the saved translation language differs from the app language, the user's daily status
    // is refetched; when none is saved yet, the app language is stored.
    String savedTranslationLocale = translations.getTranslationLanguage();
    if (savedTranslationLocale != null) {
      if (!savedTranslationLocale.equals(authPrefs.getAppLanguage())) {
        presenter.fetchUserDailyStatus();
      }
    } else if (translations.getTranslationLanguage() == null) {
      translations.setTranslationLanguage(authPrefs.getAppLanguage());
    }

    presenter.loadFeedPage();
  }

  @Override
  public void showPeptalkAnswer(PeptalkAnswer peptalkAnswerDependantFeed, Changeable changeable) {
    presenter.applyPeptalkAnswer(peptalkAnswerDependantFeed, changeable);
  }

  @Override
  public void showFeedsForDate(String date, ArrayList<Feed> astropepFeeds) {
    if (astropepFeeds == null || astropepFeeds.isEmpty()) {
      if (getActivity() == null) return;
      String message = translations.getString("feed_no_data_error");
      message = !TextUtils.isEmpty(message) ? message : "";

      getBaseActivity().showSnackbar(message);
    } else {
      if (getActivity() != null) {
        cardItems = new ArrayList<>(astropepFeeds);
        if (authPrefs.getCurrentUser().isPaidUser()) {
          openAdviceStory(cardItems, selectedItem.getDate(), selectedItem.getAssistantItemPriority().getReadInfo());
        } else {
          showAdThenOpen(selectedItem.getAssistantItemPriority().getEventName());
        }
      }
    }
  }

  @Override
  public void showUser(User user) {

    authPrefs.updateUser(user);
  }

  /**
   * Records the pregnancy status for a date. The flag is set before the null check, so a missing
   * status still counts as loaded. For today's date it also updates the stored user, the adapter
   * and the header field.
   */
  @Override
  public void showPregnancyStatus(String dateString, PregnancyStatus pregnancy) {
    pregnancyLoaded = true;
    if (pregnancy == null) return;

    if (!TextUtils.isEmpty(selectedDate)) {

      if (selectedDate.equals(Day.getTodayString())) {
        User user = authPrefs.getCurrentUser();

        authPrefs.updateUser(user.setPregnancyStatus(pregnancy));
        adapter.setPregnancyStatus(pregnancy);
        this.pregnancyStatus = pregnancy;
      }
    }
    pregnancyStatusMap.put(dateString, pregnancy);
    adapter.setPregnancyStatusMap(pregnancyStatusMap);

    // Pregnant users do not use the cycle history, so period loading is marked done here and left
    // out of this check.
    if (authPrefs != null && authPrefs.getCurrentUser().isPregnant()) {
      periodLoaded = true;
      if (pregnancyLoaded && postsLoaded && forumLoaded && pepzineLoaded && madamPostsLoaded && settingsLoaded) {
        buildCards();
      }
    }
  }

  /**
   * Important pregnancy dates open with IMPORTANT_DAY read info. Free users go through an ad only
   * when the selected card is the important-day card; any other selected card opens directly.
   */
  @Override
  public void showImportantDates(ArrayList<PregnancyImportantDateItem> pregnancyImportantDates) {
    if (pregnancyImportantDates == null || pregnancyImportantDates.isEmpty()) {
      if (getActivity() == null) return;
      String message = translations.getString("feed_no_data_error");
      message = !TextUtils.isEmpty(message) ? message : "";

      getBaseActivity().showSnackbar(message);
    } else {
      if (getActivity() != null) {
        cardItems = new ArrayList<>(pregnancyImportantDates);
        if (selectedItem.getAssistantItemPriority() == FeedItemType.IMPORTANT_DAY) {
          if (authPrefs.getCurrentUser().isPaidUser()) {
            openAdviceStory(cardItems, selectedItem.getDate(), FeedItemType.IMPORTANT_DAY.getReadInfo());
          } else {
            showAdThenOpen(selectedItem.getAssistantItemPriority().getEventName());
          }
        } else {
          openAdviceStory(cardItems, selectedItem.getDate(), FeedItemType.IMPORTANT_DAY.getReadInfo());
        }
      }
    }
  }

  /**
   * Redraws the calendar with the new range. If the statically selected calendar day is a
   * fertility day, the "FertilityDay" paywall is shown. The activity is then told setup is
   * complete.
   */
  @Override
  public void showDays(List<Day> days, String from, String to) {
    Log.d("AssistantFragment", "on days ready");
    adapter.updateCalendar(days, from, to);
    Day selectedDay = CalendarDayHolder.selectedDay;
    if (selectedDay != null && selectedDay.isFertilityDay()) {
      PaywallManager.getInstance().showPaywallFor("FertilityDay");
    }
    if (getActivity() instanceof MainActivity) {
      ((MainActivity) getActivity()).onSetupComplete();
    }
  }

  @Override
  public void showPost(Post post) {
    notifyFragmentAdded(PepzinePostDetailFragment.newInstance(post, "AsistanPage", null, null, null));
  }

  /**
   * Records the daily status for a date. statusLoaded is set even when the status is null, so the
   * build does not wait on it. For today it stores the period and ovulation status that the header
   * and cards use.
   */
  @Override
  public void showDailyStatus(String dateString, UserDailyStatus dailyStatus) {

    statusLoaded = true;
    if (dailyStatus == null) return;

    DailyStatus period;
    DailyStatus ovulation;
    DailyStatus current;

    period = dailyStatus.getPeriod();
    ovulation = dailyStatus.getOvulation();
    current = dailyStatus.getCurrent();

    currentDailyStatus = current;

    if (!TextUtils.isEmpty(selectedDate)) {

      if (selectedDate.equals(Day.getTodayString())) {
        if (period != null) {
          period.setToday(true);
          adapter.setPeriodStatus(period);
          periodStatus = period;

          org.threeten.bp.LocalDate currentDate = null;
          org.threeten.bp.LocalDate periodQuestionLastDate = null;
          String lastDate = authPrefs.getPeriodQuestionLastDate();
          if (lastDate != null) {
            currentDate = org.threeten.bp.LocalDate.now();
            periodQuestionLastDate = org.threeten.bp.LocalDate.parse(lastDate, dateFormatter);
          }

          periodStatus.getType().equals("current.guess.period");

          // The period question appears only for a guessed period while no such question is
          // showing, and either it was never answered or it was last answered before today. For
          // example, answered yesterday means ask, answered today means no.
          if (periodStatus.getType().equals("current.guess.period") && adapter.getPeriodStartQuestion() == null &&
              periodQuestionLastDate != null && periodQuestionLastDate.isBefore(currentDate)) {
            askPeriodQuestion();
          } else if (periodStatus.getType().equals("current.guess.period") && adapter.getPeriodStartQuestion() == null &&
              periodQuestionLastDate == null) {
            askPeriodQuestion();
          }
        }

        if (ovulation != null) {
          ovulation.setToday(true);
          ovulationStatus = ovulation;
          adapter.setOvulationStatus(ovulation);
        }
      }
    }

    // The current status is stored under the date even when it is null.
    userDailyStatusMap.put(dateString, current);
    adapter.setDailyStatusMap(userDailyStatusMap);

    if (authPrefs != null && !authPrefs.getCurrentUser().isPregnant()) {
      if (statusLoaded && feedsLoaded && postsLoaded && forumLoaded && periodLoaded && pepzineLoaded && madamPostsLoaded && settingsLoaded) {
        buildCards();
      }
    }
  }

  /**
   * On first run, stores YES or NO depending on whether the user has a birthday. A stored status
   * of 0 then puts the birthday prompt into the feed.
   */
  public void checkBirthdaySetted() {
    final User user = authPrefs.getCurrentUser();

    boolean isSetted = authPrefs.containsBirthDayStatus();

    if (!isSetted) {
      if (user.hasBirthday()) authPrefs.setBirthdaySetted(User.BirthDayStatus.YES.getStatus());
      else authPrefs.setBirthdaySetted(User.BirthDayStatus.NO.getStatus());
    }

    if (authPrefs.isBirthdaySetted() == 0) {
      askBirthdayQuestion();
    }
  }

  public AssistantPresenter getPresenter() {
    return presenter;
  }

  @Override
  public void onRemoveAdsClicked() {
    PaywallManager.getInstance().showPaywallFor("RemoveAds");
  }

  /**
   * Request code 3451 reloads all data; request code 432 subscribes to settings again.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == 3451) {
      fetchAllData();
    } else if (requestCode == 432) {
      observeSettings();
    }
  }

  public void checkVoteAndBirthday() {

    MainActivity activity = getMainActivity();
    // The popup opens after 60000 * 2 = 120000 ms on the main thread, where it shows its dialog.
    // On other days the shown flag is reset so that the next birthday can show it again.
    if (activity.isBirthdayToday()) {
      new Handler(Looper.getMainLooper()).postDelayed(activity::showBirthdayPopup, 60000 * 2);
    } else {
      authPrefs.setBirthdayDialogShown(false);
    }

    // Users who have not voted are asked when no prompt date is stored. Otherwise they are asked
    // once more than 20 days have passed since the last answer. For example, 21 days is more than
    // 20 * 86,400,000 = 1,728,000,000 ms, so the prompt returns.
    if (authPrefs != null && !authPrefs.isVote()) {
      long votedDate = authPrefs.getVoteUsDate();

      if (votedDate == 0) {
        askVoteUs();
      } else if (votedDate > 0) {
        long currentTime = System.currentTimeMillis();
        long delta = currentTime - votedDate;
        if (delta > 20 * AlarmManager.INTERVAL_DAY) {
          askVoteUs();
        }
      }
    }
  }

  /**
   * Applies remote settings. It chooses the header for the presenter's current page: 0 night, 1
   * morning, 2 noon, 3 evening, and any other page none. It stores promoted items, hands branded
   * days to the static calendar container and rebinds the masthead. settingsApplied is set only
   * after the header call, so the first impression HTML still loads.
   */
  public void applySettings(APISettings settings) {
    int startPoint = presenter.getCurrentPage();

    switch (startPoint) {
      case 0:
        if (settings.getFirebaseNightHeader() != null && settings.getFirebaseNightHeader().getImageUrl() != null) {
          setHeader(settings.getFirebaseNightHeader());
          loadHeaderWebView(binding.webView, settings.getFirebaseNightHeader(), true, settingsApplied, tracker);
        }
        break;
      case 1:
        if (settings.getFirebaseMorningHeader() != null && settings.getFirebaseMorningHeader().getImageUrl() != null) {
          setHeader(settings.getFirebaseMorningHeader());
          loadHeaderWebView(binding.webView, settings.getFirebaseMorningHeader(), true, settingsApplied, tracker);
        }
        break;
      case 2:
        if (settings.getFirebaseNoonHeader() != null && settings.getFirebaseNoonHeader().getImageUrl() != null) {
          setHeader(settings.getFirebaseNoonHeader());
          loadHeaderWebView(binding.webView, settings.getFirebaseNoonHeader(), true, settingsApplied, tracker);
        }
        break;
      case 3:
        if (settings.getFirebaseEveningHeader() != null && settings.getFirebaseEveningHeader().getImageUrl() != null) {
          setHeader(settings.getFirebaseEveningHeader());
          loadHeaderWebView(binding.webView, settings.getFirebaseEveningHeader(), true, settingsApplied, tracker);
        }
        break;
      default:
        break;
    }

    // An empty or missing list keeps the promoted items from an earlier emission.
    List<FirebaseRemotePromotedItem> items = settings.getRemotePromotedItems();
    if (items != null && !items.isEmpty()) {
      this.remotePromotedItems = items;
      adapter.setPromotedItems(items);
    }
    DaysContainer.setBrandedDays(settings.getRemoteBrandedItems());

    settingsApplied = true;
    AssistantAdapter assistantAdapter = adapter;
    // Redraws the calendar so the branded days just set take effect.
    if (assistantAdapter != null && assistantAdapter.arrangedDays != null) {
      adapter.updateCalendar(adapter.arrangedDays, null, null);
    }

    String mastheadPlacementId = ScreenIds.getInstance().getScreenId(ScreenIds.ScreenType.MASTHEAD.getType());
    View mastheadView = AdManager.getInstance().loadBanner(AdMost.getInstance().getActivity(), mastheadPlacementId, "MASTHEAD");
    headerView.bind(periodStatus, ovulationStatus, pregnancyStatus, mastheadView, this, translations, headerItem, tracker, authPrefs);
    settingsLoaded = true;
    // Settings can arrive last, so they may trigger the first build, but they never rebuild once
    // the assistant has been built.
    if (authPrefs != null && !assistantBuilt) {
      if (!authPrefs.getCurrentUser().isPregnant()) {
        if (statusLoaded && feedsLoaded && postsLoaded && forumLoaded && periodLoaded && pepzineLoaded && madamPostsLoaded) {
          buildCards();
        }
      } else {
        if (pregnancyLoaded && postsLoaded && forumLoaded && periodLoaded && pepzineLoaded && madamPostsLoaded) {
          buildCards();
        }
      }
    }
  }

  /**
   * Marks settings as loaded before the first emission, so the build does not wait for it. The
   * observer is bound to the view lifecycle, so this must be called after the view exists.
   */
  public void observeSettings() {
    settingsLoaded = true;
    viewModel.getSettings(getActivity()).observe(getViewLifecycleOwner(), this::onSettingsChanged);
  }

  /**
   * Releases the feed banner and drops any pending timer message.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();

    AdManager.getInstance().removeBanner(adPlacementId);
    handler.removeMessages(0);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  /**
   * Creates the view model and the presenter once per fragment instance; the presenter gets this
   * fragment as its view, so its callbacks land in the show* methods.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.activityCallback = (BaseActivity) getActivity();
    setRetainState(true);
    viewModel = androidx.lifecycle.ViewModelProviders.of(this).get(AssistantViewModel.class);
    viewModel.setAuthPrefs(authPrefs);
    viewModel.setDataSource(remoteDataSource);
    viewModel.setNewDataSource(newDataSource);
    presenter = new AssistantPresenterImpl(this, viewModel, translations, authPrefs, newDataSource, reminderScheduler);
    presenter.setTracker(tracker);
    AppUtils.setInAppMessagingEnabled(false);
  }

  /**
   * Stops the banner and the timer, and takes the header out of the layout when it is the first
   * child. onResume can then re-add it at index 0 through addMasthead without leaving a duplicate.
   */
  @Override
  public void onPause() {
    super.onPause();
    AdManager.getInstance().pauseBanner(adPlacementId);
    AdManager.getInstance().removeBanner(adPlacementId);
    handler.removeMessages(0);
    headerView.pause();
    if (binding.contentLayout != null && binding.contentLayout.getChildAt(0) != null &&
        binding.contentLayout.getChildAt(0) instanceof AssistantHeaderView) {
      binding.contentLayout.removeViewAt(0);
    }
    Log.e("checking", "onPPPPaussseeee");
  }

  /**
   * Runs on the main thread. Any message marks the timer as elapsed and shows the timer
   * interstitial when one is ready; messages with what 0 are removed in onPause and onDestroy.
   */
  private Handler handler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(Message message) {
      timerElapsed = true;

      if (AdManager.getInstance().isInterstitialReadyToShow()) {
        startTimerAd();
      }
    }
  };

  /**
   * Puts the feed banner back into the close-ad container for free users, detaching it from any
   * other parent first. The masthead is re-added only once a build has happened.
   */
  @Override
  public void onResume() {
    super.onResume();

    AdManager.getInstance().resumeBanner(adPlacementId);

    if (!authPrefs.getCurrentUser().isPaidUser() && adView != null && adContainer != null) {
      adContainer.removeAllViews();
      if (adView.getParent() instanceof ViewGroup) ((ViewGroup) adView.getParent()).removeAllViews();
      adContainer.addView(adView);
    }

    boolean isRemoved = authPrefs.getCurrentUser().isPaidUser();
    if (!timerAdPending) {
      final APISettings settings = authPrefs.getSystemSettings();
      if (settings != null) {
        int isRewarded = settings.getAssistantRewarded();
      }
    }
    if (assistantBuilt) {
      addMasthead();
    }
    Log.e("checking", "onResume");
  }

  /**
   * Server questions send the answer's own id for single choice and the id argument for multiple
   * choice.
   */
  @Override
  public void onAnswerClick(ServerAnswer answer, String type, String id) {
    if (type.equals("single_choice")) {
      presenter.showPeptalk(String.valueOf(answer.getQuestionId()), String.valueOf(answer.getId()));
    } else if (type.equals("multiple_choice")) {
      presenter.showPeptalk(String.valueOf(answer.getQuestionId()), id);
    }
  }

  /**
   * Local questions are told apart by comparing their titles with translated strings. Birthday,
   * period start and vote prompts each have their own handling. Any other single-choice answer,
   * and any multiple-choice answer, shows a thanks message, removes the question and sends the
   * answer to the presenter.
   */
  @Override
  public void onClick(Answer answer, String type, String id) {
    if (type.equals("single_choice")) {
      if (answer.getQuestion().getTitle().equals(translations.getString("birthday_question_title"))) {
        if (answer.getAnswer().equals(translations.getString("survey_question_accept"))) {
          requestBirthday();
        } else {
          authPrefs.setBirthdaySetted(User.BirthDayStatus.NO_ANSWER.getStatus());
          adapter.clearFirstQuestion();
        }
      } else if (answer.getQuestion().getTitle().equals(translations.getString("your_cycle_has_started_today"))) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String currentDateandTime = sdf.format(new java.util.Date());
        // Stored as yyyy-MM-dd so showDailyStatus can parse it with dateFormatter and avoid asking
        // again the same day.
        authPrefs.setPeriodQuestionLastDate(currentDateandTime);
        if (answer.getAnswer().equals(translations.getString("yes_it_is_started"))) {
          presenter.refreshFeed();

        } else adapter.removePeriodStartQuestion();
      } else if (answer.getQuestion().getTitle().equals(translations.getString("vote_us_message"))) {

        if (answer.getAnswer().equals(translations.getString("vote_us_accept"))) {
          authPrefs.setVote(true);
        } else {
          authPrefs.setVote(false);
        }
        // Both answers store the time, so a user who delays is asked again after 20 days by
        // checkVoteAndBirthday.
        authPrefs.setVoteUsDate(System.currentTimeMillis());
        adapter.removeSecondQuestion();
        if (answer.getAnswer().equals(translations.getString("vote_us_accept"))) {
          if (getContext() != null) {
            StoreLauncher.openAppStore(getContext());
          }
        }
      } else {
        showSuccessMessage(answer);
        adapter.removeQuestion(answer.getQuestion());
        presenter.showPeptalk(String.valueOf(answer.getQuestionId()), String.valueOf(answer.getId()));
      }
    } else if (type.equals("multiple_choice")) {
      showSuccessMessage(answer);
      adapter.removeQuestion(answer.getQuestion());
      presenter.showPeptalk(String.valueOf(answer.getQuestionId()), id);
    }
  }

  /**
   * Opens a single peptalk question as a story. A card without a feed or without answers is
   * ignored. Paid users open it directly; free users open flow and pain questions directly and
   * other types, such as mood, through an ad with the given title as event.
   */
  public void handlePeptalkQuestion(FeedItem item, String title) {
    selectedItem = item;
    Feed feed = item.getFeed();
    if (feed == null) return;
    ArrayList<Feed> arrayList = new ArrayList<>();
    PeptalkQuestion feedable = (PeptalkQuestion) feed.getFeedable();
    List<?> answers = feedable.getAnswers();
    if (answers == null || answers.isEmpty()) return;
    arrayList.add(feed);
    trackCardEvent("CardClick");

    if (getActivity() != null) {
      cardItems = new ArrayList<>(arrayList);

      if (authPrefs.getCurrentUser().isPaidUser()) {
        openAdviceStory(cardItems, selectedItem.getDate(), selectedItem.getAssistantItemPriority().getReadInfo());
      } else {
        if (feedable.getQuestion_type().equals("flow_level") || feedable.getQuestion_type().equals("pain_level")) {
          openAdviceStory(cardItems, selectedItem.getDate(), selectedItem.getAssistantItemPriority().getReadInfo());
        } else {
          showAdThenOpen(title);
        }
      }
    }
  }

  /**
   * The advice card layout's peptalk handler follows the same rules as handlePeptalkQuestion.
   */
  private AssistantAdviceCardLayout.Callback adviceCallback = new AssistantAdviceCardLayout.Callback() {
    @Override
    public void onItemClick(FeedItem item) {

    }

    @Override
    public void onPeptalkQuestionItemClick(FeedItem item, String title) {
      selectedItem = item;
      Feed feed = selectedItem.getFeed();
      if (!(feed != null)) return;
      ArrayList<Feed> arrayList = new ArrayList<>();
      PeptalkQuestion feedable = (PeptalkQuestion) feed.getFeedable();
      List<?> answers = feedable.getAnswers();
      if (answers == null || answers.isEmpty()) return;
      arrayList.add(feed);
      trackCardEvent("CardClick");

      if (getActivity() != null) {
        cardItems = new ArrayList<>(arrayList);

        if (authPrefs.getCurrentUser().isPaidUser()) {
          openAdviceStory(cardItems, selectedItem.getDate(), selectedItem.getAssistantItemPriority().getReadInfo());
        } else {
          if (feedable.getQuestion_type().equals("flow_level") || feedable.getQuestion_type().equals("pain_level")) {
            openAdviceStory(cardItems, selectedItem.getDate(), selectedItem.getAssistantItemPriority().getReadInfo());
          } else {
            showAdThenOpen(title);
          }
        }
      }
    }
  };

  private AssistantSecondAdviceCardLayout.Callback secondAdviceCallback = new AssistantSecondAdviceCardLayout.Callback() {
    @Override
    public void onItemClick(FeedItem item) {

    }
  };

  /**
   * Shared by every FeedAssistantView section. Peptalk cards go through the question-type check,
   * and every other card goes to openPriorityItem with the current selectedDate as feed date.
   */
  private FeedAssistantView.FeedCallback feedCallback = new FeedAssistantView.FeedCallback() {
    @Override
    public void onFeedItemClick(FeedItem item) {
      if (item.getAssistantItemPriority() == FeedItemType.PEPTALK_QUESTION) {
        handlePeptalkClick(item);
      } else {
        openPriorityItem(item.getAssistantItemPriority(), selectedDate, true, item);
      }
    }

    @Override
    public void onPostClick(Post post) {
      openPepzinePost(post);
    }

    // Changes the page to 3 and moves the bottom bar to the forum tab; the host activity is cast
    // to MainActivity.
    @Override
    public void onTrendTopicsClick() {
      notifyPageChanged(3);
      CustomBottomBar bottomBar = ((MainActivity) getActivity()).getBottomBar();
      if (bottomBar != null) {
        bottomBar.setPosition(MainTab.PEP_FORUM.getIndex());
      }
    }

    @Override
    public void onForumPostClick(PepForumPost post) {
      notifyFragmentAdded(ForumDetailFragment.newInstance(post.getId(), 0, null));
    }

    // Changes the page to 2 and moves the bottom bar to the pepzine tab.
    @Override
    public void onLoveStoriesClick() {
      notifyPageChanged(2);
      CustomBottomBar bottomBar = ((MainActivity) getActivity()).getBottomBar();
      if (bottomBar != null) {
        bottomBar.setPosition(MainTab.PEP_ZINE.getIndex());
      }
    }
  };
}
