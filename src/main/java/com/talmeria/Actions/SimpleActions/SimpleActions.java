package com.talmeria.Actions.SimpleActions;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talmeria.Interfaces.IActionsStates;
import com.talmeria.R;
import com.talmeria.customlayouts.CustomCircle;
import com.talmeria.database.MyDatabaseQuery;
import com.talmeria.helpers.LocalDateHelper;
import com.talmeria.helpers.SharedPrefencesHelper;

import java.util.HashMap;

/**
 * Simple actions is like a factory what should decide which action will be run on calendar page.
 */
public class SimpleActions {

    /**
     * Actions layout views
     */
    private View mRootView;
    private TextView mTitle, mMessage;
    private Button mButtonPozitive, mButtonNegative;
    private ViewGroup actions_wrapper;
    private CustomCircle mCustomCircle;

    /*
        global helpers
     */
    private Gson gson = new Gson();
    private IActionsStates iActionsStates;
    private Activity mContext;


    /*
        actions in runnings
     */
    private ABaseSimpleAction aBaseSimpleAction;

    /*
        . All actions where depend of time operation should run in days. This parameter is decide in which day running
     */
    private int today = -1;

    /*
        depend of which statement is actually, could be period, fertility days, free days .... etc
     */
    private int circle_statement;

    /*
        SharedPrefencesHelper helper
     */
    private SharedPrefencesHelper sharedPrefencesHelper;

    /**
     * The no-argument constructor leaves the root view and the activity null. init() needs the
     * root view, which only the two-argument constructor sets.
     */
    public SimpleActions() {
    }

    public SimpleActions(View mRootView, Activity mContext) {
        this.mRootView = mRootView;
        this.mContext = mContext;
    }

    /**
     * init action's view for set in xml layout
     */
    public SimpleActions init() {
        // These lookups must run before work() or hide(), which use the views directly.
        mTitle = (TextView) mRootView.findViewById(R.id.action_title);
        mMessage = (TextView) mRootView.findViewById(R.id.action_message);
        mButtonPozitive = (Button) mRootView.findViewById(R.id.pozitiveButton);
        mButtonNegative = (Button) mRootView.findViewById(R.id.negativeButton);
        actions_wrapper = (ViewGroup) mRootView.findViewById(R.id.actions_wrapper);
        mCustomCircle = (CustomCircle) mRootView.findViewById(R.id.action_circle);
        return this;
    }

    /**
     * Decide if the last saved push has an active operation today, otherwise fall back to decide().
     * <p/>
     * return this object for chain another parameter
     */
    public SimpleActions decideWithPush() {
        // A push takes precedence. decide() runs only when the last stored push is not inside its
        // active window.
        MyDatabaseQuery myDatabaseQuery = new MyDatabaseQuery(mContext);
        HashMap<String, String> getList = myDatabaseQuery.getLastPushObject();
        if (decideWithPushOperation(getList)) {
            setaBaseSimpleAction(new FromPushNotifications(getmContext(), getList));
        } else {
            decide();
        }
        return this;
    }

    /**
     * Operation that work with decideWithPush method for check what statement
     *
     * @param list last push data
     * @return true if the push is active and today is inside its operation time
     */
    private boolean decideWithPushOperation(HashMap<String, String> list) {
        // Returns false for an empty map, a missing or "END" pushActive, or a missing start or end
        // time. The window is inclusive, so a today equal to the start or end day still counts.
        if (list.size() <= 0) return false;
        if (list.get("pushActive") == null)
            return false;
        else if (list.get("pushActive").equals("END"))
            return false;
        if (list.get("operationStartTime") == null)
            return false;
        else if (LocalDateHelper.getInstance().getToday() < getLocalDateFromString(list.get("operationStartTime")))
            return false;
        if (list.get("operationEndTime") == null)
            return false;
        else if (LocalDateHelper.getInstance().getToday() > getLocalDateFromString(list.get("operationEndTime")))
            return false;
        return true;
    }


    /**
     * Leading and trailing blanks are trimmed, and only the text before the first space is
     * converted, so any trailing time part is ignored.
     */
    private int getLocalDateFromString(String stringTime) {
        String[] splitted = stringTime.trim().split(" ");
        return LocalDateHelper.getInstance().convertJodaLocalDateType(splitted[0]);
    }

