/*
 * Builds the reminders and notifications block of a settings screen from the
 * settings_reminder_main_view layout, and sends user actions to one OnClick listener. Construction
 * inflates the layout, binds the rows and wires plain clicks on the four cycle rows and the
 * sweet-notifications row. After that, initialize must be called. It fills the titles and on/off
 * values from the current user's settings and translated strings, and attaches switch listeners to
 * the product, reply and like rows. Every event is dropped while no listener has been set through
 * setClickListener.
 */
package com.talmeria.ui.widgets.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.User;
import com.suke.widget.SwitchButton;

public class SettingsReminderMainView extends LinearLayout {

    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.title3)
    TextView title3;

    //Period Couple click
    @BindView(R.id.settings_reminder_period_couple_days)
    SettingsRow settings_reminder_period_couple_days;
    //Period End
    @BindView(R.id.settings_reminder_period_end)
    SettingsRow settings_reminder_period_end;
    //Period start
    @BindView(R.id.settings_reminder_period_start)
    SettingsRow settings_reminder_period_start;
    //Ovulasyon
    @BindView(R.id.settings_reminder_ovulation)
    SettingsRow settings_reminder_ovulation;

    //notification
    @BindView(R.id.settings_reminder_notification_product)
    SettingsRow settings_reminder_notification_product;
    @BindView(R.id.settings_reminder_notification_sweet)
    SettingsRow settings_reminder_notification_sweet;
    @BindView(R.id.settings_reminder_notification_reply)
    SettingsRow settings_reminder_notification_reply;
    @BindView(R.id.settings_reminder_notification_like)
    SettingsRow settings_reminder_notification_like;
    /**
     * Receives every row click and switch change. It stays null until setClickListener is called,
     * and each handler checks it, so events that arrive before then are ignored.
     */
    OnClick onClickListener;

    /**
     * All three constructors end in inflate, so rows are bound and wired whether the view is
     * created in code or from XML.
     */
    public SettingsReminderMainView(Context context) {
        super(context);
        inflate(context);
    }

    public SettingsReminderMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context);
    }

    public SettingsReminderMainView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context);
    }


    /**
     * These handlers are registered as method references in inflate. Each one forwards to the
     * matching OnClick method only when a listener is present.
     */
    private void onPeriodCoupleClick(View view) {
        if (onClickListener != null)
            onClickListener.periodCoupleClick();
    }

    private void onPeriodEndClick(View view) {
        if (onClickListener != null)
            onClickListener.periodEndClick();
    }

    private void onPeriodStartClick(View view) {
        if (onClickListener != null)
            onClickListener.periodStartClick();
    }

    private void onOvulationClick(View view) {
        if (onClickListener != null)
            onClickListener.ovulationClick();
    }

    private void onNotificationSweetClick(View view) {
        if (onClickListener != null)
            onClickListener.notificationSweetClick();
    }

    /**
     * The three-argument call resolves to the static View.inflate, which attaches the layout's
     * children to this view. ButterKnife.bind must run before the wiring below, because the row
     * fields are null until it fills them. The product, reply and like rows get no click listener
     * here; they react through the switches set up in initialize.
     */
    private void inflate(Context context) {
        inflate(context, R.layout.settings_reminder_main_view, this);
        ButterKnife.bind(this);
        settings_reminder_period_couple_days.setOnClickListener(this::onPeriodCoupleClick);
        settings_reminder_period_end.setOnClickListener(this::onPeriodEndClick);
        settings_reminder_period_start.setOnClickListener(this::onPeriodStartClick);
        settings_reminder_ovulation.setOnClickListener(this::onOvulationClick);
        settings_reminder_notification_sweet.setOnClickListener(this::onNotificationSweetClick);
    }

    /**
     * Must be called after construction. Row texts come from translation keys, and on/off states,
     * times and switch states come from the current user's settings.
     */
    public void initialize(AuthSharedPrefs authSharedPrefs, TranslateSharedPref translateSharedPref) {
        User.Settings settings = authSharedPrefs.getCurrentUser().getSettings();

        // Each cycle row shows one of these two strings as its value, picked by the matching
        // boolean setting; for example, isPeriodEnd() true gives the settings_on text.
        String on = translateSharedPref.getString("settings_on");
        String off = translateSharedPref.getString("settings_off");

        // The arguments are title, subtitle, value and a flag where false keeps the right arrow
        // visible. The value appears only if the row's XML attributes turned on showRowValue.
        settings_reminder_period_couple_days.initialize(translateSharedPref.getString("settings_reminders_periodcoupledays"), null, settings.isPeriod137Enabled() ? on : off, false);
        // The stored reminder time becomes the subtitle, and it is shown only when it is non-null
        // and non-empty.
        settings_reminder_period_end.initialize(translateSharedPref.getString("settings_reminders_periodend"), settings.getPeriodEndTime(), settings.isPeriodEnd() ? on : off, false);
        settings_reminder_period_start.initialize(translateSharedPref.getString("settings_reminders_periodstart"), settings.getPeriodStartTime(), settings.isPeriodStart() ? on : off, false);
        settings_reminder_ovulation.initialize(translateSharedPref.getString("settings_reminders_ovulation"), settings.getOvulationTime(), settings.isOvulation() ? on : off, false);
        settings_reminder_notification_sweet.initialize(translateSharedPref.getString("settings_reminders_sweetnotifications"));


        // Passing true as the last argument hides the right arrow on these switch rows, and they
        // get no value text.
        settings_reminder_notification_product.initialize(translateSharedPref.getString("settings_reminders_productorserviceofferings"), null, null, true);
        settings_reminder_notification_reply.initialize(translateSharedPref.getString("settings_reminders_pepzine_reply"), null, null, true);
        settings_reminder_notification_like.initialize(translateSharedPref.getString("settings_reminders_pepzine_like"), null, null, true);


        title1.setText(translateSharedPref.getString("settings_reminders_title_cycle"));
        title2.setText(translateSharedPref.getString("settings_reminders_notifications"));
        title3.setText(translateSharedPref.getString("settings_reminders_pepzine_title"));

        // setSwitchCheckListener applies the saved state before it attaches the listener, so
        // loading the state does not call notificationProductChange. Nothing happens at all unless
        // the row's layout set showSwitch.
        settings_reminder_notification_product.setSwitchCheckListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (onClickListener != null)
                    onClickListener.notificationProductChange(isChecked);
            }
        }, settings.isProductAndServiceOfferings());
        settings_reminder_notification_reply.setSwitchCheckListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (onClickListener != null)
                    onClickListener.replyNotificationChange(isChecked);

            }
        }, settings.isReplyNotification());

        settings_reminder_notification_like.setSwitchCheckListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (onClickListener != null)
                    onClickListener.likeNotificationChange(isChecked);

            }
        }, settings.isLikeNotification());
    }

    /**
     * Replaces any earlier listener; passing null stops all forwarding.
     */
    public void setClickListener(OnClick onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * The five no-argument methods come from row taps wired in inflate. The three boolean methods
     * come from switch changes wired in initialize and carry the new checked state.
     */
    public interface OnClick {

        void periodCoupleClick();

        void periodEndClick();

        void periodStartClick();

        void ovulationClick();

        void notificationSweetClick();

        void notificationProductChange(boolean isChecked);

        void replyNotificationChange(boolean isChecked);

        void likeNotificationChange(boolean isChecked);
    }
}
