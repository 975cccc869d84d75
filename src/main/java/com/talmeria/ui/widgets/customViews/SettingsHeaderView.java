/*
 * Builds the settings header: it inflates a layout with the user's name, avatar, premium button
 * and rate and share rows, and provides setters that restyle these from the user's premium state
 * and avatar. Click handling is opt-in per area. initialize wires the notification icon, the
 * profile background and the edit-photo area, while onShareButtonClicked, rateTalmeria and
 * setOnBePremiumButtonClicked each attach one more listener. Most taps go to a single OnClick
 * listener. The rate row instead opens an app store itself, choosing AppGallery or a market link
 * and falling back when no activity can open it.
 */
package com.talmeria.ui.widgets.customViews;

import com.talmeria.R;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.enums.PepPersona;
import com.talmeria.helpers.AnalyticsTracker;
import com.talmeria.data.model.User;
import com.talmeria.ui.AppUtils;

public class SettingsHeaderView extends LinearLayout {
    @BindView(R.id.txtUserName)
    TextView txtUserName;
    @BindView(R.id.imgRateTalmeria)
    ImageView imgRateTalmeria;
    @BindView(R.id.imgShareTalmeria)
    ImageView imgShareTalmeria;
    @BindView(R.id.txtPointTalmeria)
    TextView txtPointTalmeria;
    @BindView(R.id.txtShareTalmeria)
    TextView txtShareTalmeria;
    @BindView(R.id.rateRootLayout)
    LinearLayout rateRootLayout;
    @BindView(R.id.lyShare)
    LinearLayout shareRootLayout;
    @BindView(R.id.llAnimClick)
    LinearLayout llAnimClick;
    @BindView(R.id.btnBePremium)
    TextView btnBePremium;
    @BindView(R.id.tvPremiumStatusText)
    TextView tvPremiumStatusText;
    @BindView(R.id.notifIcon)
    ImageView notifIcon;
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.editButton)
    ImageView editButton;
    @BindView(R.id.settings_header_pepuru_icon)
    ImageView pepstoreImageView;

    private AnalyticsTracker analyticsHelper;
    /**
     * Set in inflate and used by setAvatar to resolve colors.
     */
    private Context mContext;

    private OnClick onClickListener;

    public SettingsHeaderView(Context context) {
        super(context);
        inflate(context);
    }

    public SettingsHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context);
    }

    public SettingsHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context);
    }

    private void onNotificationIconClick(View view) {
        if(onClickListener != null) {
            onClickListener.onNotificationIconClicked();
        }
    }

    private void onProfileImageClick(View view) {
        if(onClickListener != null) {
            onClickListener.onProfileClick();
        }
    }

    /**
     * Calls the listener without a check, so setOnClickListener must come before the first tap on
     * the edit area.
     */
    private void onEditPhotoViewClick(View view) {
        onClickListener.onEditPhotoClick();
    }

    private void onShareRowClick(View view) {
        if (onClickListener != null) {
            // The share tap is logged only when a listener is set, and analyticsHelper must
            // already have been stored by initialize.
            analyticsHelper.logEvent("AppRecommendTapped", null);
            onClickListener.onShareClick();
        }
    }

    private void onBePremiumButtonClick(View view) {
        if (onClickListener != null) {
            onClickListener.onBePremiumClicked();
        }
    }

    private void inflate(Context context) {
        this.mContext = context;
        inflate(context, R.layout.view_header_settings, this);

        // Binding must follow the inflate call above, since the required ids exist only once the
        // layout has been added to this view.
        ButterKnife.bind(this);
    }

    /**
     * Call this before onShareButtonClicked or rateTalmeria can fire, since their handlers log
     * through analyticsHelper.
     */
    public void initialize(AnalyticsTracker analyticsHelper) {
        this.analyticsHelper = analyticsHelper;

        // These three listeners exist only after this call. Before it, taps on the icon, the
        // background and the edit area are not handled.
        notifIcon.setOnClickListener(this::onNotificationIconClick);
        ivBg.setOnClickListener(this::onProfileImageClick);
        llAnimClick.setOnClickListener(this::onEditPhotoViewClick);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Attaches the share-row listener. The row ignores taps until this runs.
     */
    public void onShareButtonClicked() {
        shareRootLayout.setOnClickListener(this::onShareRowClick);
    }

    /**
     * Attaches the rate-row listener. Each tap logs AppRateTapped and then opens a store page: the
     * AppGallery intent on devices AppUtils reports as Huawei, and a market link otherwise, with a
     * fallback if starting it fails. Every failure to start an activity is caught, so a tap can
     * end with nothing opened.
     */
    public void rateTalmeria() {
        rateRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsHelper.logEvent("AppRateTapped", null);

                if (AppUtils.isHuaweiDevice()) {
                    try {
                        Intent intent = getHuaweiAppGalleryIntent(getContext());
                        if(intent != null) {
                            getContext().startActivity(intent);
                        }
                    } catch (Exception ignore) { }

                } else {
                    // ".debug" becomes "debug" in the package name, e.g. "com.talmeria.debug"
                    // becomes "com.pepappdebug".
                    Uri marketUri = Uri.parse("market://details?id=" + getContext().getApplicationContext().getPackageName().replace(".debug", "debug"));
                    Intent marketIntent = new android.content.Intent(Intent.ACTION_VIEW, marketUri);
                    // The three flags are distinct bits, so adding them gives the same value as
                    // combining them with OR.
                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY +
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT +
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        SettingsHeaderView.this.getContext().startActivity(marketIntent);
                        SettingsHeaderView.this.requestLayout();
                    } catch (Exception ex) {
                        // No store app handled the market link; fall back to AppGallery or the Play Store web page
                        try {
                            if (AppUtils.isHuaweiDevice()) {
                                Intent intent = getHuaweiAppGalleryIntent(getContext());
                                if(intent != null) {
                                    getContext().startActivity(intent);
                                }
                            } else {
                                // The web fallback removes ".debug" entirely, e.g.
                                // "com.talmeria.debug" becomes "com.talmeria".
                                SettingsHeaderView.this.getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://play.google.com/store/apps/details?id=" + SettingsHeaderView.this.getContext().getApplicationContext().getPackageName().replace(".debug", ""))));
                            }
                        } catch (Exception ignore) { }
                    }
                }
            }
        });
    }

    /**
     * Returns an intent that opens this app's page in the com.huawei.appmarket store when that
     * store resolves the appmarket link; otherwise it returns a plain VIEW intent for a web page.
     * The package id gets the same ".debug" rewrite as the market link, so "com.talmeria.debug"
     * becomes "com.talmeriadebug".
     */
    public static Intent getHuaweiAppGalleryIntent(Context context) {
        final String url = String.format("appmarket://details?id=%s", context.getPackageName().replace(".debug", "debug"));
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // A flags value of 0 lists every activity that can take the intent, not only those marked
        // as default.
        final List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, 0);
        for (final ResolveInfo info : activities) {
            if (info.activityInfo.applicationInfo.packageName.equals("com.huawei.appmarket")) {
                final ComponentName activity = new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name);
                // Setting the component makes the intent open the AppGallery activity directly
                // instead of going through intent resolution.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setComponent(activity);
                return intent;
            }
        }

        try {
            return new Intent(Intent.ACTION_VIEW, Uri.parse("https://appgallery.cloud.huawei.com/marketshare/app/YOUR_APPGALLERY_APP_ID"));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Has three outcomes. A non-paid user gets the primary color and the default icon. A paid user
     * whose avatar name maps to a PepPersona gets that persona's icon, color and name. A paid user
     * whose avatar maps to nothing gets the default icon, a ripple background and the text
     * PepPremium.
     */
    public void setAvatar(User currentUser) {

        // This branch leaves tvPremiumStatusText as it was; setPremiumStatus(false) is what hides
        // it.
        if (!currentUser.isPaidUser()) {
            ivBg.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
            pepstoreImageView.setImageResource(R.drawable.if_pep_teddybear_1057908_green);

        } else {
            // A null result from getByName is treated as an unknown avatar and handled by the else
            // branch below.
            PepPersona pepPersonaName = PepPersona.getByName(currentUser.getAvatar());

            if(pepPersonaName != null) {

                pepstoreImageView.setImageResource(pepPersonaName.getIconDrawable());
                ivBg.setBackgroundColor(mContext.getResources().getColor(pepPersonaName.getColor()));

                tvPremiumStatusText.setVisibility(VISIBLE);
                tvPremiumStatusText.setText(pepPersonaName.getName());
            } else {

                tvPremiumStatusText.setVisibility(VISIBLE);
                tvPremiumStatusText.setText("PepPremium");

                ivBg.setBackgroundResource(R.drawable.ripple_default);                //default arkaplan
                pepstoreImageView.setImageResource(R.drawable.if_pep_teddybear_1057908_green);
            }

        }

    }

    public void setOnBePremiumButtonClicked() {
        btnBePremium.setOnClickListener(this::onBePremiumButtonClick);
    }

    public void setOnClickListener(OnClick onClickListener) {
        this.onClickListener = onClickListener;
    }
    public void setPointTalmeriaText(String text) {
        // toUpperCase uses the device's default locale, and a null text throws
        // NullPointerException.
        txtPointTalmeria.setText(text.toUpperCase());
    }

    /**
     * Shares tvPremiumStatusText with setAvatar. The premium branch leaves it as that method set
     * it, the other branch hides it, and whichever of the two methods runs last decides its
     * visibility.
     */
    public void setPremiumStatus(boolean premium, String upgradePlan) {
        if (premium) {
            txtUserName.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            btnBePremium.setVisibility(View.GONE);

        } else {
            txtUserName.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            tvPremiumStatusText.setVisibility(View.GONE);

            btnBePremium.setVisibility(View.VISIBLE);
            btnBePremium.setText(upgradePlan);
        }

        invalidate();
    }

    public void setShareTalmeriaText(String text) {
        txtShareTalmeria.setText(text.toUpperCase());
    }

    public void setUserName(String userName) {
        txtUserName.setText(userName);
    }

    /**
     * Callbacks for the header areas. Which ones can fire depends on which wiring methods have
     * run, and onShareClick is the only one preceded by an analytics event.
     */
    public interface OnClick {
        void onProfileClick();

        void onNotificationIconClicked();

        void onShareClick();

        void onEditPhotoClick();

        void onBePremiumClicked();
    }
}
