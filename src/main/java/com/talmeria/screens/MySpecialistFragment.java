package com.talmeria.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talmeria.OurSpecialistActivity;
import com.talmeria.R;

/**
 * The specialist page of the menu: what the specialist service offers, and a button to the
 * specialists' page.
 */
public class MySpecialistFragment extends UsingAreaParentFragment implements View.OnClickListener {

    public static MySpecialistFragment newInstance() {
        return new MySpecialistFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.my_specialist_fragment, container, false);
        rootView.findViewById(R.id.our_specialists_button).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        mainPageMethods.activeMenuItem(R.id.menu_specialist);
        mainPageMethods.changeToolBarTitle(resources.getString(R.string.my_specialist_title));
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(getActivity(), OurSpecialistActivity.class));
    }
}
