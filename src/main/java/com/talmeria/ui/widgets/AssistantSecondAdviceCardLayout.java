/*
 * Renders one advice card in the assistant feed from a FeedItem, choosing title color, texts,
 * background and read styling by the item's assistant priority type. The host first supplies the
 * translation and auth stores, the read-card list and the pregnancy status map through the
 * setters, then calls fillContent, which runs refreshUI and then one branch of a per-type switch.
 * Texts come from keys looked up in the shared translation store; for trimester types the title
 * key is picked from today's entry in the pregnancy status map. Taps on the card or on its read
 * button both reach the single registered Callback with the current item.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.enums.FeedItemType;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.BaseAssistantItem;
import com.talmeria.data.model.FeedItem;
import com.talmeria.data.model.PregnancyStatus;
import com.talmeria.data.model.User;
import com.talmeria.ui.assistant.AssistantFragment;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Its only constructor takes an AttributeSet, so instances come from layout inflation or an
 * explicit attribute set; each fillContent call rewrites the views from the fields below.
 */
public class AssistantSecondAdviceCardLayout extends FrameLayout implements View.OnClickListener {
    /**
     * The inflated layout must contain every id bound below, or binding fails in the constructor.
     */
    private final int RESOURCE = R.layout.layout_assistant_second_advice_card;
    /**
     * Keyed by a date string in yyyy-MM-dd form and read only by setStringForTrimester; left null,
     * the trimester stays 0.
     */
    private Map<String, PregnancyStatus> mPregnancyStatusMap;
    private Context mContext;
    /**
     * Null until setTranslateSharedPrefAndAuthSharedPrefs runs; fillContent dereferences it, so
     * that setter must come first.
     */
    private TranslateSharedPref mTranslateSharedPref;
    /**
     * Also set by setTranslateSharedPrefAndAuthSharedPrefs; fillContent reaches it through
     * setStringForTrimester for every item type.
     */
    private AuthSharedPrefs mAuthSharedPrefs;
    /**
     * Holds read markers compared against each FeedItemType's getReadInfo(); null skips all read
     * and unread styling.
     */
    private List<String> mReadCards;
    private Callback mCallback;
    /**
     * The item last passed to fillContent, handed to the callback on tap; null before the first
     * fill.
     */
    private FeedItem mFeedItem;

