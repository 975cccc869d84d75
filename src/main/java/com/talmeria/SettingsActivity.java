package com.talmeria;

import android.os.Bundle;

import com.talmeria.screens.TalmeriaSettingsFragment;

public class SettingsActivity extends NavigationMenuActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        selector();
        replaceNewFragment(TalmeriaSettingsFragment.newInstance(), ClassContants.SETTINGS_FRAGMENT_TAG);
    }
}
