/*
 * Screen offering two ways to enter pregnancy details: by last period or by pregnancy week. Either
 * button opens the PREGNANCY_INFO destination with an entry type and the IS_REGISTER flag. This
 * fragment reads that flag from its own arguments in onViewCreated and passes it on unchanged.
 * Views are bound through ButterKnife, and the unbinder is handed to the base class.
 */
package com.talmeria.ui.intro.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.databinding.DialogButtonsBinding;
import com.talmeria.ui.BaseNavigationFragment;
import com.talmeria.ui.intro.IntroDestinations;

public class PregnancyIntroFragment extends BaseNavigationFragment<DialogButtonsBinding> implements View.OnClickListener {

    /**
     * Stays false when there are no arguments or the IS_REGISTER key is absent, because
     * Bundle.getBoolean returns false for a missing key.
     */
    private boolean isRegister = false;

    @BindView(R.id.btn_pregnancy_week)
    Button btnWeek;
    @BindView(R.id.btn_regl)
    Button btnRegl;

    public static PregnancyIntroFragment newInstance() {
        PregnancyIntroFragment fragment = new PregnancyIntroFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View view) {
        if (view == btnRegl) {
            Bundle b = new Bundle();
            // PregnancyInfoFragment reads ENTER_TYPE_KEY to decide which input to ask for; this
            // button picks the last-period type.
            b.putString(PregnancyInfoFragment.ENTER_TYPE_KEY, PregnancyInfoFragment.TYPE_LAST_PERIOD);
            b.putBoolean("IS_REGISTER",isRegister);
            openScreenWithArgs(IntroDestinations.PREGNANCY_INFO,b);
        }
        if (view == btnWeek) {
            Bundle b = new Bundle();
            b.putString(PregnancyInfoFragment.ENTER_TYPE_KEY, PregnancyInfoFragment.TYPE_PREGNANCY_WEEK);
            b.putBoolean("IS_REGISTER",isRegister);
            openScreenWithArgs(IntroDestinations.PREGNANCY_INFO,b);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pregnancy_intro;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUnbinder(ButterKnife.bind(this, view));
        // newInstance always sets an empty Bundle, so for fragments built there this check passes
        // and isRegister stays false unless the arguments were replaced.
        if (getArguments() != null) {
            isRegister = getArguments().getBoolean("IS_REGISTER");
        }
        // Listeners are set only after binding, because btnRegl and btnWeek are null until
        // ButterKnife.bind fills them.
        btnRegl.setOnClickListener(this);
        btnWeek.setOnClickListener(this);

    }

}
