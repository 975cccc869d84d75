package com.talmeria.ui.auth.login;

import com.talmeria.dialog.DialogHelper;

public final class AuthOptionsFragment_MembersInjector {
    /**
     * Writes the field directly, so dialogHelper must stay non-private and this class must stay in
     * the same package.
     */
    public static void injectDialogHelper(AuthOptionsFragment instance, DialogHelper dialogHelper) {
        instance.dialogHelper = dialogHelper;
    }
}
