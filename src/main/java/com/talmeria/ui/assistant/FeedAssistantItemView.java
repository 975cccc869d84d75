/*
 * Renders one assistant feed entry as a card: the constructor inflates the layout into this
 * FrameLayout, and bind turns a FeedItem into text, colors, backgrounds and a picture chosen by
 * the item's getAssistantItemPriority value. Before bind runs, setPreferences must supply the
 * translation and auth stores, and the two status maps must be set for the card types that look up
 * a day's pregnancy or cycle status. Each bind first restores defaults through resetViews, then
 * applies a shared base style, then a per-type branch that overrides parts of it. Some types load
 * a remote picture through Glide and fall back to a bundled drawable. A tap on the container hands
 * the last bound FeedItem to the registered ItemClickListener.
 */
package com.talmeria.ui.assistant;

import com.talmeria.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.talmeria.databinding.FeedSymptomsItemLayoutBinding;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.APISettings;
import com.talmeria.data.model.BaseAssistantItem;
import com.talmeria.data.model.CardBackgroundImages;
import com.talmeria.data.model.DailyStatus;
import com.talmeria.data.model.Feed;
import com.talmeria.data.model.FeedItem;
import com.talmeria.data.model.PeptalkAnswer;
import com.talmeria.data.model.PeptalkQuestion;
import com.talmeria.data.model.PregnancyStatus;
import com.talmeria.enums.FeedItemType;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

/**
 * A card view that inflates its own layout and is also its own click listener; bind registers it
 * on the container, and onClick checks that the tapped view is the container.
 */
public class FeedAssistantItemView extends FrameLayout implements View.OnClickListener {

    /**
     * Binding for the inflated layout, created once in the constructor; every view that bind and
     * resetViews change is reached through it.
     */
    private FeedSymptomsItemLayoutBinding binding;
    /**
     * Source of every string the card shows, looked up by key; it is not set by the constructor,
     * so setPreferences must run before bind.
     */
    private TranslateSharedPref translateSharedPref;
    /**
     * Read at the start of each bind for the stored API settings that carry the remote card image
     * URLs.
     */
    private AuthSharedPrefs authSharedPrefs;
    /**
     * Kept for resource colors, fonts and Glide requests.
     */
    private Context context;
    /**
     * May stay null, in which case clicks are ignored.
     */
    private ItemClickListener callback;
    /**
     * The item from the latest bind; resetViews reads it and onClick hands it to the callback.
     */
    private FeedItem feedItem;
    /**
     * Pregnancy status per day, keyed in the "yyyy-MM-dd" form that findPregnancyStatus produces;
     * the BABY_STATUS, BABY_WEEK and MOTHER_WEEK cases look days up in it.
     */
    private Map<String, PregnancyStatus> pregnancyStatusMap;
    /**
     * Daily cycle status per day, keyed in the "yyyy-MM-dd" form; the FREE, GUESS_PERIOD,
     * OVULATION, PERIOD and PMS cases look days up in it.
     */
    private Map<String, DailyStatus> dailyStatusMap;
    /**
     * Remote picture URLs per card type, taken from the stored settings on each bind; when the
     * settings are null, the value from an earlier bind stays in place, and it is null before any
     * bind has found settings.
     */
    CardBackgroundImages cardBackgroundImages;

