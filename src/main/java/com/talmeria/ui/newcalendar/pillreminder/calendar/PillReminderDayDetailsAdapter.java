/*
 * Turns a pill pack's taken and missed pills into a list of translated advice rows that a
 * RecyclerView shows for a selected day. `bind` stores the selected pill and optional pack list,
 * then `fillForgottenDays` clears both lists, may add a seven-day-period row and collects the
 * untaken pills dated before today. A pack-type branch then sorts those missed pills into a
 * `PillState` and appends rows through the `createDetailItem` helpers. Each row becomes a video,
 * titled-text or plain-text view in `DayDetailViewHolder`, depending on which of its fields are
 * set.
 */
package com.talmeria.ui.newcalendar.pillreminder.calendar;

import com.talmeria.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.Pill;
import com.talmeria.data.model.ReminderDayDetail;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class PillReminderDayDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String SAMPLE_VIDEO_ID = "KQEDojPZ7YI";
    /**
     * Pill dates must be in this pattern for the LocalDate.parse calls that use this formatter.
     */
    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /**
     * Untaken pills dated before `today`, ordered from the highest pack index down, so index 0
     * holds the highest-index missed pill and the last entry holds the lowest.
     */
    private ArrayList<Pill> forgottonDays = new ArrayList<>();
    /**
     * Rows shown by the adapter; it is rebuilt from empty on every `bind` and is the sole source
     * for `getItemCount` and `onBindViewHolder`.
     */
    private ArrayList<ReminderDayDetail> dayDetails = new ArrayList<>();
    /**
     * The pack in index order; the index ranges used below need at least 21 entries for "21_7" and
     * 28 for other types.
     */
    private ArrayList<Pill> pills;
    private Context mContext;
    /**
     * Captured once when the adapter is created, so every later `bind` compares pill dates against
     * that same day.
     */
    private LocalDate today = LocalDate.now();
    private Pill selectedPill;
    private TranslateSharedPref translateSharedPref;

    public PillReminderDayDetailsAdapter(Context mContext, ArrayList<Pill> pills, TranslateSharedPref translateSharedPref) {
        this.pills = pills;
        this.mContext = mContext;
        this.translateSharedPref = translateSharedPref;
    }

    // Checks whether the pill's date matches a pill in the pack between the two indices (inclusive, counting down).
    private boolean checkBetweenDays(int firstIndex, int secondIndex, Pill pill) {
        LocalDate forgottonDay = LocalDate.parse(pill.getDate(), formatter);

        for (int i = firstIndex; i >= secondIndex; i--) {
            LocalDate pillDay = LocalDate.parse(pills.get(i).getDate(), formatter);
            if (forgottonDay.equals(pillDay)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps the "24_4" state to rows: a missed-pill state adds a video row plus a titled text row,
     * a taken pill adds one plain text row, and SKIP adds nothing because no case matches it.
     */
    private void checkGreenReminder() {
        switch (getGreenPillState()) {
            case FORGOT_ONE_DAY: {
                createDetailItems("twentyFour_forget_one_day_video_title", "twentyFour_forget_one_day_video_id",
                        "twentyFour_forget_one_day_text", "twentyFour_forget_one_day_title");
                break;
            }
            case FORGOT_TWO_DAY: {
                createDetailItems("twentyFour_forget_two_day_video_title", "twentyFour_forget_two_day_video_id",
                        "twentyFour_forget_two_day_text", "twentyFour_forget_two_day_title");
                break;
            }
            case FORGOT_MORE_THAN_TWO_DAY: {
                createDetailItems("twentyFour_forget_more_then_two_day_video_title", "twentyFour_forget_more_then_two_day_video_id",
                        "twentyFour_forget_more_than_two_day_text", "twentyFour_forget_more_than_two_day_title");
                break;
            }
            case IS_PILL_TAKEN: {
                createDetailItem("twentyFour_all_pill_getted");
                break;
            }
            case IN_LAST_FOUR_DAYS: {
                createDetailItems("twentyFour_forget_last_four_pill_video_title", "twentyFour_forget_last_four_pill_video_id",
                        "twentyFour_forget_last_four_pill_text", "twentyFour_forget_last_four_pill_title");
                break;
            }
        }
    }

    private void checkLastSevenDaysState() {
        // Example: if the last pill is dated ten days from now, lastWeek falls three days from now
        // and no row is added; once today reaches that day or passes it, the row is added on each
        // bind.
        LocalDate lastWeek = LocalDate.parse(pills.get(pills.size() - 1).getDate(), formatter).minusDays(7);
        if (!today.isBefore(lastWeek)) {
            createDetailItem("is_seven_day_period_title", "is_seven_day_period_desc");
        }
    }

    /**
     * Same pattern as the "24_4" branch, using "twentyOne" keys and without a last-four-days case.
     */
    private void checkPinkReminder() {
        switch (getPinkPillState()) {
            case FORGOT_ONE_DAY: {
                createDetailItems("twentyOne_forget_one_day_video_title", "twentyOne_forget_one_day_video_id",
                        "twentyOne_forget_one_day_text", "twentyOne_forget_one_day_title");
                break;
            }
            case FORGOT_TWO_DAY: {
                createDetailItems("twentyOne_forget_two_day_video_title", "twentyOne_forget_two_day_video_id",
                        "twentyOne_forget_two_day_text", "twentyOne_forget_two_day_title");
                break;
            }
            case FORGOT_MORE_THAN_TWO_DAY: {
                createDetailItems("twentyOne_forget_more_then_two_day_video_title", "twentyOne_forget_more_then_two_day_video_id",
                        "twentyOne_forget_more_than_two_day_text", "twentyOne_forget_more_than_two_day_title");
                break;
            }
            case IS_PILL_TAKEN: {
                createDetailItem("twentyOne_all_pill_getted");
                break;
            }
        }
    }

    /**
     * The "26_2" branch: a single missed pill picks a message by its position in the pack, while
     * two or more missed pills add a single titled text row with no video.
     */
    private void checkPurpleReminder() {
        switch (getPurplePillState()) {
            case IS_PILL_TAKEN: {
                createDetailItem("twentySix_all_pill_getted");
                break;
            }
            case IN_FIRST_SEVENTEEN_DAY: {
                createDetailItems("twentySix_forget_first_seventy_video_title", "twentySix_forget_first_seventy_video_id",
                        "twentySix_forget_first_seventy_text", "twentySix_forget_first_seventy_title");
                break;
            }
            case IN_EIGHTEEN_AND_TWENTY_FOUR_DAY: {
                createDetailItems("twentySix_forget_eighty_twenty_four_video_title", "twentySix_forget_eighty_twenty_four_video_id",
                        "twentySix_forget_eighty_twenty_four_forget_text", "twentySix_forget_eighty_twenty_four_forget_title");
                break;
            }
            case IN_TWENTY_FIVE_AND_TWENTY_SIX_DAY: {
                createDetailItems("twentySix_forget_twenty_six_five_video_title", "twentySix_forget_twenty_six_five_video_id",
                        "twentySix_forget_twenty_six_five_forget_text", "twentySix_forget_twenty_six_five_forget_title");
                break;
            }
            case IN_TWENTY_SEVEN_AND_TWENTY_EIGHT_DAY: {
                createDetailItems("twentySix_forget_twenty_eight_seven_video_title", "twentySix_forget_twenty_eight_seven_video_id",
                        "twentySix_forget_twenty_eight_seven_forget_text", "twentySix_forget_twenty_eight_seven_forget_title");
                break;
            }
            case FORGOT_TWO_OR_MORE_THAN: {
                createDetailItem("twentySix_forget_more_than_two_title", "twentySix_forget_more_than_two_text");
                break;
            }
        }
    }

    /**
     * Builds a row with both title and text set; the view holder shows such rows as title plus
     * content with the player hidden.
     */
    private void createDetailItem(String titleKey, String textKey) {
        ReminderDayDetail titleText = new ReminderDayDetail();
        titleText.setTitle(translateSharedPref.getString(titleKey));
        titleText.setText(translateSharedPref.getString(textKey));
        dayDetails.add(titleText);
    }

    /**
     * Builds a text-only row; with no title and no video id, the view holder shows the text
     * together with the logo image.
     */
    private void createDetailItem(String keyString) {
        ReminderDayDetail text = new ReminderDayDetail();
        text.setText(translateSharedPref.getString(keyString));
        dayDetails.add(text);
    }

    /**
     * Appends two rows in order: first a video row, then a titled text row holding the
     * explanation.
     */
    private void createDetailItems(String microVideo, String youtubeVideoId, String contentTextKey, String titleTextKey) {
        ReminderDayDetail microVideoDetail = new ReminderDayDetail();
        microVideoDetail.setText(translateSharedPref.getString(microVideo));
        // The video row takes both its text and its title from the video-title key; the holder
        // shows only the title for video rows.
        microVideoDetail.setTitle(translateSharedPref.getString(microVideo));
        microVideoDetail.setYoutubeId(translateSharedPref.getString(youtubeVideoId));
        dayDetails.add(microVideoDetail);

        ReminderDayDetail titleContentDetail = new ReminderDayDetail();
        titleContentDetail.setTitle(translateSharedPref.getString(titleTextKey));
        titleContentDetail.setText(translateSharedPref.getString(contentTextKey));
        dayDetails.add(titleContentDetail);
    }

    /**
     * Inflating without a parent drops the layout params from the item XML, so width, height and
     * side margins are set here by hand.
     */
    private void setLayoutParams(View view) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int size = view.getResources().getDimensionPixelSize(R.dimen.horizontal_margin);

        layoutParams.setMargins(size, 0, size, 0);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Rebuilds all rows for the selected pill: it scans for missed days, then applies the rule set
     * for the pill type. Unknown types keep only the seven-day row, if that row was added.
     */
    public void bind(Pill item, ArrayList<Pill> pills, boolean isFirst) {
        this.selectedPill = item;
        // A null list keeps the pack from the previous bind, which is how `selectToday` reuses it.
        if (pills != null) {
            this.pills = pills;
        }
        fillForgottenDays();
        String pill_type = item.getPill_type();
        // With isFirst the list is emptied again after `fillForgottenDays`, so the seven-day row
        // is dropped too and nothing is shown.
        if (isFirst) {
            dayDetails.clear();
        } else if (pill_type.equalsIgnoreCase("24_4")) {
            checkGreenReminder();
        } else if (pill_type.equalsIgnoreCase("21_7")) {
            checkPinkReminder();
        } else if (pill_type.equalsIgnoreCase("26_2")) {
            checkPurpleReminder();
        }
        // The whole list changes on each bind, so a full refresh is sent instead of ranged
        // updates.
        notifyDataSetChanged();
    }

    /**
     * Empties the rows without touching the missed-day list or the selected pill.
     */
    public void clearDayDetails() {
        if (dayDetails == null) {
            dayDetails = new ArrayList<>();
        }
        dayDetails.clear();
        notifyDataSetChanged();
    }

    /**
     * Must run before any get...PillState call, since those read `forgottonDays` and
     * `selectedPill` as set here.
     */
    protected void fillForgottenDays() {
        if (forgottonDays == null) {
            forgottonDays = new ArrayList<>();
        }
        forgottonDays.clear();

        if (dayDetails == null) {
            dayDetails = new ArrayList<>();
        }
        // Clearing here is what lets the seven-day row below be the first row when it applies.
        dayDetails.clear();

        checkLastSevenDaysState();

        // The upper scan index is one less than the active-pill count: 21 active pills for "21_7",
        // 28 otherwise. The check here is case-sensitive, unlike the one in `bind`.
        int max;
        if ("21_7".equals(selectedPill.getPill_type())) {
            max = 20;
        } else {
            max = 27;
        }

        // Scanning down from the highest index gives `forgottonDays` its reverse-index order.
        for (int i = max; i >= 0; i --) {
            Pill pill = pills.get(i);
            LocalDate pillDate = LocalDate.parse(pill.getDate(), formatter);

            // Pills dated today or later can't be missed yet, so only past days count.
            if (!pillDate.isBefore(today))
                continue;

            if (!pill.isTaken()) {
                forgottonDays.add(pill);
            }
        }
    }

    /**
     * A taken selected pill wins over any missed days; otherwise the missed pills are counted, and
     * SKIP means nothing was missed.
     */
    PillState getGreenPillState() {
        if (selectedPill != null && selectedPill.isTaken()) {
            return PillState.IS_PILL_TAKEN;
        } else if (forgottonDays.size() > 0) {

            // Only the highest-index missed pill is tested against indices 27 down to 24. Example:
            // missed pills at indices 25 and 3 give IN_LAST_FOUR_DAYS, while missed pills at 10
            // and 3 give FORGOT_TWO_DAY.
            boolean isLastWeek = checkBetweenDays(27, 24, forgottonDays.get(0));
            if (isLastWeek) {
                return PillState.IN_LAST_FOUR_DAYS;
            } else if (forgottonDays.size() == 1) {
                return PillState.FORGOT_ONE_DAY;
            } else if (forgottonDays.size() == 2) {
                return PillState.FORGOT_TWO_DAY;
            } else {
                return PillState.FORGOT_MORE_THAN_TWO_DAY;
            }
        }
        return PillState.SKIP;
    }

    @Override
    public int getItemCount() {
        return dayDetails.size();
    }

    /**
     * Counts the missed pills the same way as the "24_4" rule but skips the last-four-days check;
     * it returns SKIP if either field is null or nothing was missed.
     */
    PillState getPinkPillState() {
        if (forgottonDays != null && selectedPill != null) {
            if (selectedPill.isTaken()) {
                return PillState.IS_PILL_TAKEN;
            } else if (forgottonDays.size() == 1) {
                return PillState.FORGOT_ONE_DAY;
            } else if (forgottonDays.size() == 2) {
                return PillState.FORGOT_TWO_DAY;
            } else if (forgottonDays.size() > 2) {
                return PillState.FORGOT_MORE_THAN_TWO_DAY;
            }
        }
        return PillState.SKIP;
    }

    /**
     * With exactly one missed pill, its index range picks the state: 0–16, 17–23, 24–25 or 26–27.
     * Example: a single missed pill at index 20 fails the first range and matches 17–23. A single
     * pill that matches no range falls through to SKIP.
     */
    PillState getPurplePillState() {
        if (selectedPill != null && selectedPill.isTaken()) {
            return PillState.IS_PILL_TAKEN;
        } else if (forgottonDays.size() == 1) {
            boolean isFirstSeventeen = checkBetweenDays(16, 0, forgottonDays.get(forgottonDays.size() - 1));
            if (isFirstSeventeen) {
                return PillState.IN_FIRST_SEVENTEEN_DAY;
            }

            boolean isEighteenAndTwentyFour = checkBetweenDays(23, 17, forgottonDays.get(forgottonDays.size() - 1));
            if (isEighteenAndTwentyFour) {
                return PillState.IN_EIGHTEEN_AND_TWENTY_FOUR_DAY;
            }

            boolean isTwentyFiveAndTwentySix = checkBetweenDays(25, 24, forgottonDays.get(forgottonDays.size() - 1));
            if (isTwentyFiveAndTwentySix) {
                return PillState.IN_TWENTY_FIVE_AND_TWENTY_SIX_DAY;
            }

            boolean isTwentySevenAndTwentyEight = checkBetweenDays(27, 26, forgottonDays.get(forgottonDays.size() - 1));
            if (isTwentySevenAndTwentyEight) {
                return PillState.IN_TWENTY_SEVEN_AND_TWENTY_EIGHT_DAY;
            }

        } else if (forgottonDays.size() > 1) {
            return PillState.FORGOT_TWO_OR_MORE_THAN;
        }
        return PillState.SKIP;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The range check leaves a holder unchanged when the position lies outside the list.
        if (dayDetails != null && dayDetails.size() > position) {
            ReminderDayDetail data = dayDetails.get(position);
            ((DayDetailViewHolder) holder).bind(data);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only one holder type is created, which is why `onBindViewHolder` can cast without
        // checking the view type.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.pill_reminder_day_details_item_layout, null);
        setLayoutParams(itemView);
        return new DayDetailViewHolder(itemView);
    }

    /**
     * Rebinds for a pill while keeping the current pack list.
     */
    public void selectToday(Pill item, boolean isFirst) {
        bind(item, null, isFirst);
    }

    /**
     * Outcomes of the get...PillState methods; each reminder switch handles only its own subset,
     * and any value it doesn't list, such as SKIP, adds no rows.
     */
    public enum PillState {
        FORGOT_ONE_DAY,
        FORGOT_TWO_DAY,
        FORGOT_MORE_THAN_TWO_DAY,
        IS_PILL_TAKEN,
        IN_LAST_FOUR_DAYS,
        IN_FIRST_SEVENTEEN_DAY,
        IN_EIGHTEEN_AND_TWENTY_FOUR_DAY,
        IN_TWENTY_FIVE_AND_TWENTY_SIX_DAY,
        IN_TWENTY_SEVEN_AND_TWENTY_EIGHT_DAY,
        FORGOT_TWO_OR_MORE_THAN,
        SKIP
    }

    /**
     * Reused across rows, so each bind must set the visibility of every view it may have changed
     * before.
     */
    private class DayDetailViewHolder extends RecyclerView.ViewHolder {

        /**
         * Stays null until the player view reports ready; after that, binds load videos directly.
         */
        YouTubePlayer youTubePlayer;
        /**
         * Updated on every bind that arrives before the player is ready, so the ready callback
         * plays the latest row's video.
         */
        private String pendingYoutubeId;
        /**
         * Makes sure the ready listener is registered only once per holder, even across repeated
         * binds.
         */
        private boolean listenerAdded;
        private TextView textView;
        private TextView titleView;
        private YouTubePlayerView youTubePlayerView;
        private ImageView imageView;

        public DayDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.content);
            titleView = itemView.findViewById(R.id.title);
            youTubePlayerView = itemView.findViewById(R.id.micro_video_player_view);
            imageView = itemView.findViewById(R.id.image_view);
        }

        void bind(ReminderDayDetail day) {
            // A non-null video id makes this a video row; the title is shown above the player and
            // the content text is hidden.
            if (day.getYoutubeId() != null) {
                textView.setVisibility(View.GONE);
                titleView.setVisibility(View.VISIBLE);
                youTubePlayerView.setVisibility(View.VISIBLE);
                titleView.setText(day.getTitle());
                if (youTubePlayer != null) {
                    youTubePlayer.loadVideo(day.getYoutubeId(), 0.0f);
                } else {
                    pendingYoutubeId = day.getYoutubeId();
                    // The player is only available once it reports ready; keep it for later binds.
                    if (!listenerAdded) {
                        listenerAdded = true;
                        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                            @Override
                            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                                super.onReady(youTubePlayer);
                                DayDetailViewHolder.this.youTubePlayer = youTubePlayer;
                                // The ready callback loads the id of the most recent bind.
                                youTubePlayer.loadVideo(pendingYoutubeId, 0.0f);
                            }
                        });
                    }
                }
            } else {
                // A non-null title marks a titled text row; rows with neither a video id nor a
                // title are plain text and show the logo.
                if (day.getTitle() != null) {
                    youTubePlayerView.setVisibility(View.GONE);
                    titleView.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(day.getText());
                    titleView.setText(day.getTitle());
                } else {
                    textView.setVisibility(View.VISIBLE);
                    youTubePlayerView.setVisibility(View.GONE);
                    titleView.setVisibility(View.GONE);
                    textView.setText(day.getText());
                    imageView.setImageResource(R.drawable.logo_talmeria);
                }
            }
        }
    }
}
