/*
 * Shows a scrollable assistant feed in a RecyclerView, built from one flat list that merges a
 * symptoms button, promoted items, an update notice, local and server questions, paged feed
 * entries and an optional ad banner. Setters such as setFirstQuestion, setServerQuestions,
 * setPromotedItems and addFeedItems store their input and call rebuildItems, which rebuilds and
 * sorts that list and redraws everything. The remove methods instead take one entry out of the
 * list and animate that single removal. getItemViewType maps each entry's class to an int, and
 * onCreateViewHolder turns that int into one of the inner holder classes. Holders read the
 * adapter's callbacks, preferences and status maps, so callbacks must be set before the
 * RecyclerView first creates holders.
 */
package com.talmeria.ui.assistant;

import com.talmeria.R;
import admost.sdk.base.AdMost;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.AdmostBannerItem;
import com.talmeria.data.model.Answer;
import com.talmeria.data.model.BaseAssistantItem;
import com.talmeria.data.model.BePepqueenItem;
import com.talmeria.data.model.BePremiumItem;
import com.talmeria.data.model.DailyStatus;
import com.talmeria.data.model.Day;
import com.talmeria.data.model.Deeplink;
import com.talmeria.data.model.Feed;
import com.talmeria.data.model.FeedAllDataIsLoaded;
import com.talmeria.data.model.FeedDateItem;
import com.talmeria.data.model.FeedItem;
import com.talmeria.data.model.FeedPepzineList;
import com.talmeria.data.model.FeedVideoItem;
import com.talmeria.data.model.FirebaseRemoteHeaderItem;
import com.talmeria.data.model.FirebaseRemotePromotedItem;
import com.talmeria.data.model.LogYourSymptomsButtonItem;
import com.talmeria.data.model.PeptalkQuestion;
import com.talmeria.data.model.Post;
import com.talmeria.data.model.PregnancyStatus;
import com.talmeria.data.model.Question;
import com.talmeria.data.model.ServerAnswer;
import com.talmeria.data.model.ServerQuestion;
import com.talmeria.data.model.UpdateItem;
import com.talmeria.data.model.Version;
import com.talmeria.data.remote.TalmeRiaDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.enums.FeedItemType;
import com.talmeria.helpers.AdManager;
import com.talmeria.helpers.AnalyticsTracker;
import com.talmeria.helpers.DeeplinkParser;
import com.talmeria.helpers.ScreenIds;
import com.talmeria.ui.AppUtils;
import com.talmeria.ui.main.MainActivity;
import com.talmeria.ui.newcalendar.TalmeriaCalendarFragment;
import com.talmeria.ui.webview.WebViewFragment;
import com.talmeria.ui.widgets.AssistantAdviceCardLayout;
import com.talmeria.ui.widgets.AssistantHeaderView;
import com.talmeria.ui.widgets.AssistantPepzineListLayout;
import com.talmeria.ui.widgets.AssistantSecondAdviceCardLayout;
import com.talmeria.ui.widgets.AssistantVideoOfTheWeekLayout;
import com.talmeria.ui.widgets.DimensionUtils;
import com.talmeria.ui.widgets.LogYourSymptomsButtonLayout;
import com.talmeria.ui.widgets.TalmeriaButton;
import com.talmeria.ui.widgets.PeptalkDailyView;
import com.talmeria.ui.widgets.PeptalkQuestionView;
import com.talmeria.ui.widgets.QuestionView;
import com.talmeria.ui.widgets.ServerQuestionTalmeriaButton;
import com.talmeria.ui.widgets.ServerQuestionView;
import com.talmeria.ui.widgets.pepcalendar.DaysContainer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;

