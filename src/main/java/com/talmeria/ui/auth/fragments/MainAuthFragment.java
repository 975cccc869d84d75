package com.talmeria.ui.auth.fragments;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.databinding.IntroBinding;
import com.talmeria.ui.BaseNavigationFragment;
import com.talmeria.ui.auth.AuthFragmentMap;

/**
 * First screen of AuthActivity: a greeting with sign-up and sign-in.
 */
public class MainAuthFragment extends BaseNavigationFragment<IntroBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.auth_main;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUnbinder(ButterKnife.bind(this, view));
    }

    public void onClickRegister() {
        openScreen(AuthFragmentMap.PAGE_WELCOME);
    }

    public void onClickLogin() {
        openScreen(AuthFragmentMap.PAGE_LOGIN);
    }
}
