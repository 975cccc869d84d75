/*
 * Fills a RecyclerView with the detail rows for one selected calendar day. bind rebuilds
 * dayDetails, a mixed list of model objects in display order. getItemViewType maps each object's
 * class to a view-type constant. onCreateViewHolder builds the matching holder, and
 * onBindViewHolder casts the object back for that holder. The holders also read the adapter's
 * shared day, context and helpers, so bind has to run before rows show day data. In bind, promoted
 * items are put first, then any branded item, then the day rows, with the ad placeholder at the
 * end of the day rows.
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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.talmeria.Constants;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.CalendarLogSymptomItem;
import com.talmeria.data.model.CalendarOtherLogSymptomItem;
import com.talmeria.data.model.Day;
import com.talmeria.data.model.Deeplink;
import com.talmeria.data.model.FirebaseRemoteBrandedItem;
import com.talmeria.data.model.FirebaseRemotePromotedItem;
import com.talmeria.data.model.PregnancyBabyStatus;
import com.talmeria.data.model.PregnancyImportantDateItem;
import com.talmeria.data.model.RemoteConstants;
import com.talmeria.data.model.User;
import com.talmeria.helpers.AdBannerManager;
import com.talmeria.helpers.AdConfig.AdPlacement;
import com.talmeria.helpers.AnalyticsHelper;
import com.talmeria.helpers.DeeplinkHelper;
import com.talmeria.ui.assistant.AssistantFragment;
import com.talmeria.ui.main.MainActivity;
import com.talmeria.ui.webview.WebViewFragment;
import com.talmeria.ui.widgets.AssistantSingleItemView;
import com.talmeria.ui.widgets.CalendarYourLogItemLayout;
import com.talmeria.ui.widgets.CalendarYourOtherLogItemLayout;
import com.talmeria.ui.widgets.pepcalendar.DaysContainer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * One adapter serves every row kind. The class of each element in dayDetails decides which holder
 * draws it, so a new row kind needs a constant, a branch in getItemViewType and a branch in
 * onCreateViewHolder.
 */
