package com.talmeria.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talmeria.R;

/**
 * First page of the intro: log in with an account the user has, or make a new one.
 */
public class IntroMainFragment extends IntroParentFragment implements View.OnClickListener {

    public static IntroMainFragment newInstance() {
        return new IntroMainFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.intro_main_fragment, container, false);
        rootView.findViewById(R.id.intro_login_button).setOnClickListener(this);
        rootView.findViewById(R.id.intro_register_button).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.intro_login_button:
                mIntroPageMethods.swipeLoginPage();
                break;
            case R.id.intro_register_button:
                mIntroPageMethods.swipeRegisterPage();
                break;
        }
    }
}
