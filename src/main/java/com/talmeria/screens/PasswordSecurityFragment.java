/*
 * Four-digit PIN screen whose behavior depends on the DECISION argument. In FIRST_STEP, the
 * entered PIN is handed to the host activity through PasswordBridgeListener and a SECOND_STEP
 * instance is pushed. In SECOND_STEP, the PIN is compared with that first entry and saved on a
 * match. Any other mode, such as INTENT_CALENDAR, checks the PIN against the stored local
 * password, and the third mismatch logs the user out. Entry state is operationCount plus the
 * password string, cleared by reset in onStart and after a mismatch, and the host activity must
 * implement PasswordBridgeListener.
 */
package com.talmeria.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmeria.Errors.GaAnalyticExceptionParser;
import com.talmeria.Interfaces.PasswordBridgeListener;
import com.talmeria.MainApplication;
import com.talmeria.TalmeriaCalendarActivity;
import com.talmeria.R;

public class PasswordSecurityFragment extends UsingAreaParentFragment implements View.OnClickListener{
    public static final int REQUEST_CODE = 8003;
    public static final String DECISION = "decision";
    public static final int INTENT_CALENDAR = 2001;
    public static final int FIRST_STEP = 1001;
    public static final int SECOND_STEP = 1002;
    private ImageView[] passwordVerifyIndicator;
    private LinearLayout mIndicatorLayout;
    private TextView mPasswordWarning;
    private GridLayout mNumberCell;
    private PasswordBridgeListener mPasswordBridgeListener;
    /**
     * Index of the last filled indicator dot, from -1 (nothing entered) to 3 (four digits). It
     * starts at the field default 0, so the first reset also clears dot 0.
     */
    private byte operationCount;
    private String password ="";
    /**
     * Result of compareTwoPassword; 1 is handled as a mismatch and 2 as a match, and any other
     * value does nothing.
     */
    private int respond_current_password;
    /**
     * Counts mismatches in current-password mode; reset() leaves it unchanged, so failures
     * accumulate for the fragment's lifetime.
     */
    private int countFailAttempt = 0;

    /**
     * DECISION is put first and putAll copies the extras after it, so an extra under the key
     * "decision" would replace the mode. The extras travel in the arguments so they can be
     * forwarded to the calendar activity on success.
     */
    public static PasswordSecurityFragment newInstance(int decisionMode, Bundle intentExtras){
        PasswordSecurityFragment  fragment = new PasswordSecurityFragment();
        Bundle args = new Bundle();
        args.putInt(DECISION,decisionMode);
        if(intentExtras != null){
            args.putAll(intentExtras);
        }
        fragment.setArguments(args);
        return fragment;
    }

