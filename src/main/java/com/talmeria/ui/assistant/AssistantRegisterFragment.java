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
     * The flags travel in the arguments Bundle, which survives recreation. param1 is stored as
     * IS_DEEPLINK and param2 as EXTRA_IS_REGISTER.
     */
    public static AssistantRegisterFragment newInstance(boolean param1, boolean param2) {
        AssistantRegisterFragment fragment = new AssistantRegisterFragment();
        Bundle args = new Bundle();
        args.putBoolean("IS_DEEPLINK", param1);
        args.putBoolean("EXTRA_IS_REGISTER", param2);
        fragment.setArguments(args);
        return fragment;
    }
}
