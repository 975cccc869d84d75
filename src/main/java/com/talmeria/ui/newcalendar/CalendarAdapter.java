/*
 * Builds the list of cards shown under a selected calendar day and draws each card with a matching
 * nested view holder. setDay rebuilds one mixed list of model objects in display order: a phase or
 * pregnancy section, the pill reminder, log rows, an ad placeholder, promoted and branded media
 * cards, and cycle history. getItemViewType maps each entry's class to a number, and
 * onCreateViewHolder turns that number into a holder. The holders read shared adapter state when
 * they bind, such as the current day, the translation and auth prefs, the title color and the
 * callback. Taps on media cards go through deeplink parsing to MainActivity, an external browser
 * or an in-app web view.
 */
package com.talmeria.ui.newcalendar;

import com.talmeria.R;
import admost.sdk.base.AdMost;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.ui.newcalendar.CalendarDayAdapter.CalendarItem;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.CalendarLogSymptomItem;
import com.talmeria.data.model.CalendarOtherLogSymptomItem;
import com.talmeria.data.model.CalendarPeriodHistory;
import com.talmeria.data.model.Day;
import com.talmeria.data.model.Deeplink;
import com.talmeria.data.model.FirebaseRemoteBrandedItem;
import com.talmeria.data.model.FirebaseRemotePromotedItem;
import com.talmeria.data.model.PeriodHistory;
import com.talmeria.data.model.PeriodSummary;
import com.talmeria.data.model.PregnancyBabyStatus;
import com.talmeria.data.model.PregnancyImportantDateItem;
import com.talmeria.data.model.RemoteConstants;
import com.talmeria.data.model.User;
import com.talmeria.enums.FeedScope;
import com.talmeria.enums.LogType;
import com.talmeria.helpers.AdManager;
import com.talmeria.helpers.AnalyticsTracker;
import com.talmeria.helpers.DeeplinkParser;
import com.talmeria.helpers.ScreenIds;
import com.talmeria.ui.AppUtils;
import com.talmeria.ui.assistant.AssistantFragment;
import com.talmeria.ui.main.MainActivity;
import com.talmeria.ui.webview.WebViewFragment;
import com.talmeria.ui.widgets.AssistantSingleItemView;
import com.talmeria.ui.widgets.CalendarCycleHistoryLayout;
import com.talmeria.ui.widgets.CalendarCycleSummaryLayout;
import com.talmeria.ui.widgets.CalendarYourLogItemLayout;
import com.talmeria.ui.widgets.CalendarYourOtherLogItemLayout;
import com.talmeria.ui.widgets.pepcalendar.DaysContainer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * The class of each entry, not its position, decides which holder draws it. The same list backs
 * the item count, the view type and the bind.
 */
