/*
 * Shows the rate-the-app action that SimpleActions.decide chooses, and records the user's answer.
 * SimpleActions.work hands this action its title, message and button views, then calls extras and
 * run. This class fills those views with its texts and attaches the click listeners. Both buttons
 * end in operations(EActionOps), which saves an ActionDecideHolder as JSON in shared preferences
 * on a background thread. SimpleActions.decide later reads that JSON, with a 21-day delay, to
 * choose whether VoteUs appears again.
 */
package com.talmeria.Actions.SimpleActions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talmeria.R;
import com.talmeria.helpers.DateHelper;
import com.talmeria.helpers.LocalDateHelper;
import com.talmeria.holders.EventbusHolder;

/**
 * Asks the user to rate the app; the positive answer opens the store page
 */
public class VoteUs extends ABaseSimpleAction {
    public VoteUs(Activity mActivity) {
        super(mActivity);
    }

    @Override
    public void titleAction() {
        getmTitle().setText(resources.getText(R.string.vote_us_title));
    }

    @Override
    public void messageAction() {
        getmMessage().setText(resources.getText(R.string.vote_us_message));
    }

    @Override
    public void pozitiveButtonAction() {
        getmButtonPozitive().setText(resources.getText(R.string.vote_us_accept));

        getmButtonPozitive().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the positive answer on a background thread before the store page is
                // opened with an ACTION_VIEW intent.
                operations(EActionOps.Pozitive);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.talmeria"));
                mActivity.startActivity(intent);
            }
        });
    }

    @Override
    public void negativeButtonAction() {
        getmButtonNegative().setText(resources.getText(R.string.vote_us_delay));

        getmButtonNegative().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fades the action views out, records the refusal, then posts a snackbar event on
                // the bus with the delay message.
                fadeViews(mActivity);
                operations(EActionOps.Negative);
                bus.post(new EventbusHolder("main_activity_snackbar", R.string.vote_us_delay_message));
            }
        });
    }

    @Override
    public void operations() {
        // Stores today's day count as the start of the delay; SimpleActions.voteUsDelay counts it
        // active while today is below that value plus 21, e.g. a saved 100 keeps it active through
        // day 120.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // save today as start of the vote us delay
                sharedPrefencesHelper.setVoteUsDelay(DateHelper.getTodayCount());
            }
        }).start();
    }

    @Override
    public void operations(final EActionOps actionOps) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A new holder replaces the stored JSON each time, and only one of its two dates
                // is set here, so only the latest answer's date is kept.
                ActionDecideHolder actionDecideHolder = new ActionDecideHolder();
                if (actionOps == EActionOps.Pozitive) {
                    actionDecideHolder.setPozitiveDate(LocalDateHelper.getInstance().getToday());
                    // analytics
                    mAnalyticsHelper.sendEvent("VoteUs", "Vote Us Pozitive");
                } else {
                    // analytics
                    mAnalyticsHelper.sendEvent("VoteUs", "Vote Us Negative");
                    // client want not rate us
                    actionDecideHolder.setNegativeDate(LocalDateHelper.getInstance().getToday());
                }
                // SimpleActions.decide parses this JSON back into ActionDecideHolder and checks
                // isBothOfThem to decide whether VoteUs is shown again.
                sharedPrefencesHelper.setVoteUsJson(gson.toJson(actionDecideHolder));
            }
        }).start();
    }

    @Override
    public void extras() {
        // analytics
        mAnalyticsHelper.sendEvent("VoteUs", "Vote Us Seen");
    }
}
