package com.talmeria.ui.auth;

import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.auth.fragments.MainAuthFragment;
import com.talmeria.ui.auth.login.AuthOptionsFragment;
import com.talmeria.ui.auth.login.AuthStepF;
import com.talmeria.ui.auth.login.LoginFragment;
import com.talmeria.ui.auth.register.RegisterFragment;

/**
 * The screens of the sign-in flow by the ids that AuthActivity and the auth fragments navigate to.
 * Sign-up runs name (welcome) → birthday (PAGE_SIGNUP) → account (PAGE_SOCIAL); get returns a new
 * fragment each time.
 */
public class AuthFragmentMap {
    public static final int PAGE_MAIN = 0;
    public static final int PAGE_WELCOME = 1;
    public static final int PAGE_SIGNUP = 2;
    public static final int PAGE_SOCIAL = 3;
    public static final int PAGE_LOGIN = 4;

    public BaseFragment get(int id) {
        switch (id) {
            case PAGE_WELCOME:
                return AuthStepF.newInstance();
            case PAGE_SIGNUP:
                return AuthOptionsFragment.newInstance();
            case PAGE_SOCIAL:
                return RegisterFragment.newInstance();
            case PAGE_LOGIN:
                return LoginFragment.newInstance();
            default:
                return new MainAuthFragment();
        }
    }
}