    /**
     * Takes only the context; preferences, maps and callback arrive through setters after
     * construction.
     */
    public FeedAssistantItemView(Context context) {
        super(context);
        this.context = context;

        // Passing this view as parent with attach set to true adds the layout's root as the child
        // of this FrameLayout.
        binding = FeedSymptomsItemLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Reduces a full timestamp to its day and looks that day up in dailyStatusMap. It returns null
     * for a null or empty date, for text that does not start with the "yyyy-MM-dd HH:mm:ss"
     * pattern, for a day with no entry, and for any exception raised inside the try, such as one
     * thrown while the map is still unset.
     */
    private DailyStatus findDailyStatus(String date) {
        if (!TextUtils.isEmpty(date)) {
            try {
                // The map is keyed by day only, so the time part is dropped
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // Both formatters are created per call, so no SimpleDateFormat instance, which is
                // not thread-safe, is shared between calls.
                SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");

                // Parsing reads date and time and formatting writes back only year, month and day,
                // so two timestamps on the same day give the same key. A bare "yyyy-MM-dd" value
                // has no time part, so parsing it throws and the method returns null.
                date = dayFormat.format(simpleDateFormat.parse(date));
                DailyStatus dailyStatus = dailyStatusMap.get(date);
                if (dailyStatus != null)
                    return dailyStatus;

            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * Follows the same steps as findDailyStatus against pregnancyStatusMap, with the same null
     * results for empty, unparsable or unmatched dates and for any exception inside the try.
     */
    private PregnancyStatus findPregnancyStatus(String date) {
        if (!TextUtils.isEmpty(date)) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");

                date = dayFormat.format(simpleDateFormat.parse(date));
                PregnancyStatus pregnancyStatus = pregnancyStatusMap.get(date);
                if (pregnancyStatus != null)
                    return pregnancyStatus;

            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * Restores the defaults that cases in bind override: text colors, the container background,
     * the first image, and which text views are shown. Without it, a view bound a second time keeps the previous
     * card's look. It reads the feedItem field, so that field must be set before this runs.
     */
    private void resetViews() {

        // Read from the field, which is why bind stores the item before calling this method.
        FeedItemType feedItemType = feedItem.getAssistantItemPriority();

        binding.detailText.setTextColor(context.getResources().getColor(R.color.white));
        binding.subtitleText.setTextColor(context.getResources().getColor(R.color.white));
        // Resource id 0 clears the container background, which the PREGNANCY_TIPS, HOW_ARE_YOU and
        // PEPTALK_QUESTION cases set.
        binding.container.setBackgroundResource(0);
        // Cases without a picture of their own, such as FUN or HOW_ARE_YOU, show none.
        binding.imageFirst.setImageDrawable(null);
        binding.detailText.setVisibility(View.VISIBLE);
        binding.subtitleText.setVisibility(View.VISIBLE);
        // Hiding titleText and imageSecond here is what undoes the HOW_ARE_YOU case, which is the
        // only case that shows them.
        binding.titleText.setVisibility(View.GONE);
        binding.imageSecond.setVisibility(View.GONE);

        switch (feedItemType) {

            case MOTHER_WEEK:

                break;

        }
    }

    /**
     * Draws the card for one item. The argument is cast to FeedItem, so any other
     * BaseAssistantItem subtype throws ClassCastException. authSharedPrefs is read at once, so
     * setPreferences must have run. The order is: click listener, settings, store the item, reset,
     * cancel an older image load, base style, then the per-type branch. Every branch sets only
     * what differs from the reset defaults and the base style.
     */
    public void bind(BaseAssistantItem baseAssistantItem) {

        // Registered on every bind; registering the same listener again replaces the one already
        // there.
        binding.container.setOnClickListener(this);
        // Settings can be null; the null check keeps the card usable with bundled pictures only.
        APISettings apiSettings = authSharedPrefs.getSystemSettings();
        if (apiSettings != null) {
            cardBackgroundImages = apiSettings.getCardBackgroundImages();
        }

        FeedItem feedItem = (FeedItem) baseAssistantItem;
        // Stored before resetViews runs, because resetViews reads this field rather than taking a
        // parameter.
        this.feedItem = feedItem;

        resetViews();
        // Cancels any Glide request still loading into imageFirst for an item bound earlier, so
        // that request cannot finish later and put its picture over this card's image.
        Glide.with(context).clear(binding.imageFirst);

        FeedItemType feedItemType = feedItem.getAssistantItemPriority();

        // Base style for every type: the default card color, the regular font and a 14 size
        // subtitle. The FREE and GUESS_PERIOD cases change the font and set size 16, and setting
        // these here on every bind restores them for the next item.
        binding.card.setCardBackgroundColor(context.getResources().getColor(R.color.assistant_card_bg_color));
        binding.subtitleText.setTypeface(ResourcesCompat.getFont(context, R.font.fontspringdemoamerigarde_sansregular));
        binding.subtitleText.setTextSize(14);
        // Types with no case keep the reset defaults and the base style.
        switch (feedItemType) {
            case BABY_STATUS:
                // A remote picture is used only when a non-null, non-empty URL is stored for this
                // type; Glide fades it in and shows the bundled drawable if loading fails. With no
                // URL, the bundled drawable is set directly. The BABY_WEEK, PMS, trimester and
                // MOTHER_WEEK cases repeat this pattern with their own URL and fallback.
                if (cardBackgroundImages != null && cardBackgroundImages.getBabyStatus() != null &&
                        !cardBackgroundImages.getBabyStatus().isEmpty()) {
                    RequestBuilder<Drawable> requestBuilder
                            = Glide.with(context).load(cardBackgroundImages.getBabyStatus());
                    requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
                    requestBuilder.error(R.drawable.assist_1).into(binding.imageFirst);
                } else {
                    binding.imageFirst.setImageResource(R.drawable.assist_1);
                }
                PregnancyStatus pregnancyStatus = findPregnancyStatus(feedItem.getDate());

                binding.card.setCardBackgroundColor(context.getResources().getColor(R.color.assistant_baby_item));

                binding.subtitleText.setVisibility(View.VISIBLE);
                // Title and subtitle come from fixed translation keys, not from data on the item.
                binding.detailText.setText(translateSharedPref.getString("assistant_feed_babyStatus_title"));
                binding.subtitleText.setText(translateSharedPref.getString("assistant_feed_babyStatus_detail"));
                break;
            case BABY_WEEK:
                if (cardBackgroundImages != null && cardBackgroundImages.getBabyWeek() != null &&
                        !cardBackgroundImages.getBabyWeek().isEmpty()) {
                    RequestBuilder<Drawable> requestBuilder
                            = Glide.with(context).load(cardBackgroundImages.getBabyWeek());
                    requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
                    requestBuilder.error(R.drawable.assist_2).into(binding.imageFirst);
                } else {
                    binding.imageFirst.setImageResource(R.drawable.assist_2);
                }

                // Looked up by the item's own date, so each card shows the week stored for its
                // day.
                pregnancyStatus = findPregnancyStatus(feedItem.getDate());
                if (pregnancyStatus != null)
                    binding.subtitleText.setText(translateSharedPref.getString("calendar_pregnancy_weeks", pregnancyStatus.getWeek()));

                binding.card.setCardBackgroundColor(context.getResources().getColor(R.color.assistant_baby));
                binding.detailText.setText(translateSharedPref.getString("assistant_feed_baby_title"));
                binding.subtitleText.setVisibility(View.VISIBLE);

                // With no status for that day, INVISIBLE hides the subtitle but keeps its space in
                // the layout, unlike GONE.
                if (pregnancyStatus != null) {
                    binding.subtitleText.setVisibility(View.VISIBLE);
                    binding.subtitleText.setText(translateSharedPref.getString("calendar_pregnancy_weeks", pregnancyStatus.getWeek()));
                } else
                    binding.subtitleText.setVisibility(View.INVISIBLE);
                break;
            case PREGNANCY_TIPS:
                // This card draws its look from a container drawable; imageFirst stays empty from
                // the reset.
                binding.container.setBackgroundResource(R.drawable.assistant_pregancy_tips);
                binding.detailText.setText(translateSharedPref.getString("assistant_feed_pregnancyTips_title"));
                binding.subtitleText.setText(translateSharedPref.getString("assistant_feed_pregnancyTips_detail"));
                binding.subtitleText.setVisibility(View.VISIBLE);
                break;
            case FUN:
                binding.card.setCardBackgroundColor(context.getResources().getColor(R.color.assistant_picture_of_day));
                binding.detailText.setText(translateSharedPref.getString("assistant_feed_fun_title"));
                binding.subtitleText.setVisibility(View.VISIBLE);
                binding.subtitleText.setText(translateSharedPref.getString("assistant_feed_fun_detail"));
                binding.imageSecond.setVisibility(View.GONE);
                break;
            case FREE:

                // Uses only a bundled picture; no remote URL is checked for this type.
                binding.imageFirst.setImageResource(R.drawable.free);
                DailyStatus dailyStatus = findDailyStatus(feedItem.getDate());

                binding.card.setCardBackgroundColor(context.getResources().getColor(R.color.assistant_free));
                binding.detailText.setText(translateSharedPref.getString("assistant_feed_free_new_title_first"));
                binding.subtitleText.setVisibility(View.VISIBLE);
                binding.subtitleText.setText(translateSharedPref.getString("assistant_feed_free_new_title_second"));
                // The subtitle's font and size are changed for this type only; the base style in
                // the next bind puts back the regular font and size 14.
                binding.subtitleText.setTypeface(ResourcesCompat.getFont(context, R.font.fontspringdemoamerigarde_sansregulari));
                binding.imageSecond.setVisibility(View.GONE);
                binding.subtitleText.setTextSize(16);
                break;
            case GUESS_PERIOD:

                dailyStatus = findDailyStatus(feedItem.getDate());

                // Shares the bundled period picture with the PERIOD case but keeps the base card
                // color and gives no day count.
                binding.imageFirst.setImageResource(R.drawable.period);

                binding.detailText.setText(translateSharedPref.getString("feed_period_delay_title_first"));
                binding.subtitleText.setVisibility(View.VISIBLE);
                binding.subtitleText.setTypeface(ResourcesCompat.getFont(context, R.font.fontspringdemoamerigarde_sansregulari));
                binding.subtitleText.setText(translateSharedPref.getString("feed_period_delay_title_second"));
                binding.subtitleText.setTextSize(16);
                break;
            case HOW_ARE_YOU:

                // The only layout in which titleText and imageSecond are shown and detailText and
                // subtitleText are hidden; the reset in the next bind reverses all four.
                binding.container.setBackgroundResource(R.drawable.onboarding_bg_2);
                // Sets the same color as the base style.
                binding.card.setCardBackgroundColor(context.getResources().getColor(R.color.assistant_card_bg_color));

                binding.detailText.setVisibility(View.GONE);
                binding.subtitleText.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.VISIBLE);
                binding.imageSecond.setVisibility(View.VISIBLE);

                binding.titleText.setText(translateSharedPref.getString("tv_how_are_you_today"));
                break;
            case IMPORTANT_DAY:
                binding.card.setCardBackgroundColor(context.getResources().getColor(R.color.assistant_important_day));
                binding.detailText.setText(translateSharedPref.getString("assistant_feed_importantDays_title"));
                binding.subtitleText.setVisibility(View.VISIBLE);
                // A bundled picture with no remote override.
                binding.imageFirst.setImageResource(R.drawable.calendar);
                binding.subtitleText.setText(translateSharedPref.getString("assistant_feed_importantDays_detail"));
                break;
            case OVULATION:
                dailyStatus = findDailyStatus(feedItem.getDate());

                binding.imageFirst.setImageResource(R.drawable.ovulation);
                binding.detailText.setText(translateSharedPref.getString("assistant_feed_ovulation_title"));
                // The day count shows only when the status for that day is of type "ovulation"; a
                // day stored with type "period", or a day with no entry, leaves the subtitle
                // invisible.
                if (dailyStatus != null && dailyStatus.getType().equals("ovulation")) {
                    binding.subtitleText.setVisibility(View.VISIBLE);
                    // The translated template is given the status's day value.
                    binding.subtitleText.setText(translateSharedPref.getString("assistant_header_day", dailyStatus.getDay()));
                } else
                    binding.subtitleText.setVisibility(View.INVISIBLE);

                break;

            // The feed's feedable must be a PeptalkQuestion for this cast to work. Only the first
            // answer's choice drives the look, and answerType stays -1 when the list is null or
            // empty, which leads to each switch's default branch. With no feed, only the subtitle
            // visibility is set.
            case PEPTALK_QUESTION:
                Feed feed = feedItem.getFeed();
                binding.subtitleText.setVisibility(View.VISIBLE);
                if (feed != null) {
                    PeptalkQuestion peptalkQuestion = (PeptalkQuestion) feed.getFeedable();
                    String questionType = peptalkQuestion.getQuestion_type();
                    List<PeptalkAnswer> peptalkAnswers = peptalkQuestion.getAnswers();
                    int answerType = -1;
                    if (peptalkAnswers != null && !peptalkAnswers.isEmpty())
                        answerType = peptalkAnswers.get(0).getAnswer_choice();
                    // The three question-type checks are separate ifs, but a type string can equal
                    // only one of the three values, so at most one block runs.
                    if (questionType.equals("flow_level")) {

                        // Every branch sets the same container drawable; choices 2, 3 and 4 pick
                        // the light, medium or heavy text. For example, a first answer of 3 shows
                        // the medium text, while 1 or -1 falls to the default and empties the
                        // subtitle.
                        switch (answerType) {
                            case 2:
                                binding.container.setBackgroundResource(R.drawable.assistant_light);
                                binding.subtitleText.setText(translateSharedPref.getString("log_symptoms_flow_light"));
                                break;
                            case 3:
                                binding.container.setBackgroundResource(R.drawable.assistant_light);
                                binding.subtitleText.setText(translateSharedPref.getString("log_symptoms_flow_medium"));
                                break;
                            case 4:
                                binding.container.setBackgroundResource(R.drawable.assistant_light);
                                binding.subtitleText.setText(translateSharedPref.getString("log_symptoms_flow_heavy"));
                                break;

                            default:
                                binding.container.setBackgroundResource(R.drawable.assistant_light);
                                binding.subtitleText.setText("");
                                break;
                        }
                        binding.detailText.setText(translateSharedPref.getString("assistant_feed_flowLevel_title"));
                        binding.card.setCardBackgroundColor(context.getResources().getColor(R.color.assistant_Flow_Level));
                    }
                    if (questionType.equals("pain_level")) {

                        // Choices 1 through 4 map to none, light, medium and heavy; any other
                        // value, including -1 for no answers, keeps the red background and empties
                        // the subtitle.
                        switch (answerType) {
                            case 1:
                                binding.container.setBackgroundResource(R.drawable.assistant_red);
                                binding.subtitleText.setText(translateSharedPref.getString("log_symptoms_pain_none"));
                                break;
                            case 2:
                                binding.container.setBackgroundResource(R.drawable.assistant_red);
                                binding.subtitleText.setText(translateSharedPref.getString("log_symptoms_pain_light"));
                                break;
                            case 3:
                                binding.container.setBackgroundResource(R.drawable.assistant_red);
                                binding.subtitleText.setText(translateSharedPref.getString("log_symptoms_pain_medium"));
                                break;
                            case 4:
                                binding.container.setBackgroundResource(R.drawable.assistant_red);
                                binding.subtitleText.setText(translateSharedPref.getString("log_symptoms_pain_heavy"));
                                break;

                            default:
                                binding.container.setBackgroundResource(R.drawable.assistant_red);
                                binding.subtitleText.setText("");
                                break;
                        }
                        binding.detailText.setText(translateSharedPref.getString("assistant_feed_painLevel_title"));
                        binding.card.setCardBackgroundColor(context.getResources().getColor(R.color.assistant_Pain_Level));
                    }

                    if (questionType.equals("mood")) {

                        // Choice 1 sets a picture rather than a container background, so the
                        // container keeps the empty background from the reset; choices 2, 3 and 4
                        // each set their own container drawable. The default sets neither, leaving
                        // an empty subtitle. This block sets no card color, so the base color
                        // stays.
                        switch (answerType) {
                            case 1:
                                binding.imageFirst.setImageResource(R.drawable.assistant_calm);
                                binding.subtitleText.setText(translateSharedPref.getString("log_symptoms_feeling_calm"));
                                break;
                            case 3:
                                binding.container.setBackgroundResource(R.drawable.assistant_emotional);
                                binding.subtitleText.setText(translateSharedPref.getString("log_symptoms_feeling_emotional"));
                                break;
                            case 2:
                                binding.container.setBackgroundResource(R.drawable.assistant_angry);
                                binding.subtitleText.setText(translateSharedPref.getString("log_symptoms_feeling_angry"));
                                break;
                            case 4:
                                binding.container.setBackgroundResource(R.drawable.assistant_bored);
                                binding.subtitleText.setText(translateSharedPref.getString("log_symptoms_feeling_bored"));
                                break;

                            default:
                                binding.subtitleText.setText("");
                                break;
                        }
                        binding.detailText.setText(translateSharedPref.getString("assistant_feed_mod_title"));
                    }
                }
                break;

            case PERIOD:

                // Unlike GUESS_PERIOD, the status found here decides whether the subtitle shows.
                dailyStatus = findDailyStatus(feedItem.getDate());

                binding.imageFirst.setImageResource(R.drawable.period);

                binding.detailText.setText(translateSharedPref.getString("assistant_feed_period_title"));

                // Same rule as OVULATION, matched against the type "period".
                if (dailyStatus != null && dailyStatus.getType().equals("period")) {
                    binding.subtitleText.setVisibility(View.VISIBLE);
                    binding.subtitleText.setText(translateSharedPref.getString("assistant_header_day", dailyStatus.getDay()));
                } else {
                    binding.subtitleText.setVisibility(View.INVISIBLE);
                }
                break;
            case PMS:

                dailyStatus = findDailyStatus(feedItem.getDate());

                if (cardBackgroundImages != null && cardBackgroundImages.getPMS() != null &&
                        !cardBackgroundImages.getPMS().isEmpty()) {
                    RequestBuilder<Drawable> requestBuilder
                            = Glide.with(context).load(cardBackgroundImages.getPMS());
                    requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
                    requestBuilder.error(R.drawable.pms).into(binding.imageFirst);
                } else {
                    binding.imageFirst.setImageResource(R.drawable.pms);
                }

                binding.detailText.setText(translateSharedPref.getString("assistant_feed_pms_title"));
                // Same rule as OVULATION, matched against the type "pms".
                if (dailyStatus != null && dailyStatus.getType().equals("pms")) {
                    binding.subtitleText.setVisibility(View.VISIBLE);
                    binding.subtitleText.setText(translateSharedPref.getString("assistant_header_day", dailyStatus.getDay()));
                } else
                    binding.subtitleText.setVisibility(View.INVISIBLE);

                break;

            // The nine trimester cases pick their remote URL and fallback by topic: nutrition,
            // psychology or self care. They pick the title key by trimester and the subtitle key
            // by both. The blue title color they set is turned back to white by resetViews in the
            // next bind. They change neither the subtitle visibility nor the card color, so those
            // stay at the reset and base values.
            case TRIMESTER_FIRST_NUTRITION:

                if (cardBackgroundImages != null && cardBackgroundImages.getTrimesterNutrition() != null &&
                        !cardBackgroundImages.getTrimesterNutrition().isEmpty()) {
                    RequestBuilder<Drawable> requestBuilder
                            = Glide.with(context).load(cardBackgroundImages.getTrimesterNutrition());
                    requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
                    requestBuilder.error(R.drawable.trimester_nutrition).into(binding.imageFirst);
                } else {
                    binding.imageFirst.setImageResource(R.drawable.trimester_nutrition);
                }

                binding.detailText.setText(translateSharedPref.getString("assistant_feed_trimester-one_title"));
                binding.detailText.setTextColor(context.getResources().getColor(R.color.assistant_blue));

                binding.subtitleText.setText(translateSharedPref.getString("assistant_feed_trimester-one_nutrition"));
                break;

            case TRIMESTER_FIRST_PSYCHOLOGY:

                if (cardBackgroundImages != null && cardBackgroundImages.getTrimesterPsychology() != null &&
                        !cardBackgroundImages.getTrimesterPsychology().isEmpty()) {
                    RequestBuilder<Drawable> requestBuilder
                            = Glide.with(context).load(cardBackgroundImages.getTrimesterPsychology());
                    requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
                    requestBuilder.error(R.drawable.trimester_psychology).into(binding.imageFirst);
                } else {
                    binding.imageFirst.setImageResource(R.drawable.trimester_psychology);
                }
                binding.detailText.setText(translateSharedPref.getString("assistant_feed_trimester-one_title"));
                binding.detailText.setTextColor(context.getResources().getColor(R.color.assistant_blue));
                binding.subtitleText.setText(translateSharedPref.getString("assistant_feed_trimester-one_psychology"));
                break;

            case TRIMESTER_FIRST_SELF_CARE:

                if (cardBackgroundImages != null && cardBackgroundImages.getTrimesterSelfCare() != null &&
                        !cardBackgroundImages.getTrimesterSelfCare().isEmpty()) {
                    RequestBuilder<Drawable> requestBuilder
                            = Glide.with(context).load(cardBackgroundImages.getTrimesterSelfCare());
                    requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
                    requestBuilder.error(R.drawable.trimester_self_care).into(binding.imageFirst);
                } else {
                    binding.imageFirst.setImageResource(R.drawable.trimester_self_care);
                }
                binding.detailText.setText(translateSharedPref.getString("assistant_feed_trimester-one_title"));
                binding.detailText.setTextColor(context.getResources().getColor(R.color.assistant_blue));
                binding.subtitleText.setText(translateSharedPref.getString("assistant_feed_trimester-one_self-care"));
                break;

            // Same nutrition picture as the first trimester; only the translation keys change.
            case TRIMESTER_SECOND_NUTRITION:

                if (cardBackgroundImages != null && cardBackgroundImages.getTrimesterNutrition() != null &&
                        !cardBackgroundImages.getTrimesterNutrition().isEmpty()) {
                    RequestBuilder<Drawable> requestBuilder
                            = Glide.with(context).load(cardBackgroundImages.getTrimesterNutrition());
                    requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
                    requestBuilder.error(R.drawable.trimester_nutrition).into(binding.imageFirst);
                } else {
                    binding.imageFirst.setImageResource(R.drawable.trimester_nutrition);
                }
                binding.detailText.setText(translateSharedPref.getString("assistant_feed_trimester-two_title"));
                binding.detailText.setTextColor(context.getResources().getColor(R.color.assistant_blue));
                binding.subtitleText.setText(translateSharedPref.getString("assistant_feed_trimester-two_nutrition"));
                break;

            case TRIMESTER_SECOND_PSYCHOLOGY:

                if (cardBackgroundImages != null && cardBackgroundImages.getTrimesterPsychology() != null &&
                        !cardBackgroundImages.getTrimesterPsychology().isEmpty()) {
                    RequestBuilder<Drawable> requestBuilder
                            = Glide.with(context).load(cardBackgroundImages.getTrimesterPsychology());
                    requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
                    requestBuilder.error(R.drawable.trimester_psychology).into(binding.imageFirst);
                } else {
                    binding.imageFirst.setImageResource(R.drawable.trimester_psychology);
                }
                binding.detailText.setText(translateSharedPref.getString("assistant_feed_trimester-two_title"));
                binding.detailText.setTextColor(context.getResources().getColor(R.color.assistant_blue));
                binding.subtitleText.setText(translateSharedPref.getString("assistant_feed_trimester-two_psychology"));
                break;
            case TRIMESTER_SECOND_SELF_CARE:

                if (cardBackgroundImages != null && cardBackgroundImages.getTrimesterSelfCare() != null &&
                        !cardBackgroundImages.getTrimesterSelfCare().isEmpty()) {
                    RequestBuilder<Drawable> requestBuilder
                            = Glide.with(context).load(cardBackgroundImages.getTrimesterSelfCare());
                    requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
                    requestBuilder.error(R.drawable.trimester_self_care).into(binding.imageFirst);
                } else {
                    binding.imageFirst.setImageResource(R.drawable.trimester_self_care);
                }
                binding.detailText.setText(translateSharedPref.getString("assistant_feed_trimester-two_title"));
                binding.detailText.setTextColor(context.getResources().getColor(R.color.assistant_blue));
                binding.subtitleText.setText(translateSharedPref.getString("assistant_feed_trimester-two_self-care"));
                break;

            // Same nutrition picture again, with the third trimester's keys.
            case TRIMESTER_THIRD_NUTRITION:

                if (cardBackgroundImages != null && cardBackgroundImages.getTrimesterNutrition() != null &&
                        !cardBackgroundImages.getTrimesterNutrition().isEmpty()) {
                    RequestBuilder<Drawable> requestBuilder
                            = Glide.with(context).load(cardBackgroundImages.getTrimesterNutrition());
                    requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
                    requestBuilder.error(R.drawable.trimester_nutrition).into(binding.imageFirst);
                } else {
                    binding.imageFirst.setImageResource(R.drawable.trimester_nutrition);
                }
                binding.detailText.setText(translateSharedPref.getString("assistant_feed_trimester-three_title"));
                binding.detailText.setTextColor(context.getResources().getColor(R.color.assistant_blue));
                binding.subtitleText.setText(translateSharedPref.getString("assistant_feed_trimester-three_nutrition"));
                break;

            case TRIMESTER_THIRD_PSYCHOLOGY:
                if (cardBackgroundImages != null && cardBackgroundImages.getTrimesterPsychology() != null &&
                        !cardBackgroundImages.getTrimesterPsychology().isEmpty()) {
                    RequestBuilder<Drawable> requestBuilder
                            = Glide.with(context).load(cardBackgroundImages.getTrimesterPsychology());
                    requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
                    requestBuilder.error(R.drawable.trimester_psychology).into(binding.imageFirst);
                } else {
                    binding.imageFirst.setImageResource(R.drawable.trimester_psychology);
                }
                binding.detailText.setText(translateSharedPref.getString("assistant_feed_trimester-three_title"));
                binding.detailText.setTextColor(context.getResources().getColor(R.color.assistant_blue));
                binding.subtitleText.setText(translateSharedPref.getString("assistant_feed_trimester-three_psychology"));
                break;

            case TRIMESTER_THIRD_SELF_CARE:
                if (cardBackgroundImages != null && cardBackgroundImages.getTrimesterSelfCare() != null &&
                        !cardBackgroundImages.getTrimesterSelfCare().isEmpty()) {
                    RequestBuilder<Drawable> requestBuilder
                            = Glide.with(context).load(cardBackgroundImages.getTrimesterSelfCare());
                    requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
                    requestBuilder.error(R.drawable.trimester_self_care).into(binding.imageFirst);
                } else {
                    binding.imageFirst.setImageResource(R.drawable.trimester_self_care);
                }

                binding.detailText.setText(translateSharedPref.getString("assistant_feed_trimester-three_title"));
                binding.detailText.setTextColor(context.getResources().getColor(R.color.assistant_blue));
                binding.subtitleText.setText(translateSharedPref.getString("assistant_feed_trimester-three_self-care"));
                break;

            // Follows the BABY_WEEK steps, with its own remote URL, the assist_6 fallback, the
            // mother card color and the mother title.
            case MOTHER_WEEK:
                if (cardBackgroundImages != null && cardBackgroundImages.getMotherWeek() != null &&
                        !cardBackgroundImages.getMotherWeek().isEmpty()) {
                    RequestBuilder<Drawable> requestBuilder
                            = Glide.with(context).load(cardBackgroundImages.getMotherWeek());
                    requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
                    requestBuilder.error(R.drawable.assist_6).into(binding.imageFirst);
                } else {
                    binding.imageFirst.setImageResource(R.drawable.assist_6);
                }
                pregnancyStatus = findPregnancyStatus(feedItem.getDate());
                if (pregnancyStatus != null)
                    binding.subtitleText.setText(translateSharedPref.getString("calendar_pregnancy_weeks", pregnancyStatus.getWeek()));

                binding.card.setCardBackgroundColor(context.getResources().getColor(R.color.assistant_Mother));
                binding.subtitleText.setVisibility(View.VISIBLE);
                binding.detailText.setText(translateSharedPref.getString("assistant_feed_mother_title"));

                // As in BABY_WEEK, the subtitle ends up hidden but keeps its space when no
                // pregnancy status exists for the item's day.
                if (pregnancyStatus != null) {
                    binding.subtitleText.setVisibility(View.VISIBLE);
                    binding.subtitleText.setText(translateSharedPref.getString("calendar_pregnancy_weeks", pregnancyStatus.getWeek()));
                } else {
                    binding.subtitleText.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    /**
     * Must run before bind, which reads authSharedPrefs at its start and reads translateSharedPref
     * in the branches that set text.
     */
    public void setPreferences(TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs) {

        this.translateSharedPref = translateSharedPref;
        this.authSharedPrefs = authSharedPrefs;
    }

    /**
     * Forwards only taps on the container, and only when a callback is set. The item passed is the
     * one from the latest bind, so a reused view reports whatever it shows now.
     */
    @Override
    public void onClick(View view) {

        if (view == binding.container && callback != null)
            callback.onItemClick(feedItem);
    }

    /**
     * Replaces any earlier listener; passing null stops clicks from being forwarded.
     */
    public void setCallback(ItemClickListener callback) {
        this.callback = callback;
    }

    /**
     * Held by reference and read only while bind runs, so a new map shows up on the next bind;
     * keys must be in the "yyyy-MM-dd" form to match.
     */
    public void setPregnancyStatusMap(Map<String, PregnancyStatus> pregnancyStatusMap) {
        this.pregnancyStatusMap = pregnancyStatusMap;
    }

    /**
     * Held by reference and read only while bind runs; an unset map makes every daily lookup
     * return null, and the subtitle then follows the no-status path.
     */
    public void setUserDailyStatusMap(Map<String, DailyStatus> dailyStatusMap) {
        this.dailyStatusMap = dailyStatusMap;
    }

    /**
     * Package-private, so only code in this package can implement it; it receives the FeedItem
     * stored by the latest bind.
     */
    interface ItemClickListener {
        void onItemClick(FeedItem baseAssistantItem);
    }
}
