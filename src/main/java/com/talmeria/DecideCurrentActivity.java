/*
 * Routes an incoming deep link to a screen chosen by the first segment of its URI path, then
 * finishes so this activity does not stay behind. The intro screen is opened before the first
 * launch, for an unknown segment, or when the path has no segment at all.
 */
package com.talmeria;

import android.net.Uri;
import android.os.Bundle;

public class DecideCurrentActivity extends ParentActivity {

    private Uri data;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        deepLinkDecide();
    }

    private void deepLinkDecide(){
        Uri data = getIntent().getData();
        // Splitting "/pepzine/news/3/7" on "/" yields ["", "pepzine", "news", "3", "7"]. So
        // path[1] is the first segment, and a length above 4 means at least four segments, with
        // path[3] as category 3 and path[4] as post 7.
        String[] path = data.getPath().split("/");
        if ((path.length > 1)) {
            if (sharedPrefencesHelper.getAppLaunched()) {
                switch (path[1]) {
                    case "startapp":
                        mTalmeriaIntents.intentNewIntroActivity();
                        break;
                    case "calendar":
                        mTalmeriaIntents.intentTalmeriaCalendarActivity();
                        break;
                    case "settings":
                        mTalmeriaIntents.intentSettingsActivity();
                        break;
                    case "pepzine":
                        if ((path.length) > 4) {
                            try {
                                int initialCategory = Integer.parseInt(path[3]);
                                int initialPost = Integer.parseInt(path[4]);
                                mTalmeriaIntents.intentTalmeriaPepzineContentActivity(initialCategory, initialPost);
                            } catch (Exception e){
                                // Reached when either id fails to parse as an int; the user then
                                // lands on the Pepzine list instead of the content screen.
                                mTalmeriaIntents.intentTalmeriaPepzineActivity();
                            }

                        }
                        else
                            mTalmeriaIntents.intentTalmeriaPepzineActivity();
                        break;
                    default:
                        mTalmeriaIntents.intentNewIntroActivity();
                }
            } else {
                mTalmeriaIntents.intentNewIntroActivity();
            }

        } else {
            mTalmeriaIntents.intentNewIntroActivity();
        }
        finish();
    }

}
