/*
 * Profile settings view with a header showing the user's name, a premium area whose content
 * depends on paid status, and email, new-password and personal-settings rows. Construction
 * inflates and binds the layout and attaches tap handlers to the three rows and the avatar image.
 * initialize fills the text from translations and the current user, and attaches the upgrade
 * button's handler only for unpaid users. Every tap goes to one OnClick listener and is ignored
 * while none is set.
 */
package com.talmeria.ui.widgets.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.User;
import com.talmeria.enums.PepPersona;

public class SettingsProfileMainView extends LinearLayout {

    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.settings_personal)
    SettingsRow settings_personal;
    @BindView(R.id.settings_email)
    SettingsRow settings_email;
    @BindView(R.id.settings_header_user_name)
    TextView settings_header_user_name;

    @BindView(R.id.premium_status_text)
    TextView premium_status_text;
    @BindView(R.id.settings_new_password)
    SettingsRow settings_new_password;
    @BindView(R.id.btnBePremium)
    TextView btnBePremium;

    @BindView(R.id.pepstoreImageView)
    ImageView pepstoreImageView;

    /**
     * Null until setClickListener runs; the handlers check it on every tap.
     */
    OnClick onClickListener;

    public SettingsProfileMainView(Context context) {
        super(context);
        inflate(context);
    }

    public SettingsProfileMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context);
    }

    public SettingsProfileMainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context);
    }

    private void handleEmailClick(final View view) {
        if (onClickListener != null)
            onClickListener.emailClick();
    }

    /**
     * Fired by the avatar image view, not by a row.
     */
    private void handleAvatarClick(final View view) {
        if (onClickListener != null)
            onClickListener.avatarClick();
    }

    private void handleNewPasswordClick(final View view) {
        if (onClickListener != null)
            onClickListener.newPasswordClick();
    }


    private void handlePersonalSettingsClick(final View view) {
        if (onClickListener != null)
            onClickListener.personalSettingsClick();
    }

    private void handleBePremiumClick(final View view) {
        if (onClickListener != null)
            onClickListener.bePremiumClick();
    }

    /**
     * Binds after inflating so the ids resolve. The upgrade button gets no handler here; it
     * receives one in initialize instead.
     */
    private void inflate(Context context) {
        inflate(context, R.layout.settings_profile_main_view, this);
        ButterKnife.bind(this);


        settings_email.setOnClickListener((View view1) -> handleEmailClick(view1));
        pepstoreImageView.setOnClickListener((View view1) -> handleAvatarClick(view1));
        settings_new_password.setOnClickListener((View view1) -> handleNewPasswordClick(view1));
        settings_personal.setOnClickListener((View view1) -> handlePersonalSettingsClick(view1));


    }

    /**
     * Expects a current user, and for a paid user a non-null avatar, because getAvatar().equals is
     * called without a null check.
     */
    public void initialize(TranslateSharedPref translates, AuthSharedPrefs authSharedPrefs) {


        User user = authSharedPrefs.getCurrentUser();


        settings_email.initialize(translates.getString("settings_profile_email"),
                null,
                null, false);
        settings_new_password.initialize(translates.getString("settings_profile_newpassword"),
                null,
                null, false);

        settings_personal.initialize(translates.getString("settings_profile_personalsettings"),
                null,
                null, false);


        title1.setText(translates.getString("settings_profile_title_personalsettings"));
        title2.setText(translates.getString("settings_profile_accountsettings"));

        // Default premium text; a matching persona below replaces it with that persona's name.
        premium_status_text.setText(translates.getString("premium_user_title"));
        btnBePremium.setText(translates.getString("upgrade_premium_button"));

        // Both branches set the visibility of both the button and the premium text, so calling
        // initialize again after the paid flag changes shows the right control.
        if (user.isPaidUser()) {
            btnBePremium.setVisibility(GONE);
            premium_status_text.setVisibility(VISIBLE);
            pepstoreImageView.setImageResource(R.drawable.penguen_pep_master);
            // Example: a paid user with avatar "" keeps the default image and the
            // premium_user_title text. A name that getByName resolves shows that persona's icon
            // and name. A name that does not resolve sets the default image again and keeps the
            // default text.
            if (!user.getAvatar().equals("")) {

                PepPersona currentPersona = PepPersona.getByName(user.getAvatar());
                if (currentPersona != null) {
                    pepstoreImageView.setImageResource(currentPersona.getIconDrawable());

                    premium_status_text.setText(currentPersona.getName());

                } else {
                    pepstoreImageView.setImageResource(R.drawable.penguen_pep_master);
                }
            }
        } else {
            pepstoreImageView.setImageResource(R.drawable.penguen_pep_master);
            btnBePremium.setVisibility(VISIBLE);
            premium_status_text.setVisibility(GONE);
            // Attached only for unpaid users. If the user later becomes paid, the listener stays
            // on the button, but the button is then hidden.
            btnBePremium.setOnClickListener((View view) -> handleBePremiumClick(view));
        }

        settings_header_user_name.setText(user.getName());
    }


    public void setClickListener(final SettingsProfileMainView.OnClick onClickListener) {
        this.onClickListener = onClickListener;
    }


    /**
     * bePremiumClick can fire only after initialize has run for an unpaid user.
     */
    public interface OnClick {
        void emailClick();

        void avatarClick();

        void newPasswordClick();

        void personalSettingsClick();

        void bePremiumClick();
    }

}
