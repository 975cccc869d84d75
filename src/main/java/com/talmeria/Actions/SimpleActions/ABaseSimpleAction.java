/*
 * Base for the small answer cards shown in an actions area: a subclass fills a title, a message
 * and two buttons, and this class holds the shared views and helpers. The constructor builds the
 * helpers from the activity. The caller then injects the views, the IActionsStates and, where
 * needed, an ActionDecideHolder through chained setters. run() restores the card's look and then
 * calls the four subclass fill methods in a fixed order. The views must be set before run() or
 * reset() is called, since neither checks them for null.
 */
package com.talmeria.Actions.SimpleActions;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talmeria.Alarms.TalmeriaPeriodAlarms;
import com.talmeria.Interfaces.IActionsStates;
import com.talmeria.R;
import com.talmeria.customlayouts.CustomCircle;
import com.talmeria.database.MyDatabaseQuery;
import com.talmeria.helpers.AnalyticsHelper;
import com.talmeria.helpers.TalmeriaIntents;
import com.talmeria.helpers.SharedPrefencesHelper;

import de.greenrobot.event.EventBus;

public abstract class ABaseSimpleAction implements IBaseSimpleAction {
	protected Gson gson;
	private ViewGroup mActionsWrapper;
	private Button mButtonNegative;
	private Button mButtonPozitive;
	private TextView mMessage;
	private TextView mTitle;
	private CustomCircle customCircle;
	protected Resources resources;
	protected Activity mActivity;
	protected Context context;
	private IActionsStates iActionsStates;
	protected ActionDecideHolder actionDecideHolder;
	protected SharedPrefencesHelper sharedPrefencesHelper;
	protected EventBus bus;
	protected TalmeriaIntents mTalmeriaIntents;
	protected  AnalyticsHelper mAnalyticsHelper;
	protected TalmeriaPeriodAlarms talmeriaPeriodAlarms;

	/**
	 * A Gson instance is made once per action, so subclasses can serialize state without creating
	 * their own. init() must run after mActivity is stored, because every helper is built from it.
	 */
	public ABaseSimpleAction(Activity mActivity) {
		gson = new Gson();
		this.mActivity = mActivity;
		this.init();
	}


	/**
	 * With a null activity, resources, preferences and the bus stay null, so getResources() and
	 * getSharedPrefencesHelper() throw their own NullPointerException later. The intent, analytics
	 * and alarm helpers still receive the null activity.
	 */
	private void init() {
		resources = mActivity == null ? null : mActivity.getResources();
		sharedPrefencesHelper = mActivity == null ? null : SharedPrefencesHelper.sharedPrefencesHelper(mActivity);
		bus = mActivity == null ? null : EventBus.getDefault();
		mTalmeriaIntents = new TalmeriaIntents(mActivity);
		mAnalyticsHelper = AnalyticsHelper.getInstance(mActivity);
		talmeriaPeriodAlarms = new TalmeriaPeriodAlarms();
		talmeriaPeriodAlarms.setmMyDatabaseQuery(new MyDatabaseQuery(mActivity)).setmContext(mActivity);
	}

	/**
	 * reset() comes first because subclasses hide the title or message with GONE, and buttons keep
	 * old text and listeners. Restoring visibility and colors lets one set of views be reused by a
	 * different action. The fill methods then overwrite the text and listeners.
	 */
	public void run() {
		reset();
		this.titleAction();
		this.messageAction();
		this.pozitiveButtonAction();
		this.negativeButtonAction();
		
	}

	/**
	 * Hiding is delegated to the IActionsStates, which receives the wrapper view. This throws if
	 * no IActionsStates was set.
	 */
	public void fadeViews(Context context) {
		getiActionsStates().goneActionBucket(getmActionsWrapper());
	}
	
	

