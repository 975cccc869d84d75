/*
 * Shared base for the debug viewer screens. It inflates one layout with two text views and
 * prepares the database query and date helpers that subclasses read. Subclasses must call
 * super.onCreate before touching these protected fields, since init is the only place that assigns
 * them.
 */
package com.talmeria.debughelper;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.TextView;

import com.talmeria.R;
import com.talmeria.database.MyDatabaseQuery;
import com.talmeria.database.PeriodListOrdering;
import com.talmeria.helpers.LocalDateHelper;

public class BaseDeveloperActivity extends AppCompatActivity {
    protected MyDatabaseQuery myDatabaseQuery;
    protected TextView current_datas, new_datas;
    protected PeriodListOrdering periodListOrdering;
    protected LocalDateHelper localDateHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before init runs, because findViewById returns null until
        // then.
        setContentView(R.layout.viewer_developer_activity);
        init();
    }

    private void init() {
        periodListOrdering = PeriodListOrdering.getInstance(this);
        myDatabaseQuery = new MyDatabaseQuery(this);
        current_datas = (TextView) findViewById(R.id.current_datas);
        new_datas = (TextView) findViewById(R.id.new_datas);
        localDateHelper = LocalDateHelper.getInstance();
    }
}
