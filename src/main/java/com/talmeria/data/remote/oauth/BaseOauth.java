/*
 * Base for sign-in providers that produce a result of type T. The callback receives success or
 * failure and also supplies the Context, Activity or Fragment a provider needs; subclasses
 * implement init, auth and logout.
 */
package com.talmeria.data.remote.oauth;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

public abstract class BaseOauth<T> {
    OauthResultCallback<T> callback;

    public interface OauthResultCallback<T> {
        void onOauthFail(String message);

        void onOauthSuccess(T responseModel);

        Context getContext();

        Activity getActivity();

        Fragment getFragment();
    }

    protected abstract void auth();

    protected abstract void init();

    protected abstract void logout();

    public BaseOauth(OauthResultCallback<T> callback) {
        this.callback = callback;
    }
}