    /**
     * Decide which action is shown in calendar depending on circle statement and previous user decisions
     * <p/>
     * return this object for chain another parameter
     */
    public SimpleActions decide() {
        // Statements 2 and 6 can only show PeriodHelp. When the period question is already
        // answered, no action is set here and the current one stays as it was.
        switch (getCircle_statement()) {
            case 2:
            case 6:
                if (!getSharedPrefencesHelper().getPeriodQuestionStatus()) {
                    // show period action
                    setaBaseSimpleAction(new PeriodHelp(getmContext()));
                }
                break;
            default:
                // For other statements the priority is calendar tip, then vote us, then the
                // Facebook invite, then the pregnancy decision, else nothing.
                if (getSharedPrefencesHelper().getCalendarTip()) {
                    // calendar tip already shown
                    ActionDecideHolder voteUsDetail = gson.fromJson(getSharedPrefencesHelper().getVoteUsJson(), ActionDecideHolder.class);
                    // The stored vote-us JSON must deserialize to a holder, because setToday is
                    // called on it without a null check. 21 is the delay in days passed to the
                    // holder.
                    voteUsDetail.setToday(getToday()).setDelayDay(21);
                    if (voteUsDetail.isBothOfThem()) {
                        ActionDecideHolder facebookInviteDetail = gson.fromJson(getSharedPrefencesHelper().getFacebookInviteJson(), ActionDecideHolder.class);
                        facebookInviteDetail.setToday(getToday()).setDelayDay(21);
                        FacebookInvite facebookInvite = new FacebookInvite(getmContext());
                        facebookInvite.setActionDecideHolder(facebookInviteDetail);
                        if (facebookInviteDetail.isBothOfThem() || facebookInvite.hideAction()) {
                            // open Pregnancy decide action if exist
                            PregnancyDecision pregnancyDecision = new PregnancyDecision(getmContext());
                            pregnancyDecision.setSharedPrefencesHelper(getSharedPrefencesHelper());
                            if (pregnancyDecision.hideAction()) {
                                // no action to show
                                setaBaseSimpleAction(null);
                            } else {
                                // show pregnancy decision action
                                setaBaseSimpleAction(pregnancyDecision);
                            }
                        } else {
                            // show facebook invite action
                            setaBaseSimpleAction(facebookInvite);
                        }
                    } else {
                        // show vote us action
                        setaBaseSimpleAction(new VoteUs(getmContext()));
                    }
                } else {
                    // show calendar tips action
                    setaBaseSimpleAction(new CalendarTips(getmContext()));
                }
        }
        return this;
    }

    /**
     * Start runnings if is created actions
     */
    public void work() {
        // The decision reruns on every call, so the shown action follows the current push and
        // preference state.
        decideWithPush();
        if (getaBaseSimpleAction() != null) {
            // show actions
            actions_wrapper.setVisibility(View.VISIBLE);
            // set data and run
            aBaseSimpleAction.setmTitle(mTitle);
            aBaseSimpleAction.setmMessage(mMessage);
            aBaseSimpleAction.setmButtonPozitive(mButtonPozitive);
            aBaseSimpleAction.setmButtonNegative(mButtonNegative);
            aBaseSimpleAction.setCustomCircle(mCustomCircle);
            aBaseSimpleAction.setmActionsWrapper(actions_wrapper);
            aBaseSimpleAction.setiActionsStates(getiActionsStates());
            // All views and the state listener are handed over first, so they are set by the time
            // extras() and run() execute.
            aBaseSimpleAction.extras();
            aBaseSimpleAction.run();
        } else {
            // hide actions
            hide();
        }
    }

    /**
     * Hide actions specified in layout
     */
    public void hide() {
        actions_wrapper.setVisibility(View.GONE);
    }

    public int getCircle_statement() {
        return circle_statement;
    }

    public SimpleActions setCircle_statement(int circle_statement) {
        this.circle_statement = circle_statement;
        return this;
    }

    public SharedPrefencesHelper getSharedPrefencesHelper() {
        return sharedPrefencesHelper;
    }

    public SimpleActions setSharedPrefencesHelper(SharedPrefencesHelper sharedPrefencesHelper) {
        this.sharedPrefencesHelper = sharedPrefencesHelper;
        return this;
    }

    public ABaseSimpleAction getaBaseSimpleAction() {
        return aBaseSimpleAction;
    }

    public SimpleActions setaBaseSimpleAction(ABaseSimpleAction aBaseSimpleAction) {
        this.aBaseSimpleAction = aBaseSimpleAction;
        return this;
    }

    public int getToday() {
        // -1 means no fixed day was set, so the current day is read on every call.
        return today == -1 ? LocalDateHelper.getInstance().getToday() : today;
    }

    public SimpleActions setToday(int today) {
        this.today = today;
        return this;
    }

    public Activity getmContext() {
        return mContext;
    }

    public SimpleActions setmContext(Activity mContext) {
        this.mContext = mContext;
        return this;
    }

    public IActionsStates getiActionsStates() {
        // Fails fast when setiActionsStates was not called. work() reaches this whenever an action
        // was chosen.
        if (iActionsStates == null)
            throw new NullPointerException("IActionsStates is null");
        return iActionsStates;
    }

    public SimpleActions setiActionsStates(IActionsStates iActionsStates) {
        this.iActionsStates = iActionsStates;
        return this;
    }

    /**
     * Check if Vote Us feature was delayed in the last 21 days
     */
    public boolean voteUsDelay() {
        // A stored delay of -1 or less means no delay. For example, a delay stored as 100 is
        // active while today is 100 to 120 and ends at 121.
        return (getSharedPrefencesHelper().getVoteUsDelay() > -1) &&
                (getToday() < (getSharedPrefencesHelper().getVoteUsDelay() + 21));
    }
}
