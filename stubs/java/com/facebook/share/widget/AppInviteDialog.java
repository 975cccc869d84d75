// Stand-in for the Facebook SDK's app invite dialog (part of the Facebook stand-in; Facebook has
// ended app invites): there is no Facebook app on this device to show it, so canShow() is false
// and show() does nothing.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.share.model.AppInviteContent;

public class AppInviteDialog {

    public static boolean canShow() {
        return false;
    }

    public static void show(Activity activity, AppInviteContent content) {
    }
}
