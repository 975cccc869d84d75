package com.talmeria.ui.auth.login;

import com.talmeria.dialog.DialogHelper;

public final class AuthOptionsFragment_MembersInjector {
    /**
     * Writes the field directly, so appSettings must stay non-private and this class must stay in
     * the same package.
     */
    public static void injectDialogHelper(AuthOptionsFragment instance, DialogHelper appSettings) {
        instance.appSettings = appSettings;
    }
}
