/*
 * Base for helpers that need a context plus database and preference access. Each getter returns
 * the injected object when a setter supplied one. Otherwise it resolves one from the context on
 * every call without storing it, and in that case getmMyDatabaseQuery builds a new MyDatabaseQuery
 * each time.
 */
package com.talmeria.helpers;

import android.app.Activity;
import android.content.Context;

import com.talmeria.database.MyDatabaseQuery;
import com.talmeria.database.PeriodListQueries;

public abstract class BaseHelperClass {
    protected Context mContext;

    private PeriodListQueries mPeriodListQueries;
    private SharedPrefencesHelper mSharedPrefencesHelper;
    private MyDatabaseQuery mMyDatabaseQuery;

    public BaseHelperClass(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Throws NullPointerException with its own message when no context is set, so the fallback
     * getters fail the same way.
     */
    public Context getmContext() {
        if(mContext==null)throw  new NullPointerException("Activity is null");
        return mContext;
    }

    /**
     * Accepts only an Activity, while the constructor takes any Context. It returns
     * BaseHelperClass, so chained calls lose the subclass type.
     */
    public BaseHelperClass setmContext(Activity activity) {
        this.mContext = activity;
        return this;
    }

    public PeriodListQueries getmPeriodListQueries() {
        return mPeriodListQueries==null ? PeriodListQueries.getInstance(getmContext()) : mPeriodListQueries;
    }

    public BaseHelperClass setmPeriodListQueries(PeriodListQueries mPeriodListQueries) {
        this.mPeriodListQueries = mPeriodListQueries;
        return this;
    }

    public SharedPrefencesHelper getmSharedPrefencesHelper() {
        return mSharedPrefencesHelper==null ? SharedPrefencesHelper.sharedPrefencesHelper(getmContext()) : mSharedPrefencesHelper;
    }

    public BaseHelperClass setmSharedPrefencesHelper(SharedPrefencesHelper mSharedPrefencesHelper) {
        this.mSharedPrefencesHelper = mSharedPrefencesHelper;
        return this;
    }

    public MyDatabaseQuery getmMyDatabaseQuery() {
        return mMyDatabaseQuery==null ? new MyDatabaseQuery(getmContext()) : mMyDatabaseQuery;
    }

    public BaseHelperClass setmMyDatabaseQuery(MyDatabaseQuery mMyDatabaseQuery) {
        this.mMyDatabaseQuery = mMyDatabaseQuery;
        return this;
    }
}
