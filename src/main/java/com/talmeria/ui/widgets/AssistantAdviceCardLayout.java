/*
 * Renders one assistant feed card inside a card view and passes taps on it to a Callback. Before
 * fillContent runs, the host must supply the translation and auth preferences, and may supply the
 * daily-status map, the pregnancy-status map and the list of read card codes. fillContent casts
 * the item to FeedItem and calls refreshUI to set the per-type base visibility, labels and sizes.
 * A switch on the item type then sets colour, title, info text, image or Lottie animation, and
 * applies read or unread styling. Item dates are cut to a day key to look up the status maps. Taps
 * on the card or its expand tab call onItemClick, except for peptalk questions, which call
 * onPeptalkQuestionItemClick with a short type key.
 */
package com.talmeria.ui.widgets;

import com.talmeria.R;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.BaseAssistantItem;
import com.talmeria.data.model.DailyStatus;
import com.talmeria.data.model.Feed;
import com.talmeria.data.model.FeedItem;
import com.talmeria.data.model.PeptalkAnswer;
import com.talmeria.data.model.PeptalkQuestion;
import com.talmeria.data.model.PregnancyStatus;
import com.talmeria.enums.FeedItemType;
import com.talmeria.ui.assistant.AssistantFragment;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

/**
 * This widget should be used to display Assistant feed item.
 */
public class AssistantAdviceCardLayout extends FrameLayout implements View.OnClickListener {

    /**
     * Layout inflated into this FrameLayout by the constructor; it must contain every id bound
     * below, or ButterKnife.bind fails when the widget is built.
     */
    private final int RESOURCE = com.talmeria.R.layout.layout_assistant_advice_card;

    /**
     * Kept after construction for colour lookups and for the dp-to-px conversions of heights and
     * margins.
     */
    private Context mContext;


    /**
     * Keyed by day strings in "yyyy-MM-dd" form, the key getCurrentDailyStatus builds from the
     * item date. While null, the lookup throws inside that method's try and yields null, so the
     * period, ovulation and PMS cards hide their name line.
     */
    private Map<String, DailyStatus> mUserDailyStatusMap;
    /**
     * Uses the same day-string keys as the daily map and is read by getCurrentPregnancyStatus for
     * the baby status, mother week and baby week cards.
     */
    private Map<String, PregnancyStatus> mPregnancyStatusMap;
    /**
     * Codes of cards already read. setReadUnreadBackground tests membership with contains, so a
     * code must match exactly as a string. While null, no read or unread styling is applied at
     * all.
     */
    private List<String> mReadCards;

    /**
     * Both preference objects are set together by setTranslateSharedPrefAndAuthSharedPrefs, which
     * must run before fillContent: refreshUI reads a translation first thing, and several cases
     * read the current user's first name or horoscope without a null check.
     */
    private AuthSharedPrefs mAuthSharedPrefs;
    private TranslateSharedPref mTranslateSharedPref;

    /**
     * While null, onClick does nothing for either tap target.
     */
    private Callback mCallback;
    /**
     * Set by fillContent and read by the click handlers, where its type decides which callback
     * method a tap reaches.
     */
    private FeedItem mFeedItem;

    /**
     * Root card: a tap target whose background colour is set per item type and whose margins
     * switch between zero and 2dp with the read state.
     */
    @BindView(R.id.cv_root)
    CardView cvRoot;

    /**
     * Premium row shown in place of llAdvice for magic question, tarot, sexual health and vagina
     * health cards; hidden at construction.
     */
    @BindView(R.id.ll_premium)
    LinearLayout llPremium;

    @BindView(R.id.ll_advice)
    LinearLayout llAdvice;

    /**
     * Its bottom and left margins are rewritten by setReadUnreadBackground on each read or unread
     * pass.
     */
    @BindView(R.id.fl_btn_bg)
    FrameLayout flBtnBg;

    @BindView(R.id.tv_info)
    TextView tvInfo;

    /**
     * The background and shadow images are visible only while a card is styled as unread.
     */
    @BindView(R.id.iv_bg)
    ImageView ivBg;

