package com.talmeria;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Adding logs for the use activity lifecycle
 */
public class LogActivity extends AppCompatActivity {
    /* This is the unique code that used to filter
      LogCat messages to see only lifecycle logs */
    private String ACTIVITY_LIFE_CYCLE = "lifecycleshortcode_activity";

    /**
     * Each message joins the tag and getClass() with no separator, giving e.g.
     * "lifecycleshortcode_activityclass com.talmeria.MainActivity onCreate".
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getClass() is the runtime subclass, so every subclass logs its own name without
        // overriding these hooks.
        super.onCreate(savedInstanceState);
        System.out.println(ACTIVITY_LIFE_CYCLE + getClass() + " onCreate");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        System.out.println(ACTIVITY_LIFE_CYCLE + getClass() + " onRestart");
    }

    @Override
    public void onStart() {
        super.onStart();
        System.out.println(ACTIVITY_LIFE_CYCLE + getClass() + " onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        System.out.println(ACTIVITY_LIFE_CYCLE + getClass() + " onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        System.out.println(ACTIVITY_LIFE_CYCLE + getClass() + " onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        System.out.println(ACTIVITY_LIFE_CYCLE + getClass() + " onStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println(ACTIVITY_LIFE_CYCLE + getClass() + " onDestroy");
    }
}
