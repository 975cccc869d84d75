/*
 * Builds the assistant screen's header: a week strip with a month title, two status cards, and a
 * masthead that shows a remote image, an ad view or a premium greeting with a Rive character.
 * Construction inflates the layout and binds views, then bind() takes the user prefs, translations
 * and statuses from the host. The card text depends on whether the user is pregnant or tracking a
 * cycle. Taps are passed to the nested OnClickListener, and a tapped header item opens a deeplink,
 * an external browser or a web view fragment. Most methods read authSharedPrefs and
 * mTranslateSharedPref, so bind() must run before the status or masthead setters.
 */
package com.talmeria.ui.widgets;

import com.talmeria.R;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.rive.runtime.kotlin.RiveAnimationView;
import app.rive.runtime.kotlin.RiveArtboardRenderer;
import app.rive.runtime.kotlin.core.Alignment;
import app.rive.runtime.kotlin.core.Direction;
import app.rive.runtime.kotlin.core.Fit;
import app.rive.runtime.kotlin.core.Loop;
import app.rive.runtime.kotlin.core.PlayableInstance;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.APISettings;
import com.talmeria.data.model.DailyStatus;
import com.talmeria.data.model.Deeplink;
import com.talmeria.data.model.FirebaseRemoteHeaderItem;
import com.talmeria.data.model.Month;
import com.talmeria.data.model.PregnancyStatus;
import com.talmeria.data.remote.TalmeRiaDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.enums.PepPersona;
import com.talmeria.helpers.AnalyticsTracker;
import com.talmeria.helpers.DeeplinkParser;
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.assistant.AssistantFragment;
import com.talmeria.ui.main.MainActivity;
import com.talmeria.ui.webview.WebViewFragment;
import com.talmeria.ui.widgets.pepcalendar.DaysContainer;
import com.talmeria.ui.widgets.pepcalendar.weekly.WeekView;
import com.squareup.picasso.Picasso;

import java.util.Locale;

import org.joda.time.DateTime;

import util.display.DisplayUtils;

/**
 * Inside this class the simple name OnClickListener means the nested interface declared below, so
 * the View callback it implements is written out in full.
 */
public class AssistantHeaderView extends LinearLayout implements View.OnClickListener {

    /**
     * Set in setAuthSharedPrefs; the status, masthead and Rive methods use it without a null
     * check.
     */
    AuthSharedPrefs authSharedPrefs;



    /**
     * Joda-Time patterns: four or more M letters print the full month name, and a single E prints
     * the short day-of-week name, all in getCalendarLocale().
     */
    String month_print_format = "MMMMMMMMM yyyy";
    String day_print_format = "dd MMMMMMMMM yyyy";
    String long_day_print_format = "E, dd MMMMMMMMM yyyy";

    @BindView(R.id.weekView)  WeekView weekView;
    @BindView(R.id.headerParallaxImage) ImageView headerParallaxImage;
    @BindView(R.id.tv_title)  TextView tvTitle;

    @BindView(R.id.webView) WebView webView;
    @BindView(R.id.cv_header) CardView cvHeader;
    Locale locale;
    TranslateSharedPref mTranslateSharedPref;
    @BindView(R.id.monthTitleText) TextView monthTitleText;
    @BindView(R.id.cv_left_status) CardView cvLeftStatus;
    @BindView(R.id.tv_left_status_info) TextView tvLeftStatusInfo;
    @BindView(R.id.tv_left_status_title) TextView tvLeftStatusTitle;
    @BindView(R.id.iv_left_status) ImageView ivLeftStatus;
    @BindView(R.id.tv_left_status_date) TextView tvLeftStatusDate;