	/**
	 * Alpha 1 and translation 0 undo an earlier fade or slide of the wrapper. Colors come from
	 * getResources(), so missing Resources fail here with that getter's message.
	 */
	public void reset() {
		getmActionsWrapper().setAlpha(1);
		getmActionsWrapper().setTranslationX(0);
		getCustomCircle().setSetCircleColor(getResources().getColor(R.color.talmeria_bright_red));
		getCustomCircle().setVisibility(View.VISIBLE);
		
		
		getmTitle().setTextColor(getResources().getColor(R.color.talmeria_grayish_blue));
		getmTitle().setVisibility(View.VISIBLE);
		getmMessage().setTextColor(getResources().getColor(R.color.talmeria_grayish_blue));
		getmMessage().setVisibility(View.VISIBLE);
		getmButtonPozitive().setTextColor(getResources().getColorStateList(R.color.text_clicked_events));
		getmButtonPozitive().setVisibility(View.VISIBLE);
		getmButtonNegative().setTextColor(getResources().getColorStateList(R.color.text_clicked_events));
		getmButtonNegative().setVisibility(View.VISIBLE);
	}

	public Button getmButtonNegative() {
		return mButtonNegative;
	}

	/**
	 * Setters return this, so the views can be wired in one chain before run().
	 */
	public ABaseSimpleAction setmButtonNegative(Button mButtonNegative) {
		this.mButtonNegative = mButtonNegative;
		return this;
	}

	public Button getmButtonPozitive() {
		return mButtonPozitive;
	}

	public ABaseSimpleAction setmButtonPozitive(Button mButtonPozitive) {
		this.mButtonPozitive = mButtonPozitive;
		return this;
	}

	public TextView getmMessage() {
		return mMessage;
	}

	public ABaseSimpleAction setmMessage(TextView mMessage) {
		this.mMessage = mMessage;
		return this;
	}

	public TextView getmTitle() {
		return mTitle;
	}

	public ABaseSimpleAction setmTitle(TextView mTitle) {
		this.mTitle = mTitle;
		return this;
	}

	public CustomCircle getCustomCircle() {
		return customCircle;
	}

	public ABaseSimpleAction setCustomCircle(CustomCircle customCircle) {
		this.customCircle = customCircle;
		return this;
	}

	/**
	 * Subclasses read the field directly, but this getter fails fast with a named
	 * NullPointerException when no Resources were obtained or set.
	 */
	public Resources getResources() {
		if (resources == null)
			throw new NullPointerException("Resources are null");
		else
			return resources;
	}

	public ABaseSimpleAction setResources(Resources resources) {
		this.resources = resources;
		return this;
	}

	public ViewGroup getmActionsWrapper() {
		return mActionsWrapper;
	}

	public ABaseSimpleAction setmActionsWrapper(ViewGroup mActionsWrapper) {
		this.mActionsWrapper = mActionsWrapper;
		return this;
	}

	public IActionsStates getiActionsStates() {
		if (iActionsStates == null)
			throw new NullPointerException("IActionsStates is null");
		return iActionsStates;
	}

	public ABaseSimpleAction setiActionsStates(IActionsStates iActionsStates) {
		this.iActionsStates = iActionsStates;
		return this;
	}

	/**
	 * Only actions that decide visibility from saved dates need a holder. Calling this before
	 * setActionDecideHolder throws.
	 */
	public ActionDecideHolder getActionDecideHolder() {
		if (actionDecideHolder == null)
			throw new NullPointerException("ActionDecideHolder is null");
		return actionDecideHolder;
	}

	public ABaseSimpleAction setActionDecideHolder(ActionDecideHolder actionDecideHolder) {
		this.actionDecideHolder = actionDecideHolder;
		return this;
	}

	public ABaseSimpleAction setSharedPrefencesHelper(SharedPrefencesHelper sharedPrefencesHelper) {
		this.sharedPrefencesHelper = sharedPrefencesHelper;
		return this;
	}

	public SharedPrefencesHelper getSharedPrefencesHelper() {
		if (sharedPrefencesHelper == null)
			throw new NullPointerException("SharedPrefencesHelper is null");
		return sharedPrefencesHelper;
	}

	/**
	 * Tells operations(EActionOps) which of the two buttons was pressed.
	 */
	public enum EActionOps {
		Pozitive, Negative
	}

}
