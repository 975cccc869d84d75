/*
 * Hosts the password screen. It reads a decision mode from the launching intent's extras,
 * preferring MAIN_DECISION_VALUE over INTENT_DECISION_VALUE. It passes that mode and the extras to
 * PasswordSecurityFragment. It also holds the first entry of a new password for the fragment
 * through PasswordBridgeListener.
 */
package com.talmeria;

import android.os.Bundle;

import com.talmeria.Interfaces.PasswordBridgeListener;
import com.talmeria.screens.PasswordSecurityFragment;

public class PasswordSecurityActivity extends NavigationMenuActivity implements PasswordBridgeListener {

    public static final String MAIN_DECISION_VALUE = "main_decision_value";
    public static final String INTENT_DECISION_VALUE = "intent_decision_value";

    private String newPasswordOne;
    private int decisionMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        selector();
        // initExtras must run before the fragment is built, since newInstance reads the decision
        // mode.
        initExtras();

        replaceNewFragment(PasswordSecurityFragment.newInstance(this.getDecisionMode(),
                getIntent().getExtras()));

    }

    private void initExtras() {

        if (getIntent().getExtras() != null) {

            // getInt returns 0 for a missing key, so 0 means "not set". When neither key is
            // present, decisionMode stays 0.
            if (getIntent().getExtras().getInt(MAIN_DECISION_VALUE) != 0) {

                this.setDecisionMode(getIntent().getExtras()
                        .getInt(MAIN_DECISION_VALUE));

            } else if (getIntent().getExtras().getInt(INTENT_DECISION_VALUE) != 0) {

                this.setDecisionMode(getIntent().getExtras()
                        .getInt(INTENT_DECISION_VALUE));

            }

        }

    }

    public int getDecisionMode() {
        return decisionMode;
    }

    public PasswordSecurityActivity setDecisionMode(int decisionMode) {
        this.decisionMode = decisionMode;
        return this;
    }

    @Override
    public String getNewPasswordOne() {
        return newPasswordOne;
    }

    @Override
    public void setNewPasswordOne(String newPasswordOne) {
        this.newPasswordOne = newPasswordOne;
    }

}
