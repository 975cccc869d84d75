/*
 * AssistantFragment subclass with no overrides, created through newInstance with an empty argument
 * bundle.
 */
package com.talmeria.ui.assistant;

import android.os.Bundle;

public class AssistantTRRegionFragment extends AssistantFragment {


    public static AssistantTRRegionFragment newInstance() {
        Bundle args = new Bundle();

        AssistantTRRegionFragment fragment = new AssistantTRRegionFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
