/*
 * Personal settings view that shows a heading and name, birthday and address rows, and forwards a
 * tap on each row to a three-method callback. The constructors inflate and bind the layout and
 * wire the tap handlers. initialize then fills the rows from translations and the stored current
 * user. Taps made before setClickListener, or while the listener is null, do nothing.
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

public class SettingsPersonalMainView extends LinearLayout {

    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.settings_name)
    SettingsRow settings_name;
    @BindView(R.id.settings_address)
    SettingsRow settings_address;
    @BindView(R.id.settings_birthday)
    SettingsRow settings_birthday;
    OnClick onClickListener;

    public SettingsPersonalMainView(Context context) {
        super(context);
        inflate(context);
    }

    public SettingsPersonalMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context);
    }

    public SettingsPersonalMainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context);
    }

    /**
     * Each handler ignores its view and calls the listener only when one is set.
     */
    private void handleNameClick(final View view) {
        if (onClickListener != null) {
            onClickListener.nameClick();
        }
    }

    private void handleAddressClick(final View view) {
        if (onClickListener != null) {
            onClickListener.addressClick();
        }
    }

    private void handleBirthdayClick(final View view) {
        if (onClickListener != null) {
            onClickListener.birthdayClick();
        }
    }

    /**
     * This private inflate(Context) overload calls the static three-argument View.inflate, which
     * attaches the layout to this view. Binding has to follow it so the ids can be found.
     */
    private void inflate(Context context) {
        inflate(context, R.layout.settings_personal_main_view, this);
        ButterKnife.bind(this);

        settings_name.setOnClickListener((View view1) -> handleNameClick(view1));
        settings_address.setOnClickListener((View view1) -> handleAddressClick(view1));
        settings_birthday.setOnClickListener((View view1) -> handleBirthdayClick(view1));

    }

    /**
     * Expects getCurrentUser to return a user, because its getters are called without a null
     * check.
     */
    public void initialize(TranslateSharedPref translates, AuthSharedPrefs authSharedPrefs) {

        User user = authSharedPrefs.getCurrentUser();

        String currentHeight = user.getHeight() != 0 ? user.getHeight() + "" : "";

        String currentWeight = user.getWeight() != 0 ? user.getWeight() + "" : "";

        title1.setText(translates.getString("settings_personal_title_personalsettings"));
        // The name and birthday rows show values taken from the user record; of the three rows,
        // only the birthday row passes true as the last argument.
        settings_name.initialize(translates.getString("settings_personal_name"),
                null,
                user.getName(), false);
        settings_birthday.initialize(translates.getString("settings_personal_birthday"),
                null,
                user.getBirthday(), true);
        // The address row's value text comes from a translation key, not from the user record.
        settings_address.initialize(translates.getString("settings_personal_address"),
                null,
                translates.getString("settings_new_password_action_button"), false);


    }


    public void setClickListener(final SettingsPersonalMainView.OnClick onClickListener) {
        this.onClickListener = onClickListener;
    }


    /**
     * One callback per row; which row fires which method is fixed by the handlers above.
     */
    public interface OnClick {
        void nameClick();

        void addressClick();

        void birthdayClick();
    }

}