public class DayDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder. They must
     * stay distinct, or two row kinds would share a holder type and the cast in onBindViewHolder
     * would fail.
     */
    private static final int ADMOST_VIEW = 0;
    private static final int DAY_DETAIL_VIEW = 1;
    private static final int LOG_SYMPTOM_VIEW = 2;
    private static final int OTHER_LOG_SYMPTOM_VIEW = 3;
    private static final int PREGNANCY_BABY_STATUS_ITEM = 4;
    private static final int PREGNANCY_IMPORTANT_DATE_ITEM = 5;
    private static final int PROMOTED_CONTENT_ITEM = 6;
    private static final int DAY_BRANDED_DETAIL_VIEW = 7;
    RemoteConstants constants;
    /**
     * Display order of the rows. It holds day detail items, log markers, pregnancy models, tagged
     * placeholder Views and promoted or branded items side by side.
     */
    ArrayList<Object> dayDetails = new ArrayList<>();
    TranslateSharedPref translates;
    AnalyticsHelper analyticsHelper;
    Context mContext;
    /**
     * The day last passed to bind. The log holders and AssistantItemViewHolder read it directly
     * when they bind, not from the list element.
     */
    Day day;
    TalmeriaCalendarFragment mTalmeriaCalendarFragment;
    AuthSharedPrefs authSharedPrefs;
    /**
     * Set once in the constructor. bind checks it, together with a ready AdMost configuration,
     * before it adds the banner placeholder.
     */
    private boolean isAdsEnabled;

    public DayDetailsAdapter(Context context, TalmeriaCalendarFragment talmeriaCalendarFragment, TranslateSharedPref translates, RemoteConstants constants, AuthSharedPrefs authSharedPrefs, AnalyticsHelper analyticsHelper, boolean isAdsEnabled) {
        this.constants = constants;
        this.translates = translates;
        this.isAdsEnabled = isAdsEnabled;
        this.authSharedPrefs = authSharedPrefs;
        this.analyticsHelper = analyticsHelper;
        this.mTalmeriaCalendarFragment = talmeriaCalendarFragment;
        this.mContext = context;
    }

    /**
     * Rebuilds the rows for a day and refreshes the whole list. With isPromo true, only the promo
     * rows from the provider are shown, with no logs, ads, promoted or branded items. Otherwise
     * the order is: the calendar or pregnancy remote rows, then type and tip rows, then log rows,
     * then the ad placeholder. After that the promoted items go to the front and a branded item
     * goes right after them.
     */
    public void bind(Day day, boolean isPromo) {
        this.day = day;
        // A null day returns before the clear, so the adapter keeps showing the rows of the
        // previous day.
        if (this.day == null) {
            return;
        }
        dayDetails.clear();
        if (isPromo) {
            DayDetailItemsProvider.addPromoCalRemoteItems(dayDetails, translates);
            notifyDataSetChanged();
            return;
        }

        // The current user's pregnancy flag picks the row provider. Pregnant users get the
        // pregnancy rows without translations passed; other users get the cycle rows.
        if (authSharedPrefs != null && authSharedPrefs.getCurrentUser().isPregnant()) {
            DayDetailItemsProvider.addPregCalRemoteItems(day, dayDetails);
        } else {
            DayDetailItemsProvider.addCalRemoteItems(day, translates, dayDetails);
        }

        // The type and tip rows come after the remote rows, so row 0 is normally the first remote
        // row that AssistantItemViewHolder colours by day type.
        DayDetailItemsProvider.addTypeAndRemoteTipsItems(day, translates, dayDetails);

        // One marker object stands for the whole symptom log. LogSymptomViewHolder later fills it
        // from day.getDailyHealth(), so the marker itself carries no data.
        if (day.hasLogs()) {
            dayDetails.add(new CalendarLogSymptomItem());
        }

        // Weight, water and note each get their own marker, tagged with an OtherLogType.
        // OtherLogSymptomViewHolder reads the tag to choose which part of the daily health to
        // show.
        if (day.hasWeight()) {
            dayDetails.add(new CalendarOtherLogSymptomItem(Constants.OtherLogType.WEIGHT));
        }

        if (day.hasWater()) {
            dayDetails.add(new CalendarOtherLogSymptomItem(Constants.OtherLogType.WATER));
        }


        if (day.hasNote()) {
            dayDetails.add(new CalendarOtherLogSymptomItem(Constants.OtherLogType.NOTE));
        }

        int totalItemCount = dayDetails.size();

        String logTotalItemCount = String.valueOf(totalItemCount);

        // The ad placeholder needs both the flag and a configured AdMost instance, because the
        // placeholder View is built on AdMost's activity. The loop starts at totalItemCount and
        // runs while position ≤ totalItemCount. So with 5 rows it inserts at index 5, the end, and
        // then position becomes 45, which stops it: one placeholder, after the last day row.
        if (isAdsEnabled && AdMost.getInstance() != null && AdMost.getInstance().getConfiguration() != null) {
            final int step = 40;

            // Empty placeholder views mark the positions where banner ads are shown
            for (int position = Math.max(0, totalItemCount); position <= totalItemCount; position += step) {
                // A zero-size View tagged "admostbanner" only marks the slot. getItemViewType
                // matches on this tag, and AdmostViewHolder swaps in the real banner during
                // binding.
                View adView = new View(AdMost.getInstance().getActivity());
                adView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
                adView.setTag("admostbanner");
                dayDetails.add(position, adView);
            }
        }

        // Promoted items are added before the branded search because addBrandedDay inserts after
        // the leading promoted items.
        addFirebasePromotedContentItems(day.toDateTime());
        findAndAddBrandedDay(day, authSharedPrefs.getCurrentUser().isPregnant());

        // A full refresh, since bind can change any number of rows of any type.
        notifyDataSetChanged();

    }

    /**
     * Chooses which globally loaded branded items (DaysContainer.brandedDays) apply to this day
     * and inserts them. A pregnancy item needs a pregnant user and a valid date. For other items
     * the date must be valid, the item must suit the user's paid status, and the user must not be
     * pregnant. Then the item's event-type and specific-day filters are applied, and an empty or
     * null filter counts as a match.
     */
    private void findAndAddBrandedDay(Day day, boolean isPregnantUser) {
        //remove if there is any previous branded days
        for (Object item : dayDetails) {
            if (item instanceof FirebaseRemoteBrandedItem) {
                dayDetails.remove(item);
            }
        }

        // Pregnant users can get branded items only through the first branch, because the else
        // branch skips every item when the current user is pregnant.
        for (FirebaseRemoteBrandedItem item : DaysContainer.brandedDays) {
            //If this branded item is for pregnant users and this is pregnant day, add as branded day
            if (item.isPregnant() && isPregnantUser && DaysContainer.isValidDate(item, day)) {
                addBrandedDay(item);
            }
            //Otherwise check the date, the user and the event type and day rules of the item
            else {
                User currentUser = authSharedPrefs.getCurrentUser();
                boolean metCriteriaForBrandedDay = DaysContainer.isValidDate(item, day);
                boolean isValidDataForUser = item.isValidDataForThisUser(currentUser.isPaidUser());
                // Any failed check skips this item but keeps scanning the rest of
                // DaysContainer.brandedDays.
                if (!metCriteriaForBrandedDay || !isValidDataForUser || currentUser.isPregnant()) {
                    continue;
                }
                ArrayList<String> eventTypes = item.getEventTypes();
                ArrayList<Integer> specificDays = item.getSpecificDays();

                if (eventTypes != null && !eventTypes.isEmpty()) {
                    for (String eventTypeString : eventTypes) {
                        // Predicted days carry a "guess." prefix that is stripped before
                        // comparing. For example, day type "guess.period" becomes "period" and
                        // matches the event type "period". If specificDays is [1, 2] and the day
                        // is day 2 of the event, the item is added.
                        if (eventTypeString.equals(day.getType().replace("guess.", ""))) {
                            if (specificDays != null && !specificDays.isEmpty()) {
                                for (int specificDay : specificDays) {
                                    if (day.getWhichDayOfEvent() == specificDay) {
                                        addBrandedDay(item);
                                    }
                                }
                            } else {
                                addBrandedDay(item);
                            }
                        }
                    }
                } else if (specificDays != null && !specificDays.isEmpty()) {
                    for (int specificDay : specificDays) {
                        if (day.getWhichDayOfEvent() == specificDay) {
                            addBrandedDay(item);
                        }

                    }
                } else {
                    // An item with neither filter applies to every day that passed the date and
                    // user checks.
                    addBrandedDay(item);
                }

            }

        }
    }


    /**
     * Inserts the branded item at the first index that is neither promoted nor branded, so it
     * follows the promoted block and any earlier branded items. If the list holds no other kind of
     * row, for example when it is empty, nothing is inserted.
     */
    private void addBrandedDay(FirebaseRemoteBrandedItem remoteBrandedItem) {
        for (int i = 0; i < dayDetails.size(); i++) {
            Object item = dayDetails.get(i);
            // Skipping branded items as well keeps several branded items in the order they were
            // added, each one placed after the last.
            if (!(item instanceof FirebaseRemotePromotedItem) && !(item instanceof FirebaseRemoteBrandedItem)) {
                dayDetails.add(i, remoteBrandedItem);
                break;
            }
        }
    }

    /**
     * Replaces the promoted block for the given date with items from the system settings for the
     * CALENDAR placement.
     */
    private void addFirebasePromotedContentItems(DateTime dateTime) {

        for (Object item : dayDetails) {
            if (item instanceof FirebaseRemotePromotedItem) {
                dayDetails.remove(item);
            }
        }
        //refresh promoted content
        List<FirebaseRemotePromotedItem> firebaseRemotePromotedItems = authSharedPrefs.getSystemSettings().getPromotedItemsByDateAndType(dateTime, Constants.PromotedPlacement.CALENDAR, authSharedPrefs);
        // addAll at index 0 puts the promoted items at the top, in the order the settings returned
        // them, ahead of every day row.
        dayDetails.addAll(0, firebaseRemotePromotedItems);
    }

    /**
     * Maps a day's type string to a colour. Predicted ("guess.") types get their own colour,
     * different from the confirmed type. A null day and any unlisted type both get the same
     * fallback colour.
     */
    public int getBackgroudColorOfDay(Day day, Context context) {
        if (day == null) {
            return getColorInt(context, com.talmeria.R.color.mtrl_error);
        }

        // The switch matches exact strings, so a type with different case or an extra prefix falls
        // to default.
        switch (day.getType()) {
            case "fertility":
                return getColorInt(context, com.talmeria.R.color.md_btn_selected_dark);
            case "guess.fertility":
                return getColorInt(context, com.talmeria.R.color.md_divider_black);
            case "free":
                return getColorInt(context, com.talmeria.R.color.primary_text_disabled_material_dark);
            case "period":
                return getColorInt(context, com.talmeria.R.color.mtrl_btn_text_color_selector);
            case "guess.period":
                return getColorInt(context, com.talmeria.R.color.mtrl_btn_transparent_bg_color);
            case "ovulation":
                return getColorInt(context, com.talmeria.R.color.mtrl_card_view_foreground);
            case "guess.ovulation":
                return getColorInt(context, com.talmeria.R.color.mtrl_card_view_ripple);
            case "pms":
                return getColorInt(context, com.talmeria.R.color.mtrl_bottom_nav_item_tint);
            case "guess.pms":
                return getColorInt(context, com.talmeria.R.color.mtrl_bottom_nav_ripple_color);
            default:
                return getColorInt(context, com.talmeria.R.color.mtrl_error);
        }
    }

    /**
     * Resolves the colour against the context's theme, so colour resources that depend on theme
     * attributes resolve correctly.
     */
    private int getColorInt(Context context, int id) {
        return ResourcesCompat.getColor(context.getResources(), id, context.getTheme());
    }

    @Override
    public int getItemCount() {
        return dayDetails.size();
    }

    /**
     * The order of the instanceof checks is the rule for mapping classes to view types. A View
     * counts as an ad only when its tag is exactly "admostbanner". Anything unmatched falls back
     * to DAY_DETAIL_VIEW.
     */
    @Override
    public int getItemViewType(int position) {
        if (dayDetails.get(position) instanceof DayDetailItem) {
            return DAY_DETAIL_VIEW;
        } else if (dayDetails.get(position) instanceof CalendarLogSymptomItem) {
            return LOG_SYMPTOM_VIEW;
        } else if (dayDetails.get(position) instanceof CalendarOtherLogSymptomItem) {
            return OTHER_LOG_SYMPTOM_VIEW;
        } else if (dayDetails.get(position) instanceof PregnancyBabyStatus) {
            return PREGNANCY_BABY_STATUS_ITEM;
        } else if (dayDetails.get(position) instanceof PregnancyImportantDateItem) {
            return PREGNANCY_IMPORTANT_DATE_ITEM;
        } else if (dayDetails.get(position) instanceof View && "admostbanner".equals(((View) dayDetails.get(position)).getTag())) {
            return ADMOST_VIEW;
        } else if (dayDetails.get(position) instanceof FirebaseRemotePromotedItem) {
            return PROMOTED_CONTENT_ITEM;
        } else if (dayDetails.get(position) instanceof FirebaseRemoteBrandedItem) {
            return DAY_BRANDED_DETAIL_VIEW;
        }
        return DAY_DETAIL_VIEW;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AssistantItemViewHolder) {
            ((AssistantItemViewHolder) holder).bind((DayDetailItem) dayDetails.get(position), position);
        } else if (holder instanceof LogSymptomViewHolder) {
            ((LogSymptomViewHolder) holder).mCalendarYourLogItemLayout.fillItems(day.getDailyHealth());
        } else if (holder instanceof OtherLogSymptomViewHolder) {
            // The element gives only the log type. The values come from the adapter's current day.
            CalendarOtherLogSymptomItem calendarOtherLogSymptomItem = (CalendarOtherLogSymptomItem) dayDetails.get(position);
            ((OtherLogSymptomViewHolder) holder).mCalendarYourOtherLogItemLayout.fillItems(day.getDailyHealth(), calendarOtherLogSymptomItem.getOtherLogType());
        } else if (holder instanceof ImportantDateViewHolder) {
            PregnancyImportantDateItem pregnancyImportantDateItem = (PregnancyImportantDateItem) dayDetails.get(position);
            ((ImportantDateViewHolder) holder).bind(pregnancyImportantDateItem);
        } else if (holder instanceof BabyStatusViewHolder) {
            PregnancyBabyStatus pregnancyBabyStatus = (PregnancyBabyStatus) dayDetails.get(position);
            ((BabyStatusViewHolder) holder).bind(pregnancyBabyStatus);
        } else if (holder instanceof AdmostViewHolder) {
            // If AdMost is not ready when the row binds, the holder is left untouched and keeps
            // whatever it showed before.
            if (AdMost.getInstance() != null && AdMost.getInstance().getConfiguration() != null) {
                // The banner comes from AdBannerManager for the CALENDAR placement, with
                // "Calendar" as the label. AdmostViewHolder.bind hides the slot when this returns
                // null.
                View view = AdBannerManager.getInstance().getBannerView(AdMost.getInstance().getActivity(), AdPlacement.CALENDAR.getType(), "Calendar");
                ((AdmostViewHolder) holder).bind(view);
            }
        } else if (holder instanceof PromotedContentViewHolder) {
            if (dayDetails.get(position) instanceof FirebaseRemotePromotedItem) {
                ((PromotedContentViewHolder) holder).bind((FirebaseRemotePromotedItem) dayDetails.get(position));
            }
        } else if (holder instanceof BrandedDayViewHolder) {
            if (dayDetails.get(position) instanceof FirebaseRemoteBrandedItem) {
                ((BrandedDayViewHolder) holder).bind((FirebaseRemoteBrandedItem) dayDetails.get(position));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type gets its own layout or widget. LOG_SYMPTOM_VIEW and
        // OTHER_LOG_SYMPTOM_VIEW build their custom layouts in code with mContext instead of
        // inflating. The else branch matches the DAY_DETAIL_VIEW fallback in getItemViewType.
        if (viewType == ADMOST_VIEW) {
            View adView = LayoutInflater.from(parent.getContext()).inflate(com.talmeria.R.layout.text_input_dialog, parent, false);
            return new AdmostViewHolder(adView);
        } else if (viewType == DAY_DETAIL_VIEW) {
            // AssistantItemViewHolder casts the root view to AssistantSingleItemView, so this
            // layout's root must be that widget.
            DayDetailsAdapter.AssistantItemViewHolder assistantItemViewHolder = new DayDetailsAdapter.AssistantItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.talmeria.R.layout.fragment_discover_language, null));
            return assistantItemViewHolder;
        } else if (viewType == LOG_SYMPTOM_VIEW) {
            CalendarYourLogItemLayout calendarYourLogItemLayout = new CalendarYourLogItemLayout(mContext, null);
            return new LogSymptomViewHolder(calendarYourLogItemLayout);
        } else if (viewType == OTHER_LOG_SYMPTOM_VIEW) {
            CalendarYourOtherLogItemLayout calendarYourOtherLogItemLayout = new CalendarYourOtherLogItemLayout(mContext, null);
            return new OtherLogSymptomViewHolder(calendarYourOtherLogItemLayout);
        } else if (viewType == PREGNANCY_BABY_STATUS_ITEM) {
            View pregnancyBabyItemView = LayoutInflater.from(parent.getContext()).inflate(com.talmeria.R.layout.text_view_with_line_height_from_appearance, parent, false);
            return new BabyStatusViewHolder(pregnancyBabyItemView);
        } else if (viewType == PREGNANCY_IMPORTANT_DATE_ITEM) {
            View importantViewDate = LayoutInflater.from(parent.getContext()).inflate(com.talmeria.R.layout.text_view_with_theme_line_height, parent, false);
            return new ImportantDateViewHolder(importantViewDate);
        } else if (viewType == PROMOTED_CONTENT_ITEM) {
            View promotedContentItemView = LayoutInflater.from(parent.getContext()).inflate(com.talmeria.R.layout.symptom_list, null);
            return new PromotedContentViewHolder(promotedContentItemView);
        } else if (viewType == DAY_BRANDED_DETAIL_VIEW) {
            View brandedDayView = LayoutInflater.from(parent.getContext()).inflate(com.talmeria.R.layout.symptom_list, null);
            return new BrandedDayViewHolder(brandedDayView);
        } else {
            AssistantItemViewHolder assistantItemViewHolder = new AssistantItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.talmeria.R.layout.fragment_discover_language, null));
            return assistantItemViewHolder;
        }
    }

    /**
     * A plain row model filled by the item providers. Only iconRes and content have setters here;
     * title and type are package-private fields set directly. An iconRes of 0 means no icon,
     * because bindItem draws a drawable only for positive values.
     */
    public static class DayDetailItem {
        @DrawableRes
        int iconRes;
        String content;
        String title;
        String type;

        public int getIconRes() {
            return iconRes;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getType() {
            return type;
        }

        public void setIconRes(@DrawableRes int iconRes) {
            this.iconRes = iconRes;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Draws one DayDetailItem in an AssistantSingleItemView, using the adapter's day for colours
     * and the branded-day look.
     */
    class AssistantItemViewHolder extends RecyclerView.ViewHolder {
        AssistantSingleItemView assistantItemView;

        public AssistantItemViewHolder(View itemView) {
            super(itemView);
            assistantItemView = (AssistantSingleItemView) itemView;
        }

        public void bind(DayDetailItem dayDetailItem, int itemIndex) {
            bindItem(dayDetailItem, itemIndex, null);
        }

        /**
         * Colour depends on the row's index. Row 0 always uses the day-type colour. Row 1 uses it
         * only on a branded day, where row 1 holds the day's first detail row. Every other row
         * gets the fixed tint. For example, on a branded "period" day, rows 0 and 1 get the period
         * colour and row 2 gets the tint.
         */
        public void bindItem(DayDetailItem item, int itemIndex, String typeString) {
            if (day == null) {
                return;
            }

            boolean isBrandedDay = day.theDayIsBrandedDay();

            assistantItemView.setText(item.getContent());
            if (itemIndex == 1 && isBrandedDay) {
                assistantItemView.setColor(getBackgroudColorOfDay(day, itemView.getContext()));
            } else if (itemIndex == 0) {
                assistantItemView.setColor(getBackgroudColorOfDay(day, itemView.getContext()));
            } else {
                assistantItemView.setColor(getColorInt(itemView.getContext(), com.talmeria.R.color.mtrl_bottom_nav_item_tint));
            }
            // Icon choice: a positive resource id gives that drawable; on a branded day the row
            // title is shown in the circle instead; otherwise the circle is cleared, so a recycled
            // view does not keep an old icon.
            if (item.getIconRes() > 0) {
                Context context = assistantItemView.getContext();
                Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), item.getIconRes(), context.getTheme());
                assistantItemView.setCircleImage(drawable);
            } else if (isBrandedDay) {
                assistantItemView.setCircleImage(item.getTitle());
            } else {
                assistantItemView.setCircleImage((Drawable) null);
            }

            // Only "note" rows change the text colour. Equals is called on the literal, so a null
            // type is handled.
            if ("note".equals(item.getType())) {
                assistantItemView.setTextColor(ContextCompat.getColor(assistantItemView.getContext(), com.talmeria.R.color.mtrl_bottom_nav_item_tint));
            }

        }
    }

    /**
     * The layout gets the translation and auth prefs once, when the holder is created. After that,
     * onBindViewHolder only passes the day's daily health.
     */
    public class LogSymptomViewHolder extends RecyclerView.ViewHolder {
        public CalendarYourLogItemLayout mCalendarYourLogItemLayout;

        public LogSymptomViewHolder(CalendarYourLogItemLayout calendarYourLogItemLayout) {
            super(calendarYourLogItemLayout);
            this.mCalendarYourLogItemLayout = calendarYourLogItemLayout;
            mCalendarYourLogItemLayout.setTranslateSharedPrefAndAuthSharedPrefs(translates, authSharedPrefs);
        }
    }

    public class OtherLogSymptomViewHolder extends RecyclerView.ViewHolder {
        public CalendarYourOtherLogItemLayout mCalendarYourOtherLogItemLayout;

        public OtherLogSymptomViewHolder(CalendarYourOtherLogItemLayout calendarYourLogItemLayout) {
            super(calendarYourLogItemLayout);
            this.mCalendarYourOtherLogItemLayout = calendarYourLogItemLayout;
            mCalendarYourOtherLogItemLayout.setTranslateSharedPrefAndAuthSharedPrefs(translates, authSharedPrefs);
        }
    }

    /**
     * Shows a pregnancy important-date card. The item's colour string tints both the icon and the
     * title.
     */
    private class ImportantDateViewHolder extends RecyclerView.ViewHolder {
        TextView titleView, contentView;
        ImageView iconView;

        public ImportantDateViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(com.talmeria.R.id.circular);
            contentView = itemView.findViewById(2131362184);
            iconView = itemView.findViewById(com.talmeria.R.id.blocking);
        }

        /**
         * The title is set before the null check, so a null item still shows the translated
         * header, with content and tint unchanged.
         */
        public void bind(PregnancyImportantDateItem pregnancyImportantDateItem) {
            titleView.setText(translates.getString("pregnancy_important_dates"));
            if (pregnancyImportantDateItem == null) {
                return;
            }

            contentView.setText(pregnancyImportantDateItem.getContent());

            int mainColor;
            // An unparseable or missing colour string throws and is caught. White is also skipped.
            // In both cases the method returns before tinting, so the icon and title keep the tint
            // they already had.
            try {
                mainColor = Color.parseColor(pregnancyImportantDateItem.getColor());
                if (mainColor == Color.WHITE) {
                    return;
                }
            } catch (Exception exception) {
                return;
            }
            iconView.setColorFilter(mainColor, PorterDuff.Mode.SRC_ATOP);
            titleView.setTextColor(mainColor);

        }
    }

    /**
     * Shows the pregnancy baby-status card with a Lottie animation chosen by pregnancy week.
     */
    private class BabyStatusViewHolder extends RecyclerView.ViewHolder {
        TextView titleView, contentView;
        LottieAnimationView animationView;

        public BabyStatusViewHolder(@NonNull View itemView) {
            super(itemView);
            animationView = itemView.findViewById(2131363473);
            titleView = itemView.findViewById(com.talmeria.R.id.circular);
            contentView = itemView.findViewById(2131362184);
        }

        public void bind(PregnancyBabyStatus pregnancyBabyStatus) {
            try {
                // Weeks 1 to 40 map to asset files zero-padded to three digits. Week 7 gives
                // "feed/007.json", and week 23 gives "feed/0" + 23, which is "feed/023.json". Any
                // other week hides the animation.
                if (pregnancyBabyStatus.getWeek() >= 1 && pregnancyBabyStatus.getWeek() <= 40) {
                    animationView.setVisibility(View.VISIBLE);
                    if (pregnancyBabyStatus.getWeek() > 9) {
                        animationView.setAnimation("feed/0" + pregnancyBabyStatus.getWeek() + ".json");
                    } else {
                        animationView.setAnimation("feed/00" + pregnancyBabyStatus.getWeek() + ".json");
                    }
                } else {
                    animationView.setVisibility(View.GONE);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            } finally {
                // finally sets the title and content text even when loading the animation throws.
                titleView.setText(translates.getString("pregnancy_baby_status"));
                contentView.setText(pregnancyBabyStatus.getContent());
            }
        }
    }

    /**
     * Holds the container that receives the shared banner View made by AdBannerManager.
     */
    public class AdmostViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup viewGroup;

        public AdmostViewHolder(@NonNull View v) {
            super(v);
            viewGroup = (ViewGroup) v.findViewById(2131361964);
        }

        /**
         * A null banner hides the container. Otherwise the container is emptied and the banner is
         * detached from its previous parent before it is added. A View can have only one parent,
         * and addView throws IllegalStateException if it still has one.
         */
        public void bind(View v) {
            if (viewGroup != null) {
                if (v == null) {
                    viewGroup.setVisibility(View.GONE);
                } else {
                    viewGroup.removeAllViews();
                    if (v.getParent() instanceof ViewGroup) {
                        ((ViewGroup) v.getParent()).removeAllViews();
                    }
                    viewGroup.addView(v);
                }
            }
        }
    }


    /**
     * Draws a branded item: title, description, optional action button, and media that is a video
     * with thumbnail, a static image, or nothing. The holder keeps the player and its listener
     * between binds, so a recycled holder reuses them.
     */
    class BrandedDayViewHolder extends RecyclerView.ViewHolder {
        YouTubePlayerView youTubePlayerView;
        TextView actionButton;
        TextView descriptionView;
        TextView titleView;
        ImageView thumbnailView;
        ImageView playOverlay;
        ImageView soundToggle;
        ViewGroup mediaContainer;
        /**
         * Set only in the listener's onReady. It stays null until the player view is initialised,
         * and the play and sound handlers depend on it.
         */
        YouTubePlayer youTubePlayer;
        /**
         * Starts true, which pairs with the player being set to volume 0 in onReady; toggleSound
         * keeps that pairing.
         */
        boolean soundOn = true;
        WebView webView;
        /**
         * Kept so the next bind can remove it before adding a new one. Otherwise listeners tied to
         * earlier items would stay attached to the same player view.
         */
        AbstractYouTubePlayerListener playerListener;

        public BrandedDayViewHolder(View itemView) {
            super(itemView);
            youTubePlayerView = itemView.findViewById(com.talmeria.R.id.subtitle);
            titleView = itemView.findViewById(R.id.title);
            thumbnailView = itemView.findViewById(com.talmeria.R.id.flDontShowAgain);
            descriptionView = itemView.findViewById(com.talmeria.R.id.circular);
            playOverlay = itemView.findViewById(2131362946);
            soundToggle = itemView.findViewById(com.talmeria.R.id.pepzine_item_title);
            mediaContainer = itemView.findViewById(com.talmeria.R.id.llFourthCommentsLayout);
            actionButton = itemView.findViewById(com.talmeria.R.id.accessibility_custom_action_28);
            webView = itemView.findViewById(R.id.webView);
        }

        /**
         * Builds the video's still-image address by putting the video id into a fixed path;
         * Picasso loads the result into thumbnailView.
         */
        String buildThumbnailUrl(String videoId) {
            return "https://img.youtube.com/vi/" + videoId + "/0.jpg";
        }

        /**
         * Flips soundOn first, then applies it: true sets volume 0 with the off icon, false sets
         * volume 100 with the on icon. Without a ready player only the flag changes.
         */
        private void toggleSound(View v) {
            soundOn = !soundOn;
            if (soundOn && youTubePlayer != null) {
                analyticsHelper.logEvent("SoundsTurnOff", null);
                soundToggle.setImageResource(2131231215);
                youTubePlayer.setVolume(0);
            } else if (youTubePlayer != null) {
                analyticsHelper.logEvent("SoundsTurnOn", null);
                soundToggle.setImageResource(2131231216);
                youTubePlayer.setVolume(100);
            }
            soundToggle.invalidate();
        }


        /**
         * A null item returns at once and leaves the holder's previous content in place. The steps
         * after the web view setup and lifecycle registration each set one part of the card from
         * the item.
         */
        public void bind(FirebaseRemoteBrandedItem item) {

            if (item == null) {
                return;
            }
            // initializeWebView is called with the first flag true here. The click handlers call
            // it again with that flag false before they navigate.
            AssistantFragment.initializeWebView(webView, item, true, false, DayDetailsAdapter.this.analyticsHelper, false, true);


            // Registers the player view with the calendar fragment's lifecycle, so the player
            // follows the fragment's lifecycle events.
            mTalmeriaCalendarFragment.getLifecycle().addObserver(youTubePlayerView);

            if (item.getTitle() != null) {
                titleView.setText(item.getTitle());
            }

            // Only visibility is decided here. The description text itself is set further down,
            // after the click setup.
            if (item.getDescription() == null) {
                descriptionView.setVisibility(View.GONE);
            } else {
                descriptionView.setVisibility(View.VISIBLE);
            }


            // Both the button and the thumbnail get the same navigation handler, but only when the
            // item is clickable with a non-empty click URL. isButtonEnabled controls only whether
            // the button shows.
            if (item.isClickable() && item.getClickUrl() != null && !item.getClickUrl().isEmpty()) {
                if (item.isButtonEnabled()) {
                    actionButton.setVisibility(View.VISIBLE);
                } else {
                    actionButton.setVisibility(View.GONE);
                }
                actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AssistantFragment.initializeWebView(webView, item, false, false, analyticsHelper, false, true);

                        String urlString = item.getClickUrl();
                        // Navigation order: a URL that parses as a deeplink switches the main tab,
                        // if the context is MainActivity. Otherwise the URL opens in an external
                        // browser when the item asks for it, or in a pushed WebViewFragment that
                        // receives URL_KEY and TITLE_KEY.
                        Deeplink deeplink = DeeplinkHelper.parseDeeplink(mContext, urlString);

                        if (deeplink != null) {
                            if (mContext instanceof MainActivity) {
                                MainActivity activity = (MainActivity) mContext;
                                activity.changeTabByDeepLink(deeplink);
                            }
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("URL_KEY", item.getClickUrl());
                            bundle.putString("TITLE_KEY", item.getTitle());
                            if (item.isOpenInExternalBrowser() && mContext != null) {
                                // startActivity can throw, for example ActivityNotFoundException
                                // when nothing handles the URL. The empty catch ignores that, so
                                // the tap does nothing.
                                try {
                                    Intent openInBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getClickUrl()));
                                    mContext.startActivity(openInBrowser);
                                } catch (Exception exception) {
                                }
                            } else if (mContext instanceof MainActivity) {
                                MainActivity activity = (MainActivity) mContext;
                                activity.pushFragment(WebViewFragment.newInstance(bundle));
                            }

                        }
                    }
                });
                // The thumbnail handler repeats the button's steps, so tapping the image behaves
                // the same as pressing the button.
                thumbnailView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AssistantFragment.initializeWebView(webView, item, false, false, analyticsHelper, false, true);

                        String urlString = item.getClickUrl();
                        Deeplink deeplink = DeeplinkHelper.parseDeeplink(mContext, urlString);

                        if (deeplink != null) {
                            if (mContext instanceof MainActivity) {
                                MainActivity activity = (MainActivity) mContext;
                                activity.changeTabByDeepLink(deeplink);
                            }
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("URL_KEY", item.getClickUrl());
                            bundle.putString("TITLE_KEY", item.getTitle());
                            if (item.isOpenInExternalBrowser() && mContext != null) {
                                try {
                                    Intent openInBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getClickUrl()));
                                    mContext.startActivity(openInBrowser);
                                } catch (Exception exception) {
                                }
                            } else if (mContext instanceof MainActivity) {
                                MainActivity activity = (MainActivity) mContext;
                                activity.pushFragment(WebViewFragment.newInstance(bundle));
                            }

                        }

                    }
                });
            } else {
                actionButton.setVisibility(View.GONE);
            }
            // The button text and description are set whether or not the button shows, so a null
            // description clears any text left from a recycled item.
            actionButton.setText(item.getButtonText());
            descriptionView.setText(item.getDescription());


            // Media choice: a non-empty YouTube id shows the thumbnail, overlay, sound toggle and
            // player. Failing that, a non-empty image URL shows only the image.
            if (item.getYoutubeId() != null && !item.getYoutubeId().isEmpty()) {
                playOverlay.setVisibility(View.VISIBLE);
                mediaContainer.setVisibility(View.VISIBLE);
                Picasso.get().load(buildThumbnailUrl(item.getYoutubeId())).into(thumbnailView);
                youTubePlayerView.setVisibility(View.VISIBLE);
                soundToggle.setVisibility(View.VISIBLE);
                thumbnailView.setVisibility(View.VISIBLE);
                soundToggle.setOnClickListener(this::toggleSound);
                // Sizes the thumbnail to the player view's current width and measured height. Both
                // are 0 before the first layout pass.
                thumbnailView.setMaxWidth(youTubePlayerView.getWidth());
                thumbnailView.getLayoutParams().height = youTubePlayerView.getMeasuredHeight();
                thumbnailView.requestLayout();
                // Playing needs the saved player. Before onReady has run, youTubePlayer is null,
                // the call throws, and the catch prints it, so the thumbnail and overlay stay
                // visible.
                playOverlay.setOnClickListener((View v) -> {
                    try {
                        youTubePlayer.play();
                        thumbnailView.setVisibility(View.GONE);
                        playOverlay.setVisibility(View.GONE);
                        Bundle bundle = new Bundle();
                        bundle.putString("Name", item.getTitle());
                        analyticsHelper.logEventWithLabel("BrandedDayWatched", bundle, item.getTitle());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                });

                // Removing the previous listener first keeps one listener per holder.
                if (playerListener != null) {
                    youTubePlayerView.removeYouTubePlayerListener(playerListener);
                }
                // onReady runs once per player initialisation. It saves the player, then calls d
                // with the item's video id and 0, and mutes it to match soundOn.
                playerListener = new AbstractYouTubePlayerListener() {
                    @Override
                    public void onReady(@NonNull YouTubePlayer initializedYouTubePlayer) {
                        youTubePlayer = initializedYouTubePlayer;
                        initializedYouTubePlayer.d(item.getYoutubeId(), 0.0F);
                        initializedYouTubePlayer.setVolume(0);
                    }

                    @Override
                    public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
                        // PLAYING hides the overlay. ENDED shows the thumbnail and overlay again
                        // so the user can replay.
                        if (state == PlayerConstants.PlayerState.PLAYING) {
                            playOverlay.setVisibility(View.GONE);
                            Bundle bundle = new Bundle();
                            bundle.putString("item_name", item.getTitle());
                        }
                        if (state == PlayerConstants.PlayerState.ENDED) {
                            thumbnailView.setVisibility(View.VISIBLE);
                            playOverlay.setVisibility(View.VISIBLE);
                        }
                    }
                };
                youTubePlayerView.addYouTubePlayerListener(playerListener);
                // When the player was already initialised by an earlier bind, onReady does not
                // fire again, so the new item's video id is passed to d here directly.
                if (youTubePlayer != null) {
                    youTubePlayer.d(item.getYoutubeId(), 0.0F);
                    youTubePlayer.setVolume(0);
                }
            } else if (item.getImageUrl() != null && !item.getImageUrl().isEmpty()) {
                // The image branch does not change playOverlay or soundToggle, so they keep the
                // visibility from any earlier bind.
                mediaContainer.setVisibility(View.VISIBLE);
                Picasso.get().load(item.getImageUrl()).into(thumbnailView);
                youTubePlayerView.setVisibility(View.GONE);
                thumbnailView.setVisibility(View.VISIBLE);
            } else {
                // Media is hidden only when there is a description. An item with no video, image
                // or description keeps whatever media visibility the recycled holder had.
                if (!TextUtils.isEmpty(item.getDescription())) {
                    mediaContainer.setVisibility(View.GONE);
                    youTubePlayerView.setVisibility(View.GONE);
                    thumbnailView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Same card as BrandedDayViewHolder, bound to a FirebaseRemotePromotedItem. It differs in the
     * last flag passed to initializeWebView and in logging "PromotedContentWatched" on play.
     */
    class PromotedContentViewHolder extends RecyclerView.ViewHolder {
        YouTubePlayerView youTubePlayerView;
        TextView actionButton;
        TextView descriptionView;
        TextView titleView;
        ImageView thumbnailView;
        ImageView playOverlay;
        ImageView soundToggle;
        ViewGroup mediaContainer;
        YouTubePlayer youTubePlayer;
        boolean soundOn = true;
        WebView webView;
        AbstractYouTubePlayerListener playerListener;

        public PromotedContentViewHolder(View itemView) {
            super(itemView);
            youTubePlayerView = itemView.findViewById(com.talmeria.R.id.subtitle);
            titleView = itemView.findViewById(R.id.title);
            thumbnailView = itemView.findViewById(com.talmeria.R.id.flDontShowAgain);
            descriptionView = itemView.findViewById(com.talmeria.R.id.circular);
            playOverlay = itemView.findViewById(2131362946);
            soundToggle = itemView.findViewById(com.talmeria.R.id.pepzine_item_title);
            mediaContainer = itemView.findViewById(com.talmeria.R.id.llFourthCommentsLayout);
            actionButton = itemView.findViewById(com.talmeria.R.id.accessibility_custom_action_28);
            webView = itemView.findViewById(R.id.webView);
        }

        String buildThumbnailUrl(String videoId) {
            return "https://img.youtube.com/vi/" + videoId + "/0.jpg";
        }

        /**
         * Same flag handling as in the branded holder: soundOn true means volume 0, false means
         * 100, and without a player only the flag flips.
         */
        private void toggleSound(View v) {
            soundOn = !soundOn;
            if (soundOn && youTubePlayer != null) {
                analyticsHelper.logEvent("SoundsTurnOff", null);
                soundToggle.setImageResource(2131231215);
                youTubePlayer.setVolume(0);
            } else if (youTubePlayer != null) {
                analyticsHelper.logEvent("SoundsTurnOn", null);
                soundToggle.setImageResource(2131231216);
                youTubePlayer.setVolume(100);
            }
            soundToggle.invalidate();
        }


        /**
         * Null returns early. Otherwise the steps follow the branded bind: web view setup,
         * lifecycle registration, text, click handling, then media.
         */
        public void bind(FirebaseRemotePromotedItem item) {

            if (item == null) {
                return;
            }
            // The last flag is false here, where the branded holder passes true.
            AssistantFragment.initializeWebView(webView, item, true, false, DayDetailsAdapter.this.analyticsHelper, false, false);


            mTalmeriaCalendarFragment.getLifecycle().addObserver(youTubePlayerView);

            if (item.getTitle() != null) {
                titleView.setText(item.getTitle());
            }

            if (item.getDescription() == null) {
                descriptionView.setVisibility(View.GONE);
            } else {
                descriptionView.setVisibility(View.VISIBLE);
            }


            // The button and the thumbnail get identical handlers, and only when the item is
            // clickable with a non-empty click URL.
            if (item.isClickable() && item.getClickUrl() != null && !item.getClickUrl().isEmpty()) {
                if (item.isButtonEnabled()) {
                    actionButton.setVisibility(View.VISIBLE);
                } else {
                    actionButton.setVisibility(View.GONE);
                }
                actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AssistantFragment.initializeWebView(webView, item, false, false, analyticsHelper, false, false);

                        String urlString = item.getClickUrl();
                        Deeplink deeplink = DeeplinkHelper.parseDeeplink(mContext, urlString);

                        if (deeplink != null) {
                            if (mContext instanceof MainActivity) {
                                MainActivity activity = (MainActivity) mContext;
                                activity.changeTabByDeepLink(deeplink);
                            }
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("URL_KEY", item.getClickUrl());
                            bundle.putString("TITLE_KEY", item.getTitle());
                            if (item.isOpenInExternalBrowser() && mContext != null) {
                                try {
                                    Intent openInBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getClickUrl()));
                                    mContext.startActivity(openInBrowser);
                                } catch (Exception exception) {
                                }
                            } else if (mContext instanceof MainActivity) {
                                MainActivity activity = (MainActivity) mContext;
                                activity.pushFragment(WebViewFragment.newInstance(bundle));
                            }

                        }
                    }
                });
                // Thumbnail taps take the same deeplink, external-browser or WebViewFragment path
                // as the button.
                thumbnailView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AssistantFragment.initializeWebView(webView, item, false, false, analyticsHelper, false, false);

                        String urlString = item.getClickUrl();
                        Deeplink deeplink = DeeplinkHelper.parseDeeplink(mContext, urlString);

                        if (deeplink != null) {
                            if (mContext instanceof MainActivity) {
                                MainActivity activity = (MainActivity) mContext;
                                activity.changeTabByDeepLink(deeplink);
                            }
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("URL_KEY", item.getClickUrl());
                            bundle.putString("TITLE_KEY", item.getTitle());
                            if (item.isOpenInExternalBrowser() && mContext != null) {
                                try {
                                    Intent openInBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getClickUrl()));
                                    mContext.startActivity(openInBrowser);
                                } catch (Exception exception) {
                                }
                            } else if (mContext instanceof MainActivity) {
                                MainActivity activity = (MainActivity) mContext;
                                activity.pushFragment(WebViewFragment.newInstance(bundle));
                            }

                        }

                    }
                });
            } else {
                actionButton.setVisibility(View.GONE);
            }
            actionButton.setText(item.getButtonText());
            descriptionView.setText(item.getDescription());


            // The video branch sizes the thumbnail to the player view. It relies on the player
            // saved in onReady for play, and cues the new id directly when a player already
            // exists.
            if (item.getYoutubeId() != null && !item.getYoutubeId().isEmpty()) {
                playOverlay.setVisibility(View.VISIBLE);
                mediaContainer.setVisibility(View.VISIBLE);
                Picasso.get().load(buildThumbnailUrl(item.getYoutubeId())).into(thumbnailView);
                youTubePlayerView.setVisibility(View.VISIBLE);
                soundToggle.setVisibility(View.VISIBLE);
                thumbnailView.setVisibility(View.VISIBLE);
                soundToggle.setOnClickListener(this::toggleSound);
                thumbnailView.setMaxWidth(youTubePlayerView.getWidth());
                thumbnailView.getLayoutParams().height = youTubePlayerView.getMeasuredHeight();
                thumbnailView.requestLayout();
                playOverlay.setOnClickListener((View v) -> {
                    try {
                        youTubePlayer.play();
                        thumbnailView.setVisibility(View.GONE);
                        playOverlay.setVisibility(View.GONE);
                        Bundle bundle = new Bundle();
                        bundle.putString("Name", item.getTitle());
                        // The title is logged both as the "Name" entry in the bundle and as the
                        // event label.
                        analyticsHelper.logEventWithLabel("PromotedContentWatched", bundle, item.getTitle());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                });

                // Removing the previous listener first keeps one listener per holder.
                if (playerListener != null) {
                    youTubePlayerView.removeYouTubePlayerListener(playerListener);
                }
                playerListener = new AbstractYouTubePlayerListener() {
                    @Override
                    public void onReady(@NonNull YouTubePlayer initializedYouTubePlayer) {
                        youTubePlayer = initializedYouTubePlayer;
                        initializedYouTubePlayer.d(item.getYoutubeId(), 0.0F);
                        initializedYouTubePlayer.setVolume(0);
                    }

                    @Override
                    public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
                        if (state == PlayerConstants.PlayerState.PLAYING) {
                            playOverlay.setVisibility(View.GONE);
                            Bundle bundle = new Bundle();
                            bundle.putString("item_name", item.getTitle());
                        }
                        if (state == PlayerConstants.PlayerState.ENDED) {
                            thumbnailView.setVisibility(View.VISIBLE);
                            playOverlay.setVisibility(View.VISIBLE);
                        }
                    }
                };
                youTubePlayerView.addYouTubePlayerListener(playerListener);
                // A player that is already ready will not fire onReady again for this holder, so
                // the new video is passed to d here and muted.
                if (youTubePlayer != null) {
                    youTubePlayer.d(item.getYoutubeId(), 0.0F);
                    youTubePlayer.setVolume(0);
                }
            } else if (item.getImageUrl() != null && !item.getImageUrl().isEmpty()) {
                mediaContainer.setVisibility(View.VISIBLE);
                Picasso.get().load(item.getImageUrl()).into(thumbnailView);
                youTubePlayerView.setVisibility(View.GONE);
                thumbnailView.setVisibility(View.VISIBLE);
            } else {
                // As in the branded holder, media is hidden only when a description exists.
                // Otherwise the previous media visibility stays.
                if (!TextUtils.isEmpty(item.getDescription())) {
                    mediaContainer.setVisibility(View.GONE);
                    youTubePlayerView.setVisibility(View.GONE);
                    thumbnailView.setVisibility(View.GONE);
                }
            }
        }
    }
}
