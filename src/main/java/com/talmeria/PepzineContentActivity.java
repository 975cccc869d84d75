/*
 * Shows one Pepzine post. It builds a PepzineItemHolder from the intent extras, passes it to
 * PepzineContentFragment, and changes back navigation when the post was opened by a deep link.
 */
package com.talmeria;

import android.os.Bundle;

import com.talmeria.holders.PepzineItemHolder;
import com.talmeria.screens.PepzineContentFragment;

public class PepzineContentActivity extends NavigationMenuActivity {

    PepzineItemHolder pepzineItem;
    private boolean isDeepLinked = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        selector();
        // Must run before the fragment is created. Without extras, pepzineItem stays null and null
        // is passed to newInstance.
        getExtras();
        replaceNewFragment(PepzineContentFragment.newInstance(pepzineItem), "pepzine_content_fragment_tag");
    }

    public void getExtras() {

        Bundle extras = getIntent().getExtras();

        if (extras != null) {

            this.pepzineItem = new PepzineItemHolder(
                    extras.getInt("pepzine_category_id"),  // category_id
                    extras.getInt("pepzine_post_id"),         // post_id
                    extras.getString("pepzine_content_image"),    // image_url
                    extras.getString("pepzine_category_title"),   // category_title
                    extras.getString("pepzine_post_title"),       // post_title
                    extras.getString("pepzine_post_content"),     // post_content
                    extras.getString("pepzine_post_url"));

                    try {
                        // getBoolean returns false when the key is missing; any exception also
                        // leaves isDeepLinked false.
                        this.isDeepLinked = extras.getBoolean("pepzine_deep_linked");
                    } catch (Exception e) {
                        this.isDeepLinked  = false;
                    }

        }

    }


    @Override
    public void onBackPressed() {
        // A deep-linked post has no list screen behind it, so back opens the Pepzine list instead
        // of just finishing.
        if (this.isDeepLinked) {
            intentPepzineActivity();
        } else {
            supportFinishAfterTransition();
        }
    }

}