    @BindView(R.id.cvRoot)
    CardView cvRoot;
    @BindView(R.id.flRead)
    FrameLayout flRead;
    @BindView(R.id.flBtnBg)
    FrameLayout flBtnBg;
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.ivShadow)
    ImageView ivShadow;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.bgVideo)
    VideoView bgVideo;
    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvPremium)
    TextView tvPremium;
    @BindView(R.id.tvRead)
    TextView tvRead;
    @BindView(R.id.rlRoot)
    RelativeLayout rlRoot;
    @BindView(R.id.flTabToExpandBg)
    FrameLayout flTabToExpandBg;

    public AssistantSecondAdviceCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // attachToRoot true makes the layout's views children of this FrameLayout, which is the
        // tree ButterKnife searches next.
        LayoutInflater.from(context).inflate(RESOURCE, this, true);

        // Must follow inflation, because the binding looks up each id inside this view and fails
        // if one is absent.
        ButterKnife.bind(this);

        this.mContext = context;

        // The whole card and the read button share one handler, onClick.
        this.cvRoot.setOnClickListener(this);
        this.flRead.setOnClickListener(this);
    }

    /**
     * Implemented by the host to learn which item was tapped; it receives mFeedItem, which is null
     * if the tap comes before fillContent.
     */
    public interface Callback {
        void onItemClick(FeedItem feedItem);
    }

    /**
     * Resets what every type shares: shows the read button, sets the premium and tap-to-expand
     * labels, and picks the title color by type group. Types not listed, such as ORGASM, leave the
     * title's current color as it is.
     */
    private void refreshUI() {
        FeedItemType assistantItemPriority = mFeedItem.getAssistantItemPriority();

        flRead.setVisibility(View.VISIBLE);

        tvPremium.setText(mTranslateSharedPref.getString("pepzine_main_premium_articles"));
        tvRead.setText(mTranslateSharedPref.getString("assistant_feed_tap_to_expand"));

        // Both sex-and-relationship variants share one color, and all nine trimester types share
        // another.
        switch (assistantItemPriority) {
            case PREGNANCY_SEX_AND_RELATIONSHIP:
            case SEX_AND_RELATIONSHIP:
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.assistant_advice_card_layout_sex_and_relationship_title_color));
                break;
            case SELF_IMPROVEMENT:
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.assistant_advice_card_layout_self_improvement_title_color));
                break;
            case TRIMESTER_FIRST_NUTRITION:
            case TRIMESTER_FIRST_PSYCHOLOGY:
            case TRIMESTER_FIRST_SELF_CARE:
            case TRIMESTER_SECOND_NUTRITION:
            case TRIMESTER_SECOND_PSYCHOLOGY:
            case TRIMESTER_SECOND_SELF_CARE:
            case TRIMESTER_THIRD_NUTRITION:
            case TRIMESTER_THIRD_PSYCHOLOGY:
            case TRIMESTER_THIRD_SELF_CARE:
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.assistant_header_view_trimester_title_color));
                break;
            default:
                break;
        }
    }

    /**
     * Styles the card as read or unread by testing whether feedItemType, a type's read marker, is
     * in mReadCards. Read: solid button background, no root background or shadow, button margins 8
     * dp bottom and 10 dp right, card margins zero. Unread: stroke drawable on the button, feed
     * background with shadow, button margins 0 bottom and 4 dp right, and a 2 dp card margin on
     * every side. Margins are written into the existing layout params objects.
     */
    private void setReadUnreadBackground(String feedItemType) {
        // With no list set, neither branch runs and the views keep whatever styling they already
        // had.
        if (mReadCards != null) {
            if (mReadCards.contains(feedItemType)) {
                flRead.setVisibility(View.VISIBLE);
                flRead.setBackgroundResource(R.drawable.shape_unlimeted_access_button_bg);
                rlRoot.setBackground(null);
                // Static flag on AssistantFragment, raised whenever any card renders in the read
                // state.
                AssistantFragment.needsRefresh = true;
                ivShadow.setVisibility(View.GONE);
                ((RelativeLayout.MarginLayoutParams) flBtnBg.getLayoutParams()).bottomMargin = (int) DimensionUtils.dpToPx(mContext, 8);
                ((RelativeLayout.MarginLayoutParams) flBtnBg.getLayoutParams()).rightMargin = (int) DimensionUtils.dpToPx(mContext, 10);
                ((RelativeLayout.MarginLayoutParams) cvRoot.getLayoutParams()).setMargins(0, 0, 0, 0);
            } else {
                // Built from the store start and end colors plus sizes of 2 and 16, each converted
                // by DimensionUtils.dpToPx and truncated to int.
                flRead.setBackground(new CustomStrokeDrawable(mContext.getResources().getColor(R.color.custom_feed_store_start_color),
                        mContext.getResources().getColor(R.color.custom_feed_store_end_color),
                        (int) DimensionUtils.dpToPx(mContext, 2),
                        (int) DimensionUtils.dpToPx(mContext, 16)));

                rlRoot.setBackgroundResource(R.drawable.shape_feed_background);
                ivShadow.setVisibility(View.VISIBLE);
                ((RelativeLayout.MarginLayoutParams) flBtnBg.getLayoutParams()).bottomMargin = 0;
                ((RelativeLayout.MarginLayoutParams) flBtnBg.getLayoutParams()).rightMargin = (int) DimensionUtils.dpToPx(mContext, 4);
                ((RelativeLayout.MarginLayoutParams) cvRoot.getLayoutParams()).setMargins((int) DimensionUtils.dpToPx(mContext, 2), (int) DimensionUtils.dpToPx(mContext, 2),
                        (int) DimensionUtils.dpToPx(mContext, 2), (int) DimensionUtils.dpToPx(mContext, 2));
            }
        }
    }

    /**
     * Binds a feed item: refreshUI first, then one switch branch that applies read styling, the
     * background and the three translated texts for the item's type. The argument must be a
     * FeedItem or the cast throws ClassCastException. Example: a TRIMESTER_SECOND_PSYCHOLOGY item,
     * with a pregnancy entry for today at trimester 2, gets title key
     * assistant_feed_trimester-two_title, the psychology background color and the trimester-two
     * psychology subtitle and description.
     */
    public void fillContent(BaseAssistantItem baseAssistantItem) {
        mFeedItem = (FeedItem) baseAssistantItem;

        refreshUI();

        FeedItemType assistantItemPriority = mFeedItem.getAssistantItemPriority();
        // Computed for every type, though only the nine trimester branches read it; it calls
        // getCurrentUser, so the auth store is needed even for other items.
        String stringForTrimester = setStringForTrimester();

        // Clears any image left from an earlier bind so the background color set below shows;
        // SELF_IMPROVEMENT is skipped because its branch sets its own image.
        if (assistantItemPriority != FeedItemType.SELF_IMPROVEMENT) {
            ivBg.setImageResource(0);
        }

        if (assistantItemPriority == FeedItemType.ORGASM) {
            ivBg.setImageResource(0);
        }

        // Each branch passes its own type's read marker, so read status is judged per type rather
        // than per item.
        switch (assistantItemPriority) {
            case SEX_AND_RELATIONSHIP:
                setReadUnreadBackground(FeedItemType.SEX_AND_RELATIONSHIP.getReadInfo());

                ivBg.setBackgroundColor(mContext.getResources().getColor(R.color.assistant_advice_card_layout_sex_and_relationship_bg_color));
                tvTitle.setText(mTranslateSharedPref.getString("assistant_feed_sexAndRelationship_title"));
                tvSubTitle.setText(mTranslateSharedPref.getString("assistant_feed_sexAndRelationship_subtitle"));
                tvDesc.setText(mTranslateSharedPref.getString("assistant_feed_sexAndRelationship_description"));
                break;
            case PREGNANCY_SEX_AND_RELATIONSHIP:
                setReadUnreadBackground(FeedItemType.PREGNANCY_SEX_AND_RELATIONSHIP.getReadInfo());

                ivBg.setBackgroundColor(mContext.getResources().getColor(R.color.assistant_advice_card_layout_sex_and_relationship_bg_color));
                tvTitle.setText(mTranslateSharedPref.getString("assistant_feed_sexAndRelationship_title"));
                tvSubTitle.setText(mTranslateSharedPref.getString("assistant_feed_sexAndRelationship_subtitle"));
                tvDesc.setText(mTranslateSharedPref.getString("assistant_feed_sexAndRelationship_description"));
                break;
            case SELF_IMPROVEMENT:
                setReadUnreadBackground(FeedItemType.SELF_IMPROVEMENT.getReadInfo());

                // One of the two branches, with ORGASM, that sets an image instead of a background
                // color.
                ivBg.setImageResource(R.drawable.selfbg);
                tvTitle.setText(mTranslateSharedPref.getString("assistant_feed_selfImprovement_title"));
                tvSubTitle.setText(mTranslateSharedPref.getString("assistant_feed_selfImprovement_subtitle"));
                tvDesc.setText(mTranslateSharedPref.getString("assistant_feed_selfImprovement_description"));
                break;
            case TRIMESTER_FIRST_NUTRITION:
                setReadUnreadBackground(FeedItemType.TRIMESTER_FIRST_NUTRITION.getReadInfo());

                ivBg.setBackgroundColor(mContext.getResources().getColor(R.color.assistant_advice_card_layout_nutrition_bg_color));
                // Only the title key comes from the pregnancy map; the subtitle and description
                // keys are fixed by this enum value.
                tvTitle.setText(mTranslateSharedPref.getString(stringForTrimester));
                tvSubTitle.setText(mTranslateSharedPref.getString("assistant_feed_trimester-one_nutrition"));
                tvDesc.setText(mTranslateSharedPref.getString("assistant_feed_trimester-one_nutrition_description"));
                break;
            case TRIMESTER_FIRST_PSYCHOLOGY:
                setReadUnreadBackground(FeedItemType.TRIMESTER_FIRST_PSYCHOLOGY.getReadInfo());

                ivBg.setBackgroundColor(mContext.getResources().getColor(R.color.assistant_advice_card_layout_psychology_bg_color));
                tvTitle.setText(mTranslateSharedPref.getString(stringForTrimester));
                tvSubTitle.setText(mTranslateSharedPref.getString("assistant_feed_trimester-one_psychology"));
                tvDesc.setText(mTranslateSharedPref.getString("assistant_feed_trimester-one_psychology_description"));
                break;
            case TRIMESTER_FIRST_SELF_CARE:
                setReadUnreadBackground(FeedItemType.TRIMESTER_FIRST_SELF_CARE.getReadInfo());

                ivBg.setBackgroundColor(mContext.getResources().getColor(R.color.assistant_advice_card_layout_self_care_bg_color));
                tvTitle.setText(mTranslateSharedPref.getString(stringForTrimester));
                tvSubTitle.setText(mTranslateSharedPref.getString("assistant_feed_trimester-one_self-care"));
                tvDesc.setText(mTranslateSharedPref.getString("assistant_feed_trimester-one_self-care_description"));
                break;
            case TRIMESTER_SECOND_NUTRITION:
                setReadUnreadBackground(FeedItemType.TRIMESTER_SECOND_NUTRITION.getReadInfo());

                ivBg.setBackgroundColor(mContext.getResources().getColor(R.color.assistant_advice_card_layout_nutrition_bg_color));
                tvTitle.setText(mTranslateSharedPref.getString(stringForTrimester));
                tvSubTitle.setText(mTranslateSharedPref.getString("assistant_feed_trimester-two_nutrition"));
                tvDesc.setText(mTranslateSharedPref.getString("assistant_feed_trimester-two_nutrition_description"));
                break;
            case TRIMESTER_SECOND_PSYCHOLOGY:
                setReadUnreadBackground(FeedItemType.TRIMESTER_SECOND_PSYCHOLOGY.getReadInfo());

                ivBg.setBackgroundColor(mContext.getResources().getColor(R.color.assistant_advice_card_layout_psychology_bg_color));
                tvTitle.setText(mTranslateSharedPref.getString(stringForTrimester));
                tvSubTitle.setText(mTranslateSharedPref.getString("assistant_feed_trimester-two_psychology"));
                tvDesc.setText(mTranslateSharedPref.getString("assistant_feed_trimester-two_psychology_description"));
                break;
            case TRIMESTER_SECOND_SELF_CARE:
                setReadUnreadBackground(FeedItemType.TRIMESTER_SECOND_SELF_CARE.getReadInfo());

                ivBg.setBackgroundColor(mContext.getResources().getColor(R.color.assistant_advice_card_layout_self_care_bg_color));
                tvTitle.setText(mTranslateSharedPref.getString(stringForTrimester));
                tvSubTitle.setText(mTranslateSharedPref.getString("assistant_feed_trimester-two_self-care"));
                tvDesc.setText(mTranslateSharedPref.getString("assistant_feed_trimester-two_self-care_description"));
                break;
            case TRIMESTER_THIRD_NUTRITION:
                setReadUnreadBackground(FeedItemType.TRIMESTER_THIRD_NUTRITION.getReadInfo());

                ivBg.setBackgroundColor(mContext.getResources().getColor(R.color.assistant_advice_card_layout_nutrition_bg_color));
                tvTitle.setText(mTranslateSharedPref.getString(stringForTrimester));
                tvSubTitle.setText(mTranslateSharedPref.getString("assistant_feed_trimester-three_nutrition"));
                tvDesc.setText(mTranslateSharedPref.getString("assistant_feed_trimester-three_nutrition_description"));
                break;
            case TRIMESTER_THIRD_PSYCHOLOGY:
                setReadUnreadBackground(FeedItemType.TRIMESTER_THIRD_PSYCHOLOGY.getReadInfo());

                ivBg.setBackgroundColor(mContext.getResources().getColor(R.color.assistant_advice_card_layout_psychology_bg_color));
                tvTitle.setText(mTranslateSharedPref.getString(stringForTrimester));
                tvSubTitle.setText(mTranslateSharedPref.getString("assistant_feed_trimester-three_psychology"));
                tvDesc.setText(mTranslateSharedPref.getString("assistant_feed_trimester-three_psychology_description"));
                break;
            case TRIMESTER_THIRD_SELF_CARE:
                setReadUnreadBackground(FeedItemType.TRIMESTER_THIRD_SELF_CARE.getReadInfo());

                ivBg.setBackgroundColor(mContext.getResources().getColor(R.color.assistant_advice_card_layout_self_care_bg_color));
                tvTitle.setText(mTranslateSharedPref.getString(stringForTrimester));
                tvSubTitle.setText(mTranslateSharedPref.getString("assistant_feed_trimester-three_self-care"));
                tvDesc.setText(mTranslateSharedPref.getString("assistant_feed_trimester-three_self-care_description"));
                break;
            case ORGASM:
                setReadUnreadBackground(FeedItemType.ORGASM.getReadInfo());

                ivBg.setImageResource(R.drawable.img_orgasm_bg);
                tvTitle.setText(mTranslateSharedPref.getString("assistant_feed_orgasm_and_pleasure_title"));
                tvSubTitle.setText(mTranslateSharedPref.getString("assistant_feed_orgasm_and_pleasure_subtitle"));
                tvDesc.setText(mTranslateSharedPref.getString("assistant_feed_orgasm_and_pleasure_desc"));
                break;
            // Any other type gets only refreshUI's changes, and its texts and background stay as
            // they were.
            default:
                break;
        }
    }

    boolean reverseVideo = false;

    private void setVideoViewListener() {
        Uri video = Uri.parse("android.resource://" + mContext.getPackageName() + "/2131755016");
        Uri videoReverse = Uri.parse("android.resource://" + mContext.getPackageName() + "/2131755017");

        bgVideo.setVideoURI(video);
        bgVideo.start();

        // Alternates between the forward and the reversed clip on each completion
        bgVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                reverseVideo = !reverseVideo;

                if (!reverseVideo) {
                    mediaPlayer.reset();
                    try {
                        mediaPlayer.setDataSource(mContext, video);
                        mediaPlayer.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    mediaPlayer.reset();
                    try {
                        mediaPlayer.setDataSource(mContext, videoReverse);
                        mediaPlayer.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                mediaPlayer.start();
            }
        });
    }

    /**
     * Both sources trigger the same callback; taps before setCallback are dropped.
     */
    @Override
    public void onClick(View v) {
        if (v == cvRoot) {
            if (mCallback != null)
                mCallback.onItemClick(mFeedItem);
        } else if (v == flRead) {
            if (mCallback != null)
                mCallback.onItemClick(mFeedItem);
        }
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    /**
     * Stored as given; it must be set before fillContent to affect the trimester title.
     */
    public void setPregnancyStatusMap(Map<String, PregnancyStatus> pregnancyStatusMap) {
        this.mPregnancyStatusMap = pregnancyStatusMap;
    }

    /**
     * Stored as given; contents are checked only when fillContent runs, so later changes show on
     * the next fill.
     */
    public void setReadCards(List<String> readCards) {
        this.mReadCards = readCards;
    }

    /**
     * Returns a translation key by looking up today's date, formatted yyyy-MM-dd, in
     * mPregnancyStatusMap. Trimester 1, 2 or 3 picks the one, two or three title key; a null map,
     * a missing entry, any exception in the lookup, or any other trimester value falls back to the
     * trimester-one key. Example: an entry for today with trimester 3 yields
     * assistant_feed_trimester-three_title.
     */
    public String setStringForTrimester() {
        User currentUser = mAuthSharedPrefs.getCurrentUser();
        int trimester = 0;
        // Runs outside the try, so the current user must be non-null; the formatting locale is
        // built from that user's language.
        String formattedDate = DateTime.now().toString("yyyy-MM-dd", new Locale(currentUser.getLanguage()));

        try {
            PregnancyStatus item = mPregnancyStatusMap.get(formattedDate);
            if (item != null) {
                trimester = item.getTrimester();
            }
        } catch (Exception e) {
            // nothing to do here
        }

        // Preset to the trimester-one key so that trimester 0 and values outside 1 to 3 share it.
        String stringForTrimester = "assistant_feed_trimester-one_title";
        switch (trimester) {
            case 1:
                stringForTrimester = "assistant_feed_trimester-one_title";
                break;
            case 2:
                stringForTrimester = "assistant_feed_trimester-two_title";
                break;
            case 3:
                stringForTrimester = "assistant_feed_trimester-three_title";
                break;
        }

        return stringForTrimester;
    }

    /**
     * Supplies both stores and must be called before fillContent; it also sets the tap-to-expand
     * label at once, so the label shows before any item is bound.
     */
    public void setTranslateSharedPrefAndAuthSharedPrefs(TranslateSharedPref mTranslateSharedPref, AuthSharedPrefs mAuthSharedPrefs) {
        this.mTranslateSharedPref = mTranslateSharedPref;
        this.mAuthSharedPrefs = mAuthSharedPrefs;
        tvRead.setText(mTranslateSharedPref.getString("assistant_feed_tap_to_expand"));
    }
}