    @BindView(R.id.rive_anim)
    RiveAnimationView riveAnim;
    @BindView(R.id.cv_right_status) CardView cvRightStatus;
    @BindView(R.id.tv_right_status_title) TextView tvRightStatusTitle;
    @BindView(R.id.iv_right_status) ImageView ivRightStatus;
    @BindView(R.id.tv_right_status_date) TextView tvRightStatusDate;
    @BindView(R.id.tv_right_status_info) TextView tvRightStatusInfo;
    private DailyStatus mPeriodStatus;
    private DailyStatus mOvulationStatus;
    @BindView(R.id.iv_metting) ImageView notifIcon;
    @BindView(R.id.iv_settings) ImageView settingsIcon;
    @BindView(R.id.assistant_header_ad_container) CardView assistantHeaderAdContainer;
    @BindView(R.id.img_premium_masthead) ImageView imgPremiumMasthead;
    @BindView(R.id.ll_premium_image) LinearLayout llPremiumImage;
    @BindView(R.id.tv_premium_title) TextView tvPremiumTitle;
    @BindView(R.id.tv_premium_subtitle) TextView tvPremiumSubtitle;
    @BindView(R.id.tv_premium_description) TextView tvPremiumDescription;
    AnalyticsTracker analyticsHelper;
    TalmeRiaDataSource dataSource;
    TalmeriaNewDataSource newDataSource;
    /**
     * While false, prepareRivAnimationView loads the Rive resource before playing. When true, it
     * only resumes playback.
     */
    private boolean isRiveResourcePrepared=false;
    /**
     * Until setAuthSharedPrefs has run, locale is null, so dates are formatted in the device
     * default locale.
     */
    public Locale getCalendarLocale() {
        if (locale == null) {
            return Locale.getDefault();
        }
        return locale;
    }


