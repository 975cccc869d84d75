/*
 * Hosts SweetNotificationFragment inside a toolbar container layout.
 */
package com.talmeria.ui.settings.sweetnotification;

import android.os.Bundle;

import com.talmeria.R;
import com.talmeria.ui.BaseActivity;

public class SweetNotificationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a_toolbar_container);

        // commitAllowingStateLoss does not throw if the activity's state was already saved.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.tool_container, SweetNotificationFragment.newInstance())
                .commitAllowingStateLoss();
    }
}
