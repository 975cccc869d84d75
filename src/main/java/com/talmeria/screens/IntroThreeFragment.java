/*
 * Intro step where the user picks one of two pregnancy goals. A tap resets both buttons to the
 * default look and highlights the tapped one. It then stores decision 0 for trying_to_conceive or
 * 1 for avoiding_pregnancy, marks the decision active with 1, advances to the next intro fragment
 * and clears IntroActivity.pregnant_state.
 */
package com.talmeria.screens;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.talmeria.IntroActivity;
import com.talmeria.R;

public class IntroThreeFragment extends IntroParentFragment implements View.OnClickListener{
    private Button mTryingToConceive;
    private Button mAvoidingPregnancy;

    /**
     * An empty arguments bundle is set so getArguments() is non-null.
     */
    public static IntroThreeFragment newInstance(){
        IntroThreeFragment introthreefragment = new IntroThreeFragment();
        Bundle args = new Bundle();
        introthreefragment.setArguments(args);
        return introthreefragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState){
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.intro_three_fragment,container,false);
        mTryingToConceive = (Button) rootView.findViewById(R.id.trying_to_conceive);
        mTryingToConceive.setOnClickListener(this);
        mAvoidingPregnancy = (Button) rootView.findViewById(R.id.avoiding_pregnancy);
        mAvoidingPregnancy.setOnClickListener(this);
        return rootView;
    }
    @Override
    public void onClick(View v) {
        // Both buttons are reset before one is highlighted, so at most one appears active after a
        // tap.
        defaultButtonStyle();
        switch (v.getId()){
            case R.id.trying_to_conceive:
                setActiveButtonStyle(mTryingToConceive);
                getSharedPrefencesHelper().setPregnancyDecision(0);
                break;
            case R.id.avoiding_pregnancy:
                setActiveButtonStyle(mAvoidingPregnancy);
                getSharedPrefencesHelper().setPregnancyDecision(1);
                break;

        }
        // Runs after the switch for any click; only the two goal buttons have this listener.
        getSharedPrefencesHelper().setPregnancyDecisionActive(1);
        mIntroPageMethods.nextFragment();
        IntroActivity.pregnant_state = false;
    }


    private void setDefaultButtonStyle(Button button){
        // Background and text color are switched as a pair, gray text for default and white text
        // for active.
        button.setBackgroundResource(R.drawable.ia_standart_button);
        button.setTextColor(getResources().getColor(R.color.pregnant_button_text_gray));
    }
    private void setActiveButtonStyle(Button button){
        button.setBackgroundResource(R.drawable.ia_standart_button_active);
        button.setTextColor(getResources().getColor(R.color.talmeria_white));
    }
    private void defaultButtonStyle(){
        setDefaultButtonStyle(mTryingToConceive);
        setDefaultButtonStyle(mAvoidingPregnancy);
    }
}
