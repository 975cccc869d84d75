// Stand-in for the lock-screen library's EnterPinActivity (com.github.amirarcane:lock-screen is
// not served). With the boolean extra "status" true it sets a new 4-digit PIN (entered twice);
// otherwise it asks for the stored PIN. A matching PIN finishes with RESULT_OK; after three wrong
// tries it finishes with result code 2, which the caller treats as "log out". The prompts come from
// the caller's string extras.
package com.amirarcane.lockscreen.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EnterPinActivity extends Activity {
    public static final int RESULT_TOO_MANY_TRIES = 2;
    private static final String PREFS = "lockscreen_pin";
    private static final String KEY_PIN = "pin";

    private SharedPreferences prefs;
    private TextView title;
    private EditText input;
    private boolean setMode;
    private String firstPin;
    private int wrongTries;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
        setMode = getIntent().getBooleanExtra("status", false) || !prefs.contains(KEY_PIN);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        title = new TextView(this);
        title.setText(extra(setMode ? "pinlock_settitle" : "pinlock_title"));
        input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> onPinEntered(input.getText().toString()));
        layout.addView(title);
        layout.addView(input);
        layout.addView(ok);
        setContentView(layout);
    }

    void onPinEntered(String pin) {
        input.setText("");
        if (pin.length() != 4) {
            title.setText(extra("pinlock_tryagain"));
        } else if (setMode && firstPin == null) {
            firstPin = pin;
            title.setText(extra("pinlock_secondPin"));
        } else if (setMode) {
            if (firstPin.equals(pin)) {
                prefs.edit().putString(KEY_PIN, pin).apply();
                setResult(RESULT_OK);
                finish();
            } else {
                firstPin = null;
                title.setText(extra("pinlock_tryagain"));
            }
        } else if (pin.equals(prefs.getString(KEY_PIN, null))) {
            setResult(RESULT_OK);
            finish();
        } else if (++wrongTries >= 3) {
            title.setText(extra("too_many_pincode"));
            setResult(RESULT_TOO_MANY_TRIES);
            finish();
        } else {
            title.setText(extra(wrongTries == 1 ? "pinlock_firsttry" : "pinlock_secondtry"));
        }
    }

    private String extra(String key) {
        String value = getIntent().getStringExtra(key);
        return value != null ? value : "";
    }
}
