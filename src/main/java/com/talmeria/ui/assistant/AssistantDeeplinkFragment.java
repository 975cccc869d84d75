package com.talmeria.ui.assistant;

import android.os.Bundle;

public class AssistantDeeplinkFragment extends AssistantFragment {
    public AssistantDeeplinkFragment() {
        super();

        if (getArguments() != null) {
            isDeeplink = getArguments().getBoolean("IS_DEEPLINK");
        }
    }

    /**
     * The flags travel in the arguments Bundle, which survives recreation. param1 is stored as
     * IS_DEEPLINK and param2 as EXTRA_IS_REGISTER.
     */
    public static AssistantDeeplinkFragment newInstance(boolean param1, boolean param2) {
        AssistantDeeplinkFragment fragment = new AssistantDeeplinkFragment();
        Bundle args = new Bundle();
        args.putBoolean("IS_DEEPLINK", param1);
        args.putBoolean("EXTRA_IS_REGISTER", param2);
        fragment.setArguments(args);
        return fragment;
    }
}