     @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
         try {
             // The host activity must implement PasswordBridgeListener; otherwise attaching fails
             // with a ClassCastException that names the activity.
             mPasswordBridgeListener = (PasswordBridgeListener)activity;
         } catch (ClassCastException e) {
             throw new ClassCastException(activity.toString() + " must implement PasswordBridgeListener");
         }
     }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
    {
        super.onCreateView(inflater,container,savedInstanceState);
        mainPageMethods.hideToolbar(true);
        View rootview = inflater.inflate(
                R.layout.password_security_fragment,
                container,
                false
        );
        mPasswordWarning = (TextView) rootview.findViewById(R.id.password_warning);
        // The second step shows the re-enter prompt instead of the default warning text.
        if(getArguments().getInt(DECISION) == SECOND_STEP){
            mPasswordWarning.setText(resources.getString(R.string.password_re_warning));
        }
        mIndicatorLayout = (LinearLayout) rootview.findViewById(R.id.mIndicatorLayout);
        setmIndicatorLayout();
        mNumberCell = (GridLayout) rootview.findViewById(R.id.number_cell);
        setNumberCell();
        return rootview;
    }
    @Override
    public void onStart(){
        super.onStart();

        reset();
    }
    private void setmIndicatorLayout(){
        // Four dots, one per PIN digit, matching operationCount's maximum of 3.
        int dotsCount  = 4;
        int imageSize = resources.getDimensionPixelSize(R.dimen.dimen_size_20);
        int marginSize =  resources.getDimensionPixelSize(R.dimen.dimen_size_3);
        passwordVerifyIndicator = new ImageView[dotsCount];
        for(int i =0; i < dotsCount; i++){
            passwordVerifyIndicator[i] = new ImageView(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageSize,imageSize);
            params.setMargins(marginSize,0, marginSize,0);
            passwordVerifyIndicator[i].setLayoutParams(params);
            // The pressed state of each dot marks whether its digit has been entered.
            passwordVerifyIndicator[i].setBackgroundResource(R.drawable.verify_circle);
            mIndicatorLayout.addView(passwordVerifyIndicator[i]);
        }
    }

    /**
     * Every child of the grid gets this listener, including the digit buttons, delete and cancel;
     * onClick tells them apart by type and id. A NullPointerException here is reported to
     * analytics instead of crashing.
     */
    private void setNumberCell(){
        try{
            for (int i = 0; i < mNumberCell.getChildCount(); i++) {
                mNumberCell.getChildAt(i).setOnClickListener(this);
            }
        }catch(NullPointerException e){
            mAnalyticsHelper
                    .sendCaughtReport(
                            new GaAnalyticExceptionParser().getDescription("",e),
                            true
                    );
        }
    }
    private void matchCurrentPassword (){
        String user_local_pass = sharedPrefencesHelper.getUserLocalPass();
        String edit_text_pass = password;
        respond_current_password = MainApplication.formValidationHelper()
                .compareTwoPassword(user_local_pass,edit_text_pass);

        // With mismatches, the first and second attempts show their messages and reset for another
        // try. The third shows its message and, without resetting, starts logout after 1000 ms;
        // countFailAttempt then reads 3.
        switch (respond_current_password){
            case 1:
                //wrong
                switch (countFailAttempt){
                    case 0:
                        mainPageMethods.showSnackBarOnColoredbackground(resources.getString(R.string.password_not_match_first));
                        break;
                    case 1:
                        mainPageMethods.showSnackBarOnColoredbackground(resources.getString(R.string.password_not_match_second));
                        break;
                    case 2:
                        mainPageMethods.showSnackBarOnColoredbackground(resources.getString(R.string.password_not_match_third));
                        break;
                }

                if(countFailAttempt < 2){
                    reset();

                }else{
                    new Handler().postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    mTalmeriaIntents.intentLogoutActivity();
                                }
                            },1000
                    );
                }

                countFailAttempt++;
                break;
            case 2:
                //right
                if(getArguments().getInt(DECISION) == INTENT_CALENDAR){

                    Intent intent = new Intent(mContext, TalmeriaCalendarActivity.class);
                    intent.putExtras(getArguments());
                    mContext.startActivity(intent);
                }else{
                    mTalmeriaIntents.intentMainActivityWithFinish();
                }

                break;
        }
    }
    /**
     * Compares the second entry with the first one held by the host activity. A mismatch clears
     * only this second entry for retyping; a match stores the PIN as the local password and
     * finishes the password activity.
     */
    private void matchNewPasswords(String secondPassword){
        respond_current_password = MainApplication.formValidationHelper()
                .compareTwoPassword(
                        mPasswordBridgeListener.getNewPasswordOne(),
                        secondPassword
                );
        switch (respond_current_password) {
            case 1:
                //wrong
                mainPageMethods.showSnackBarOnColoredbackground(resources.getString(R.string.dont_equal_current_password));
                reset();
                break;
            case 2:
                //right
                sharedPrefencesHelper.setUserLocalPass(secondPassword);
                mTalmeriaIntents.finishPasswordActivity(getActivity());
                break;
        }
    }
    public void removeLastLetter(){
        // Does nothing when the entry is already empty.
        if(password.length() > 0){
            password = password.substring(0,password.length() -1);
        }
    }
    private void reset(){
        // Clears dots 0 through operationCount: with two digits entered (operationCount 1) the
        // loop clears dots 0 and 1.
        for (int i = 0; i < (operationCount + 1); i++) {
            passwordVerifyIndicator[i].setPressed(false);
        }
        operationCount = -1;
        password = "";
    }

    private void cancel(){
        reset();
        // Sends the whole task to the background rather than finishing the activity.
        getActivity().moveTaskToBack(true);
    }

    @Override
    public void onClick(View v){
        // Cancel is checked first, so it never reaches the branches below.
        if(v.getId() == R.id.cancel){
            cancel();
        }else if (v instanceof Button && operationCount < 3) {
            operationCount++;
            passwordVerifyIndicator[operationCount].setPressed(true);
            password = password + ((Button)v).getText().toString();
            // The fourth digit completes the PIN and triggers the check for the current mode.
            if (operationCount == 3) {
                if(getArguments().getInt(DECISION) == FIRST_STEP){
                    mPasswordBridgeListener.setNewPasswordOne(password);
                    // Clears this instance's entry; the new SECOND_STEP instance collects the
                    // repeat entry on its own.
                    password = "";
                    mainPageMethods.addNewFragmentWithAnimation(
                            PasswordSecurityFragment.newInstance(SECOND_STEP,null)
                    );
                }else if( getArguments().getInt(DECISION) == SECOND_STEP ){
                    matchNewPasswords(password);
                }else{
                    matchCurrentPassword();
                }
            }
        } else if (v instanceof TextView && operationCount > -1) {
            if (v.getId() == R.id.delete) {
                passwordVerifyIndicator[operationCount].setPressed(false);
                operationCount--;
                removeLastLetter();
            }else if(v.getId() == R.id.cancel){
                reset();
            }
        }
    }
}
