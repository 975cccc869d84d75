/*
 * Shows an intro screen that states the user's horoscope sign, or says there is none, and offers
 * continue, change birth date and close. onViewCreated binds the layout with ButterKnife, records
 * in the auth prefs that the intro was shown, routes all three clicks to the one onClick method
 * and fills the text. onResume fills the text again afterwards, so a birth date changed elsewhere
 * is picked up. Continue and change birth date are reported to the AstropepPreparingCallback given
 * at construction; continue and close pop one fragment from the main activity.
 */
package com.talmeria.ui.pepland.astropep;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.databinding.AstropepIntroBinding;
import com.talmeria.ui.BaseFragment;

import javax.inject.Inject;

public class AstropepPreparingFragment extends BaseFragment<AstropepIntroBinding> implements View.OnClickListener {


    ////////////////
    //////Views
    ///////
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.btn_change_birth_date)
    Button btnChangeBirthDate;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvDesc)
    TextView tvDesc;

    ////////////////
    //////Variables
    ///////
    private AstropepPreparingCallback mCallback;
    /**
     * Set only at the end of onViewCreated, so onResume does not call prepareUI before the bound
     * views exist.
     */
    private boolean mIsInit;

    ///////////
    ///////Pref
    ////////
    @Inject
    AuthSharedPrefs authSharedPrefs;
    @Inject
    TalmeriaNewDataSource newDataSource;

    @Inject
    TranslateSharedPref translateSharedPref;

    public AstropepPreparingFragment() {
    }

    /**
     * The callback is held only in this field, not in the arguments Bundle, so an instance made
     * through the empty constructor has a null callback and the click handlers skip it.
     */
    public AstropepPreparingFragment(AstropepPreparingCallback callback) {
        this.mCallback = callback;
    }

    public static AstropepPreparingFragment newInstance(AstropepPreparingCallback callback) {
        AstropepPreparingFragment fragment = new AstropepPreparingFragment(callback);
        fragment.setArguments(new Bundle());
        return fragment;
    }

    private void prepareUI() {
        // A null or empty birthday disables Continue and shows the no-horoscope text. Otherwise
        // the user's horoscope value is itself used as a translation key, and its translated text
        // fills the format string.
        if (TextUtils.isEmpty(authSharedPrefs.getCurrentUser().getBirthday())) {
            btnContinue.setEnabled(false);
            tvDesc.setText(translateSharedPref.getString("astropep_intro_title_no_horoscope"));
        } else {
            btnContinue.setEnabled(true);
            tvDesc.setText(String.format(translateSharedPref.getString("astropep_intro_title_horoscope"),
                    translateSharedPref.getString(authSharedPrefs.getCurrentUser().getHoroscope())));
        }
    }

    @Override
    public void onClick(View view) {
        if (view == btnContinue) {
            // The pop happens before the callback runs, so the callback acts on a stack that no
            // longer holds this screen.
            getMainActivity().popFragments(1);
            if (mCallback != null) {
                mCallback.onContinueClicked();
            }
        } else if (view == btnChangeBirthDate) {
            if (mCallback != null) {
                mCallback.onChangeBirthDateClicked();
            }
        } else if (view == ivClose) {
            getMainActivity().popFragments(1);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_astropep_preparing;
    }

    @Override
    public String getScreenName() {
        return "Astropep Preparing Screen";
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mIsInit) {
            prepareUI();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUnbinder(ButterKnife.bind(this, view));
        notifyNavigationChanged(false);

        // Recorded as soon as the view exists, whether or not the user then taps anything.
        authSharedPrefs.setAstropepIntroShown(true);

        btnContinue.setOnClickListener(this);
        btnChangeBirthDate.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        prepareUI();
        mIsInit = true;
    }

    public interface AstropepPreparingCallback {
        void onContinueClicked();

        void onChangeBirthDateClicked();
    }
}
