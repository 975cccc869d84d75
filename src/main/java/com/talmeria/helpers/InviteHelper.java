package com.talmeria.helpers;

import android.app.Activity;

import com.facebook.share.model.AppInviteContent;
import com.facebook.share.widget.AppInviteDialog;

/**
 * Opens Facebook's app invite for the app's link, when Facebook can show it.
 */
public class InviteHelper {
    private static final String APP_LINK_URL = "https://fb.me/YOUR_APP_LINK_ID";
    private static final String PREVIEW_IMAGE_URL = "http://app-site.example/wp-content/uploads/2016/01/app_invitation.png";

    private static InviteHelper instance;

    public static InviteHelper getInstance() {
        if (instance == null) {
            instance = new InviteHelper();
        }
        return instance;
    }

    public void inviteFacebookFriends(Activity activity) {
        if (AppInviteDialog.canShow()) {
            AppInviteDialog.show(activity, new AppInviteContent.Builder()
                    .setApplinkUrl(APP_LINK_URL)
                    .setPreviewImageUrl(PREVIEW_IMAGE_URL)
                    .build());
        }
    }
}