public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Entries of many classes, in display order. setDay clears and refills it, and
     * notifyDataSetChanged then redraws every row, so no change is tracked per item.
     */
    ArrayList<Object> items = new ArrayList<>();
    /**
     * Used to build the layouts made in code. Click handlers cast it to MainActivity when it is
     * one; onCloseClicked casts without checking.
     */
    Context context;
    TranslateSharedPref translateSharedPref;
    /**
     * When non-null, setDay appends it, and its summary if present, as the last rows. This class
     * never assigns it, so setDay only sees a value placed here from elsewhere in the package.
     */
    CalendarPeriodHistory periodHistory;
    AnalyticsTracker analytics;
    TalmeriaCalendarFragment fragment;
    /**
     * Handed to each cycle-history row on bind. Like periodHistory, it is only read in this class.
     */
    CalendarCycleHistoryLayout.Callback callback;
    AuthSharedPrefs authSharedPrefs;
    /**
     * Together with a configured AdMost instance, this decides whether setDay adds the banner
     * placeholder.
     */
    private boolean showAdMostBanner;

    /**
     * The selected day. Log rows and assistant rows read it at bind time, not from their own item,
     * so it must match the list that setDay built.
     */
    Day day;
    /**
     * A color resource id, not a color value, passed to the cycle-history title. It stays null
     * until setDay runs with a period history.
     */
    private Integer generalTitleColor;


    /**
     * Stores the collaborators used at bind time. The list stays empty until setDay fills it.
     */
    public CalendarAdapter(Context context, TalmeriaCalendarFragment fragment,TranslateSharedPref translateSharedPref, RemoteConstants remoteConstants, AuthSharedPrefs authSharedPrefs, AnalyticsTracker analytics, boolean showAdMostBanner) {
        this.translateSharedPref = translateSharedPref;

        this.showAdMostBanner=showAdMostBanner;
        this.authSharedPrefs = authSharedPrefs;
        this.analytics = analytics;
        this.fragment = fragment;
        this.context = context;
    }

    /**
     * Inserts the item at the first slot not held by a promoted or branded item, so branded cards
     * follow the promoted block and come before the day rows. For example, for [promoted,
     * promoted, day row] the loop skips indexes 0 and 1 and inserts at 2. If the list is empty, or
     * every entry is promoted or branded, no slot is found and the item is not added.
     */
    private void addBrandedItem(FirebaseRemoteBrandedItem item) {
        Object microItem;
        for (int i = 0; i < items.size(); i++) {
            microItem = items.get(i);
            if (microItem instanceof FirebaseRemotePromotedItem || microItem instanceof FirebaseRemoteBrandedItem) {
                continue;
            }
            // The break stops after one insert, so the loop never reaches the entry it just
            // inserted.
            items.add(i, item);
            break;
        }
    }

    /**
     * Puts the promoted items that the system settings return for this date, in calendar scope, at
     * index 0. They go ahead of everything added earlier, including the ad placeholder.
     */
    private void addPromotedItems(DateTime currentDate) {
        Object item;
        // Drops promoted entries already in the list before the new set goes in front.
        for (Object object : items) {
            if(object instanceof FirebaseRemotePromotedItem){
                item = object;
                items.remove(item);
            }
        }
        List<FirebaseRemotePromotedItem> promotedItems = authSharedPrefs.getSystemSettings().getPromotedItemsByDateAndType(currentDate, FeedScope.CALENDAR, authSharedPrefs);
        items.addAll(0, promotedItems);
    }

    /**
     * Walks the shared branded-day list and adds each item that fits both the day and the user. A
     * pregnancy item needs a pregnant user and a valid date. Any other item needs a valid date, a
     * match with the user's paid state and a non-pregnant user, and is then filtered by event type
     * and by day within the event.
     */
    private void addMatchingBrandedItems(Day day, boolean isPregnant) {
        Object item;
        for (Object object : items) {
            if(object instanceof FirebaseRemoteBrandedItem){
                item = object;
                items.remove(item);
            }
        }

        for (FirebaseRemoteBrandedItem brandedItem : DaysContainer.brandedDays) {

            // A pregnancy item on a valid date for a pregnant user is added, and the rest of the
            // checks are skipped. Otherwise it falls through to the general check below, which
            // needs a non-pregnant user, so pregnant users only ever get pregnancy items.
            if (brandedItem.isPregnant() && isPregnant) {
                if (DaysContainer.isValidDate(brandedItem, day)) {
                    addBrandedItem(brandedItem);
                    continue;
                }
            }

            // The current user is read from the prefs again for each branded item.
            User currentUser = authSharedPrefs.getCurrentUser();
            if (DaysContainer.isValidDate(brandedItem, day) && brandedItem.isValidDataForThisUser(currentUser.isPaidUser()) && !currentUser.isPregnant()) {

                ArrayList<String> eventTypes = brandedItem.getEventTypes();
                ArrayList<Integer> days = brandedItem.getSpecificDays();

                // Event types limit the item to certain cycle phases. specificDays then narrows it
                // to certain days within that phase.
                if (eventTypes != null && !eventTypes.isEmpty()) {

                    for (String str : eventTypes) {
                        // The day type loses its guess prefix before the comparison, so a
                        // predicted and a confirmed phase match the same event type: "guess.pms"
                        // becomes "pms" and matches an event type of "pms".
                        if (str.equals(day.getType().replace("guess.", ""))) {
                            if (days != null && !days.isEmpty()) {
                                // For example, specificDays [1, 3] adds the item only when the day
                                // is the first or third day of its event. A number listed twice,
                                // or an event type listed twice, adds the item twice.
                                for (int i : days) {
                                    if (day.getWhichDayOfEvent() == i) {
                                        addBrandedItem(brandedItem);
                                    }
                                }
                            } else {
                                addBrandedItem(brandedItem);
                            }
                        }
                    }
                } else if (days != null && !days.isEmpty()) {
                    for (int i : days) {
                        if (day.getWhichDayOfEvent() == i) {
                            addBrandedItem(brandedItem);
                        }
                    }
                } else {
                    addBrandedItem(brandedItem);
                }
            }
        }
    }

    /**
     * Resolves a color resource against the context's theme, so theme-specific values apply.
     */
    private int getThemeColor(Context context, int colorRes) {
        return ResourcesCompat.getColor(context.getResources(), colorRes, context.getTheme());
    }

    /**
     * Rebuilds the whole list for one day and redraws it. The order of the steps fixes the order
     * of the rows: day section, pill reminder, log rows, ad placeholder, then promoted items moved
     * to the front, branded items after them, and cycle history last.
     */
    public void setDay(Day day, boolean hasPeriodData) {
        // Stored before the null check, so a null day also reaches the holders at bind time, while
        // the list keeps its previous entries.
        this.day = day;
        if (day == null) {
            return;
        }
        items.clear();
       String itemCounters="";
        // In this branch the list holds only the empty period section. Logs, ads, promoted,
        // branded and history rows are all skipped.
        if (hasPeriodData) {
            CalendarItemFactory.addEmptyPeriodSection(items, translateSharedPref);
            notifyDataSetChanged();
            return;
        }

        // Pregnant users see important dates and baby status instead of the cycle-phase section.
        if (authSharedPrefs != null && authSharedPrefs.getCurrentUser().isPregnant()) {
            CalendarItemFactory.addImportantDatesAndBabyStatus(day, items);
        } else {
            CalendarItemFactory.addDayTypeSection(day, translateSharedPref, items);
        }

        CalendarItemFactory.addPillReminderSection(day, translateSharedPref, items);

        // One row sums up all regular logs. Each other log kind gets its own row, told apart by
        // its LogType.
        if (day.hasLogs()) {
            items.add(new CalendarLogSymptomItem());
        }

        if (day.hasUnprotectedSex()) {
            items.add(new CalendarOtherLogSymptomItem(LogType.UNPROTECTED_SEX));
        }

        if (day.hasWeight()) {
            items.add(new CalendarOtherLogSymptomItem(LogType.WEIGHT));
        }

        if (day.hasWater()) {
            items.add(new CalendarOtherLogSymptomItem(LogType.WATER));
        }

        if (day.hasNote()) {
            items.add(new CalendarOtherLogSymptomItem(LogType.NOTE));
        }

        // The placeholder goes after the rows added so far. With five rows, indexBanner is 5 and i
        // starts at 5. The loop adds one zero-sized tagged View at index 5, then i becomes 45 and
        // the loop ends.
        int indexBanner=items.size();
        itemCounters=indexBanner+"";
        if(showAdMostBanner&&AdMost.getInstance()!=null&&AdMost.getInstance().getConfiguration()!=null) {
            int i = Math.max(0, indexBanner);
            for (; i <= indexBanner; i = i + 40) {
                // The View is only a marker. getItemViewType recognizes it by its tag, and
                // AdViewHolder loads the real banner on bind.
                View v = new View(AdMost.getInstance().getActivity());
                v.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
                v.setTag("admostbanner");
                items.add(i, v);
            }
        }


        // Promoted items must go in before branded ones, because addBrandedItem places each
        // branded item after the promoted block.
        addPromotedItems(day.toDateTime());
        addMatchingBrandedItems(day, authSharedPrefs.getCurrentUser().isPregnant());

        // generalTitleColor is chosen only here, so it keeps its earlier value, or null, while no
        // period history is set.
        if (periodHistory != null) {

            if(day.theDayIsBrandedDay()){
                generalTitleColor= R.color.white;
            }else {
                generalTitleColor= R.color.darkGrey;
            }

            items.add(periodHistory);
            if (periodHistory.getSummary() != null) {
                items.add(periodHistory.getSummary());
            }
        }

        // A full refresh, because entries may have been inserted anywhere in the list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The numbers here must match the branches of onCreateViewHolder. Any unmatched entry,
     * including a View without the banner tag, falls through to 1. onBindViewHolder then casts it
     * to CalendarItem, so a new entry class needs its own number in both methods.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof CalendarItem) {
            return 1;
        }
        if (items.get(position) instanceof CalendarLogSymptomItem) {
            return 2;
        }
        if (items.get(position) instanceof CalendarOtherLogSymptomItem) {
            return 3;
        }

        if (items.get(position) instanceof PregnancyBabyStatus) {
            return 4;
        }

        if (items.get(position) instanceof PregnancyImportantDateItem) {
            return 5;
        }

        // Only a View tagged by setDay counts as the ad row.
        if (items.get(position) instanceof View && "admostbanner".equals(((View)items.get(position)).getTag())) {
            return 0;
        }

        if (items.get(position) instanceof FirebaseRemotePromotedItem) {
            return 6;
        }

        if (items.get(position) instanceof FirebaseRemoteBrandedItem) {
            return 7;
        }

        if (items.get(position) instanceof CalendarPeriodHistory) {
            return 8;
        }
        if (items.get(position) instanceof PeriodSummary) {
            return 9;
        }
        return 1;
    }

    /**
     * Maps the day type to a theme color. Confirmed phases use the calendar-circle colors and the
     * guess-prefixed types use the matching period colors. A null day or an unknown type gets
     * noGuessPeriod. For example, "guess.ovulation" resolves to ovulationFreePeriod and
     * "ovulation" to ovulationCalendarCircle.
     */
    public int getDayColor(Day day, Context context) {
        if (day == null) {
            return getThemeColor(context,R.color.noGuessPeriod);
        }
        String dayType = day.getType();
        switch (dayType) {
            case "fertility":
                return getThemeColor(context,R.color.fertilityCalendarCircle);
            case "guess.fertility":
                return getThemeColor(context,R.color.fertilityFreePeriod);
            case "pms":
                return getThemeColor(context,R.color.pmsCalendarCircle);
            case "guess.pms":
                return getThemeColor(context,R.color.pmsFreePeriod);
            case "period":
                return getThemeColor(context,R.color.periodCalendarCircle);
            case "guess.period":
                return getThemeColor(context,R.color.periodFreePeriod);
            case "ovulation":
                return getThemeColor(context,R.color.ovulationCalendarCircle);
            case "guess.ovulation":
                return getThemeColor(context,R.color.ovulationFreePeriod);
            case "free":
                return getThemeColor(context,R.color.freePeriod);
            default:
                return getThemeColor(context,R.color.noGuessPeriod);
        }
    }

    /**
     * Dispatches on the holder's class. The later branches also check the item's class, so a
     * mismatched pair is left unbound instead of failing a cast. Log rows fill from the adapter's
     * day, because their list entry is only a marker.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AssistantViewHolder) {
            ((AssistantViewHolder) holder).bind((CalendarItem) items.get(position), position);
        } else if (holder instanceof LogViewHolder) {
            ((LogViewHolder)holder).layout.fillItems(day.getDailyHealth());
        } else if (holder instanceof OtherLogViewHolder) {
            // The item only says which other log to show. The values still come from the day's
            // daily health.
            CalendarOtherLogSymptomItem calendarOtherLogSymptomItem = (CalendarOtherLogSymptomItem) items.get(position);
            ((OtherLogViewHolder)holder).layout.fillItems(day.getDailyHealth(),calendarOtherLogSymptomItem.getOtherLogType());
        }else if (holder instanceof ImportantDateViewHolder) {
            PregnancyImportantDateItem importantDateItem = (PregnancyImportantDateItem) items.get(position);
            ((ImportantDateViewHolder)holder).bind(importantDateItem);
        }else if (holder instanceof BabyStatusViewHolder) {
            PregnancyBabyStatus babyStatusItem = (PregnancyBabyStatus) items.get(position);
            ((BabyStatusViewHolder)holder).bind(babyStatusItem);
        } else if (holder instanceof AdViewHolder) {
            // A new banner view is requested on each bind of the ad row, using the zone chosen for
            // the calendar screen. Without a configured AdMost instance, the row keeps what it
            // showed before.
            if (AdMost.getInstance() != null && AdMost.getInstance().getConfiguration() != null) {
                String zoneId = AppUtils.getBannerZone(ScreenIds.ScreenType.CALENDAR.getType(), authSharedPrefs);
                View v = AdManager.getInstance().loadBanner(AdMost.getInstance().getActivity(), zoneId, "Calendar");
                ((AdViewHolder) holder).bindAd(v);
            }
        }
        else if (holder instanceof PromotedViewHolder && items.get(position) instanceof FirebaseRemotePromotedItem) {
            ((PromotedViewHolder) holder).bind((FirebaseRemotePromotedItem) items.get(position));
        }
        else if (holder instanceof BrandedViewHolder && items.get(position) instanceof FirebaseRemoteBrandedItem) {
            ((BrandedViewHolder) holder).bind((FirebaseRemoteBrandedItem) items.get(position));
        }else if (holder instanceof CycleHistoryViewHolder && items.get(position) instanceof CalendarPeriodHistory) {
            // Prefs, title color and callback are applied before the histories are filled in, so
            // the fill runs with them in place.
            ArrayList<PeriodHistory> periodHistories =((CalendarPeriodHistory) items.get(position)).getPeriodHistories();
            ((CycleHistoryViewHolder) holder).layout.setTranslatesAndAuth(translateSharedPref,authSharedPrefs);
            ((CycleHistoryViewHolder) holder).layout.setGeneralTitleTextColor(generalTitleColor);
            ((CycleHistoryViewHolder) holder).layout.setCallback(callback);
            ((CycleHistoryViewHolder) holder).layout.fillPeriodHistories(periodHistories);
        }else if (holder instanceof CycleSummaryViewHolder && items.get(position) instanceof PeriodSummary) {
            // The summary row gets the prefs on each bind, like the history row.
            PeriodSummary periodSummary =(PeriodSummary) items.get(position);
            ((CycleSummaryViewHolder) holder).layout.setTranslatesAndAuth(translateSharedPref,authSharedPrefs);
            ((CycleSummaryViewHolder) holder).layout.fillPeriodSummary(periodSummary);
        }
    }

    /**
     * Types 2, 3, 8 and 9 are built in code with the adapter's context; the others inflate XML
     * layouts. Type 1, which is also the fallback, needs the inflated root to be an
     * AssistantSingleItemView, because its holder casts it.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(com.talmeria.R.layout.row_ad, parent, false);
            return new AdViewHolder(view);
        }
        if (viewType == 1) {
            return new AssistantViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.talmeria.R.layout.custom_single_item_view, null));
        }
        if (viewType == 2) {
            CalendarYourLogItemLayout layout = new CalendarYourLogItemLayout(context, null);
            return new LogViewHolder(layout);
        }
        if (viewType == 3) {
            CalendarYourOtherLogItemLayout layout = new CalendarYourOtherLogItemLayout(context, null);
            return new OtherLogViewHolder(layout);
        }
        if (viewType == 4) {
            View view = LayoutInflater.from(parent.getContext()).inflate(com.talmeria.R.layout.row_baby_status, parent, false);
            return new BabyStatusViewHolder(view);
        }
        if (viewType == 5) {
            View view = LayoutInflater.from(parent.getContext()).inflate(com.talmeria.R.layout.row_important_date, parent, false);
            return new ImportantDateViewHolder(view);
        }
        if (viewType == 6) {
            View view = LayoutInflater.from(parent.getContext()).inflate(com.talmeria.R.layout.promoted_video_row, null);
            return new PromotedViewHolder(view);
        }
        if (viewType == 7) {
            View view = LayoutInflater.from(parent.getContext()).inflate(com.talmeria.R.layout.custom_branded_video, null);
            return new BrandedViewHolder(view);
        }
        if (viewType == 8) {
            CalendarCycleHistoryLayout layout = new CalendarCycleHistoryLayout(context, null);
            return new CycleHistoryViewHolder(layout);
        }
        if (viewType == 9) {
            CalendarCycleSummaryLayout layout = new CalendarCycleSummaryLayout(context, null);
            return new CycleSummaryViewHolder(layout);
        }
        // Any type number not handled above also gets an assistant row.
        return new AssistantViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.talmeria.R.layout.custom_single_item_view, null));
    }

    /**
     * Inner rather than static, so the constructor can hand the adapter's prefs to the layout
     * once, when the holder is created.
     */
    public class OtherLogViewHolder extends RecyclerView.ViewHolder{

        public CalendarYourOtherLogItemLayout layout;

        public OtherLogViewHolder(CalendarYourOtherLogItemLayout itemView) {
            super(itemView);
            layout = itemView;
            layout.setTranslateSharedPrefAndAuthSharedPrefs(translateSharedPref,authSharedPrefs);
        }
    }

    /**
     * Same pattern as OtherLogViewHolder: the prefs are set once, at creation.
     */
    public class LogViewHolder extends RecyclerView.ViewHolder {

        public CalendarYourLogItemLayout layout;

        public LogViewHolder(CalendarYourLogItemLayout itemView) {
            super(itemView);
            layout = itemView;
            layout.setTranslateSharedPrefAndAuthSharedPrefs(translateSharedPref,authSharedPrefs);
        }
    }

    /**
     * Static, so its layout gets the prefs at each bind in onBindViewHolder instead.
     */
    public static class CycleHistoryViewHolder extends RecyclerView.ViewHolder{

        public CalendarCycleHistoryLayout layout;

        public CycleHistoryViewHolder(CalendarCycleHistoryLayout itemView) {
            super(itemView);
            layout = itemView;
        }
    }

    /**
     * Static as well; the summary layout also gets its prefs at bind time.
     */
    public static class CycleSummaryViewHolder extends RecyclerView.ViewHolder{

        public CalendarCycleSummaryLayout layout;

        public CycleSummaryViewHolder(CalendarCycleSummaryLayout itemView) {
            super(itemView);
            layout = itemView;
        }
    }

    /**
     * Draws the phase, pill and pregnancy rows built by CalendarItemFactory. Their color depends
     * on the row's position and on whether the selected day is a branded day.
     */
    class AssistantViewHolder extends RecyclerView.ViewHolder {

        AssistantSingleItemView assistantItemView;

        public AssistantViewHolder(View itemView) {
            super(itemView);
            // This cast needs custom_single_item_view's root to be an AssistantSingleItemView.
            assistantItemView = (AssistantSingleItemView) itemView;
        }

        public void bind(CalendarItem item, int position) {
            bindItem(item, position, null);
        }

        public void bindItem(CalendarItem item, int position, String completed) {

            // Without a selected day nothing is set, so a recycled row keeps its old text and
            // color.
            if (day == null) {
                return;
            }

            boolean isBrandedDay=day.theDayIsBrandedDay();

            assistantItemView.setText(item.getSubtitle());
            // Only the first row, or the second on a branded day, takes the day's phase color;
            // every other row uses pmsCalendarCircle. The position is the adapter position,
            // counted after setDay put promoted and branded entries at the front.
            if (isBrandedDay && position==1) {
                assistantItemView.setColor(getDayColor(day, itemView.getContext()));
            } else if (position == 0) {
                assistantItemView.setColor(getDayColor(day, itemView.getContext()));
            } else {
                assistantItemView.setColor(getThemeColor(itemView.getContext(),R.color.pmsCalendarCircle));
            }

            // A positive icon resource id comes first. Otherwise a branded day shows the item's
            // title in the circle, and any other day clears the image so a recycled row shows no
            // old icon.
            if (item.getIconRes()>0) {
                Context ctx = assistantItemView.getContext();
                Drawable drawable = ResourcesCompat.getDrawable(ctx.getResources(), item.getIconRes(), ctx.getTheme());
                assistantItemView.setCircleImage(drawable);
            } else if(isBrandedDay){
                assistantItemView.setCircleImage(item.getTitle());
            }else {
                assistantItemView.setCircleImage((Drawable) null);
            }

            // Note rows also use pmsCalendarCircle as their text color.
            if ("note".equals(item.getType())) {
                assistantItemView.setTextColor(ContextCompat.getColor(assistantItemView.getContext(), R.color.pmsCalendarCircle));
            }

        }
    }

    /**
     * Holds the container a banner view is placed into, and a close button that leads to ad
     * removal.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {

        public ViewGroup adContainer;
        TextView closeButton;

        public AdViewHolder(View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.ad_view_container);
            closeButton = itemView.findViewById(R.id.close_ads);

        }

        /**
         * Needs the adapter's context to be a MainActivity; any other context makes this cast
         * throw ClassCastException.
         */
        private void onCloseClicked(View view) {
            MainActivity activity = (MainActivity) context;
            activity.onRemoveAdsClicked();
        }

        public void bindAd(View v) {
            if (adContainer != null) {
                // With no banner view, the container is hidden and the close button is left as it
                // was.
                if (v == null) {
                    adContainer.setVisibility(View.GONE);
                    return;
                } else {
                    // Old banner views are removed first, so a rebind shows only the new one.
                    adContainer.removeAllViews();
                    closeButton.setVisibility(View.VISIBLE);
                    String adTitle = null;
                    // The close button text comes from one of two translation keys, chosen by a
                    // device check in AppUtils.
                    if(AppUtils.isHuaweiDevice()){
                         adTitle = translateSharedPref.getString("huawe_close_ad_title");
                    }else{
                        adTitle = translateSharedPref.getString("close_ad_title");
                    }

                    closeButton.setText(adTitle);
                    closeButton.setOnClickListener(view -> onCloseClicked(view));
                    // An Android View can have only one parent, so the banner is detached from
                    // where it was last shown, by clearing that parent's children, before it is
                    // added here.
                    if (v.getParent() instanceof ViewGroup) {
                        ((ViewGroup) v.getParent()).removeAllViews();
                    }
                    adContainer.addView(v);
                }
            }
        }
    }

    /**
     * Draws a promoted card: title, description, an optional action button, and media that is a
     * YouTube player under a thumbnail overlay, a plain image, or nothing.
     */
    class PromotedViewHolder extends RecyclerView.ViewHolder {

        WebView webView;
        YouTubePlayerView playerView;
        ImageView imageView;
        TextView titleView;
        TextView descriptionView;
        TextView actionButton;
        ImageView playIcon;
        ImageView soundToggle;
        /**
         * Starts true while onReady mutes the player; toggleSound flips it before choosing the
         * volume.
         */
        boolean soundOn = true;
        com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener playerListener;
        com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer;
        ViewGroup playerContainer;

        public PromotedViewHolder(View root) {
            super(root);
            playerView  = root.findViewById(R.id.player_view);
            titleView = root.findViewById(R.id.title);
            imageView = root.findViewById(R.id.image_view);
            descriptionView = root.findViewById(R.id.description);
            playIcon = root.findViewById(R.id.play_image);
            soundToggle = root.findViewById(R.id.sound_toggle);
            playerContainer = root.findViewById(R.id.player_container);
            actionButton = root.findViewById(R.id.action_button);
            webView = root.findViewById(R.id.webView);
        }

        /**
         * soundOn starts true, so the first tap sets it false, takes the second branch, raises the
         * volume to 100 and shows the sound-on icon; the next tap mutes again. While the player is
         * not ready, only the flag flips and the icon stays.
         */
        private void toggleSound(View view) {
            soundOn = !soundOn;
            if (soundOn && youTubePlayer != null) {
                analytics.logEvent("SoundsTurnOff",null);
                soundToggle.setImageResource(R.drawable.ic_sound_off);
                youTubePlayer.setVolume(0);
            } else if(youTubePlayer != null) {
                analytics.logEvent("SoundsTurnOn",null);
                soundToggle.setImageResource(R.drawable.ic_sound_on);
                youTubePlayer.setVolume(100);
            }

            soundToggle.invalidate();
        }

        /**
         * Before onReady has run, youTubePlayer is still null. The call then throws and is caught,
         * so the overlay stays and nothing is logged.
         */
        private void playVideo(FirebaseRemotePromotedItem item, View view) {
            try {
                youTubePlayer.play();
                imageView.setVisibility(View.GONE);
                playIcon.setVisibility(View.GONE);

                // The watch event is logged only after play() returns without an exception.
                Bundle analyticsParams = new Bundle();
                analyticsParams.putString("Name" , item.getTitle());
                analytics.logEvent("PromotedContentWatched", analyticsParams);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Lets the anonymous listeners reach the adapter, where a plain this would mean the
         * listener.
         */
        CalendarAdapter getOuter() {
            return CalendarAdapter.this;
        }

        /**
         * Builds the still-image address for a video id from the video host's thumbnail path.
         */
        String buildThumbnailUrl(String youtubeId) {
            return "https://img.youtube.com/vi/"+youtubeId+"/0.jpg";
        }

        public void bind(FirebaseRemotePromotedItem item) {
            if (item == null) {
                return;
            }
            AssistantFragment.loadHeaderWebViewFull(webView, item, true, false, analytics, false, false);
            // Adds the player view to the fragment's lifecycle observers, so it follows the
            // fragment's lifecycle events; this runs on each bind.
            fragment.getLifecycle().addObserver(playerView);

            if (item.getTitle() != null) {
                titleView.setText(item.getTitle());
            }

            // This only toggles visibility; the text is set further down.
            if (item.getDescription() == null) {
                descriptionView.setVisibility(View.GONE);
            } else {
                descriptionView.setVisibility(View.VISIBLE);
            }

            // Listeners are attached only when the item is clickable and has a non-empty click
            // URL. The button may still be hidden while the image stays tappable.
            if (item.isClickable() && item.getClickUrl() != null && !item.getClickUrl().isEmpty()) {
                if (item.isButtonEnabled()) {
                    actionButton.setVisibility(View.VISIBLE);
                } else {
                    actionButton.setVisibility(View.GONE);
                }
                actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        AssistantFragment.loadHeaderWebViewFull(webView, item, false, false, getOuter().analytics, false, false);
                        String url = item.getClickUrl();
                        // A URL the deeplink parser recognizes opens in the app through
                        // MainActivity. Any other URL opens either externally or in
                        // WebViewFragment, which gets the URL and title in the bundle.
                        Deeplink deeplink = DeeplinkParser.parse(context, url);
                        if (deeplink != null) {
                            if (context instanceof MainActivity) {
                                MainActivity activity = (MainActivity) context;
                                activity.openDeeplink(deeplink);
                            }
                        } else {

                            Bundle bundle = new Bundle();
                            bundle.putString("URL_KEY", item.getClickUrl());
                            bundle.putString("TITLE_KEY", item.getTitle());

                            // External links use an ACTION_VIEW intent. Any failure, such as no
                            // app able to handle the link, is caught and nothing opens.
                            if(item.isOpenInExternalBrowser()&&context!=null) {
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getClickUrl()));
                                    context.startActivity(intent);
                                }catch (Exception e){

                                }

                            }else {


                            if (context instanceof MainActivity) {
                                MainActivity activity = (MainActivity) context;
                                activity.pushFragment(WebViewFragment.newInstance(bundle));
                            }
                            }
                        }
                    }
                });
                // Tapping the image runs the same routing as the action button.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        AssistantFragment.loadHeaderWebViewFull(webView, item, false, false, getOuter().analytics, false, false);
                        String url = item.getClickUrl();
                        Deeplink deeplink = DeeplinkParser.parse(context, url);
                        if (deeplink != null) {
                            if (context instanceof MainActivity) {
                                MainActivity activity = (MainActivity) context;
                                activity.openDeeplink(deeplink);
                            }
                        } else {

                            Bundle bundle = new Bundle();
                            bundle.putString("URL_KEY", item.getClickUrl());
                            bundle.putString("TITLE_KEY", item.getTitle());

                            if(item.isOpenInExternalBrowser()&&context!=null) {
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getClickUrl()));
                                    context.startActivity(intent);
                                }catch (Exception e){

                                }

                            }else {

                                if (context instanceof MainActivity) {
                                    MainActivity activity = (MainActivity) context;
                                    activity.pushFragment(WebViewFragment.newInstance(bundle));
                                }
                            }
                        }
                    }
                });
            }
            else {
                // Clearing the image listener keeps a recycled holder from opening the previous
                // item's link.
                actionButton.setVisibility(View.GONE);
                imageView.setOnClickListener(null);
            }

            // Button text and description are set in every case; a null description was already
            // hidden above.
            actionButton.setText(item.getButtonText());
            descriptionView.setText(item.getDescription());

            // A video id takes priority over an image URL. The thumbnail overlay and play icon
            // cover the player until playback starts.
            if (item.getYoutubeId() != null && !item.getYoutubeId().isEmpty()) {
                playIcon.setVisibility(View.VISIBLE);
                playerContainer.setVisibility(View.VISIBLE);

                Picasso.get().load(buildThumbnailUrl(item.getYoutubeId())).into(imageView);
                playerView.setVisibility(View.VISIBLE);
                soundToggle.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.VISIBLE);
                soundToggle.setOnClickListener(this::toggleSound);
                // Sizes the overlay to the player's width and measured height as they are when
                // bind runs.
                imageView.setMaxWidth(playerView.getWidth());
                imageView.getLayoutParams().height = playerView.getMeasuredHeight();

                imageView.requestLayout();
                playIcon.setOnClickListener(v -> playVideo(item, v));
                // The previous bind's listener is removed first, so a recycled holder does not
                // also load an earlier item's video.
                if (playerListener != null)
                    playerView.removeYouTubePlayerListener(playerListener);
                playerListener = new com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener() {
                    @Override
                    public void onReady(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
                        // Keeping the player lets playVideo and toggleSound act on it later.
                        PromotedViewHolder.this.youTubePlayer = youTubePlayer;
                        // Loads the item's video from the start, muted, which matches soundOn
                        // being true.
                        youTubePlayer.loadVideo(item.getYoutubeId(), 0);
                        youTubePlayer.setVolume(0);
                    }

                    @Override
                    public void onStateChange(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer,
                                              com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState state) {

                        // Once playback starts, the play icon is hidden.
                        if (state == com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.PLAYING) {
                            playIcon.setVisibility(View.GONE);
                            Bundle analyticsParams = new Bundle();
                            analyticsParams.putString("item_name", item.getTitle());
                        }

                        // When the video ends, the thumbnail and play icon come back, so the card
                        // can be played again.
                        if (state == com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.ENDED) {
                            imageView.setVisibility(View.VISIBLE);
                            playIcon.setVisibility(View.VISIBLE);
                        }
                    }
                };
                playerView.addYouTubePlayerListener(playerListener);

            } else if (item.getImageUrl() != null && !item.getImageUrl().isEmpty()) {
                playerContainer.setVisibility(View.VISIBLE);
                Picasso.get().load(item.getImageUrl()).into(imageView);
                playerView.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
            } else {
                // With no video and no image, the media area is hidden only when there is a
                // description. With neither, the visibilities from this holder's previous bind are
                // left unchanged.
                if (!TextUtils.isEmpty(item.getDescription())) {
                    playerContainer.setVisibility(View.GONE);
                    playerView.setVisibility(View.GONE);
                    imageView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Works like PromotedViewHolder, but adds a brand icon, colors taken from the item, and
     * pausing while the player is hidden. It has no play or sound controls: sound follows the
     * player's state.
     */
    class BrandedViewHolder extends RecyclerView.ViewHolder {

        WebView webView;
        YouTubePlayerView playerView;
        ImageView imageView;
        TextView titleView;
        TextView descriptionView;
        TextView actionButton;
        ImageView iconView;
        RelativeLayout backgroundView;
        /**
         * The last state the player reported. The layout listener reads it to decide whether to
         * pause or reload.
         */
        com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState playerState;
        com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener playerListener;
        ViewTreeObserver.OnGlobalLayoutListener layoutListener;
        com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer;
        ViewGroup playerContainer;
        /**
         * Set only when the layout listener paused playback itself, so a video paused by the user
         * is not reloaded.
         */
        boolean pausedWhileHidden;

        public BrandedViewHolder(View root) {
            super(root);
            playerView  = root.findViewById(R.id.youtube_player);
            titleView = root.findViewById(R.id.title);
            imageView = root.findViewById(R.id.image_view);
            descriptionView = root.findViewById(R.id.description);
            ImageView playImage = root.findViewById(R.id.play_button);
            playerContainer = root.findViewById(R.id.mediaLayout);
            actionButton = root.findViewById(R.id.actionButton);
            webView = root.findViewById(R.id.webView);
            iconView = root.findViewById(R.id.img_brand);
            backgroundView = root.findViewById(R.id.rlRoot);
        }

        public void bind(FirebaseRemoteBrandedItem item) {
            if (item == null) {
                return;
            }
            // The last argument differs from the promoted card's call, in both this call and the
            // click handlers.
            AssistantFragment.loadHeaderWebViewFull(webView, item, true, false, analytics, false, true);
            fragment.getLifecycle().addObserver(playerView);

            if (item.getTitle() != null) {
                titleView.setText(item.getTitle());
            }

            if (item.getDescription() == null) {
                descriptionView.setVisibility(View.GONE);
            } else {
                descriptionView.setVisibility(View.VISIBLE);
            }

            // Clicks route the same way as on promoted cards: deeplink first, then an external
            // browser or WebViewFragment.
            if (item.isClickable() && item.getClickUrl() != null && !item.getClickUrl().isEmpty()) {
                if (item.isButtonEnabled()) {
                    actionButton.setVisibility(View.VISIBLE);
                } else {
                    actionButton.setVisibility(View.GONE);
                }
                actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        AssistantFragment.loadHeaderWebViewFull(webView, item, false, false, getOuter().analytics, false, true);
                        String url = item.getClickUrl();
                        Deeplink deeplink = DeeplinkParser.parse(context, url);
                        if (deeplink != null) {
                            if (context instanceof MainActivity) {
                                MainActivity activity = (MainActivity) context;
                                activity.openDeeplink(deeplink);
                            }
                        } else {

                            Bundle bundle = new Bundle();
                            bundle.putString("URL_KEY", item.getClickUrl());
                            bundle.putString("TITLE_KEY", item.getTitle());

                            // A failed external open is caught and nothing opens.
                            if(item.isOpenInExternalBrowser()&&context!=null) {
                               try{
                                   Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getClickUrl()));
                                   context.startActivity(intent);
                               }catch (Exception e){

                               }

                            }else {

                                if (context instanceof MainActivity) {
                                    MainActivity activity = (MainActivity) context;
                                    activity.pushFragment(WebViewFragment.newInstance(bundle));
                                }
                            }
                        }
                    }
                });
                // Tapping the image runs the same routing as the action button.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        AssistantFragment.loadHeaderWebViewFull(webView, item, false, false, getOuter().analytics, false, true);
                        String url = item.getClickUrl();
                        Deeplink deeplink = DeeplinkParser.parse(context, url);
                        if (deeplink != null) {
                            if (context instanceof MainActivity) {
                                MainActivity activity = (MainActivity) context;
                                activity.openDeeplink(deeplink);
                            }
                        } else {

                            Bundle bundle = new Bundle();
                            bundle.putString("URL_KEY", item.getClickUrl());
                            bundle.putString("TITLE_KEY", item.getTitle());

                            if(item.isOpenInExternalBrowser()&&context!=null) {
                                try{
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getClickUrl()));
                                    context.startActivity(intent);
                                }catch (Exception e){

                                }

                            }else {

                                if (context instanceof MainActivity) {
                                    MainActivity activity = (MainActivity) context;
                                    activity.pushFragment(WebViewFragment.newInstance(bundle));
                                }
                            }
                        }
                    }
                });
            }
            else {
                // Clearing the image listener keeps a recycled holder from opening the previous
                // item's link.
                actionButton.setVisibility(View.GONE);
                imageView.setOnClickListener(null);
            }

            actionButton.setText(item.getButtonText());
            descriptionView.setText(item.getDescription());

            // The brand icon is shown only when the item has an icon URL. Otherwise it is hidden,
            // so a recycled row loses the old icon.
            if(item.getIconUrl()!=null&&!item.getIconUrl().isEmpty()){
                iconView.setVisibility(View.VISIBLE);
                Picasso.get().load(item.getIconUrl()).into(iconView);
            }else{
                iconView.setVisibility(View.GONE);
            }

            // Each color string goes through Color.parseColor, which accepts forms such as
            // "#RRGGBB" and throws IllegalArgumentException for anything else. The catch then
            // falls back to a resource color.
            if(item.getBackgroundColor()!=null&&!item.getBackgroundColor().isEmpty()){
                try {
                    backgroundView.setBackgroundColor(Color.parseColor(item.getBackgroundColor()));
                }catch (Exception e){
                    backgroundView.setBackgroundColor(context.getResources().getColor(R.color.white));
                }

            }else{
                backgroundView.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            // A missing description color gives black, but one that fails to parse gives white.
            if(item.getDescriptionTextColor()!=null&&!item.getDescriptionTextColor().isEmpty()){
                try {
                    descriptionView.setTextColor(Color.parseColor(item.getDescriptionTextColor()));
                }catch (Exception e){
                    descriptionView.setTextColor(context.getResources().getColor(R.color.white));
                }

            }else{
                descriptionView.setTextColor(context.getResources().getColor(R.color.black));
            }

            // Only null is checked here. An empty title color reaches parseColor, throws, and
            // falls back to pink, the same as a missing one.
            if(item.getTitleTextColor()!=null){
                try {
                    titleView.setTextColor(Color.parseColor(item.getTitleTextColor()));
                }catch (Exception e){
                    titleView.setTextColor(context.getResources().getColor(R.color.pink));
                }

            }else{
                titleView.setTextColor(context.getResources().getColor(R.color.pink));
            }

            if(item.getButtonTextColor()!=null&&!item.getButtonTextColor().isEmpty()){
                try {
                    actionButton.setTextColor(Color.parseColor(item.getButtonTextColor()));
                }catch (Exception e){
                    actionButton.setTextColor(context.getResources().getColor(R.color.white));
                }

            }else{
                actionButton.setTextColor(context.getResources().getColor(R.color.white));
            }

            if(item.getButtonBackgroundColor()!=null&&!item.getButtonBackgroundColor().isEmpty()){
                try {
                    actionButton.setBackgroundColor(Color.parseColor(item.getButtonBackgroundColor()));
                }catch (Exception e){
                    actionButton.setBackgroundColor(context.getResources().getColor(R.color.pink));
                }

            }else{
                actionButton.setBackgroundColor(context.getResources().getColor(R.color.pink));
            }

            // Video items show the media area with a still image over the player.
            if (item.getYoutubeId() != null && !item.getYoutubeId().isEmpty()) {
                playerContainer.setVisibility(View.VISIBLE);
                String imgUrl = null;

                // The item's own image URL takes priority over the video's generated thumbnail.
                if (item.getImageUrl() != null && !item.getImageUrl().isEmpty()) {
                    imgUrl = item.getImageUrl();
                } else {
                    imgUrl = buildThumbnailUrl(item.getYoutubeId());
                }

                Picasso.get().load(imgUrl).into(imageView);
                playerView.setVisibility(View.VISIBLE);

                imageView.setMaxWidth(playerView.getWidth());
                imageView.getLayoutParams().height = playerView.getMeasuredHeight();
                imageView.requestLayout();

                // The previous bind's listener is removed first, so a recycled holder does not
                // also load an earlier item's video.
                if (playerListener != null)
                    playerView.removeYouTubePlayerListener(playerListener);
                playerListener = new com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener() {
                    @Override
                    public void onReady(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
                        // Kept so the layout listener can pause or reload this player.
                        BrandedViewHolder.this.youTubePlayer = youTubePlayer;
                        youTubePlayer.loadVideo(item.getYoutubeId(), 0);
                        youTubePlayer.setVolume(0);
                    }

                    @Override
                    public void onStateChange(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState state) {
                        // Recorded for the layout listener below.
                        playerState = state;
                        // The volume goes to 100 once playback starts, after onReady muted it; the
                        // end of the video mutes it again.
                        if (state == com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.PLAYING) {
                            youTubePlayer.setVolume(100);
                            Bundle analyticsParams = new Bundle();
                            analyticsParams.putString("item_name", item.getTitle());
                        }

                        // The end of the video brings the image back and logs that the branded
                        // video was watched.
                        if (state == com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.ENDED) {
                            youTubePlayer.setVolume(0);
                            imageView.setVisibility(View.VISIBLE);
                            Bundle analyticsParams = new Bundle();
                            analyticsParams.putString("Name" , item.getTitle());
                            analytics.logEvent("BrandedDayWatched", analyticsParams);
                        }
                    }
                };

                playerView.addYouTubePlayerListener(playerListener);

                // Pause the video when the player is hidden, and reload it when it becomes visible again
                // only if this listener paused it; a video the user paused stays paused. A rebind runs
                // while the row is out of the window, so the listener goes on the fragment's view,
                // where the previous bind's one is found and removed.
                if (layoutListener != null)
                    fragment.requireView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                // getVisibility reports only this view's own flag. The pause branch therefore runs
                // when a later bind of this holder sets playerView to GONE, for example for an
                // image-only item, while the old video is still playing.
                layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (playerView.getVisibility() != View.VISIBLE) {
                            if (playerState == com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.PLAYING && youTubePlayer != null) {
                                youTubePlayer.pause();
                                pausedWhileHidden = true;
                            }
                        } else if (youTubePlayer != null && pausedWhileHidden && playerState == com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.PAUSED) {
                            pausedWhileHidden = false;
                            // Reloading starts the video again from the beginning instead of
                            // resuming where it was paused.
                            youTubePlayer.loadVideo(item.getYoutubeId(), 0);
                        }
                    }
                };
                // requireView throws IllegalStateException when the fragment has no view, so this
                // bind needs the fragment's view to exist.
                fragment.requireView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

            } else if (item.getImageUrl() != null && !item.getImageUrl().isEmpty()) {
                // Image-only items hide the player and show the image in its place.
                playerContainer.setVisibility(View.VISIBLE);
                Picasso.get().load(item.getImageUrl()).into(imageView);
                playerView.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
            } else {
                // With no video and no image, the media area is hidden only when there is a
                // description.
                if (!TextUtils.isEmpty(item.getDescription())) {
                    playerContainer.setVisibility(View.GONE);
                    playerView.setVisibility(View.GONE);
                    imageView.setVisibility(View.GONE);
                }
            }
        }

        CalendarAdapter getOuter() {
            return CalendarAdapter.this;
        }

        String buildThumbnailUrl(String youtubeId) {
            return "https://img.youtube.com/vi/"+youtubeId+"/0.jpg";
        }
    }

    /**
     * Draws one pregnancy important-date row with a colored indicator and heading.
     */
    private class ImportantDateViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView contentView;
        ImageView colorIndicator;

        public ImportantDateViewHolder(View root) {
            super(root);
            titleView = (TextView) root.findViewById(R.id.description);
            contentView = (TextView) root.findViewById(R.id.content);
            colorIndicator = (ImageView) root.findViewById(R.id.color_indicator);
        }

        public void bind(PregnancyImportantDateItem importantDateItem) {
            // The heading is set before the null check, so even a null item shows the translated
            // title.
            titleView.setText(translateSharedPref.getString("pregnancy_important_dates"));
            if (importantDateItem == null) {
                return;
            }
            contentView.setText(importantDateItem.getContent());
            int color;
            try {
                color = Color.parseColor(importantDateItem.getColor());
                // White leaves the indicator and title uncolored, as does a color that fails to
                // parse.
                if (color == Color.WHITE) {
                    return;
                }
            } catch (Exception ex) {
                return;
            }
            // SRC_ATOP paints the color over the indicator's drawn pixels, so its shape is kept.
            // The heading takes the same color.
            colorIndicator.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            titleView.setTextColor(color);
        }
    }

    /**
     * Draws the baby-status row: an animation for the week of pregnancy plus translated text.
     */
    private class BabyStatusViewHolder extends RecyclerView.ViewHolder {

        LottieAnimationView animationView;
        TextView descriptionView;
        TextView contentView;

        public BabyStatusViewHolder(View root) {
            super(root);
            animationView = (LottieAnimationView) root.findViewById(R.id.animation);
            descriptionView = (TextView) root.findViewById(R.id.description);
            contentView = (TextView) root.findViewById(R.id.content);
        }


        public void bind(PregnancyBabyStatus babyStatusItem) {
            try {
                // Weeks 1 to 40 have an animation; any other week hides the view.
                if (babyStatusItem.getWeek() < 1 || babyStatusItem.getWeek() > 40) {
                    animationView.setVisibility(View.GONE);
                } else {
                    // The week number is padded to three digits to form the asset name: week 7
                    // loads feed/007.json and week 23 loads feed/023.json.
                    if (babyStatusItem.getWeek() > 9) {
                        animationView.setAnimation("feed/0" + babyStatusItem.getWeek() + ".json"); // assets folder
                    } else {
                        animationView.setAnimation("feed/00" + babyStatusItem.getWeek() + ".json"); // assets folder
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                // The finally block sets both texts even when loading the animation throws.
                descriptionView.setText(translateSharedPref.getString("pregnancy_baby_status"));
                contentView.setText(babyStatusItem.getContent());
            }
        }
    }
}
