/*
 * Builds the advice rows shown for a selected pill day and binds them into a RecyclerView.
 * updateData is the entry point: it stores the selected pill and optionally a new pill list. Then
 * rebuildPendingPills empties the rows, adds the seven-day period row when due and collects past
 * days whose pill was not taken. A resolve method for the pill's type (24_4, 21_7 or 26_2) turns
 * the selected pill and those pending pills into a DayStatus, and the matching type method
 * converts it into rows through the add helpers. The view holder picks a video, title-and-text or
 * plain-text layout per row.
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

import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.Pill;
import com.talmeria.data.model.ReminderDayDetail;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class PillReminderDayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Pill dates are stored as text in this pattern; every date comparison in this adapter parses
     * through it.
     */
    DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private Context context;
    private Pill selectedPill;
    /**
     * Past, untaken pills found by rebuildPendingPills, ordered from the highest list index down
     * to the lowest.
     */
    private ArrayList<Pill> pendingPills = new ArrayList<>();
    /**
     * Rows the RecyclerView shows; getItemCount and onBindViewHolder read this list directly.
     */
    private ArrayList<com.talmeria.data.model.ReminderDayDetail> dayDetails = new ArrayList<>();
    private TranslateSharedPref translator;
    /**
     * The day list is indexed up to entry 20 for 21_7 and up to entry 27 otherwise, so it needs at
     * least 21 or 28 entries.
     */
    private ArrayList<Pill> pills;
    /**
     * Captured once when the adapter is created; every past or future check compares against this
     * day, not the current clock.
     */
    private LocalDate today = LocalDate.now();

    /**
     * The list is kept by reference, so changes made elsewhere to this list or its Pill objects
     * show up on the next rebuild.
     */
    public PillReminderDayAdapter(Context context, ArrayList<Pill> pills, TranslateSharedPref translator) {
        this.pills = pills;
        this.context = context;
        this.translator = translator;
    }

    // Walks the pill list from startIndex down to lastIndex looking for the given pill's date.
    private boolean isAnyDateEquals(int startIndex, int lastIndex, Pill pill) {
        // Both sides are parsed into LocalDate, so matching is by calendar day rather than by
        // text.
        LocalDate date = LocalDate.parse(pill.getDate(), this.dateFormatter);
        // Both bounds are inclusive and the walk goes downward; a startIndex below lastIndex
        // checks nothing and returns false.
        for (int i = startIndex; i >= lastIndex; i--) {
            if (date.equals(LocalDate.parse(pills.get(i).getDate(), dateFormatter))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Turns the 24_4 status into rows: each forgot case and the last-four-days case add a video
     * row plus a text row, a taken pill adds one text row, and SKIP adds nothing.
     */
    private void twentyFour() {
        switch (resolveTwentyFourStatus()) {
            case FORGOT_ONE_DAY:
                addVideoText("twentyFour_forget_one_day_video_title", "twentyFour_forget_one_day_video_id", "twentyFour_forget_one_day_text", "twentyFour_forget_one_day_title");
                return;
            case FORGOT_TWO_DAY:
                addVideoText("twentyFour_forget_two_day_video_title", "twentyFour_forget_two_day_video_id", "twentyFour_forget_two_day_text", "twentyFour_forget_two_day_title");
                return;
            case FORGOT_MORE_THAN_TWO_DAY:
                addVideoText("twentyFour_forget_more_then_two_day_video_title", "twentyFour_forget_more_then_two_day_video_id", "twentyFour_forget_more_than_two_day_text", "twentyFour_forget_more_than_two_day_title");
                return;
            case IN_LAST_FOUR_DAYS:
                addVideoText("twentyFour_forget_last_four_pill_video_title", "twentyFour_forget_last_four_pill_video_id", "twentyFour_forget_last_four_pill_text", "twentyFour_forget_last_four_pill_title");
                return;
            case IS_PILL_TAKEN:
                addText("twentyFour_all_pill_getted");
                return;
            // SKIP lands here and leaves the rows unchanged.
            default:
                return;
        }
    }

    /**
     * Adds the period row once today is no more than seven days before the last pill's date.
     * Example: if the last pill is seven days from today, pillStartDate equals today and the row
     * is added; at eight days away it is not.
     */
    private void period() {
        // Reads the last pill in the list, so the list must not be empty. The title row is added
        // unless today is before pillStartDate.
        LocalDate pillStartDate = LocalDate.parse(this.pills.get(this.pills.size() - 1).getDate(), this.dateFormatter).minusDays(7L);
        if (!this.today.isBefore(pillStartDate)) {
            addTitleText("is_seven_day_period_title", "is_seven_day_period_desc");
        }
    }

    /**
     * Same scheme as twentyFour for the 21_7 type, without a last-four-days case.
     */
    private void twentyOne() {
        switch (resolveTwentyOneStatus()) {
            case FORGOT_ONE_DAY:
                addVideoText("twentyOne_forget_one_day_video_title", "twentyOne_forget_one_day_video_id", "twentyOne_forget_one_day_text", "twentyOne_forget_one_day_title");
                return;
            case FORGOT_TWO_DAY:
                addVideoText("twentyOne_forget_two_day_video_title", "twentyOne_forget_two_day_video_id", "twentyOne_forget_two_day_text", "twentyOne_forget_two_day_title");
                return;
            case FORGOT_MORE_THAN_TWO_DAY:
                addVideoText("twentyOne_forget_more_then_two_day_video_title", "twentyOne_forget_more_then_two_day_video_id", "twentyOne_forget_more_than_two_day_text", "twentyOne_forget_more_than_two_day_title");
                return;
            case IS_PILL_TAKEN:
                addText("twentyOne_all_pill_getted");
                return;
            default:
                return;
        }
    }

    /**
     * Turns the 26_2 status into rows. Exactly one missed pill gives one of four day-range video
     * cases. Two or more missed pills give a single title and text row, and a taken pill gives one
     * message row.
     */
    private void twentySix() {
        switch (resolveTwentySixStatus()) {
            case IS_PILL_TAKEN:
                addText("twentySix_all_pill_getted");
                return;
            case IN_FIRST_SEVENTEEN_DAY:
                addVideoText("twentySix_forget_first_seventy_video_title", "twentySix_forget_first_seventy_video_id", "twentySix_forget_first_seventy_text", "twentySix_forget_first_seventy_title");
                return;
            case IN_EIGHTEEN_AND_TWENTY_FOUR_DAY:
                addVideoText("twentySix_forget_eighty_twenty_four_video_title", "twentySix_forget_eighty_twenty_four_video_id", "twentySix_forget_eighty_twenty_four_forget_text", "twentySix_forget_eighty_twenty_four_forget_title");
                return;
            case IN_TWENTY_FIVE_AND_TWENTY_SIX_DAY:
                addVideoText("twentySix_forget_twenty_six_five_video_title", "twentySix_forget_twenty_six_five_video_id", "twentySix_forget_twenty_six_five_forget_text", "twentySix_forget_twenty_six_five_forget_title");
                return;
            case IN_TWENTY_SEVEN_AND_TWENTY_EIGHT_DAY:
                addVideoText("twentySix_forget_twenty_eight_seven_video_title", "twentySix_forget_twenty_eight_seven_video_id", "twentySix_forget_twenty_eight_seven_forget_text", "twentySix_forget_twenty_eight_seven_forget_title");
                return;
            case FORGOT_TWO_OR_MORE_THAN:
                addTitleText("twentySix_forget_more_than_two_title", "twentySix_forget_more_than_two_text");
                return;
            default:
                return;
        }
    }

    /**
     * Text-only row; with no title or video id it binds in the plain-text layout with the icon.
     */
    private void addText(String text) {
        ReminderDayDetail detail = new ReminderDayDetail();
        detail.setText(this.translator.getString(text));
        this.dayDetails.add(detail);
    }

    /**
     * Row with a title and text but no video id, bound in the title-and-text layout.
     */
    private void addTitleText(String title, String text) {
        ReminderDayDetail detail = new ReminderDayDetail();
        detail.setTitle(this.translator.getString(title));
        detail.setText(this.translator.getString(text));
        this.dayDetails.add(detail);
    }

    /**
     * Adds two rows in order. The first is a video row: its title and text both come from the
     * videoTitle key, and its id is the translation of the youtubeId key. The second is a
     * title-and-text row built from the title and text keys.
     */
    private void addVideoText(String videoTitle, String youtubeId, String text, String title) {
        ReminderDayDetail videoDetail = new ReminderDayDetail();
        videoDetail.setText(this.translator.getString(videoTitle));
        videoDetail.setTitle(this.translator.getString(videoTitle));
        videoDetail.setYoutubeId(this.translator.getString(youtubeId));
        this.dayDetails.add(videoDetail);

        videoDetail = new ReminderDayDetail();
        videoDetail.setTitle(this.translator.getString(title));
        videoDetail.setText(this.translator.getString(text));
        this.dayDetails.add(videoDetail);
    }

    /**
     * The row is inflated without a parent, so it gets explicit layout params: full width, wrapped
     * height, and the advice margin on the left and right only.
     */
    private void applyItemMargins(View view) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        int px = view.getResources().getDimensionPixelSize(com.talmeria.R.dimen.advice_item_top_margins);
        layoutParams.setMargins(px, 0, px, 0);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Rebuilds every row for the given pill and redraws the list; a null pillList keeps the
     * current list. When isPillReminderDisabled is true the rows are cleared after the rebuild,
     * removing the period row as well, so the list ends empty. A pill type other than the three
     * handled keeps only the period row.
     */
    public void updateData(Pill pill, ArrayList<Pill> pillList, boolean isPillReminderDisabled) {
        selectedPill = pill;
        if (pillList != null) {
            pills = pillList;
        }
        // Must run before the status methods below, since they read pendingPills and append to the
        // rows it resets.
        rebuildPendingPills();
        String pillType = pill.getPill_type();
        if (isPillReminderDisabled) {
            this.dayDetails.clear();
        } else if (pillType.equalsIgnoreCase("24_4")) {
            twentyFour();
        } else if (pillType.equalsIgnoreCase("21_7")) {
            twentyOne();
        } else if (pillType.equalsIgnoreCase("26_2")) {
            twentySix();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.dayDetails.size();
    }

    /**
     * Resets pendingPills and the rows, then adds the period row first so it always sits above the
     * status rows.
     */
    protected void rebuildPendingPills() {
        if (this.pendingPills == null) {
            this.pendingPills = new ArrayList<>();
        }
        this.pendingPills.clear();
        if (this.dayDetails == null) {
            this.dayDetails = new ArrayList<>();
        }
        this.dayDetails.clear();
        period();
        // Starts at entry 20 for 21_7 and entry 27 for any other type, so the scan covers the
        // first 21 or 28 entries.
        int startIndex = "21_7".equals(this.selectedPill.getPill_type()) ? 20 : 27;
        // Walking downward puts the most recent missed day at index 0 of pendingPills.
        for (int i = startIndex; i >= 0; i--) {
            Pill iteratedPill = this.pills.get(i);
            LocalDate pillDate = LocalDate.parse(iteratedPill.getDate(), this.dateFormatter);
            // A pill is pending when pillDate is before today and it is not taken.
            if (pillDate.isBefore(this.today) && !iteratedPill.isTaken()) {
                this.pendingPills.add(iteratedPill);
            }
        }
    }

    /**
     * For 24_4, a taken selected pill wins. Otherwise, if the latest missed day matches a date
     * among entries 24 to 27, the result is IN_LAST_FOUR_DAYS whatever the count. Failing that,
     * the count of missed days picks one, two or more. Example: three missed days with the latest
     * at entry 10 give FORGOT_MORE_THAN_TWO_DAY. No missed days give SKIP.
     */
    DayStatus resolveTwentyFourStatus() {
        if (this.selectedPill != null) {
            if (this.selectedPill.isTaken())
                return DayStatus.IS_PILL_TAKEN;

        }
        if (this.pendingPills.size() > 0) {

            if (isAnyDateEquals(27, 24, this.pendingPills.get(0)))
                return DayStatus.IN_LAST_FOUR_DAYS;
            else if (this.pendingPills.size() == 1)
                return DayStatus.FORGOT_ONE_DAY;
            else if (this.pendingPills.size() == 2)
                return DayStatus.FORGOT_TWO_DAY;
            else
                return DayStatus.FORGOT_MORE_THAN_TWO_DAY;


        }
        return DayStatus.SKIP;
    }

    /**
     * For 21_7, only a non-null selected pill is judged. Taken wins, then the number of missed
     * days chooses one, two or more than two, and zero missed days give SKIP.
     */
    DayStatus resolveTwentyOneStatus() {
        if (this.pendingPills != null)
            if (this.selectedPill != null) {
                if (this.selectedPill.isTaken())
                    return DayStatus.IS_PILL_TAKEN;
                if (this.pendingPills.size() == 1)
                    return DayStatus.FORGOT_ONE_DAY;
                else if (this.pendingPills.size() == 2)
                    return DayStatus.FORGOT_TWO_DAY;
                else if (this.pendingPills.size() > 2)
                    return DayStatus.FORGOT_MORE_THAN_TWO_DAY;
            }
        return DayStatus.SKIP;
    }

    /**
     * For 26_2, taken wins. With exactly one missed day, the entry range holding its date picks
     * the status: entries 0 to 16, 17 to 23, 24 to 25, or 26 to 27, with no match giving SKIP. Two
     * or more missed days give FORGOT_TWO_OR_MORE_THAN without checking positions. Example: one
     * missed pill at entry 20 gives IN_EIGHTEEN_AND_TWENTY_FOUR_DAY.
     */
    DayStatus resolveTwentySixStatus() {
        if (this.selectedPill != null) {
            if (this.selectedPill.isTaken())
                return DayStatus.IS_PILL_TAKEN;

        }
        if (this.pendingPills.size() == 1) {
            if (isAnyDateEquals(16, 0, this.pendingPills.get(this.pendingPills.size() - 1)))
                return DayStatus.IN_FIRST_SEVENTEEN_DAY;
            if (isAnyDateEquals(23, 17, this.pendingPills.get(this.pendingPills.size() - 1))) {
                return DayStatus.IN_EIGHTEEN_AND_TWENTY_FOUR_DAY;
            }
            if (isAnyDateEquals(25, 24, this.pendingPills.get(this.pendingPills.size() - 1))) {
                return DayStatus.IN_TWENTY_FIVE_AND_TWENTY_SIX_DAY;
            }
            if (isAnyDateEquals(27, 26, this.pendingPills.get(this.pendingPills.size() - 1))) {
                return DayStatus.IN_TWENTY_SEVEN_AND_TWENTY_EIGHT_DAY;
            }
        } else if (this.pendingPills.size() > 1) {
            return DayStatus.FORGOT_TWO_OR_MORE_THAN;
        }
        return DayStatus.SKIP;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        // An index past the rows leaves the holder as it was.
        if (this.dayDetails != null && this.dayDetails.size() > index) {
            ((PillReminderDayViewHolder) viewHolder).bind(this.dayDetails.get(index));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout and the holder decides what to show, so viewType is not
        // consulted.
        View view = LayoutInflater.from(this.context).inflate(com.talmeria.R.layout.row_pill_reminder_day, null);
        applyItemMargins(view);
        return new PillReminderDayViewHolder(view);
    }

    /**
     * Keeps the current pill list and rebuilds rows for the given pill; when isReminderDeleted is
     * true the list ends empty.
     */
    public void refreshPill(Pill pill, boolean isReminderDeleted) {
        updateData(pill, null, isReminderDeleted);
    }

    /**
     * Outcomes of the resolve methods; each type method handles every value its resolver returns,
     * and SKIP adds no rows.
     */
    public enum DayStatus {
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

    private class PillReminderDayViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set once the player view reports ready, and kept so later binds of this holder load a
         * video directly.
         */
        com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youtubePlayer;

        TextView descriptionView;
        TextView titleView;
        YouTubePlayerView videoView;
        ImageView iconView;

        public PillReminderDayViewHolder(View view) {
            super(view);
            this.descriptionView = (TextView) view.findViewById(R.id.description);

            this.titleView = (TextView) view.findViewById(R.id.title);
            this.videoView = (YouTubePlayerView) view.findViewById(R.id.pill_day_video_view);
            this.iconView = (ImageView) view.findViewById(R.id.reminder_day_detail_icon);
        }


        /**
         * Chooses the layout by content. A video id shows the title and player, a title without an
         * id shows title and text, and anything else shows text alone and sets the green icon.
         */
        void bind(ReminderDayDetail dayDetail) {
            if (dayDetail.getYoutubeId() != null) {
                this.descriptionView.setVisibility(View.GONE);
                this.titleView.setVisibility(View.VISIBLE);
                this.videoView.setVisibility(View.VISIBLE);
                this.titleView.setText(dayDetail.getTitle());
                // On the first video bind, the video loads from the ready listener, which keeps
                // the dayDetail of that bind.
                if (this.youtubePlayer == null) {
                    this.videoView.addYouTubePlayerListener(new com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener() {
                        @Override
                        public void onReady(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
                            super.onReady(youTubePlayer);
                            PillReminderDayViewHolder.this.youtubePlayer = youTubePlayer;
                            youTubePlayer.loadVideo(dayDetail.getYoutubeId(), 0.0f);
                        }
                    });
                } else {
                    this.youtubePlayer.loadVideo(dayDetail.getYoutubeId(), 0.0f);
                }
            } else if (dayDetail.getTitle() != null) {
                this.videoView.setVisibility(View.GONE);
                this.titleView.setVisibility(View.VISIBLE);
                this.descriptionView.setVisibility(View.VISIBLE);
                this.descriptionView.setText(dayDetail.getText());
                this.titleView.setText(dayDetail.getTitle());
            } else {
                this.descriptionView.setVisibility(View.VISIBLE);
                this.videoView.setVisibility(View.GONE);
                this.titleView.setVisibility(View.GONE);
                this.descriptionView.setText(dayDetail.getText());
                this.iconView.setImageResource(com.talmeria.R.drawable.pill_reminder_oval_green_gradient);
            }
        }
    }
}