    @BindView(R.id.iv_shadow)
    ImageView ivShadow;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_advice_type)
    TextView tvAdviceType;

    /**
     * Made visible by refreshUI only for sexual health and vagina health cards, whose cases fill
     * its text.
     */
    @BindView(R.id.tv_reviewed)
    TextView tvReviewed;

    @BindView(R.id.tv_premium)
    TextView tvPremium;

    /**
     * Shown only for the types refreshUI picks; its size is 100dp square for vagina health and
     * 120dp square for every other type.
     */
    @BindView(R.id.iv_advice_image)
    ImageView ivAdviceImage;

    @BindView(R.id.iv_advice_status)
    ImageView ivAdviceStatus;

    /**
     * Gradient overlay, shown for astropep and hidden for peptalk questions; refreshUI leaves it
     * untouched for other types.
     */
    @BindView(R.id.fl_gradient)
    FrameLayout flGradient;

    @BindView(R.id.tv_tab_to_expand)
    TextView tvTabToExpand;

    /**
     * Second tap target with the same click dispatch as the card; its label and background follow
     * the item type and read state.
     */
    @BindView(R.id.fl_tab_to_expand)
    FrameLayout flTabToExpand;


    @BindView(R.id.fl_tab_to_expand_bg)
    FrameLayout flTabToExpandBg;

    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    /**
     * One Lottie view shared by the magic question, baby status, tarot and make-me-laugh cards;
     * each loads its own asset, and it is shown only on API level 26 and above.
     */
    @BindView(R.id.week_animation_view)
    LottieAnimationView weekAnimationView;

    /**
     * The only constructor, taking attributes so the widget can be declared in XML. Inflation must
     * come before bind, because ButterKnife finds the bound views among the inflated children, and
     * the listeners need those views.
     */
    public AssistantAdviceCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(RESOURCE, this, true);
        ButterKnife.bind(this);
        mContext = context;

        cvRoot.setOnClickListener(this);
        flTabToExpand.setOnClickListener(this);
        // The premium row starts hidden; refreshUI shows it again for the types that use it.
        llPremium.setVisibility(GONE);
    }


    /**
     * This method should be used to fill the content of this view using {@link
     * BaseAssistantItem}.
     */
    public void fillContent(BaseAssistantItem baseAssistantItem) {
        // The item must be a FeedItem, or the cast throws ClassCastException. refreshUI runs
        // before the switch so each case starts from its type's base visibility and then overrides
        // parts of it.
        mFeedItem = (FeedItem) baseAssistantItem;
        refreshUI();

        // Most cases apply read styling with the type's own read code, then set a background
        // colour, a title and the info text; some also choose an image or animation.
        FeedItemType type = mFeedItem.getAssistantItemPriority();
        switch (type) {
            case PERIOD:
                setReadUnreadBackground(FeedItemType.PERIOD.getReadInfo());
                // The name line shows only when the item's day has a stored status of type
                // "period"; a missing status, an unparsable date or a null map all land in the
                // else branch.
                DailyStatus statusPeriod = getCurrentDailyStatus(mFeedItem.getDate());
                cvRoot.setCardBackgroundColor(mContext.getResources().getColor(
                        com.talmeria.R.color.assistant_advice_card_layout_period_bg_color));

                tvTitle.setText(mTranslateSharedPref.getString(
                         "assistant_feed_period_title"));
                if ((statusPeriod != null) && statusPeriod.getType().equals("period")) {
                    tvInfo.setVisibility(VISIBLE);
                    tvInfo.setText(
                            mTranslateSharedPref.getString(
                                    "assistant_feed_name_description",
                                    mAuthSharedPrefs.getCurrentUser().getFirst_name()));
                } else {
                    // INVISIBLE rather than GONE keeps the line's space, so the card height is the
                    // same with or without the name.
                    tvInfo.setVisibility(View.INVISIBLE);
                }
                break;
            case PREGNANCY_TIPS:
                setReadUnreadBackground(FeedItemType.PREGNANCY_TIPS.getReadInfo());

                // Pregnancy tips use fixed title and detail texts with no status lookup.
                cvRoot.setCardBackgroundColor(mContext.getResources().getColor(
                        com.talmeria.R.color.assistant_advice_card_layout_pregnancy_bg_color));
                tvTitle.setText(mTranslateSharedPref.getString(
                         "assistant_feed_pregnancyTips_title"));
                tvInfo.setText(mTranslateSharedPref.getString(
                         "assistant_feed_pregnancyTips_detail"));
                tvInfo.setVisibility(VISIBLE);
                break;
            case OVULATION:
                setReadUnreadBackground(FeedItemType.OVULATION.getReadInfo());
                // Same rule as the period case, but the day's status type must equal "ovulation".
                DailyStatus statusOvulation = getCurrentDailyStatus(mFeedItem.getDate());
                cvRoot.setCardBackgroundColor(mContext.getResources().getColor(
                        com.talmeria.R.color.assistant_advice_card_layout_ovulation_bg_color));

                tvTitle.setText(mTranslateSharedPref.getString(
                         "assistant_feed_ovulation_title"));

                if ((statusOvulation != null) && statusOvulation.getType()
                        .equals("ovulation")) {
                    tvInfo.setVisibility(VISIBLE);
                    tvInfo.setText(
                            mTranslateSharedPref.getString(
                                    "assistant_feed_name_description",
                                    mAuthSharedPrefs.getCurrentUser().getFirst_name()));
                } else {
                    tvInfo.setVisibility(View.INVISIBLE);
                }
                break;
            case PMS:
                setReadUnreadBackground(FeedItemType.PMS.getReadInfo());
                // Same rule as the period case, with the day's status type matching "pms".
                DailyStatus statusPMS = getCurrentDailyStatus(mFeedItem.getDate());
                cvRoot.setCardBackgroundColor(mContext.getResources().getColor(
                        com.talmeria.R.color.assistant_advice_card_layout_pms_bg_color));

                tvTitle.setText(mTranslateSharedPref.getString(
                         "assistant_feed_pms_title"));

                if ((statusPMS != null) && statusPMS.getType().equals("pms")) {
                    tvInfo.setVisibility(VISIBLE);
                    tvInfo.setText(
                            mTranslateSharedPref.getString(
                                    "assistant_feed_name_description",
                                    mAuthSharedPrefs.getCurrentUser().getFirst_name()));
                } else {
                    tvInfo.setVisibility(View.INVISIBLE);
                }
                break;
            case FREE:
                setReadUnreadBackground(FeedItemType.FREE.getReadInfo());
                cvRoot.setCardBackgroundColor(mContext.getResources().getColor(
                        com.talmeria.R.color.assistant_advice_card_layout_free_bg_color));

                tvTitle.setText(mTranslateSharedPref.getString(
                         "assistant_feed_free_new_title"));
                // Unlike the period, ovulation and PMS cards, the name line here is shown without
                // checking any day status.
                tvInfo.setVisibility(VISIBLE);
                tvInfo.setText(
                        mTranslateSharedPref.getString(
                                "assistant_feed_name_description",
                                mAuthSharedPrefs.getCurrentUser().getFirst_name()));
                break;
            case MAGIC_QUESTION:
                // refreshUI already swapped these rows and set this button label for this type;
                // they are set again here with the same values.
                llAdvice.setVisibility(GONE);
                llPremium.setVisibility(VISIBLE);
                setReadUnreadBackground(FeedItemType.MAGIC_QUESTION.getReadInfo());
                tvTabToExpand.setText(
                        mTranslateSharedPref.getString(
                                "assistant_feed_magic_answers_button_title"));

                cvRoot.setCardBackgroundColor(mContext.getResources().getColor(
                        com.talmeria.R.color.assistant_advice_card_layout_magic_bg_color));

                tvTitle.setText(
                        mTranslateSharedPref.getString(
                                "assistant_feed_magic_answers_title"));
                tvInfo.setVisibility(VISIBLE);
                ivAdviceImage.setVisibility(GONE);
                // The animation is loaded only on API level 26 and above; on older levels the view
                // stays GONE, as refreshUI left it.
                if (Build.VERSION.SDK_INT > 25) {
                    weekAnimationView.setVisibility(VISIBLE);
                    weekAnimationView.setAnimation("magic_question.json");
                }
                tvInfo.setText(
                        mTranslateSharedPref.getString(
                                "assistant_feed_magic_answers_subtitle",
                                mAuthSharedPrefs.getCurrentUser().getFirst_name()));
                break;
            case FUN:
                setReadUnreadBackground(FeedItemType.FUN.getReadInfo());
                cvRoot.setCardBackgroundColor(
                        mContext.getResources().getColor(
                                com.talmeria.R.color.assistant_advice_card_layout_fun_bg_color));

                tvTitle.setText(
                        mTranslateSharedPref.getString(
                                "assistant_feed_fun_title"));
                tvInfo.setVisibility(VISIBLE);
                tvInfo.setText(
                        mTranslateSharedPref.getString(
                                "assistant_feed_fun_detail"));
                break;
            case BABY_STATUS:
                setReadUnreadBackground(FeedItemType.BABY_STATUS.getReadInfo());
                // refreshUI has already made the animation visible on API level 26 and above; this
                // case picks the asset for the pregnancy week or hides the view again.
                PregnancyStatus pregnancyStatus =
                        getCurrentPregnancyStatus(mFeedItem.getDate());
                cvRoot.setCardBackgroundColor(mContext.getResources().getColor(
                        com.talmeria.R.color.assistant_advice_card_layout_baby_status_bg_color));
                tvInfo.setVisibility(VISIBLE);
                tvTitle.setText(
                        mTranslateSharedPref.getString(
                                "assistant_feed_babyStatus_title"));

                tvInfo.setText(
                        mTranslateSharedPref.getString(
                                "assistant_feed_babyStatus_detail"));
                // With no pregnancy status for the day, no animation is set here and the view
                // is hidden.
                if (pregnancyStatus != null) {
                    // The try keeps any failure while setting the animation from escaping
                    // fillContent; the exception is only printed and the view keeps its earlier
                    // state.
                    try {
                        // Weeks 1 to 40 map to a zero-padded three-digit asset name: week 7 gives
                        // "feed/007.json" and week 23 gives "feed/023.json". Any other week, or an
                        // API level below 26, hides the view.
                        if ((pregnancyStatus.getWeek() >= 1) && (pregnancyStatus.getWeek()
                                <= 40) && (Build.VERSION.SDK_INT > 25)) {
                            if (pregnancyStatus.getWeek() > 9) {
                                weekAnimationView.setAnimation(
                                        "feed/0" + pregnancyStatus.getWeek() + ".json");
                            } else {
                                weekAnimationView.setAnimation(
                                        "feed/00" + pregnancyStatus.getWeek() + ".json");
                            }
                        } else {
                            weekAnimationView.setVisibility(GONE);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    weekAnimationView.setVisibility(GONE);
                }
                break;
            case MOTHER_WEEK:
                setReadUnreadBackground(FeedItemType.MOTHER_WEEK.getReadInfo());
                PregnancyStatus pregnancyStatusMotherWeek =
                        getCurrentPregnancyStatus(mFeedItem.getDate());
                cvRoot.setCardBackgroundColor(mContext.getResources().getColor(
                        com.talmeria.R.color.assistant_advice_card_layout_pregnant_advice_mommy_bg_color));
                tvInfo.setVisibility(VISIBLE);

                tvTitle.setText(
                        mTranslateSharedPref.getString(
                                "assistant_feed_mother_title"));

                // With a status for the day, the pregnancy week is passed as an argument to the
                // "calendar_pregnancy_weeks" text; without one, the info line shown just above is
                // made INVISIBLE again.
                if (pregnancyStatusMotherWeek != null) {
                    tvInfo.setVisibility(VISIBLE);
                    tvInfo.setText(mTranslateSharedPref.getString(
                                    "calendar_pregnancy_weeks", Integer.valueOf(pregnancyStatusMotherWeek
                                    .getWeek())
                    ));
                } else {
                    tvInfo.setVisibility(View.INVISIBLE);
                }
                break;
            case BABY_WEEK:
                setReadUnreadBackground(FeedItemType.BABY_WEEK.getReadInfo());
                PregnancyStatus pregnancyStatusBabyWeek =
                        getCurrentPregnancyStatus(mFeedItem.getDate());

                cvRoot.setCardBackgroundColor(mContext.getResources().getColor(
                        com.talmeria.R.color.assistant_advice_card_layout_pregnant_advice_baby_bg_color));

                tvTitle.setText(
                        mTranslateSharedPref.getString(
                                "assistant_feed_baby_title"));


                tvInfo.setVisibility(VISIBLE);

                // Same week-text rule as the mother week case, only with the baby colour and
                // title.
                if (pregnancyStatusBabyWeek != null) {
                    tvInfo.setVisibility(VISIBLE);

                    tvInfo.setText(mTranslateSharedPref.getString(
                                    "calendar_pregnancy_weeks", Integer.valueOf(pregnancyStatusBabyWeek
                                    .getWeek())
                    ));
                } else {
                    tvInfo.setVisibility(View.INVISIBLE);
                }

                break;
            case TAROT:
                setReadUnreadBackground(FeedItemType.TAROT.getReadInfo());
                cvRoot.setCardBackgroundColor(mContext.getResources().getColor(
                        com.talmeria.R.color.assistant_advice_card_layout_tarot_color));

                tvTitle.setText(
                        mTranslateSharedPref.getString(
                                "assistant_feed_tarot_title"));

                tvInfo.setVisibility(VISIBLE);

                tvInfo.setText(
                        mTranslateSharedPref.getString(
                                "assistant_feed_tarot_detail"));
                // On API levels below 26 the view is hidden, matching what refreshUI already did
                // for this type.
                if (Build.VERSION.SDK_INT > 25) {
                    weekAnimationView.setAnimation("tarot_start.json");
                } else {
                    weekAnimationView.setVisibility(GONE);
                }
                break;
            case SEXUAL_HEALTH:
                setReadUnreadBackground(FeedItemType.SEXUAL_HEALTH.getReadInfo());
                cvRoot.setCardBackgroundColor(mContext.getResources().getColor(
                        com.talmeria.R.color.assistant_advice_card_layout_sexual_health_color));

                tvTitle.setText(
                        mTranslateSharedPref.getString(
                                "assistant_feed_sexual_health_title"));

                tvInfo.setVisibility(VISIBLE);

                // refreshUI makes this label visible for this type and vagina health, and also
                // sets the static image visible so the drawable below is seen.
                tvReviewed.setText(mTranslateSharedPref.getString("sexual_health_card_reviewed_text"));

                tvInfo.setText(
                        mTranslateSharedPref.getString(
                                "assistant_feed_sexual_health_subtitle"));

                ivAdviceImage.setImageResource(com.talmeria.R.drawable.img_sexual_health_assistant_card);
                break;
            case VAGINA_HEALTH:
                setReadUnreadBackground(FeedItemType.VAGINA_HEALTH.getReadInfo());
                // Shares the sexual health colour and image; refreshUI gives this type a smaller
                // 100dp image.
                cvRoot.setCardBackgroundColor(
                        mContext.getResources().getColor(
                                com.talmeria.R.color.assistant_advice_card_layout_sexual_health_color));

                tvTitle.setText(
                        mTranslateSharedPref.getString(
                                "assistant_feed_vagina_health_title"));

                tvInfo.setVisibility(VISIBLE);
                tvReviewed.setText(mTranslateSharedPref.getString("vagina_health_card_reviewed_text"));
                tvInfo.setText(
                        mTranslateSharedPref.getString(
                                "assistant_feed_vagina_health_subtitle"));

                ivAdviceImage.setImageResource(com.talmeria.R.drawable.img_sexual_health_assistant_card);
                break;

            case ASTROPEP:
                setReadUnreadBackground(FeedItemType.ASTROPEP.getReadInfo());
                cvRoot.setCardBackgroundColor(mContext.getResources().getColor(
                        com.talmeria.R.color.assistant_advice_card_layout_astropep_color));

                tvTitle.setText(
                        mTranslateSharedPref.getString(
                                "assistant_feed_astropep_title"));

                tvInfo.setVisibility(VISIBLE);

                // The stored horoscope value itself is used as the translation key; a null or
                // empty value falls back to the "assistant_feed_astropep_empty" text.
                if (!TextUtils.isEmpty(mAuthSharedPrefs.getCurrentUser().getHoroscope())) {
                    tvInfo.setText(
                            mTranslateSharedPref.getString(
                                    mAuthSharedPrefs.getCurrentUser().getHoroscope()));
                } else {
                    tvInfo.setText(
                            mTranslateSharedPref.getString(
                                    "assistant_feed_astropep_empty"));
                }

                ivAdviceImage.setImageResource(com.talmeria.R.drawable.img_astropep_assistant_card);
                break;
            case PEPART:
                setReadUnreadBackground(FeedItemType.PEPART.getReadInfo());
                cvRoot.setCardBackgroundColor(
                        mContext.getResources().getColor(
                                com.talmeria.R.color.assistant_advice_card_layout_pepart_color));

                tvTitle.setText(
                        mTranslateSharedPref.getString(
                                "assistant_feed_pepart_title"));

                tvInfo.setVisibility(VISIBLE);
                tvInfo.setText(
                        mTranslateSharedPref.getString(
                                "assistant_feed_pepart_detail"));
                ivAdviceImage.setImageResource(com.talmeria.R.drawable.img_pepart_assistant_card);
                break;
            case MAKE_ME_LAUGH:
                setReadUnreadBackground(FeedItemType.MAKE_ME_LAUGH.getReadInfo());
                cvRoot.setCardBackgroundColor(mContext.getResources().getColor(
                        com.talmeria.R.color.assistant_advice_card_layout_make_me_laugh_color));

                tvTitle.setText(
                        mTranslateSharedPref.getString(
                                "assistant_feed_make_me_laugh_title"));

                tvInfo.setVisibility(VISIBLE);
                tvInfo.setText(
                        mTranslateSharedPref.getString(
                                "assistant_feed_make_me_laugh_subtitle"));

                // The laugh animation follows the same API level 26 rule as the tarot card.
                if (Build.VERSION.SDK_INT > 25) {
                    weekAnimationView.setAnimation("95505-laugh.json");
                } else {
                    weekAnimationView.setVisibility(GONE);
                }
                break;
            case IMPORTANT_DAY:
                setReadUnreadBackground(FeedItemType.IMPORTANT_DAY.getReadInfo());
                cvRoot.setCardBackgroundColor(mContext.getResources().getColor(
                        com.talmeria.R.color.assistant_advice_card_layout_important_day_bg_color));

                tvTitle.setText(
                        mTranslateSharedPref.getString(
                                "assistant_feed_importantDays_title"));

                tvInfo.setVisibility(VISIBLE);
                tvInfo.setText(
                        mTranslateSharedPref.getString(
                                "assistant_feed_importantDays_detail"));
                break;
            case PEPTALK_QUESTION:
                // Peptalk cards take image, text, title and colour from the question type and the
                // first answer. With no feed, only the info line is made visible, and the other
                // views keep the state refreshUI left.
                Feed feed = mFeedItem.getFeed();
                tvInfo.setVisibility(VISIBLE);
                if (feed != null) {
                    // The cast throws ClassCastException if the feedable is some other type.
                    PeptalkQuestion question = (PeptalkQuestion) feed.getFeedable();
                    String questionType = question.getQuestion_type();
                    List<PeptalkAnswer> answerList = question.getAnswers();
                    // -1 marks "no answer" and matches no case below, so an unanswered question
                    // falls to the default branches and gets no image and empty text.
                    int answerChoice = -1;

                    // Only the first answer in the list is used; any later answers are ignored.
                    if ((answerList != null) && !(answerList.isEmpty())) {
                        answerChoice = answerList.get(0).getAnswer_choice();
                    }

                    // Flow answers 2, 3 and 4 select light, medium and heavy; any other choice, 1
                    // included, clears the image and text.
                    if (questionType.equals("flow_level")) {
                        switch (answerChoice) {
                            case 2:
                                ivAdviceImage.setImageResource(com.talmeria.R.drawable.img_symptoms_flow_low);
                                tvInfo.setText(
                                        mTranslateSharedPref.getString(
                                                "log_symptoms_flow_light"));
                                break;
                            case 3:
                                ivAdviceImage.setImageResource(
                                        com.talmeria.R.drawable.img_symptoms_flow_medium);
                                tvInfo.setText(mTranslateSharedPref.getString(
                                        "log_symptoms_flow_medium"));
                                break;
                            case 4:
                                ivAdviceImage.setImageResource(com.talmeria.R.drawable.img_symptoms_flow_high);
                                tvInfo.setText(mTranslateSharedPref.getString(
                                        "log_symptoms_flow_heavy"));
                                break;
                            default:
                                // A resource id of 0 clears the image.
                                ivAdviceImage.setImageResource(0);
                                tvInfo.setText("");
                                break;
                        }
                        // Title, read styling and colour are set after the inner switch, so they
                        // apply whatever the answer was.
                        tvTitle.setText(
                                mTranslateSharedPref.getString(
                                        "assistant_feed_flowLevel_title"));

                        setReadUnreadBackground(FeedItemType.PEPTALK_QUESTION.getReadInfo());
                        cvRoot.setCardBackgroundColor(
                                mContext.getResources().getColor(
                                        com.talmeria.R.color.assistant_advice_card_layout_symptoms_flow_bg_color));
                    }

                    // Pain answers 1 to 4 select none, light, medium and heavy. The three
                    // question-type checks are separate ifs, so only the one matching the type has
                    // any effect.
                    if (questionType.equals("pain_level")) {
                        switch (answerChoice) {
                            case 1:
                                ivAdviceImage.setImageResource(com.talmeria.R.drawable.img_symptoms_pain_no);
                                tvInfo.setText(mTranslateSharedPref.getString(
                                        "log_symptoms_pain_none"));
                                break;
                            case 2:
                                ivAdviceImage.setImageResource(
                                        com.talmeria.R.drawable.img_symptoms_pain_low);
                                tvInfo.setText(mTranslateSharedPref.getString(
                                        "log_symptoms_pain_light"));
                                break;
                            case 3:
                                ivAdviceImage.setImageResource(com.talmeria.R.drawable.img_symptoms_pain_medium);
                                tvInfo.setText(mTranslateSharedPref.getString(
                                        "log_symptoms_pain_medium"));
                                break;
                            case 4:
                                ivAdviceImage.setImageResource(com.talmeria.R.drawable.img_symptoms_pain_high);
                                tvInfo.setText(mTranslateSharedPref.getString(
                                        "log_symptoms_pain_heavy"));
                                break;
                            default:
                                ivAdviceImage.setImageResource(0);
                                tvInfo.setText("");
                                break;
                        }

                        tvTitle.setText(
                                mTranslateSharedPref.getString(
                                        "assistant_feed_painLevel_title"));

                        // The mood cases pass a literal string as the card code. Such a card
                        // counts as read only if mReadCards holds that exact string.
                        setReadUnreadBackground(FeedItemType.PEPTALK_QUESTION.getReadInfo());
                        cvRoot.setCardBackgroundColor(
                                mContext.getResources().getColor(
                                        com.talmeria.R.color.assistant_advice_card_layout_symptoms_pain_bg_color));
                    }

                    // Mood answers 1 to 4 select calm, angry, emotional and bored, each with its
                    // own colour. No colour is set when the answer matches none of them.
                    if (questionType.equals("mood")) {
                        switch (answerChoice) {
                            case 1:
                                ivAdviceImage.setImageResource(com.talmeria.R.drawable.img_symptoms_feel_calm);
                                setReadUnreadBackground("AssistantItemPriority.KEY_TYPE_MOOD.getReadInfo");
                                cvRoot.setCardBackgroundColor(
                                        mContext.getResources().getColor(
                                                com.talmeria.R.color.assistant_advice_card_layout_symptoms_mood_calm_bg_color));
                                tvInfo.setText(mTranslateSharedPref.getString(
                                        "log_symptoms_feeling_calm"));
                                break;
                            case 2:
                                ivAdviceImage.setImageResource(com.talmeria.R.drawable.img_symptoms_feel_angry);
                                setReadUnreadBackground("AssistantItemPriority.FUN.getReadInfo()");
                                cvRoot.setCardBackgroundColor(
                                        mContext.getResources().getColor(
                                                com.talmeria.R.color.assistant_advice_card_layout_symptoms_mood_angry_bg_color));
                                tvInfo.setText(mTranslateSharedPref.getString(
                                        "log_symptoms_feeling_angry"));
                                break;
                            case 3:
                                ivAdviceImage.setImageResource(com.talmeria.R.drawable.img_symptoms_feel_emotion);
                                setReadUnreadBackground("AssistantItemPriority.FUN.getReadInfo()");
                                cvRoot.setCardBackgroundColor(
                                        mContext.getResources().getColor(
                                                com.talmeria.R.color.assistant_advice_card_layout_symptoms_mood_emotional_bg_color));
                                tvInfo.setText(mTranslateSharedPref.getString(
                                        "log_symptoms_feeling_emotional"));
                                break;
                            case 4:
                                ivAdviceImage.setImageResource(com.talmeria.R.drawable.img_symptoms_feel_bored);
                                setReadUnreadBackground("AssistantItemPriority.FUN.getReadInfo()");
                                cvRoot.setCardBackgroundColor(
                                        mContext.getResources().getColor(
                                                com.talmeria.R.color.assistant_advice_card_layout_symptoms_mood_bored_bg_color));
                                tvInfo.setText(mTranslateSharedPref.getString(
                                        "log_symptoms_feeling_bored"));
                                break;
                            default:
                                ivAdviceImage.setImageResource(0);
                                tvInfo.setText("");
                                break;
                        }

                        tvTitle.setText(
                                mTranslateSharedPref.getString(
                                        "assistant_feed_mod_title"));
                        // setReadUnreadBackground rewrites the same backgrounds, image
                        // visibilities and margins on both of its branches, so this final call
                        // decides the card's read styling, replacing whatever the mood case
                        // applied. If an earlier call found its code,
                        // AssistantFragment.needsRefresh stays set anyway.
                        setReadUnreadBackground(FeedItemType.PEPTALK_QUESTION.getReadInfo());
                    }
                }

            default:
        }
    }

    /**
     * This callback will be invoked when an item is tapped.
     */
    public interface Callback {
        /**
         * Called for a tap on any item whose type is not PEPTALK_QUESTION.
         */
        void onItemClick(FeedItem feedItem);

        /**
         * type is "flow", "pain" or "mood", chosen from the question type by
         * onClickPeptalkQuestionItem.
         */
        void onPeptalkQuestionItemClick(FeedItem feedItem, String type);
    }

    /**
     * Use this method to set {@link AssistantAdviceCardLayout.Callback} callback.
     *
     * @param callback {@link AssistantAdviceCardLayout.Callback} callback instance.
     */
    public void setCallback(Callback callback) {
        // Setting null turns both tap targets into no-ops.
        mCallback = callback;
    }

    /**
     * Returns the {@link DailyStatus} stored for the day of the given date, or null.
     */
    private DailyStatus getCurrentDailyStatus(String selectedDate) {
        // A null or empty date returns null without touching the map.
        if (!TextUtils.isEmpty(selectedDate)) {
            try {
                // The item date must parse as "yyyy-MM-dd HH:mm:ss"; it is reformatted to its
                // "yyyy-MM-dd" day key, dropping the time. A parse failure, or a null map, is
                // caught and gives null.
                SimpleDateFormat formatterYearTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat formatterStringDate = new SimpleDateFormat("yyyy-MM-dd");
                String date = formatterStringDate.format(formatterYearTime.parse(selectedDate));
                DailyStatus dailyStatus = mUserDailyStatusMap.get(date);

                if (dailyStatus != null) {
                    return dailyStatus;
                }
            } catch (Exception e) {
                return null;
            }
        }

        return null;
    }

    /**
     * Returns the {@link PregnancyStatus} stored for the day of the given date, or null.
     */
    private PregnancyStatus getCurrentPregnancyStatus(String selectedDate) {

        // Same parsing and day-key rule as getCurrentDailyStatus, looked up in the pregnancy map.
        if (!TextUtils.isEmpty(selectedDate)) {
            SimpleDateFormat formatterYearTime =
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat formatterStringDate = new SimpleDateFormat("yyyy-MM-dd");
            try {
                String date = formatterStringDate.format(formatterYearTime.parse(
                        selectedDate));
                PregnancyStatus pregnancyStatus = mPregnancyStatusMap.get(date);

                if (pregnancyStatus != null) {
                    return pregnancyStatus;
                }
            } catch (Exception e) {
                return null;
            }
        }

        return null;
    }

    private boolean isAdWatchedFeedItem() {
        List<FeedItem> feedItemList =
                mAuthSharedPrefs.getWatchedAdListMap().get(mFeedItem.getDate());
        if ((feedItemList != null) && !(feedItemList.isEmpty())) {
            for (FeedItem feedItem : feedItemList) {
                if (feedItem.getAssistantItemPriority() ==
                        mFeedItem.getAssistantItemPriority()) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void onClick(View view) {
        // Both tap targets dispatch the same way: peptalk questions go through
        // onClickPeptalkQuestionItem, and every other type goes to onItemClick.
        if (view == cvRoot) {
            if (mCallback != null) {

                if (mFeedItem.getAssistantItemPriority() == FeedItemType.PEPTALK_QUESTION) {
                    onClickPeptalkQuestionItem();
                } else {
                    mCallback.onItemClick(mFeedItem);
                }
            }
        } else if (view == flTabToExpand) {
            if (mCallback != null) {
                if (mFeedItem.getAssistantItemPriority() == FeedItemType.PEPTALK_QUESTION) {
                    onClickPeptalkQuestionItem();
                } else {
                    mCallback.onItemClick(mFeedItem);
                }
            }
        }
    }

    /**
     * An item without a feed sends no callback. The question types map to the short keys "flow",
     * "pain" and "mood". Any other type, or a feedable that is not a PeptalkQuestion, sends no
     * callback at all.
     */
    private void onClickPeptalkQuestionItem() {
        Feed feed = mFeedItem.getFeed();

        // The instanceof test also rejects a null feedable, so the cast below cannot fail.
        if ((feed != null) && (feed.getFeedable() instanceof PeptalkQuestion)) {
            PeptalkQuestion question = (PeptalkQuestion) feed.getFeedable();
            String questionType = question.getQuestion_type();

            if (questionType.equals("flow_level")) {
                mCallback.onPeptalkQuestionItemClick(mFeedItem, "flow");
            } else if (questionType.equals("pain_level")) {
                mCallback.onPeptalkQuestionItemClick(mFeedItem, "pain");
            } else if (questionType.equals("mood")) {
                mCallback.onPeptalkQuestionItemClick(mFeedItem, "mood");
            }
        }
    }

    /**
     * Applies the shared base state for all listed types, then per-type visibility overrides, then
     * the card and image sizes. It must run before the type switch in fillContent, which relies on
     * these defaults and overrides some of them.
     */
    private void refreshUI() {
        FeedItemType assistantItemPriority = mFeedItem.getAssistantItemPriority();

        tvPremium.setText(
                mTranslateSharedPref.getString(
                        "pepzine_main_premium_articles"));

        switch (assistantItemPriority) {
            case PERIOD:
            case PREGNANCY_TIPS:
            case OVULATION:
            case PMS:
            case FREE:
            case MAGIC_QUESTION:
            case FUN:
            case BABY_STATUS:
            case MOTHER_WEEK:
            case BABY_WEEK:
            case TAROT:
            case SEXUAL_HEALTH:
            case VAGINA_HEALTH:
            case ASTROPEP:
            case PEPART:
            case MAKE_ME_LAUGH:
            case IMPORTANT_DAY:
            case PEPTALK_QUESTION:
                {
                    // Baseline for every listed type: tab and advice row shown; premium row,
                    // reviewed label, image and animation hidden; white info text; green check
                    // icon.
                    flTabToExpand.setVisibility(VISIBLE);
                    llAdvice.setVisibility(VISIBLE);
                    llPremium.setVisibility(GONE);
                    tvReviewed.setVisibility(GONE);
                    tvAdviceType.setText(
                            mTranslateSharedPref.getString(
                                    "assistant_feed_advices"));

                    ivAdviceStatus.setImageResource(com.talmeria.R.drawable.ic_green_check);
                    ivAdviceImage.setVisibility(GONE);
                    weekAnimationView.setVisibility(GONE);
                    tvInfo.setTextColor(mContext.getResources().getColor(R.color.white));

                    // Astropep and peptalk questions show the static image instead of an
                    // animation; only astropep keeps the gradient overlay.
                    if ((assistantItemPriority == FeedItemType.ASTROPEP) || (assistantItemPriority
                            ==
                            FeedItemType.PEPTALK_QUESTION)) {
                        ivAdviceImage.setVisibility(VISIBLE);
                        weekAnimationView.setVisibility(GONE);

                        if (assistantItemPriority == FeedItemType.PEPTALK_QUESTION) {
                            flGradient.setVisibility(GONE);
                        } else {
                            flGradient.setVisibility(VISIBLE);
                        }
                    } else if ((assistantItemPriority == FeedItemType.TAROT)
                            || (assistantItemPriority == FeedItemType.BABY_STATUS)) {
                        // Tarot and baby status use the animation, shown only on API level 26 and
                        // above; tarot also switches to the premium row and its own info text
                        // colour.
                        ivAdviceImage.setVisibility(GONE);

                        if (assistantItemPriority == FeedItemType.TAROT) {
                            llAdvice.setVisibility(GONE);
                            llPremium.setVisibility(VISIBLE);
                            tvInfo.setTextColor(
                                    mContext.getResources().getColor(
                                            com.talmeria.R.color.assistant_advice_card_layout_tarot_title_color));
                        }

                        if (Build.VERSION.SDK_INT > 25) {
                            weekAnimationView.setVisibility(VISIBLE);
                        }
                    } else if ((assistantItemPriority == FeedItemType.SEXUAL_HEALTH)
                            || (assistantItemPriority == FeedItemType.VAGINA_HEALTH)) {
                        // Sexual health and vagina health use the premium row, the reviewed label,
                        // the static image and their own info text colour.
                        llAdvice.setVisibility(GONE);
                        llPremium.setVisibility(VISIBLE);
                        tvInfo.setTextColor(
                                mContext.getResources().getColor(
                                        com.talmeria.R.color.assistant_advice_card_layout_sexual_health_title_color));
                        weekAnimationView.setVisibility(GONE);
                        ivAdviceImage.setVisibility(VISIBLE);
                        tvReviewed.setVisibility(VISIBLE);
                    } else if (assistantItemPriority == FeedItemType.MAKE_ME_LAUGH) {
                        ivAdviceImage.setVisibility(GONE);
                        if (Build.VERSION.SDK_INT > 25) {
                            weekAnimationView.setVisibility(VISIBLE);
                        }
                    } else if (assistantItemPriority == FeedItemType.MAGIC_QUESTION) {
                        llAdvice.setVisibility(GONE);
                        llPremium.setVisibility(VISIBLE);
                        ivAdviceImage.setVisibility(GONE);
                        if (Build.VERSION.SDK_INT > 25) {
                            weekAnimationView.setVisibility(VISIBLE);
                        }
                        tvTabToExpand.setText(
                                mTranslateSharedPref.getString(
                                        "assistant_feed_magic_answers_button_title"
                                ));
                    } else {
                        // Every remaining listed type shows neither image nor animation, as the
                        // baseline already set.
                        ivAdviceImage.setVisibility(GONE);
                        weekAnimationView.setVisibility(GONE);
                    }

                    // The tab label is the magic answers text for magic question and the
                    // tap-to-expand text for every other listed type, replacing the label set by
                    // setTranslateSharedPrefAndAuthSharedPrefs.
                    if (assistantItemPriority == FeedItemType.MAGIC_QUESTION) {
                        tvTabToExpand.setText(
                                mTranslateSharedPref.getString(
                                        "assistant_feed_magic_answers_button_title"
                                ));
                    } else {
                        tvTabToExpand.setText(
                                mTranslateSharedPref.getString(
                                        "assistant_feed_tap_to_expand"));
                    }
                }
                break;
            default:
                break;
        }

        // These casts require rlRoot and ivAdviceImage to sit directly in FrameLayouts in the
        // inflated layout, or they throw ClassCastException. The sizing below runs for every type,
        // including any the switch skipped.
        FrameLayout.LayoutParams relativeParams = (FrameLayout.LayoutParams) rlRoot.getLayoutParams();
        FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams) ivAdviceImage.getLayoutParams();

        // Tarot, astropep, sexual health, vagina health and magic question get a 165dp content
        // area; all other types get 140dp, each converted with dpToPx.
        if ((assistantItemPriority == FeedItemType.TAROT)
                || (assistantItemPriority == FeedItemType.ASTROPEP)
                || (assistantItemPriority == FeedItemType.SEXUAL_HEALTH)
                || (assistantItemPriority == FeedItemType.VAGINA_HEALTH)
                || (assistantItemPriority == FeedItemType.MAGIC_QUESTION)) {
            relativeParams.height = (int) DimensionUtils.dpToPx(mContext, 165);
        } else {
            relativeParams.height = (int) DimensionUtils.dpToPx(mContext, 140);
        }

        // Vagina health gets a 100dp square image and every other type 120dp; the values are
        // written into the view's existing layout params.
        if ((assistantItemPriority == FeedItemType.VAGINA_HEALTH)) {
            imageParams.height = (int) DimensionUtils.dpToPx(mContext, 100);
            imageParams.width = (int) DimensionUtils.dpToPx(mContext, 100);
        } else {
            imageParams.height = (int) DimensionUtils.dpToPx(mContext, 120);
            imageParams.width = (int) DimensionUtils.dpToPx(mContext, 120);
        }
    }

    /**
     * Chooses read or unread styling from whether cardCode is in mReadCards. Both branches set the
     * tab background, the background and shadow images, and the button and card margins, so the
     * last call during a fill decides them. With no read list, nothing changes.
     */
    private void setReadUnreadBackground(String cardCode) {
        if (mReadCards != null) {
            if (mReadCards.contains(cardCode)) {
                // A read card also forces the expand tab visible, gets the solid button
                // background, hides the background and shadow images, and sits flush with zero
                // card margins.
                flTabToExpand.setVisibility(VISIBLE);

                flTabToExpand.setBackgroundResource(
                        com.talmeria.R.drawable.shape_unlimeted_access_button_bg
                );

                ivBg.setVisibility(GONE);
                ivShadow.setVisibility(GONE);

                // Static flag on AssistantFragment, set whenever any card is drawn as read;
                // nothing in this widget clears it.
                AssistantFragment.needsRefresh = true;

                ((ViewGroup.MarginLayoutParams) flBtnBg.getLayoutParams()).bottomMargin =
                        (int) DimensionUtils.dpToPx(mContext, 8);
                ((ViewGroup.MarginLayoutParams) flBtnBg.getLayoutParams()).leftMargin =
                        (int) DimensionUtils.dpToPx(mContext, 14);
                ((ViewGroup.MarginLayoutParams) cvRoot.getLayoutParams()).setMargins(
                        0, 0, 0, 0);
            } else {
                // An unread card gets a stroke drawable built from the two feed store colours with
                // 2dp and 16dp size arguments, and shows its background and shadow images.
                flTabToExpand.setBackground(
                        new CustomStrokeDrawable(mContext.getResources().getColor(
                                com.talmeria.R.color.custom_feed_store_start_color),
                                mContext.getResources().getColor(
                                        com.talmeria.R.color.custom_feed_store_end_color),
                                (int) DimensionUtils.dpToPx(mContext, 2),
                                (int) DimensionUtils.dpToPx(mContext, 16))
                );

                ivShadow.setVisibility(VISIBLE);
                ivBg.setVisibility(VISIBLE);

                ((ViewGroup.MarginLayoutParams) flBtnBg.getLayoutParams()).bottomMargin = 0;
                ((ViewGroup.MarginLayoutParams) flBtnBg.getLayoutParams()).leftMargin =
                        (int) DimensionUtils.dpToPx(mContext, 8);

                // A 2dp margin on all four sides of the card for the unread state, against zero
                // for the read state.
                int margins = (int) DimensionUtils.dpToPx(mContext, 2);

                ((ViewGroup.MarginLayoutParams) cvRoot.getLayoutParams()).setMargins(
                        margins, margins, margins, margins);
            }
        }
    }

    /**
     * This should use to set the map of date to {@link PregnancyStatus}.
     */
    public void setPregnancyStatusMap(Map<String, PregnancyStatus> pregnancyStatusMap) {
        // Stored by reference and read on the next fillContent; setting it does not redraw the
        // card.
        mPregnancyStatusMap = pregnancyStatusMap;
    }

    /**
     * This should use to set read cards.
     */
    public void setReadCards(List<String> readCards) {
        // Stored by reference; setting null turns read and unread styling off for later fills.
        mReadCards = readCards;
    }

    /**
     * This should use to set {@link TranslateSharedPref} and {@link AuthSharedPrefs}.
     */
    public void setTranslateSharedPrefAndAuthSharedPrefs(TranslateSharedPref translateSharedPref,
                                                         AuthSharedPrefs authSharedPrefs) {
        // Also sets the tab label to the tap-to-expand text; refreshUI sets it again for the item
        // type on each fill.
        mTranslateSharedPref = translateSharedPref;
        mAuthSharedPrefs = authSharedPrefs;
        tvTabToExpand.setText(
                mTranslateSharedPref.getString(
                        "assistant_feed_tap_to_expand"));
    }

    /**
     * This should use to set the map of date to {@link DailyStatus}.
     */
    public void setUserDailyStatusMap(Map<String, DailyStatus> userDailyStatusMap) {
        // Stored by reference and read on the next fillContent; a null map leaves the period,
        // ovulation and PMS name lines hidden.
        mUserDailyStatusMap = userDailyStatusMap;
    }
}
