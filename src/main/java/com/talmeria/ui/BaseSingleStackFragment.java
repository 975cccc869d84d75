/*
 * Base fragment that, when attached, takes the host's tab navigator and result listeners from the
 * host context if it implements them, and forwards index pushes to that navigator. pushIndex and
 * pushIndexWithData depend on the host implementing TabNavigator, because navigation is set only
 * in onAttach.
 */
package com.talmeria.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSingleStackFragment<T extends ViewDataBinding> extends BaseFragment<T> {

    TabNavigator navigation;

    public AuthResultListener authResult;
    public IntroFinishListener introFinishResult;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The three checks are independent, so one host can supply any mix of these roles. A role
        // the host lacks leaves its field null.
        if (context instanceof TabNavigator) {
            navigation = (TabNavigator) context;
        }

        if (context instanceof IntroFinishListener) {
            introFinishResult = (IntroFinishListener) context;
        }

        if (context instanceof AuthResultListener) {
            authResult = (AuthResultListener) context;
        }
    }

    public void pushIndex(int index) {
        navigation.pushIndex(index);
    }

    public void pushIndexWithData(int index, Bundle bundle) {
        navigation.pushIndexWithData(index, bundle);
    }

    public interface IntroFinishListener {

    }

    public interface AuthResultListener {
        void onAuthSuccess(boolean isNewUser);

        void onInformationMissing(Bundle bundle);
    }
}