public class AssistantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the day list exactly as the last non-null updateCalendar call passed it. The arranged
     * form, built by DaysContainer.arrangeDays, goes to days instead.
     */
    public List<com.talmeria.data.model.Day> arrangedDays;
    /**
     * Read only inside refreshAdmostBanner. Changing it does not rebuild the list, so it takes
     * effect at the next rebuildItems call.
     */
    private boolean admostEnabled;
    /**
     * Kept between rebuilds. rebuildItems overwrites the priority of every entry with the
     * promoted-item index before adding it to the list.
     */
    private List<FirebaseRemotePromotedItem> promotedItems;

    private TalmeRiaDataSource dataSource;
    private TalmeriaNewDataSource newDataSource;
    private FeedActionListener itemLikedListener;
    private AssistantAdviceCardLayout.Callback adviceCallback;
    private AssistantSecondAdviceCardLayout.Callback secondAdviceCallback;
    private AssistantPepzineListLayout.Callback pepzineCallback;
    private AssistantHeaderView.OnClickListener headerClickListener;
    private PeptalkQuestionView.Callback peptalkCallback;
    private LogYourSymptomsButtonLayout.Callback logSymptomsCallback;
    /**
     * Pepzine-list holders always bind this one list, whatever entry sits at their position.
     * setPosts does not notify, so a new list shows only when those rows are next bound.
     */
    private ArrayList<Post> posts;
    /**
     * Every video-of-the-week holder binds this single field rather than the entry at its
     * position.
     */
    private Feed feed;
    /**
     * The list the RecyclerView displays, so every adapter position indexes this list.
     * rebuildItems clears and refills it. The remove methods edit it in place and report the
     * single removal.
     */
    private ArrayList<BaseAssistantItem> items = new ArrayList<>();
    /**
     * Feed entries collected across addFeedItems calls. Each rebuild copies their references into
     * items, so sorting items never reorders this list.
     */
    private ArrayList<BaseAssistantItem> feedItems = new ArrayList<>();
    /**
     * Extra local questions that each rebuild appends after the first, second and period-start
     * questions. removeQuestion also deletes from this list so a later rebuild does not bring the
     * entry back.
     */
    private ArrayList<Question> questions = new ArrayList<>();
    /**
     * Only entries that passed the filter in setServerQuestions are kept here. That filter is why
     * bind may use answers.get(0) for multiple-choice server questions.
     */
    private ArrayList<ServerQuestion> serverQuestions = new ArrayList<>();
    private QuestionView.OnAnswerClick answerClickListener;
    private ServerQuestionView.OnAnswerClick serverAnswerClickListener;
    private Context context;
    private AnalyticsTracker analytics;
    private AssistantScreenView navigator;
    private AuthSharedPrefs authPrefs;
    private TranslateSharedPref translatePrefs;
    /**
     * The status maps are handed to the advice layouts on every bind. Their setters call
     * notifyDataSetChanged so every visible card is rebound with the new map.
     */
    private Map<String, DailyStatus> dailyStatusMap;
    private Map<String, PregnancyStatus> pregnancyStatusMap;
    /**
     * The very map given to the constructor, not a copy. addReadCard adds to it, so the caller's
     * map sees the same card ids.
     */
    private Map<String, List<String>> readCardsMap;
    private Version newVersion;
    private Question firstQuestion;
    private Question secondQuestion;
    /**
     * Unlike the other two questions, this one gets its own priority index during rebuilds.
     * removePeriodStartQuestion clears it only when the question is currently in items.
     */
    private Question periodStartQuestion;
    private List<Day> days;
    /**
     * These two fields keep their last non-empty values. updateCalendar leaves them unchanged when
     * it is given null or an empty string.
     */
    private String startDate;
    private String endDate;


    /**
     * Stores every argument as given. authPrefs must be non-null because getAppLanguage is called
     * on it during construction. The callbacks and status maps stay null until their setters run.
     */
    public AssistantAdapter(TalmeRiaDataSource dataSource,
                            TalmeriaNewDataSource newDataSource,
                            Context context,
                            AnalyticsTracker analytics,
                            AssistantScreenView navigator,
                            AuthSharedPrefs authPrefs,
                            TranslateSharedPref translatePrefs,
                            Map<String, List<String>> readCardsMap) {
        this.dataSource = dataSource;
        this.newDataSource = newDataSource;
        this.context = context;
        this.analytics = analytics;
        this.navigator = navigator;
        this.authPrefs = authPrefs;
        this.translatePrefs = translatePrefs;
        this.readCardsMap = readCardsMap;
        Locale locale = new Locale(authPrefs.getAppLanguage());
    }


    /**
     * Only stores the flag. A rebuild such as addFeedItems or setFirstQuestion must follow before
     * a banner appears in the list or leaves it.
     */
    public void setAdmostEnabled(boolean enabled) {
        admostEnabled = enabled;
    }


    /**
     * Scans feedItems, not the displayed items, and returns the first FeedItem whose priority type
     * matches and whose date equals dateTime. It returns null when nothing matches. Each FeedItem
     * checked before a match must have a non-null date, because equals is called on that date.
     */
    public FeedItem findFeedItem(FeedItemType type, String dateTime) {
        for (BaseAssistantItem item : feedItems) {
            if (item instanceof FeedItem) {
                FeedItem feedItem = (FeedItem) item;
                if (feedItem.getAssistantItemPriority() == type && feedItem.getDate().equals(dateTime)) {
                    return feedItem;
                }
            }
        }
        return null;
    }


    public Question getPeriodStartQuestion() {
        return periodStartQuestion;
    }

    /**
     * Uses equals-based indexOf on both lists independently, so the entry can be missing from
     * either list without harm. Only questions is updated. firstQuestion, secondQuestion and
     * periodStartQuestion keep their values, so a later rebuildItems adds those back.
     */
    public void removeQuestion(Question question) {
        int i = items.indexOf(question);
        int j = questions.indexOf(question);
        // Removing from items and reporting notifyItemRemoved at that same index lets the
        // RecyclerView animate just that row. Calling notifyDataSetChanged instead would redraw
        // the whole list.
        if (i != -1) {
            items.remove(i);
            notifyItemRemoved(i);
        }
        if (j != -1) {
            questions.remove(j);
        }
    }

    /**
     * Also reached from the skip text in ServerQuestionViewHolder. Removing the question from
     * serverQuestions keeps it from returning at the next rebuildItems. Removing it from items
     * hides it at once.
     */
    public void removeServerQuestion(ServerQuestion question) {
        int i = items.indexOf(question);
        int j = serverQuestions.indexOf(question);
        if (i != -1) {
            items.remove(i);
            notifyItemRemoved(i);
        }
        if (j != -1) {
            serverQuestions.remove(j);
        }


    }

    public void setOnAnswerClick(QuestionView.OnAnswerClick listener) {
        this.answerClickListener = listener;
    }

    public void setOnServerAnswerClick(ServerQuestionView.OnAnswerClick listener) {
        this.serverAnswerClickListener = listener;
    }

    public void setAdviceCallback(AssistantAdviceCardLayout.Callback callback) {
        this.adviceCallback = callback;
    }

    public void setPepzineCallback(AssistantPepzineListLayout.Callback callback) {
        this.pepzineCallback = callback;
    }

    public void setSecondAdviceCallback(AssistantSecondAdviceCardLayout.Callback callback) {
        this.secondAdviceCallback = callback;
    }

    /**
     * A null updatedDays still triggers a full redraw, and it still updates startDate and endDate
     * when those are non-empty. For example, calling it with (null, "", x) leaves days untouched,
     * keeps the old start date, stores x as the end date and then rebinds every row.
     */
    public void updateCalendar(List<Day> updatedDays, String start, String end) {
        if (start != null && !start.isEmpty()) {
            startDate = start;
        }
        if (end != null && !end.isEmpty()) {
            endDate = end;
        }
        if (updatedDays != null) {
            arrangedDays = updatedDays;
            // The arrangement uses the stored dates, so an empty start or end falls back to the
            // value from an earlier call. authPrefs.getCurrentUser() must be non-null here,
            // because isPregnant is read from it.
            days = DaysContainer.arrangeDays(updatedDays, startDate, endDate, authPrefs.getCurrentUser().isPregnant());
            reportCurrentDayStatus(days);
        }
        notifyDataSetChanged();
    }


    /**
     * Rebinds only position 0, which after sorting holds whichever entry comes first in items.
     */
    public void refreshHeader(FirebaseRemoteHeaderItem headerItem) {
        notifyItemChanged(0);
    }


    public void setLogSymptomsCallback(LogYourSymptomsButtonLayout.Callback callback) {
        this.logSymptomsCallback = callback;
    }
    public void setHeaderClickListener(AssistantHeaderView.OnClickListener listener) {
        this.headerClickListener = listener;
    }
    public void setItemLikedListener(FeedActionListener listener) {
        itemLikedListener = listener;
    }

    /**
     * Like the two setters below, this redraws only position 0 and writes a debug log line.
     */
    public void setOvulationStatus(DailyStatus status) {
        notifyItemChanged(0);
        Log.d("AssistantAdapter", "set ovulation");
    }

    public void setPeriodStatus(DailyStatus status) {
        notifyItemChanged(0);
        Log.d("AssistantAdapter", "setPeriod");
    }

    public void setPregnancyStatus(PregnancyStatus pregnancyStatus) {
        notifyItemChanged(0);
        Log.d("AssistantAdapter", "setPregnancyStatus");
    }

    /**
     * Every advice card receives this map on bind, so the whole list is rebound to pick up the new
     * values.
     */
    public void setPregnancyStatusMap(Map<String, PregnancyStatus> map) {
        this.pregnancyStatusMap = map;
        notifyDataSetChanged();
    }

    /**
     * Triggers a full rebuild. A null or empty list simply adds no promoted entries.
     */
    public void setPromotedItems(List<FirebaseRemotePromotedItem> promotedItems) {
        this.promotedItems = promotedItems;
        refreshAssistant();
    }

    public void setTranslatePrefs(TranslateSharedPref translatePrefs) {
        this.translatePrefs = translatePrefs;
    }

    /**
     * Only AdviceViewHolder reads this map, but the whole list is redrawn to pick it up.
     */
    public void setDailyStatusMap(Map<String, DailyStatus> map) {
        this.dailyStatusMap = map;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The checks run top to bottom, and the first matching instanceof wins. An entry that is both
     * a FeedItem and one of the earlier types therefore gets the earlier type. Each returned int
     * must have a matching branch in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof FirebaseRemotePromotedItem) {
            return 5;
        } else if (items.get(position) instanceof LogYourSymptomsButtonItem) {
            return 25;
        } else if (items.get(position) instanceof Question) {
            return 1;
        } else if (items.get(position) instanceof ServerQuestion) {
            return 2;
        } else if (items.get(position) instanceof UpdateItem) {
            return 6;
        } else if (items.get(position) instanceof FeedDateItem) {
            return 16;
        } else if (items.get(position) instanceof FeedPepzineList) {
            return 23;
        } else if (items.get(position) instanceof FeedVideoItem) {
            return 24;
        } else if (items.get(position) instanceof AdmostBannerItem) {
            return 19;
        } else if (items.get(position) instanceof FeedItem) {
            // FeedItems are split by their priority type. The thirteen types listed below return 4
            // and bind through SecondAdviceViewHolder, and every other FeedItem returns 3 and
            // binds through AdviceViewHolder. For example, an ORGASM item gets 4, and an item with
            // any other type gets 3.
            FeedItem feedItem = (FeedItem) items.get(position);
            if (feedItem.getAssistantItemPriority() == FeedItemType.SEX_AND_RELATIONSHIP ||
                    feedItem.getAssistantItemPriority() == FeedItemType.PREGNANCY_SEX_AND_RELATIONSHIP ||
                    feedItem.getAssistantItemPriority() == FeedItemType.SELF_IMPROVEMENT ||
                    feedItem.getAssistantItemPriority() == FeedItemType.TRIMESTER_FIRST_NUTRITION ||
                    feedItem.getAssistantItemPriority() == FeedItemType.TRIMESTER_FIRST_PSYCHOLOGY ||
                    feedItem.getAssistantItemPriority() == FeedItemType.TRIMESTER_FIRST_SELF_CARE ||
                    feedItem.getAssistantItemPriority() == FeedItemType.TRIMESTER_SECOND_NUTRITION ||
                    feedItem.getAssistantItemPriority() == FeedItemType.TRIMESTER_SECOND_PSYCHOLOGY ||
                    feedItem.getAssistantItemPriority() == FeedItemType.TRIMESTER_SECOND_SELF_CARE ||
                    feedItem.getAssistantItemPriority() == FeedItemType.TRIMESTER_THIRD_NUTRITION ||
                    feedItem.getAssistantItemPriority() == FeedItemType.TRIMESTER_THIRD_PSYCHOLOGY ||
                    feedItem.getAssistantItemPriority() == FeedItemType.TRIMESTER_THIRD_SELF_CARE ||
                    feedItem.getAssistantItemPriority() == FeedItemType.ORGASM) {
                return 4;
            } else {
                return 3;
            }
        } else if (items.get(position) instanceof BePepqueenItem) {
            return 15;
        } else if (items.get(position) instanceof BePremiumItem) {
            return 18;
        }
        // Entries of any class not tested above end up here.
        return -1;
    }

    /**
     * Only runs when banners are enabled and the AdMost singleton exists and has started
     * initialising. In that case it first deletes every banner entry already in items, for example
     * one that came in through feedItems, and then appends exactly one new banner. When the
     * conditions fail, items is left as it is.
     */
    private void refreshAdmostBanner() {
        ListIterator<BaseAssistantItem> listIterator = items.listIterator();
        if (admostEnabled && AdMost.getInstance() != null && AdMost.getInstance().isInitStarted()) {
            while (listIterator.hasNext()) {
                if (listIterator.next() instanceof AdmostBannerItem) {
                    // Removing through the ListIterator is what allows deleting during iteration.
                    // Calling items.remove inside the loop would throw
                    // ConcurrentModificationException on the next step.
                    listIterator.remove();
                }
            }
            AdmostBannerItem admostBannerItem = new AdmostBannerItem();
            // The banner is appended at the end of the list. Collections.sort in rebuildItems then
            // decides where it finally appears.
            admostBannerItem.setPriority(FeedItemType.ADMOST_BANNER.getIndex());
            items.add(admostBannerItem);
        }
    }

    private void refreshAssistant() {
        rebuildItems(0);
    }

    /**
     * Rebuilds the whole displayed list from the stored sources in a fixed order: the symptoms
     * button, promoted items, the update notice, the first, second and period-start questions, the
     * extra questions, the server questions, the feed entries and finally the banner. It then
     * sorts and redraws. The argument is only logged. For example, one promoted item, a pending
     * version, one first question, ten feed entries and an enabled banner give 1+1+1+1+10+1 = 15
     * entries before sorting.
     */
    private synchronized void rebuildItems(int newFetchedFeedItemCount) {
        Log.i("AssistantAdapter", "newFetchedFeedItemCount: " + newFetchedFeedItemCount);
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();

        // A fresh button entry is created on every rebuild, so the list always starts with exactly
        // one of them.
        LogYourSymptomsButtonItem buttonItem = new LogYourSymptomsButtonItem();
        buttonItem.setPriority(FeedItemType.LOG_YOUR_SYMPTOMS_BUTTON.getIndex());
        items.add(buttonItem);

        if(promotedItems!=null && !promotedItems.isEmpty()){
            for (FirebaseRemotePromotedItem childItem : promotedItems) {
                childItem.setPriority(FeedItemType.PROMOTED_ITEM.getIndex());
                items.add(childItem);
            }
        }

        if(newVersion!=null){
            UpdateItem updateItem = new UpdateItem();
            updateItem.setPriority(FeedItemType.UPDATE_ITEM.getIndex());
            items.add(updateItem);
        }

        if (firstQuestion != null) {
            // setPriority writes into the caller's Question object itself. The same object shows
            // the new priority wherever else it is referenced.
            firstQuestion.setPriority(FeedItemType.QUESTION.getIndex());
            items.add(firstQuestion);
        }

        if (secondQuestion != null) {
            secondQuestion.setPriority(FeedItemType.QUESTION.getIndex());
            items.add(secondQuestion);
        }

        if (periodStartQuestion != null) {
            periodStartQuestion.setPriority(FeedItemType.PERIOD_START_QUESTION.getIndex());
            items.add(periodStartQuestion);
        }

        if(questions!=null) {
            for (Question childItem : questions) {
                childItem.setPriority(FeedItemType.QUESTION.getIndex());
                items.add(childItem);
            }
        }

        if(serverQuestions!=null) {
            for (ServerQuestion childItem : serverQuestions) {
                childItem.setPriority(FeedItemType.SERVER_QUESTION.getIndex());
                items.add(childItem);
            }
        }


        // Feed entries keep whatever priority they already carry. Only the entries built above get
        // their priority assigned here.
        items.addAll(feedItems);

        refreshAdmostBanner();

        // Orders the list by BaseAssistantItem's natural ordering. Collections.sort is stable, so
        // entries that compare equal keep the insertion order used above.
        Collections.sort(items);

        // A full redraw is needed because any entry may have moved after the sort.
        notifyDataSetChanged();
    }


    private void applyCardMargins(View cardView) {
        // Views inflated with a null root lose the layout parameters of their XML root. This step
        // gives them match-parent width, wrap-content height and zero margins in LinearLayout
        // form.
        LinearLayout.LayoutParams cardLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cardView.getResources().getDimensionPixelSize(com.talmeria.R.dimen.medium_padding);
        cardLayoutParams.setMargins(0, 0, 0, 0);

        cardView.setLayoutParams(cardLayoutParams);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A null entry leaves the holder showing whatever it last displayed.
        if (items.get(position) == null) {
            return;
        }

        if (holder instanceof AdviceViewHolder) {

            // The status maps and read cards are set before fillContent so the layout can use them
            // while filling. The cast to FeedItem holds because only FeedItems receive view type
            // 3. A date with no read cards yet passes null to setReadCards.
            BaseAssistantItem baseAssistantItem = items.get(position);
            AdviceViewHolder vh = ((AdviceViewHolder) holder);
            ((AdviceViewHolder) holder).layout.setUserDailyStatusMap(dailyStatusMap);
            ((AdviceViewHolder) holder).layout.setPregnancyStatusMap(pregnancyStatusMap);
            ((AdviceViewHolder) holder).layout.setReadCards(readCardsMap.get(((FeedItem) items.get(position)).getDate()));
            ((AdviceViewHolder) holder).layout.fillContent(baseAssistantItem);
        } else if (holder instanceof SecondAdviceViewHolder) {
            // Same sequence as the advice card, but without the daily status map.
            BaseAssistantItem baseAssistantItem = items.get(position);
            SecondAdviceViewHolder vh = ((SecondAdviceViewHolder) holder);
            ((SecondAdviceViewHolder) holder).layout.setPregnancyStatusMap(pregnancyStatusMap);
            ((SecondAdviceViewHolder) holder).layout.setReadCards(readCardsMap.get(((FeedItem) items.get(position)).getDate()));
            vh.layout.fillContent(baseAssistantItem);
        } else if (holder instanceof PeptalkQuestionViewHolder) {
            ((PeptalkQuestionViewHolder) holder).bind((Feed) items.get(position), position);
        } else if (holder instanceof PeptalkDailyViewHolder) {
            ((PeptalkDailyViewHolder) holder).bind((Feed) items.get(position), position);
        } else if (holder instanceof PeptalkDailyFeedViewHolder) {
            ((PeptalkDailyFeedViewHolder) holder).bind((Feed) items.get(position), position);
        } else if (holder instanceof QuestionViewHolder) {
            ((QuestionViewHolder) holder).bind((Question) items.get(position));
        } else if (holder instanceof ServerQuestionViewHolder) {
            ((ServerQuestionViewHolder) holder).bind((ServerQuestion) items.get(position));
        } else if (holder instanceof PromotedItemViewHolder) {
            // Only entries of the promoted class reach this holder. The extra instanceof check
            // protects the cast if the types ever get out of step.
            if (items.get(position) instanceof FirebaseRemotePromotedItem) {
                ((PromotedItemViewHolder) holder).bind((FirebaseRemotePromotedItem) items.get(position));
            }
        } else if (holder instanceof UpdateViewHolder) {
            ((UpdateViewHolder) holder).bind();
        } else if (holder instanceof BePepqueenViewHolder) {
            ((BePepqueenViewHolder) holder).bind();
        } else if (holder instanceof FeedFooterViewHolder) {
            ((FeedFooterViewHolder) holder).bind((Feed) items.get(position));
        } else if (holder instanceof BePremiumViewHolder) {
            ((BePremiumViewHolder) holder).bind();
        } else if (holder instanceof AdViewHolder) {
            // A banner view is requested from AdManager on every bind, using the zone computed for
            // the feed screen and the activity held by AdMost. If AdMost or its configuration is
            // missing, the holder keeps its previous content.
            if (AdMost.getInstance() != null && AdMost.getInstance().getConfiguration() != null) {
                String zone = AppUtils.getBannerZone(ScreenIds.ScreenType.FEED.getType(), authPrefs);
                View adView = AdManager.getInstance().loadBanner(AdMost.getInstance().getActivity(), zone, "Assistant");
                ((AdViewHolder) holder).setAdView(adView);
            }
        } else if (holder instanceof FeedDateViewHolder) {
            ((FeedDateViewHolder) holder).bind((FeedDateItem) items.get(position));
        } else if (holder instanceof PepzineListViewHolder) {
            ((PepzineListViewHolder) holder).layout.fillList(posts);
        } else if (holder instanceof VideoOfTheWeekViewHolder) {
            (((VideoOfTheWeekViewHolder) holder)).layout.fillVideo(feed);
        }
    }


    /**
     * Each view type returned by getItemViewType needs a branch here. Types 3, 7, 11, 13, 20, 21
     * and 22 all build the same advice card. Types 14 and 17 share the footer. Some layouts are
     * constructed in code with the adapter's context, and the rest are inflated from XML. An
     * unknown type reaches the final return null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 3) {
            AssistantAdviceCardLayout layout = new AssistantAdviceCardLayout(context, null);
            return new AdviceViewHolder(layout);
        } else if (viewType == 4) {
            AssistantSecondAdviceCardLayout layout = new AssistantSecondAdviceCardLayout(context, null);
            return new SecondAdviceViewHolder(layout);
        } else if (viewType == 25) {
            LogYourSymptomsButtonLayout layout = new LogYourSymptomsButtonLayout(context, null);
            return new LogSymptomsViewHolder(layout);
        } else if (viewType == 11) {
            AssistantAdviceCardLayout layout = new AssistantAdviceCardLayout(context, null);
            return new AdviceViewHolder(layout);
        } else if (viewType == 9) {
            // Inflated with a null root, so applyCardMargins has to supply its layout parameters.
            // Rows without that call, such as questions and promoted items, keep whatever
            // parameters the RecyclerView assigns them.
            View view = LayoutInflater.from(parent.getContext()).inflate(com.talmeria.R.layout.row_peptalk_question, null);
            applyCardMargins(view);
            return new PeptalkQuestionViewHolder(view);
        } else if (viewType == 8) {
            View view = LayoutInflater.from(parent.getContext()).inflate(com.talmeria.R.layout.row_peptalk_daily, null);
            applyCardMargins(view);
            return new PeptalkDailyViewHolder(view);
        } else if (viewType == 12) {
            View view = LayoutInflater.from(parent.getContext()).inflate(com.talmeria.R.layout.row_peptalk_daily_feed, null);
            applyCardMargins(view);
            return new PeptalkDailyFeedViewHolder(view);
        }else if (viewType == 7) {
            AssistantAdviceCardLayout layout = new AssistantAdviceCardLayout(context, null);
            return new AdviceViewHolder(layout);
        } else if (viewType == 13) {
            AssistantAdviceCardLayout layout = new AssistantAdviceCardLayout(context, null);
            return new AdviceViewHolder(layout);
        } else if (viewType == 1) {
            return new QuestionViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.talmeria.R.layout.question_view_item, null));
        } else if (viewType == 2) {
            return new ServerQuestionViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.talmeria.R.layout.server_question_view_item, null));
        } else if (viewType == 5) {
            View view = LayoutInflater.from(parent.getContext()).inflate(com.talmeria.R.layout.custom_branded_video, null);
            return new PromotedItemViewHolder(view);
        } else if (viewType == 6) {
            return new UpdateViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.talmeria.R.layout.feed_update_item, null));
        } else if (viewType == 15) {
            View view = LayoutInflater.from(parent.getContext()).inflate(com.talmeria.R.layout.row_be_pepqueen, null);
            applyCardMargins(view);
            return new BePepqueenViewHolder(view);
        } else if (viewType == 18) {
            // Inflating with the parent and attachToRoot false keeps the XML root's layout
            // parameters, so this row skips applyCardMargins.
            View view = LayoutInflater.from(parent.getContext()).inflate(com.talmeria.R.layout.row_be_premium, parent, false);
            return new BePremiumViewHolder(view);
        } else if (viewType == 14 || viewType == 17) {
            View view = LayoutInflater.from(parent.getContext()).inflate(com.talmeria.R.layout.row_recycler_footer, null);
            applyCardMargins(view);
            return new FeedFooterViewHolder(view);
        } else if (viewType == 16) {
            View view = LayoutInflater.from(parent.getContext()).inflate(com.talmeria.R.layout.assistant_feed_date, null);
            return new FeedDateViewHolder(view);
        } else if (viewType == 19) {
            View view = LayoutInflater.from(parent.getContext()).inflate(com.talmeria.R.layout.row_ad, parent, false);
            return new AdViewHolder(view);
        } else if (viewType == 20) {
            AssistantAdviceCardLayout layout = new AssistantAdviceCardLayout(context, null);
            return new AdviceViewHolder(layout);
        } else if (viewType == 21) {
            AssistantAdviceCardLayout layout = new AssistantAdviceCardLayout(context, null);
            return new AdviceViewHolder(layout);
        } else if (viewType == 22) {
            AssistantAdviceCardLayout layout = new AssistantAdviceCardLayout(context, null);
            return new AdviceViewHolder(layout);
        } else if (viewType == 23) {
            AssistantPepzineListLayout layout = new AssistantPepzineListLayout(context, null);
            return new PepzineListViewHolder(layout);
        } else if (viewType == 24) {
            AssistantVideoOfTheWeekLayout layout = new AssistantVideoOfTheWeekLayout(context, null);
            return new VideoOfTheWeekViewHolder(layout);
        }
        return null;
    }


    /**
     * Passing null removes the question at the next rebuild, which happens straight away.
     */
    public void setFirstQuestion(Question question) {
        this.firstQuestion = question;
        refreshAssistant();
    }

    /**
     * A null or empty batch returns at once, even when removeOldItems is true, so old entries are
     * never cleared without a replacement. Otherwise the batch is appended after any kept entries
     * and the whole list is rebuilt. For example, 20 stored entries plus a batch of 10 with
     * removeOldItems false give 30 entries.
     */
    public void addFeedItems(ArrayList<BaseAssistantItem> assistantItems, boolean removeOldItems) {
        if (assistantItems == null || assistantItems.isEmpty()) return;

        if (removeOldItems) {
            feedItems.clear();
        }
        feedItems.addAll(assistantItems);
        rebuildItems(feedItems.size());
    }

    /**
     * Stops at the first day that TalmeriaCalendarFragment.isToday accepts and records that day's
     * type as the "UserStatus" user property. Nothing is recorded when analytics is null or no day
     * matches.
     */
    private void reportCurrentDayStatus(List<com.talmeria.data.model.Day> days) {
        if (analytics != null && days != null) {
            for (com.talmeria.data.model.Day day : days) {
                if (TalmeriaCalendarFragment.isToday(day)) {
                    analytics.setUserProperty("UserStatus", day.getType());
                    return;
                }
            }
        }
    }

    /**
     * Stores the question and rebuilds. A null argument removes the period-start row.
     */
    public void setPeriodStartQuestion(Question question) {
        this.periodStartQuestion = question;
        refreshAssistant();
    }

    /**
     * The list is only used when pepzine rows are next bound, because nothing is notified here.
     */
    public void setPosts(ArrayList<Post> posts) {
        this.posts = posts;
    }

    /**
     * Keeps only non-null questions that have non-empty question text and a non-empty answer list.
     * For example, three questions where one has an empty answer list leave two. The argument
     * itself must not be null, since the loop reads it directly.
     */
    public void setServerQuestions(ArrayList<ServerQuestion> serverQuestions) {
        ArrayList<ServerQuestion> update = new ArrayList<>();
        for (ServerQuestion serverQuestion : serverQuestions) {
            if (serverQuestion != null && serverQuestion.getQuestion() != null && !serverQuestion.getQuestion().isEmpty() && serverQuestion.getAnswers() != null && !serverQuestion.getAnswers().isEmpty()) {
                update.add(serverQuestion);
            }
        }
        this.serverQuestions = update;
        refreshAssistant();
    }

    /**
     * Appends the card id to the date's list, creating the list the first time a date is seen.
     * Duplicates are not checked, so the same id added twice is stored twice. Because the map is
     * shared with the constructor's caller, the caller sees the change too.
     */
    public void addReadCard(String date, String cardId) {
        if (readCardsMap.get(date) != null) {
            readCardsMap.get(date).add(cardId);
        } else {
            List<String> strings = new ArrayList<>();
            strings.add(cardId);
            readCardsMap.put(date, strings);
        }
        notifyDataSetChanged();
    }

    /**
     * The update row appears whenever this field is non-null. The version's own content is not
     * read while building the row.
     */
    public void setNewVersion(Version newVersion) {
        this.newVersion = newVersion;
        refreshAssistant();
    }

    /**
     * Stores the question and rebuilds at once. removeSecondQuestion instead removes only the one
     * row without a rebuild.
     */
    public void setSecondQuestion(Question question) {
        this.secondQuestion = question;
        refreshAssistant();
    }

    /**
     * Clears the field and rebuilds everything, unlike the single-row removal used for the other
     * questions.
     */
    public void clearFirstQuestion() {
        this.firstQuestion = null;
        refreshAssistant();
    }

    /**
     * Uses indexOf, which tests with equals. When the question is not currently listed, the field
     * is kept, so a later rebuild shows it again.
     */
    public void removePeriodStartQuestion() {
        int index = items.indexOf(periodStartQuestion);
        if (index != -1) {
            items.remove(index);
            notifyItemRemoved(index);
            periodStartQuestion = null;
        }
    }

    /**
     * Like removePeriodStartQuestion, the field is cleared only after the row was found and
     * removed.
     */
    public void removeSecondQuestion() {
        if (secondQuestion != null) {
            int index = items.indexOf(secondQuestion);
            if (index != -1) {
                items.remove(index);
                notifyItemRemoved(index);
                secondQuestion = null;
            }
        }
    }

    /**
     * Callbacks are read once, in the constructor. A holder created before its callback was set
     * keeps working without one, even after the setter runs later.
     */
    public class PepzineListViewHolder extends RecyclerView.ViewHolder {
        public AssistantPepzineListLayout layout;

        public PepzineListViewHolder(AssistantPepzineListLayout layout) {
            super(layout);
            this.layout = layout;
            this.layout.setTranslateSharedPrefAndAuthSharedPrefs(translatePrefs, authPrefs);
            if (adviceCallback != null) {
                this.layout.setCallback(pepzineCallback);
            }
        }
    }

    public class VideoOfTheWeekViewHolder extends RecyclerView.ViewHolder {
        public AssistantVideoOfTheWeekLayout layout;

        public VideoOfTheWeekViewHolder(AssistantVideoOfTheWeekLayout layout) {
            super(layout);
            this.layout = layout;
            this.layout.setTranslateSharedPrefAndAuthSharedPrefs(translatePrefs, authPrefs);
        }
    }
    /**
     * The callback is attached only if it was already set when the RecyclerView created this
     * holder.
     */
    public class LogSymptomsViewHolder extends RecyclerView.ViewHolder {
        public LogYourSymptomsButtonLayout layout;

        public LogSymptomsViewHolder(LogYourSymptomsButtonLayout layout) {
            super(layout);
            this.layout = layout;
            this.layout.setTranslateSharedPrefAndAuthSharedPrefs(translatePrefs, authPrefs);
            if (logSymptomsCallback != null) {
                this.layout.setCallback(logSymptomsCallback);
            }
        }
    }

    /**
     * Used for several view types. It picks up translation and auth preferences plus the advice
     * callback once, when the holder is created.
     */
    public class AdviceViewHolder extends RecyclerView.ViewHolder {
        public AssistantAdviceCardLayout layout;

        public AdviceViewHolder(AssistantAdviceCardLayout layout) {
            super(layout);
            this.layout = layout;
            this.layout.setTranslateSharedPrefAndAuthSharedPrefs(translatePrefs, authPrefs);
            if (adviceCallback != null) {
                this.layout.setCallback(adviceCallback);
            }
        }
    }

    public class SecondAdviceViewHolder extends RecyclerView.ViewHolder {
        public AssistantSecondAdviceCardLayout layout;

        public SecondAdviceViewHolder(AssistantSecondAdviceCardLayout layout) {
            super(layout);
            this.layout = layout;
            this.layout.setTranslateSharedPrefAndAuthSharedPrefs(translatePrefs, authPrefs);
            if (secondAdviceCallback != null) {
                this.layout.setCallback(secondAdviceCallback);
            }
        }
    }


    /**
     * Holds the container that receives the banner view plus a close label. The close label opens
     * the remove-ads flow through navigator.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup adContainer;
        public TextView closeButton;

        public AdViewHolder(View itemView) {
            super(itemView);
            adContainer = (ViewGroup) itemView.findViewById(com.talmeria.R.id.assistant_ad_container);
            closeButton = itemView.findViewById(com.talmeria.R.id.tv_close_ads);
        }

        private void onCloseClick(View view) {
            navigator.onRemoveAdsClicked();
        }

        /**
         * A null adView hides the container and leaves the close label as it was. A non-null
         * adView replaces the container's content and shows a translated close label.
         */
        public void setAdView(View adView) {
            if (adContainer != null) {
                if (adView == null) {
                    adContainer.setVisibility(View.GONE);
                } else {
                    adContainer.setVisibility(View.VISIBLE);
                    adContainer.removeAllViews();
                    // An Android View can have only one parent, and addView throws
                    // IllegalStateException otherwise. So a banner still attached to an earlier
                    // row's container is detached first, and every child of that old container is
                    // cleared along with it.
                    if (adView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) adView.getParent()).removeAllViews();
                    }
                    adContainer.addView(adView);
                    adContainer.invalidate();
                    closeButton.setVisibility(View.VISIBLE);
                    // The device check in AppUtils picks which of two translation keys gives the
                    // close label's text.
                    String value = AppUtils.isHuaweiDevice()
                            ? translatePrefs.getString("huawe_close_ad_title")
                            : translatePrefs.getString("close_ad_title");
                    closeButton.setText(value);
                    closeButton.setOnClickListener(v -> onCloseClick(v));
                }
            }
        }
    }

    /**
     * Shows the date string of a FeedDateItem as it is, with no formatting.
     */
    private class FeedDateViewHolder extends RecyclerView.ViewHolder {
        TextView dateText;

        public FeedDateViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.text);
        }

        public void bind(FeedDateItem feedable) {
            dateText.setText(feedable.getDate());
        }
    }

    private class FeedFooterViewHolder extends RecyclerView.ViewHolder {
        TextView messageText;

        /**
         * The card lookup is not used further, and the message starts with the translated
         * pull-to-load text until bind replaces it.
         */
        public FeedFooterViewHolder(View itemView) {
            super(itemView);
            CardView card = itemView.findViewById(com.talmeria.R.id.card);
            messageText = itemView.findViewById(R.id.text);
            messageText.setText(translatePrefs.getString("pull_to_view_more"));
        }

        /**
         * Only two payload kinds change the text: a date item shows its date, and an all-loaded
         * marker shows its message. A null payload, or a payload of any other kind, leaves the
         * text already on the view.
         */
        public void bind(Feed<?> feedable) {
            if (feedable.getFeedable() == null) return;
            if (feedable.getFeedable() instanceof FeedDateItem) {
                FeedDateItem feedDateItem = (FeedDateItem) feedable.getFeedable();
                messageText.setText(feedDateItem.getDate());
            } else if (feedable.getFeedable() instanceof FeedAllDataIsLoaded) {
                FeedAllDataIsLoaded data = (FeedAllDataIsLoaded) feedable.getFeedable();
                messageText.setText(data.getMessage());
            }
        }
    }

    /**
     * Builds answer controls for a local Question on each bind. Clicks are reported through the
     * adapter's answerClickListener, which must be set before the user answers.
     */
    class QuestionViewHolder extends RecyclerView.ViewHolder {
        TextView questionText;
        LinearLayout answersContainer;
        TextView descriptionText;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            QuestionView questionView = (QuestionView) itemView;
            questionText = itemView.findViewById(com.talmeria.R.id.question);
            answersContainer = itemView.findViewById(com.talmeria.R.id.choices);
            descriptionText = itemView.findViewById(R.id.description);
        }

        /**
         * Single-choice answers are reported at once, with an empty selection string.
         */
        private void onSingleChoiceClick(Answer answer, View view) {
            answerClickListener.onClick(answer, "single_choice", "");

        }

        /**
         * Joins the ids of the checked boxes, which are the answer ids set in bind, into one
         * comma-separated string. The first answer stands for the whole question. For example,
         * boxes 3 and 7 checked build "3,7,", which trims to "3,7". With nothing checked, no call
         * is made at all.
         */
        private void submitMultipleChoice(ArrayList<CheckBox> checkBox, ArrayList<Answer> answer, View view) {
            String selectedIds = "";
            for (CheckBox c : checkBox) {
                if (c.isChecked()) {
                    selectedIds += c.getId() + ",";
                }
            }
            if (selectedIds.length() != 0) {
                if (selectedIds.charAt(selectedIds.length() - 1) == ',') {
                    StringBuilder sb = new StringBuilder(selectedIds);
                    sb.deleteCharAt(selectedIds.length() - 1);
                    selectedIds = sb.toString();
                }
                answerClickListener.onClick(answer.get(0), "multiple_choice", selectedIds);
            }
        }

        /**
         * Clears the answer container first so a recycled holder does not show answers from an
         * earlier question. The question type must be exactly "single_choice" or
         * "multiple_choice". Any other value leaves the container empty.
         */
        public void bind(Question question) {
            descriptionText.setTextColor(context.getResources().getColor(com.talmeria.R.color.peptalk_orange));
            ArrayList<CheckBox> checkBoxes = new ArrayList<>();
            ArrayList<Answer> answers = new ArrayList<>();
            questionText.setText(question.getQuestion());
            answersContainer.removeAllViews();
            if (question.getQuestion_type().equals("single_choice")) {
                answersContainer.setOrientation(LinearLayout.VERTICAL);
                for (Answer answer : question.getAnswers()) {
                    // Each answer is linked back to its question here, on the model object itself,
                    // so the listener can reach the question from the answer.
                    answer.setQuestionId(question.getId());
                    answer.setQuestion(question);
                    View answerView = LayoutInflater.from(itemView.getContext()).inflate(com.talmeria.R.layout.pep_answer_button, answersContainer, false);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 17
                    );
                    // Vertical margins are a quarter of the side margin. For example, 48 px on the
                    // sides gives 12 px above and below each answer button.
                    int margin = (int) DimensionUtils.dpToPx(answerView, 24);
                    params.setMargins(margin, margin / 4, margin, margin / 4);
                    answerView.setLayoutParams(params);
                    ((TextView) answerView.findViewById(R.id.text)).setText(answer.getAnswer());
                    answerView.setOnClickListener(view -> onSingleChoiceClick(answer, view));
                    answersContainer.addView(answerView);
                }
            } else if (question.getQuestion_type().equals("multiple_choice")) {
                answersContainer.setOrientation(LinearLayout.VERTICAL);
                for (Answer answer : question.getAnswers()) {
                    answer.setQuestionId(question.getId());
                    answer.setQuestion(question);
                    CheckBox checkBox = new CheckBox(itemView.getContext());
                    checkBox.setText(answer.getAnswer());
                    // The checkbox id is set to the answer id so that submitMultipleChoice can
                    // read the selection straight from the checkboxes.
                    checkBox.setId(answer.getId());
                    answersContainer.addView(checkBox);
                    checkBoxes.add(checkBox);
                    answers.add(answer);
                }
                // The submit button is added after all checkboxes and uses the translated submit
                // title for its text.
                TalmeriaButton submitButton = new TalmeriaButton(itemView.getContext());
                String title = translatePrefs.getString("assistant_multiple_choice_submit_title");
                submitButton.setText(title);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                params.setMargins(
                        0,
                        itemView.getResources().getDimensionPixelSize(com.talmeria.R.dimen.dimen_size_10),
                        0,
                        0
                );
                submitButton.setLayoutParams(params);
                answersContainer.addView(submitButton);
                submitButton.setOnClickListener(view -> submitMultipleChoice(checkBoxes, answers, view));
            }
        }
    }

    /**
     * Shows a ServerQuestion and then swaps the answers for the server's result message once the
     * user answers. selectedIds carries the multiple-choice selection between taps until submit.
     */
    class ServerQuestionViewHolder extends RecyclerView.ViewHolder {
        TextView questionText;
        LinearLayout answersContainer;
        TextView resultText;
        TextView skipText;
        /**
         * Lives on the holder and bind resets it, so a rebound holder starts with no ids
         * selected.
         */
        String selectedIds = "";

        public ServerQuestionViewHolder(View itemView) {
            super(itemView);
            ServerQuestionView questionView = (ServerQuestionView) itemView;
            questionText = itemView.findViewById(com.talmeria.R.id.question);
            answersContainer = itemView.findViewById(com.talmeria.R.id.choices);
            TextView descriptionText = itemView.findViewById(R.id.description);
            skipText = itemView.findViewById(com.talmeria.R.id.tv_close);
            resultText = itemView.findViewById(com.talmeria.R.id.tv_result);
            ImageView closeButton = itemView.findViewById(R.id.iv_close);
        }

        /**
         * Shows the chosen answer's message and an underlined skip text, reports the answer with
         * an empty selection, and then empties the container so no second answer can be tapped.
         */
        private void onSingleChoiceSelected(HashMap<Integer, CardView> answers, ServerAnswer answer, View view) {
            skipText.setVisibility(View.VISIBLE);
            skipText.setPaintFlags(skipText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            resultText.setVisibility(View.VISIBLE);
            answersContainer.removeView(answers.get(answer.getId()));
            resultText.setText(answer.getMessage());
            serverAnswerClickListener.onAnswerClick(answer, "single_choice", "");
            answersContainer.removeAllViews();
        }

        /**
         * Toggles the tapped answer's selected state and keeps selectedIds in step. For example,
         * with "12,2," deselecting 2 gives ",12,2,", which becomes ",12," and then "12,", so 12 is
         * untouched.
         */
        private void toggleMultipleChoice(View view, ServerAnswer serverAnswer, View clickedView) {
            if (view.isSelected()) {
                view.setSelected(false);
                // Remove only the whole "id," entry so other ids containing the same digits stay intact
                selectedIds = ("," + selectedIds).replace("," + serverAnswer.getId() + ",", ",").substring(1);
            } else {
                view.setSelected(true);
                selectedIds += serverAnswer.getId() + ",";
            }
        }

        /**
         * The answers are removed and the first answer's message is shown before anything is
         * reported. An empty selection still changes the view but sends nothing to the listener. A
         * trailing comma is trimmed, so "4,9," is sent as "4,9".
         */
        private void submitMultipleChoice(ArrayList<ServerAnswer> answers, ServerQuestionTalmeriaButton button, View view) {
            answersContainer.removeAllViews();
            resultText.setVisibility(View.VISIBLE);
            resultText.setText(answers.get(0).getMessage());
            button.setVisibility(View.GONE);
            if (selectedIds.length() != 0) {
                if (selectedIds.charAt(selectedIds.length() - 1) == ',') {
                    StringBuilder sb = new StringBuilder(selectedIds);
                    sb.deleteCharAt(selectedIds.length() - 1);
                    selectedIds = sb.toString();
                }
                serverAnswerClickListener.onAnswerClick(answers.get(0), "multiple_choice", selectedIds);
            }
            skipText.setVisibility(View.VISIBLE);
        }

        /**
         * Resets the result text, the skip text and the selection, and clears the container, so a
         * recycled holder starts clean. The type strings must match exactly, or no answers are
         * built.
         */
        public void bind(ServerQuestion question) {
            ArrayList<View> answerViews = new ArrayList<>();
            ArrayList<ServerAnswer> answers = new ArrayList<>();
            HashMap<Integer, CardView> serverAnswerViews = new HashMap<>();
            this.questionText.setText(question.getQuestion());
            this.resultText.setVisibility(View.GONE);
            this.skipText.setVisibility(View.GONE);
            selectedIds = "";
            answersContainer.removeAllViews();
            if (question.getQuestion_type().equals("single_choice")) {
                answersContainer.setOrientation(LinearLayout.VERTICAL);
                for (ServerAnswer answer : question.getAnswers()) {
                    answer.setQuestionId(question.getId());
                    answer.setQuestion(question);
                    View answerView = LayoutInflater.from(itemView.getContext()).inflate(com.talmeria.R.layout.server_question_answer_button, answersContainer, false);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 17
                    );
                    int margin = (int) DimensionUtils.dpToPx(answerView, 24);
                    params.setMargins(margin, margin / 4, margin, margin / 4);
                    answerView.setLayoutParams(params);
                    ((TextView) answerView.findViewById(R.id.text)).setText(answer.getAnswer());
                    answerView.setOnClickListener(view -> onSingleChoiceSelected(serverAnswerViews, answer, view));
                    // This is set again on each loop pass. Every pass targets the same question,
                    // so the last assignment behaves the same as the first.
                    skipText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            removeServerQuestion(answer.getQuestion());
                        }
                    });
                    answersContainer.addView(answerView);
                    // The cast requires the root of the answer layout to be a CardView. The map is
                    // keyed by answer id so onSingleChoiceSelected can find the tapped view.
                    serverAnswerViews.put(answer.getId(), (CardView) answerView);
                }
            } else if (question.getQuestion_type().equals("multiple_choice")) {
                answersContainer.setOrientation(LinearLayout.VERTICAL);
                for (ServerAnswer answer : question.getAnswers()) {
                    answer.setQuestionId(question.getId());
                    answer.setQuestion(question);
                    View answerView = LayoutInflater.from(itemView.getContext()).inflate(com.talmeria.R.layout.server_question_answer_button, answersContainer, false);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 17
                    );
                    int margin = (int) DimensionUtils.dpToPx(answerView, 24);
                    params.setMargins(margin, margin / 4, margin, margin / 4);
                    answerView.setLayoutParams(params);
                    ((TextView) answerView.findViewById(R.id.text)).setText(answer.getAnswer());
                    answerViews.add(answerView);
                    answers.add(answer);
                    answerView.setOnClickListener(view -> toggleMultipleChoice(answerView, answer, view));
                    answersContainer.addView(answerView);
                }
                // Submit shows the result and reports the selection gathered by
                // toggleMultipleChoice.
                ServerQuestionTalmeriaButton submitButton = new ServerQuestionTalmeriaButton(itemView.getContext());
                String title = translatePrefs.getString("assistant_multiple_choice_submit_title");
                submitButton.setText(title);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                params.setMargins(
                        0,
                        itemView.getResources().getDimensionPixelSize(com.talmeria.R.dimen.dimen_size_10),
                        0,
                        0
                );
                submitButton.setLayoutParams(params);
                answersContainer.addView(submitButton);
                submitButton.setOnClickListener(view -> submitMultipleChoice(answers, submitButton, view));
                // answers.get(0) needs at least one answer. Questions that came in through
                // setServerQuestions always have one, because of its filter.
                skipText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        removeServerQuestion(answers.get(0).getQuestion());
                    }
                });
            }
        }
    }

    class UpdateViewHolder extends RecyclerView.ViewHolder {
        Button updateButton;
        TextView updateText;

        public UpdateViewHolder(View itemView) {
            super(itemView);
            this.updateButton = itemView.findViewById(com.talmeria.R.id.updateButton);
            this.updateText = itemView.findViewById(com.talmeria.R.id.updateText);
        }

        /**
         * Opens the store listing with a market URI and falls back to the web store page if no
         * activity handles it. The two URIs treat the package name differently. For example,
         * "a.b.debug" becomes "a.bdebug" in the market URI and "a.b" in the web URI. If both
         * attempts fail, the error is dropped silently.
         */
        private void openPlayStore(View view) {
            String packageName = context.getApplicationContext().getPackageName().replace(".debug", "debug");
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NO_HISTORY keeps the store screen out of the back stack, and MULTIPLE_TASK lets it
            // open in a task of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            // FLAG_ACTIVITY_NEW_DOCUMENT only exists from API 21 onward, so it is added only on
            // those versions.
            if (Build.VERSION.SDK_INT >= 21) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            }
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                // No market app: fall back to the web store page
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + context.getApplicationContext().getPackageName().replace(".debug", ""))));
                } catch (Exception exception) {

                }
            }
        }

        public void bind() {
            updateText.setText(translatePrefs.getString("new_version_available"));
            updateButton.setText(translatePrefs.getString("new_version_update_button"));
            updateButton.setOnClickListener(view -> openPlayStore(view));
        }
    }

    private class BePepqueenViewHolder extends RecyclerView.ViewHolder {
        Button becomeButton;
        TextView titleText;

        public BePepqueenViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(com.talmeria.R.id.bePepqueenText);
            becomeButton = (Button) itemView.findViewById(com.talmeria.R.id.button_be_pepqueen);
        }

        private void onBecomeClick(View view) {
            Log.e("trgood", "FeedBePepqueenViewHolder button");
            navigator.showLoading();
        }

        /**
         * The texts come from translation keys, and a tap only asks navigator to show its loading
         * state.
         */
        public void bind() {
            titleText.setText(translatePrefs.getString("become_premium_title"));
            becomeButton.setText(translatePrefs.getString("become_premium_button_android"));
            becomeButton.setOnClickListener(view -> onBecomeClick(view));
        }
    }

    private class PeptalkQuestionViewHolder extends RecyclerView.ViewHolder {
        PeptalkQuestionView questionView;

        public PeptalkQuestionViewHolder(View itemView) {
            super(itemView);
            questionView = itemView.findViewById(com.talmeria.R.id.peptalkQuestionView);
        }

        /**
         * The getFeedable payload must be a PeptalkQuestion, or the cast throws. The callback is
         * attached only when that question reports itself answered.
         */
        public void bind(Feed<?> item, int position) {
            PeptalkQuestion peptalkQuestion = (PeptalkQuestion) item.getFeedable();
            if(peptalkQuestion.isIs_answer()) {
                questionView.setOnClick(peptalkCallback);
            }
            questionView.bind(item, translatePrefs, position, navigator);
        }
    }

    /**
     * Besides its views, this holder keeps the player, the last player state and both listeners.
     * Keeping the listeners lets the next bind unregister them before it registers new ones.
     */
    class PromotedItemViewHolder extends RecyclerView.ViewHolder {
        YouTubePlayerView playerView;
        TextView titleText;
        ImageView thumbnailView;
        TextView descriptionText;
        ViewGroup videoContainer;
        TextView actionButton;
        WebView webView;
        ImageView iconView;
        RelativeLayout backgroundLayout;
        ImageView playIcon;
        com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer;
        com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState playerState;
        com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener playerListener;
        ViewTreeObserver.OnGlobalLayoutListener layoutListener;

        public PromotedItemViewHolder(View itemView) {
            super(itemView);
            playerView = itemView.findViewById(com.talmeria.R.id.youtube_player);
            titleText = itemView.findViewById(R.id.title);
            thumbnailView = itemView.findViewById(R.id.image_view);
            descriptionText = itemView.findViewById(R.id.description);
            playIcon = itemView.findViewById(com.talmeria.R.id.play_button);
            videoContainer = itemView.findViewById(com.talmeria.R.id.mediaLayout);
            actionButton = itemView.findViewById(com.talmeria.R.id.actionButton);
            webView = itemView.findViewById(R.id.webView);
            iconView = itemView.findViewById(com.talmeria.R.id.img_brand);
            backgroundLayout = itemView.findViewById(com.talmeria.R.id.rlRoot);
        }

        /**
         * Fills a promoted card from a FirebaseRemotePromotedItem: the texts, click routing, an
         * optional brand icon, colours with fallbacks, and then a media area that shows either a
         * YouTube player, a still image or nothing.
         */
        public void bind(FirebaseRemotePromotedItem item) {
            if (item == null) {
                return;
            }
            AssistantFragment.loadHeaderWebViewFull(webView, item, true, false, analytics, false, false);
            ((AssistantFragment) navigator).getLifecycle().addObserver(playerView);
            if (item.getTitle() != null) {
                titleText.setText(item.getTitle());
            }
            if (item.getDescription() == null) {
                descriptionText.setVisibility(View.GONE);
            } else {
                descriptionText.setVisibility(View.VISIBLE);
            }
            // Click handling is wired only when the item is clickable and has a non-empty click
            // URL. The button can still be hidden while the thumbnail stays clickable.
            if (item.isClickable() && item.getClickUrl() != null && !item.getClickUrl().isEmpty()) {
                if (item.isButtonEnabled()) {
                    actionButton.setVisibility(View.VISIBLE);
                } else {
                    actionButton.setVisibility(View.GONE);
                }
                actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AssistantFragment.loadHeaderWebViewFull(webView, item, false, false, analytics, false, false);
                        String myUrl = item.getClickUrl();
                        // A URL that DeeplinkParser recognises is handed to MainActivity. When the
                        // context is not a MainActivity, the tap does nothing further.
                        Deeplink myDeeplink = DeeplinkParser.parse(context, myUrl);
                        if (myDeeplink != null) {
                            if (context instanceof MainActivity) {
                                ((MainActivity) context).openDeeplink(myDeeplink);
                            }
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("URL_KEY", item.getClickUrl());
                        bundle.putString("TITLE_KEY", item.getTitle());
                        // Otherwise the URL opens either in an external browser, where a failure
                        // is ignored, or in a WebViewFragment pushed through MainActivity.
                        if (item.isOpenInExternalBrowser() && context != null) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getClickUrl()));
                                context.startActivity(intent);
                            } catch (Exception ex) {
                            }
                        } else {
                            if (context instanceof MainActivity) {
                                MainActivity mainActivity = (MainActivity) context;
                                mainActivity.pushFragment(WebViewFragment.newInstance(bundle));
                            }
                        }
                    }
                });
                thumbnailView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AssistantFragment.loadHeaderWebViewFull(webView, item, false, false, analytics, false, false);
                        String myUrl = item.getClickUrl();
                        Deeplink myDeeplink = DeeplinkParser.parse(context, myUrl);
                        if (myDeeplink != null) {
                            if (context instanceof MainActivity) {
                                ((MainActivity) context).openDeeplink(myDeeplink);
                            }
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("URL_KEY", item.getClickUrl());
                        bundle.putString("TITLE_KEY", item.getTitle());
                        if (item.isOpenInExternalBrowser() && context != null) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getClickUrl()));
                                context.startActivity(intent);
                            } catch (Exception ex) {
                            }
                        } else {
                            if (context instanceof MainActivity) {
                                MainActivity mainActivity = (MainActivity) context;
                                mainActivity.pushFragment(WebViewFragment.newInstance(bundle));
                            }
                        }
                    }
                });
            } else {
                // Removing the thumbnail listener keeps a recycled holder from still opening the
                // previous item's URL.
                actionButton.setVisibility(View.GONE);
                thumbnailView.setOnClickListener(null);
            }

            // Set in every case, so a null button text or description simply clears the view.
            actionButton.setText(item.getButtonText());
            descriptionText.setText(item.getDescription());

            // Without an icon, the description gets new layout parameters with a 4 px top margin
            // and no other margins.
            if (item.getIconUrl() != null && !item.getIconUrl().isEmpty()) {
                iconView.setVisibility(View.VISIBLE);
                Picasso.get().load(item.getIconUrl()).into(iconView);
            } else {
                iconView.setVisibility(View.GONE);
                LinearLayout.LayoutParams descriptionParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                descriptionParams.setMargins(0, 4, 0, 0); // left, top, right, bottom
                descriptionText.setLayoutParams(descriptionParams);
            }

            // Each colour is parsed with Color.parseColor, which accepts "#RRGGBB", "#AARRGGBB" or
            // a colour name. A string it cannot parse throws IllegalArgumentException and falls
            // back to the default for that view.
            if (item.getBackgroundColor() != null && !item.getBackgroundColor().isEmpty()) {

                try {
                    backgroundLayout.setBackgroundColor(Color.parseColor(item.getBackgroundColor()));

                } catch (Exception e) {
                    backgroundLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                }

            } else {
                backgroundLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            // A missing description colour falls back to black, but an unparseable one falls back
            // to white.
            if (item.getDescriptionTextColor() != null && !item.getDescriptionTextColor().isEmpty()) {

                try {
                    descriptionText.setTextColor(Color.parseColor(item.getDescriptionTextColor()));

                } catch (Exception e) {
                    descriptionText.setTextColor(context.getResources().getColor(R.color.white));
                }

            } else {
                descriptionText.setTextColor(context.getResources().getColor(R.color.black));
            }


            // Only null is checked here, so an empty title colour reaches parseColor, throws and
            // falls back to the orange default.
            if (item.getTitleTextColor() != null) {

                try {
                    titleText.setTextColor(Color.parseColor(item.getTitleTextColor()));

                } catch (Exception e) {
                    titleText.setTextColor(context.getResources().getColor(com.talmeria.R.color.peptalk_orange));
                }

            } else {
                titleText.setTextColor(context.getResources().getColor(com.talmeria.R.color.peptalk_orange));
            }


            if (item.getButtonTextColor() != null && !item.getButtonTextColor().isEmpty()) {

                try {
                    actionButton.setTextColor(Color.parseColor(item.getButtonTextColor()));

                } catch (Exception e) {
                    actionButton.setTextColor(context.getResources().getColor(R.color.white));
                }

            } else {
                actionButton.setTextColor(context.getResources().getColor(R.color.white));
            }

            if (item.getButtonBackgroundColor() != null && !item.getButtonBackgroundColor().isEmpty()) {

                try {
                    actionButton.setBackgroundColor(Color.parseColor(item.getButtonBackgroundColor()));

                } catch (Exception e) {
                    actionButton.setBackgroundColor(context.getResources().getColor(com.talmeria.R.color.peptalk_orange));
                }

            } else {
                actionButton.setBackgroundColor(context.getResources().getColor(com.talmeria.R.color.peptalk_orange));
            }

            // Unregisters the listeners from the previous bind so a recycled player does not
            // collect one more listener with every bind.
            if (playerListener != null) {
                playerView.removeYouTubePlayerListener(playerListener);
                playerListener = null;
            }
            if (layoutListener != null) {
                playerView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                layoutListener = null;
            }
            // Media is chosen in priority order: a YouTube id, then a plain image, then a
            // description-only card. If none of these apply, the media views keep the visibility
            // from their previous bind.
            if (item.getYoutubeId() != null && !item.getYoutubeId().isEmpty()) {
                videoContainer.setVisibility(View.VISIBLE);
                String youTubeThumbnailUrl;
                if (item.getImageUrl() != null && !item.getImageUrl().isEmpty()) {
                    youTubeThumbnailUrl = item.getImageUrl();
                } else {
                    // With no image URL, the thumbnail falls back to the video's default YouTube
                    // image.
                    youTubeThumbnailUrl = getYoutubeThumbnailUrl(item.getYoutubeId());
                }
                Picasso.get().load(youTubeThumbnailUrl).into(thumbnailView);
                playerView.setVisibility(View.VISIBLE);
                // The player starts muted once it is ready. It turns the volume up when playback
                // starts. When playback ends, it mutes again, logs a BrandedDayWatched event and
                // shows the thumbnail and play icon.
                playerListener = new com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener() {

                    @Override
                    public void onReady(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
                        PromotedItemViewHolder.this.youTubePlayer = youTubePlayer;
                        youTubePlayer.loadVideo(item.getYoutubeId(), 0);
                        youTubePlayer.setVolume(0);
                    }

                    @Override
                    public void onStateChange(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer,
                                              com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState state) {
                        playerState = state;
                        if (state == com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.PLAYING) {
                            youTubePlayer.setVolume(100);
                            Bundle bundle = new Bundle();
                            bundle.putString("item_name", item.getTitle());
                        }
                        if (state == com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.ENDED) {
                            youTubePlayer.setVolume(0);
                            Bundle bundle = new Bundle();
                            bundle.putString("Name", item.getTitle());
                            analytics.logEvent("BrandedDayWatched", bundle);
                            thumbnailView.setVisibility(View.VISIBLE);
                            playIcon.setVisibility(View.VISIBLE);
                        }
                    }
                };
                playerView.addYouTubePlayerListener(playerListener);
                // Pauses a playing video when the player view is not visible. Resumes it from the
                // current position when the view is visible again after that pause.
                layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    // Set only when this listener paused the video, so a video the user paused is
                    // never resumed here.
                    private boolean pausedWhileHidden;

                    @Override
                    public void onGlobalLayout() {
                        if (playerView.getVisibility() != View.VISIBLE) {
                            if (playerState == com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.PLAYING) {
                                if (youTubePlayer != null) {
                                    youTubePlayer.pause();
                                    pausedWhileHidden = true;
                                }
                            }
                        } else {
                            if (youTubePlayer != null) {
                                if (pausedWhileHidden && playerState == com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.PAUSED) {
                                    pausedWhileHidden = false;
                                    youTubePlayer.play();
                                }
                            }
                        }
                    }
                };
                playerView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            } else if (item.getImageUrl() != null && !item.getImageUrl().isEmpty()) {
                videoContainer.setVisibility(View.VISIBLE);
                Picasso.get().load(item.getImageUrl()).into(thumbnailView);
                playerView.setVisibility(View.GONE);
                thumbnailView.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(item.getDescription())) {
                videoContainer.setVisibility(View.GONE);
                playerView.setVisibility(View.GONE);
                thumbnailView.setVisibility(View.GONE);
            }
        }

        /**
         * Puts the video id into the fixed thumbnail URL pattern and returns the full address of
         * the default image.
         */
        String getYoutubeThumbnailUrl(String youtubeVideoId) {
            return String.format("https://img.youtube.com/vi/%s/0.jpg", youtubeVideoId);
        }
    }

    private class PeptalkDailyFeedViewHolder extends RecyclerView.ViewHolder {
        PeptalkDailyView dailyView;

        public PeptalkDailyFeedViewHolder(View itemView) {
            super(itemView);
            dailyView = itemView.findViewById(com.talmeria.R.id.peptalkDailyView);
        }

        /**
         * Binds the daily view first and then attaches the adapter's like listener, which may
         * still be null if it was never set.
         */
        public void bind(Feed<?> item, int position) {
            dailyView.bind(item, translatePrefs, position, navigator);
            dailyView.setOnItemLikedListener(itemLikedListener);
        }
    }

    private class PeptalkDailyViewHolder extends RecyclerView.ViewHolder {
        PeptalkDailyView dailyView;

        public PeptalkDailyViewHolder(View itemView) {
            super(itemView);
            dailyView = itemView.findViewById(com.talmeria.R.id.peptalkDailyView);
        }

        /**
         * Identical to the feed variant but used for a different layout. The like listener is
         * attached after binding.
         */
        public void bind(Feed<?> item, int position) {
            dailyView.bind(item, translatePrefs, position, navigator);
            dailyView.setOnItemLikedListener(itemLikedListener);
        }
    }

    /**
     * Its click listener is set once in the constructor, while the three texts are refreshed from
     * translation keys on every bind.
     */
    private class BePremiumViewHolder extends RecyclerView.ViewHolder {
        Button premiumButton;
        TextView titleText;
        TextView descriptionText;
        TextView penguinSpeechText;

        public BePremiumViewHolder(View itemView) {
            super(itemView);
            premiumButton = (Button) itemView.findViewById(com.talmeria.R.id.button_be_premium);
            premiumButton.setOnClickListener(view -> onPremiumClick(view));

            penguinSpeechText = (TextView) itemView.findViewById(com.talmeria.R.id.speech_buble);
            titleText = (TextView) itemView.findViewById(com.talmeria.R.id.premium_title);
            descriptionText = (TextView) itemView.findViewById(com.talmeria.R.id.premium_desc);
        }

        private void onPremiumClick(View view) {
            navigator.showLoading();
        }

        public void bind() {
            penguinSpeechText.setText(translatePrefs.getString("penguin_speech_buble_text"));
            titleText.setText(translatePrefs.getString("be_premium_item_title"));
            descriptionText.setText(translatePrefs.getString("be_premium_item_desc"));
        }
    }

}
