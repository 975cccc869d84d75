/*
 * Holds a Context and a MutualMethods callback, plus a LogoutListener when the three-argument
 * constructor is used. DeveloperActivity builds one per button press with the two-argument
 * constructor, which leaves logoutListener null, and then calls setDown.
 */
package com.talmeria.debughelper;

import android.content.Context;

import com.talmeria.Azure.UserInformations;
import com.talmeria.Interfaces.LogoutListener;
import com.talmeria.Interfaces.MutualMethods;

public class DevelopOldPushRecords {
    private Context mContext;
    private MutualMethods mutualMethods;
    private UserInformations userData,respond;
    private LogoutListener logoutListener;
    final public Object de = new Object();

    public DevelopOldPushRecords(Context mContext, MutualMethods mutualMethods){
        this.mContext =mContext;
        this.mutualMethods =mutualMethods;
    }

    public DevelopOldPushRecords(Context mContext, MutualMethods mutualMethods,LogoutListener logoutListener){
        this.mContext =mContext;
        this.mutualMethods =mutualMethods;
        this.logoutListener =logoutListener;
    }

    public void setDown() {}
}
