/*
 * AssistantFragment subclass, created with an empty argument bundle, whose getPremiumItem returns
 * a new BePremiumItem on each call.
 */
package com.talmeria.ui.assistant;

import android.os.Bundle;

import com.talmeria.data.model.BePremiumItem;

public class AssistantOtherRegionsFragment extends AssistantFragment {


    public static AssistantOtherRegionsFragment newInstance() {
        Bundle args = new Bundle();

        AssistantOtherRegionsFragment fragment = new AssistantOtherRegionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public Object getPremiumItem() {
        return new BePremiumItem();
    }

}
