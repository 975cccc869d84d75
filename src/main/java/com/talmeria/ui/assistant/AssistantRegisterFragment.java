package com.talmeria.ui.assistant;

import android.os.Bundle;

public class AssistantRegisterFragment extends AssistantFragment {
    public AssistantRegisterFragment() {
        super();

        if (getArguments() != null) {
            isDeeplink = getArguments().getBoolean("IS_DEEPLINK");
        }
    }

    /**
     * The flags travel in the arguments Bundle, which survives recreation. isDeeplink is stored as
     * IS_DEEPLINK and isRegister as EXTRA_IS_REGISTER.
     */
    public static AssistantRegisterFragment newInstance(boolean isDeeplink, boolean isRegister) {
        AssistantRegisterFragment fragment = new AssistantRegisterFragment();
        Bundle args = new Bundle();
        args.putBoolean("IS_DEEPLINK", isDeeplink);
        args.putBoolean("EXTRA_IS_REGISTER", isRegister);
        fragment.setArguments(args);
        return fragment;
    }
}