    /**
     * The web view is always loaded first. A click URL that DeeplinkParser recognizes is handed to
     * MainActivity. Any other URL goes into a bundle under URL_KEY and TITLE_KEY. It opens either
     * through an ACTION_VIEW intent or as a WebViewFragment, depending on the item's
     * external-browser flag.
     */
    private void openHeaderItem(FirebaseRemoteHeaderItem item, AnalyticsTracker mFirebaseAnalyticsHelper, View view) {
        AssistantFragment.loadHeaderWebViewFull(webView, item, true, false, mFirebaseAnalyticsHelper, false, false);
        String url = item.getClickUrl();
        Deeplink deeplink = DeeplinkParser.parse(mContext, url);
        if (deeplink != null) {
            if (mContext instanceof MainActivity) {
                ((MainActivity) mContext).openDeeplink(deeplink);
            }
        } else {
            Bundle args = new Bundle();
            args.putString("URL_KEY", item.getClickUrl());
            args.putString("TITLE_KEY", item.getTitle());
            if (item.isOpenInExternalBrowser() && (MainActivity) mContext != null) {
                // Failures to launch, such as no app being able to handle the URI, are swallowed,
                // so the tap then does nothing.
                try {
                    Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getClickUrl()));
                    ((MainActivity) mContext).startActivity(launchIntent);
                } catch (Exception ignored) {
                }

            } else {
                if (mContext instanceof MainActivity) {
                    ((MainActivity) mContext).pushFragment(WebViewFragment.newInstance(args));
                }
            }

        }

    }

    /**
     * Every click on the week strip reports onDayClick without saying which day was tapped. Unlike
     * onClick, there is no null check, so a listener must be set before the strip can be tapped.
     */
    private void dispatchDayClick(View view) {
        onClickListener.onDayClick();


    }

    private void inflate() {
        inflate(getContext(), R.layout.layout_assistent_header, this);
        ButterKnife.bind(this);
        // All four views route to this view's onClick, which tells them apart by identity.
        cvLeftStatus.setOnClickListener(this);
        cvRightStatus.setOnClickListener(this);
        notifIcon.setOnClickListener(this);
        settingsIcon.setOnClickListener(this);
        setMastheadSize() ;
        setRiveListener();
    }

    Context mContext;
    /**
     * Premium layout: hides the image, title, card and ad container, fills the greeting and two
     * translated lines, and starts the idle Rive animation in ping-pong. The greeting needs
     * authSharedPrefs and translations, so it is only safe after bind() has set both.
     */
    private void loadPremiumMastheadImage() {
        llPremiumImage.setVisibility(VISIBLE);
        headerParallaxImage.setVisibility(GONE);
        tvTitle.setVisibility(GONE);
        cvHeader.setVisibility(GONE);
        assistantHeaderAdContainer.setVisibility(GONE);
        setHelloMessage();
        tvPremiumSubtitle.setText(mTranslateSharedPref.getString("masthead_premium_message_first"));
        tvPremiumDescription.setText(mTranslateSharedPref.getString("masthead_premium_message_second"));
        playAnimation();
        prepareRivAnimationView("idle" , Loop.PINGPONG);
       }

    private void playAnimation() {
    }

    /**
     * When DaysContainer has no week days, nothing is refreshed: the click handler is not attached
     * and the month title keeps its old text.
     */
    public void refreshDays() {
        if (DaysContainer.weekDays == null || DaysContainer.weekDays.size() == 0) {
            return;
        }
        weekView.setOnClickListener(this::dispatchDayClick);
        weekView.refreshDayViews(false);
        refreshMonthView();
    }

    private void refreshMonthView() {
        // Formats the current Month's date with month_print_format, giving the full month name and
        // the year in the calendar locale.
        monthTitleText.setText(new Month().toDateTime().toString(month_print_format, getCalendarLocale()));

    }

    public void onResume() {
    }

    /**
     * Pauses the Rive view; it is resumed through prepareRivAnimationView.
     */
    public void pause(){
        riveAnim.pause();
    }
    /**
     * The persona built from the current user's avatar supplies the artboard name. The named
     * animation is then played forwards with the requested loop type.
     */
    public void prepareRivAnimationView(String animation , Loop loopType) {
        if (!isRiveResourcePrepared) {
            PepPersona persona = PepPersona.getByName( authSharedPrefs.getCurrentUser().getAvatar());
            riveAnim.setRiveResource(R.raw.couch_poteto_ready_finished, persona.getName() , animation, "", true , Fit.FILL, Alignment.CENTER, loopType);
            riveAnim.play(animation, loopType, Direction.FORWARDS, false , true);
            // Logs every animation name in the loaded file at error level.
            for (int i = 0; i < riveAnim.getAnimations().size(); i++) {
                Log.e("RiveAnim", riveAnim.getAnimations().get(i).getName());
            }

        } else {
            // On this path the animation and loopType arguments are not used: playback resumes
            // forwards with ping-pong looping.
            riveAnim.play(Loop.PINGPONG, Direction.FORWARDS, true);

        }
    }
    public void setRiveAnim() {
    }

    /**
     * Returns early when mContext is null. The layout params are cast to FrameLayout.LayoutParams,
     * so the image's parent in the layout must be a FrameLayout.
     */
    private void setMastheadSize() {
        BaseActivity activity = (BaseActivity) mContext;
        if (activity == null) {
            return;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // keep the header image at a 1125x555 aspect ratio of the padded screen width
        int screenWidth = displayMetrics.widthPixels;
        int headerMinHeightWidth = 1125;
        int headerMinHeightHeith = 555;
        int paddings = DisplayUtils.dpToPx(mContext, 16.0F);
        int calculatedWidth = screenWidth - paddings;
        float rel = (float) calculatedWidth / (float) (headerMinHeightWidth);
        // Worked example: for a 1080 px wide screen with 48 px of padding, the width is 1032. rel
        // is 1032 / 1125 ≈ 0.917, so the height is ≈ 509.1, truncated to 509 px.
        float needDynamicHeigth = rel * (float) (headerMinHeightHeith);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) headerParallaxImage.getLayoutParams();
        layoutParams.height = (int) needDynamicHeigth;
        headerParallaxImage.setLayoutParams(layoutParams);
    }

    /**
     * Replaces every {username} in the translated greeting with the user's first name. When the
     * name is null or empty the placeholder is simply removed, so text around it, including
     * spaces, stays.
     */
    private void setHelloMessage() {
        String title = mTranslateSharedPref.getString("masthead_premium_hello_message");
        if (!TextUtils.isEmpty(authSharedPrefs.getCurrentUser().getFirst_name())){
            title = title.replace("{username}", authSharedPrefs.getCurrentUser().getFirst_name());
        }else {
            title = title.replace("{username}", "");
        }
        tvPremiumTitle.setText(title);
   }

    /**
     * The order matters. Prefs come first because they set the locale and the week strip's locale.
     * Translations must be stored before the status setters read them. The view parameter is the
     * ad view passed on to setAdView.
     */
    public void bind(DailyStatus periodStatus, DailyStatus ovulationStatus, PregnancyStatus pregnancyStatus, View view, OnClickListener onClickListener, TranslateSharedPref translate, FirebaseRemoteHeaderItem headerItem, AnalyticsTracker mFirebaseAnalyticsHelper, AuthSharedPrefs authSharedPrefs) {
        setAuthSharedPrefs(authSharedPrefs);
        setTranslate(translate);
        setAnalyticsHelper(mFirebaseAnalyticsHelper);
        refreshDays();
        setRiveAnim();
        this.onClickListener = onClickListener;
        // Pregnant users get week, day and trimester cards; everyone else gets period and
        // ovulation cards.
        if (authSharedPrefs.getCurrentUser().isPregnant()) {
            setPregnancyStatus(pregnancyStatus);
        } else {
            setStatues(periodStatus, ovulationStatus);
        }
        setDataSource(dataSource, newDataSource);
        // With no header item the error image is shown and setAdView is skipped, so no ad or
        // premium masthead is set up on this call.
        if (headerItem == null) {
            setErrorStateUI();
            return;
        }
        String imageUrl = headerItem.getImageUrl();
        // An empty or null image URL falls back to a fixed default image.
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = "https://cdn.cycleapp.example/images/aa0c9caa-6752-42a3-bf70-0eee4ce10773.jpg";
        }

        Picasso.get().load(imageUrl).into(headerParallaxImage);
        // The tap handler is attached only for clickable items with a non-empty click URL.
        // Otherwise any listener set by an earlier bind() stays on the image.
        if (headerItem.isClickable() && headerItem.getClickUrl()!=null && !headerItem.getClickUrl().isEmpty()) {
            headerParallaxImage.setOnClickListener(view1 -> openHeaderItem(headerItem, mFirebaseAnalyticsHelper, view1));
        }
        setAdView(view);
    }

    /**
     * Fallback masthead: shows the image view, hides the ad and premium areas, and loads a fixed
     * image into it.
     */
    private void setErrorStateUI() {
        headerParallaxImage.setVisibility(VISIBLE);
        assistantHeaderAdContainer.setVisibility(GONE);
        llPremiumImage.setVisibility(GONE);
        String remoteImageUrl = "https://cdn.cycleapp.example/images/dc08f132-856c-4d94-aed2-00f03d7e642a.jpg";
        Picasso.get().load(remoteImageUrl).into(headerParallaxImage);
    }

    /**
     * A null view is ignored. bringToFront keeps the scaled view from being drawn under its
     * siblings.
     */
    private void startTadaAnimation(View view) {
        if (view == null) {
            return;
        }
        view.bringToFront();
        AnimatorSet tada = new AnimatorSet();
        // Each animator has ten evenly spaced keyframes over 900 ms, so one step lasts 100 ms. The
        // view shrinks to 0.9, then holds at 1.1 while rocking between -3 and 3 degrees, then
        // returns to its original size and angle.
        tada.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.9f, 0.9f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.9f, 0.9f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1f),
                ObjectAnimator.ofFloat(view, "rotation", 0f, -3f, -3f, 3f, -3f, 3f, -3f, 3f, -3f, 0f));
        // All three animators start together after a 300 ms delay.
        tada.setStartDelay(300);
        tada.setDuration(900);
        tada.start();
    }

    /**
     * Paid users always get the premium masthead and the ad view is not used. Free users get the
     * black title text and, if an ad view is given, that ad placed in the container.
     */
    public void setAdView(View adView) {
        if (authSharedPrefs.getCurrentUser().isPaidUser()) {
            loadPremiumMastheadImage();
        } else {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.black));
            tvTitle.setText("Cyclia");
            // With no ad view, setMastheadStatus is not run, so the image and ad container keep
            // whatever visibility they had.
            if (adView == null ) {
                return;
            }
            // A view can have only one parent, so the ad is detached first; addView would
            // otherwise throw. removeAllViews also clears every other child of that old parent.
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeAllViews();
            }
            assistantHeaderAdContainer.addView(adView);
            // Whether the ad or the image is shown is decided by the system settings flag.
            setMastheadStatus();
        }

    }

    /**
     * A null helper is ignored, so the previously stored one stays in place.
     */
    public void setAnalyticsHelper(AnalyticsTracker mFirebaseAnalyticsHelper) {
        if (mFirebaseAnalyticsHelper == null) {
            return;
        }
        analyticsHelper = mFirebaseAnalyticsHelper;
    }

    public AuthSharedPrefs getAuthSharedPrefs() {
        return authSharedPrefs;
    }

    /**
     * The argument must not be null. The week strip's locale is set only on the first call, when
     * no prefs were stored yet. Later calls update the locale field but leave the strip unchanged.
     */
    public void setAuthSharedPrefs(AuthSharedPrefs authSharedPrefs) {
        boolean mSetupCalendar = false;
        if (this.authSharedPrefs == null) {
            mSetupCalendar = true;
        }
        this.authSharedPrefs = authSharedPrefs;
        if (authSharedPrefs.getCurrentUser() != null) {
            // Builds the locale from the stored app language code whenever a current user exists.
            locale = new Locale(authSharedPrefs.getAppLanguage());
        } else {
            locale = Locale.getDefault();
        }

        if (mSetupCalendar) {
            weekView.setLocale(locale, authSharedPrefs.getCurrentUser() != null && authSharedPrefs.getCurrentUser().isPregnant());
        }
    }

    public void setDataSource(TalmeRiaDataSource dataSource, TalmeriaNewDataSource newDataSource) {
        this.dataSource = dataSource;
        this.newDataSource = newDataSource;

    }

    /**
     * The premium block is always hidden here. Without system settings the method returns and
     * leaves the image and ad container as they were.
     */
    public void setMastheadStatus() {
        llPremiumImage.setVisibility(GONE);
        APISettings apiSettings = authSharedPrefs.getSystemSettings();
        if (apiSettings==null){
            return;
        }
        boolean isAivityFlowActive = apiSettings.getAndroidShowMastheadBanner();

        // When the flag is true, the ad container replaces the image; otherwise the image shows
        // and the ad container is hidden.
        if (isAivityFlowActive) {
            headerParallaxImage.setVisibility(GONE);
            assistantHeaderAdContainer.setVisibility(VISIBLE);

        }else {
            headerParallaxImage.setVisibility(VISIBLE);
            assistantHeaderAdContainer.setVisibility(GONE);

        }
    }

    /**
     * Callbacks for the header's tappable parts. onDayClick comes from dispatchDayClick; the other
     * four come from onClick.
     */
    public interface OnClickListener {
        public void onDayClick();
        public void onLeftStatusClick();

        public void onRightStatusClick();
        public void notificationClick( );
        public void settingClick();

    }

    OnClickListener onClickListener;
    /**
     * This overload takes the nested interface and only stores it; it does not register a View
     * click listener.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener =onClickListener;
    }

    /**
     * Current ovulation goes on the left card with "today" and a day number. Future ovulation goes
     * on the right card with its date in upper case and a count of days. Any other type leaves
     * both cards untouched.
     */
    public void setOvulation() {
        if(mOvulationStatus == null){
            return;
        }
        switch (mOvulationStatus.getType()) {
            case "current.ovulation":
            case "current.guess.ovulation": {
                cvLeftStatus.setVisibility(VISIBLE);
                tvLeftStatusDate.setText(mTranslateSharedPref.getString("today"));
                tvLeftStatusTitle.setTextColor(mContext.getResources().getColor(R.color.colorPregnancyTrimester2));
                ivLeftStatus.setImageResource(R.drawable.ic_ovulation_days_icon);
                tvLeftStatusTitle.setText(mTranslateSharedPref.getString("assistant_header_ovulation"));
                tvLeftStatusInfo.setText(mTranslateSharedPref.getString("assistant_header_day", mOvulationStatus.getDay()));
                break;
            }
            case "future.guess.ovulation":
            case "future.ovulation":
                cvRightStatus.setVisibility(VISIBLE);
                tvRightStatusDate.setText(mOvulationStatus.getDateTime().toString(day_print_format, getCalendarLocale()).toUpperCase());
                tvRightStatusTitle.setTextColor(mContext.getResources().getColor(R.color.colorPregnancyTrimester2));
                ivRightStatus.setImageResource(R.drawable.ic_ovulation_days_icon);
                tvRightStatusTitle.setText(mTranslateSharedPref.getString("assistant_header_ovulation_in"));
                tvRightStatusInfo.setText(mTranslateSharedPref.getString("assistant_header_days", mOvulationStatus.getDay()));
                break;
        }
    }

    /**
     * The card side is chosen so that period and ovulation never share one. When both are current,
     * ovulation is on the left and the period on the right. When both are future, the period is on
     * the left and ovulation on the right.
     */
    public void setPeriodStatus() {
        if (mPeriodStatus == null) {
            return;
        }
        // The day shown is never below 1: a status day of 0 or -2 is displayed as 1.
        int day = Math.max(1, mPeriodStatus.getDay());
        switch (mPeriodStatus.getType()) {
            case "current.period":
            case "current.guess.period": {
                if (mOvulationStatus != null && (mOvulationStatus.type.equals("current.ovulation") || mOvulationStatus.type.equals("current.guess.ovulation"))) {
                    cvRightStatus.setVisibility(VISIBLE);
                    tvRightStatusTitle.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    ivRightStatus.setImageResource(R.drawable.ic_pregnancy_drop);
                    tvRightStatusDate.setText(mTranslateSharedPref.getString("today"));
                    tvRightStatusInfo.setText(mTranslateSharedPref.getString("assistant_header_day", day));
                    // A guessed current period is titled with the delay text instead of the plain
                    // period title.
                    if (mPeriodStatus.getType().equals("current.guess.period")) {
                        tvRightStatusTitle.setText(mTranslateSharedPref.getString("assistant_header_delay_period"));
                    } else {
                        tvRightStatusTitle.setText(mTranslateSharedPref.getString("assistant_header_period"));
                    }
                } else {
                    cvLeftStatus.setVisibility(VISIBLE);
                    tvLeftStatusTitle.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    ivLeftStatus.setImageResource(R.drawable.ic_pregnancy_drop);
                    tvLeftStatusDate.setText(mTranslateSharedPref.getString("today"));
                    tvLeftStatusInfo.setText(mTranslateSharedPref.getString("assistant_header_day", day));
                    if (mPeriodStatus.getType().equals("current.guess.period")) {
                        tvLeftStatusTitle.setText(mTranslateSharedPref.getString("assistant_header_delay_period"));
                    } else {
                        tvLeftStatusTitle.setText(mTranslateSharedPref.getString("assistant_header_period"));
                    }
                }
                break;
            }
            case "future.guess.period":
            case "future.period":
                if (mOvulationStatus != null && (mOvulationStatus.type.equals("future.ovulation") || mOvulationStatus.type.equals("future.guess.ovulation"))) {
                    cvLeftStatus.setVisibility(VISIBLE);
                    tvLeftStatusTitle.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    ivLeftStatus.setImageResource(R.drawable.ic_pregnancy_drop);
                    tvLeftStatusDate.setText(mPeriodStatus.getDateTime().toString(day_print_format, getCalendarLocale()).toUpperCase());
                    tvLeftStatusTitle.setText(mTranslateSharedPref.getString("assistant_header_period_in"));
                    tvLeftStatusInfo.setText(mTranslateSharedPref.getString("assistant_header_days", day));

                } else {
                    cvRightStatus.setVisibility(VISIBLE);
                    tvRightStatusTitle.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    ivRightStatus.setImageResource(R.drawable.ic_pregnancy_drop);
                    tvRightStatusDate.setText(mPeriodStatus.getDateTime().toString(day_print_format, getCalendarLocale()).toUpperCase());
                    tvRightStatusTitle.setText(mTranslateSharedPref.getString("assistant_header_period_in"));
                    tvRightStatusInfo.setText(mTranslateSharedPref.getString("assistant_header_days", day));
                }
                break;
        }
    }

    /**
     * Both cards are hidden when there is no status or no translations yet. Otherwise both are
     * shown and filled with pregnancy data.
     */
    public void setPregnancyStatus(PregnancyStatus pregnancyStatus) {
        int visibility = GONE;
        if (pregnancyStatus != null && mTranslateSharedPref != null) {
            visibility = VISIBLE;
        }
        cvLeftStatus.setVisibility(visibility);
        cvRightStatus.setVisibility(visibility);
        if (visibility == GONE){
            return;
        }
        DateTime date = DateTime.now();
        // Today's date in long form, for example a short weekday, two-digit day, full month and
        // year, is shown in upper case on the left card.
        String today = date.toString(long_day_print_format, getCalendarLocale());
        tvLeftStatusTitle.setText(mTranslateSharedPref.getString("assistant_header_pregnancy"));
        tvLeftStatusTitle.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        tvLeftStatusInfo.setText(mTranslateSharedPref.getString("assistant_header_pregnancy_day", pregnancyStatus.getWeek(), pregnancyStatus.getDay()));
        tvLeftStatusDate.setText(today.toUpperCase());
        ivLeftStatus.setImageResource(R.drawable.ic_pregnancy_days_icon);

        tvRightStatusInfo.setText(pregnancyStatus.getTrimester() + ". " + mTranslateSharedPref.getString("assistant_header_trimester"));
        tvRightStatusTitle.setText(mTranslateSharedPref.getString("assistant_header_trimester"));
        tvRightStatusTitle.setTextColor(mContext.getResources().getColor(R.color.colorPregnancyTrimester3));
        ivRightStatus.setImageResource(R.drawable.ic_trimester_icon);
        // This replaces the text set a few lines above, so the right card's info ends up as only
        // the trimester number, for example 2.
        tvRightStatusInfo.setText( String.valueOf(pregnancyStatus.getTrimester()));
        // From the third trimester on, the date line is hidden. Before that it shows translated
        // HTML naming the next trimester and the days left until it.
        if (pregnancyStatus.getTrimester() >= 3) {
            tvRightStatusDate.setVisibility(View.GONE);
        } else {
            tvRightStatusDate.setVisibility(VISIBLE);
            tvRightStatusDate.setText(mTranslateSharedPref.getHtml("pregnancy_header_next_trimester_remaning", pregnancyStatus.getNextTrimester(), pregnancyStatus.getDaysToNextTrimester()), TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * Both statuses are stored before either setter runs, because each setter reads the other
     * status to pick its card side. Cards are only made visible here, never hidden.
     */
    public void setStatues(DailyStatus periodStatus, DailyStatus ovulationStatus) {
        this.mPeriodStatus = periodStatus;
        this.mOvulationStatus = ovulationStatus;
        setPeriodStatus();
        setOvulation();
    }

    public void setTranslate(TranslateSharedPref translate) {
        this.mTranslateSharedPref = translate;
    }

    /**
     * Matches the clicked view by identity. A missing listener makes each tap a no-op.
     */
    @Override
    public void onClick(View view) {

        if (cvLeftStatus == view) {
            if (onClickListener!=null){
                onClickListener.onLeftStatusClick();
            }
        } else if (cvRightStatus == view) {
            if (onClickListener!=null) {
                onClickListener.onRightStatusClick();
            }
        } else if (notifIcon == view) {
            if (onClickListener!=null) {
                onClickListener.notificationClick();
            }
        } else if (settingsIcon==view){
            if (onClickListener!=null) {
                onClickListener.settingClick();
            }
        }else if (riveAnim == view){
            playAnimation();
        }
    }

    /**
     * Each constructor stores the context before inflate(), because inflate() sizes the masthead
     * from it.
     */
    public AssistantHeaderView(Context context) {
        super(context);
        mContext = context;
        inflate();
    }

    public AssistantHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        inflate();
    }

    public AssistantHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        inflate();
    }

    /**
     * defStyleRes is not passed to the superclass; this constructor uses the three-argument super
     * call.
     */
    public AssistantHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        inflate();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

    }
    /**
     * Lifting a finger on the character plays the "second" animation once and consumes the event.
     * Any other touch action returns false.
     */
    private void setRiveListener() {
        riveAnim.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    prepareRivAnimationView("second", Loop.ONESHOT);
                    return true;
                }
                return false;
            }
        });
        // Every renderer callback only logs the same message at error level.
        RiveArtboardRenderer.Listener listener = new RiveArtboardRenderer.Listener() {
            @Override
            public void notifyPlay(@NonNull PlayableInstance playableInstance) {
                Log.e("TAG", "notifyPlay: " );
            }

            @Override
            public void notifyPause(@NonNull PlayableInstance playableInstance) {
                Log.e("TAG", "notifyPlay: " );
            }

            @Override
            public void notifyStop(@NonNull PlayableInstance playableInstance) {
                Log.e("TAG", "notifyPlay: " );
            }

            @Override
            public void notifyLoop(@NonNull PlayableInstance playableInstance) {
                Log.e("TAG", "notifyPlay: " );
            }

            @Override
            public void notifyStateChanged(@NonNull String state, @NonNull String machineName) {
                Log.e("TAG", "notifyPlay: " );
            }
        };


        // Registers the listener with the Rive view once, when the view is inflated.
        riveAnim.registerListener(listener);
    }
}
