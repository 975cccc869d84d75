/*
 * Hosts the specialist screen: it sets the shared activity_main layout, calls selector(), and then
 * places an OurSpecialistFragment under the tag our_specialist_fragment_tag.
 */
package com.talmeria;

import android.os.Bundle;

import com.talmeria.screens.OurSpecialistFragment;

public class OurSpecialistActivity extends NavigationMenuActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        selector();
        replaceNewFragment(OurSpecialistFragment.newInstance(), "our_specialist_fragment_tag");
    }

}
