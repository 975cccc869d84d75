package com.talmeria.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talmeria.R;

/**
 * First page of the four-page intro: the welcome, and a button to the next page.
 */
public class IntroOneFragment extends IntroParentFragment implements View.OnClickListener {

    public static IntroOneFragment newInstance() {
        return new IntroOneFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.intro_one_fragment, container, false);
        rootView.findViewById(R.id.intro_one_continue_button).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        mIntroPageMethods.nextFragment();
    }
}
