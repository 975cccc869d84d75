package com.talmeria.ui.auth.login;

import com.talmeria.dialog.DialogHelper;

import t.a;

public final class BirthdayFragment_MembersInjector implements a<AuthOptionsFragment> {
    /**
     * Writes the field directly, so appSettings must stay non-private and this class must stay in
     * the same package.
     */
    public static void injectSettings(AuthOptionsFragment instance, DialogHelper appSettings) {
        instance.appSettings = appSettings;
    }
}
