/*
 * Shows the Pepzine list by placing PepzineFragment, tagged "pepzine_fragment_tag", in the
 * navigation menu layout.
 */
package com.talmeria;

import android.os.Bundle;

import com.talmeria.screens.PepzineFragment;

public class PepzineActivity extends NavigationMenuActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        selector();
        replaceNewFragment(PepzineFragment.newInstance(), "pepzine_fragment_tag");
    }

}
