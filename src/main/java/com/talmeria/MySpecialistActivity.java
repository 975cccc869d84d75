/*
 * Shows the specialist screen: reuses the main activity layout and navigation selector, then puts
 * the specialist fragment in place under its own tag.
 */
package com.talmeria;

import android.os.Bundle;

import com.talmeria.screens.MySpecialistFragment;

public class MySpecialistActivity extends NavigationMenuActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

        selector();
        replaceNewFragment(MySpecialistFragment.newInstance(),
                "my_specialist_fragment_tag");
	}
}
