/*
 * Shows the last screen of the profile flow. Both of its controls set the assistant refresh flag
 * and change the page index to 3. The button also moves the MainActivity bottom bar to the
 * assistant tab.
 */
package com.talmeria.ui.welcome.astropep;

import android.os.Bundle;
import android.view.View;

import com.talmeria.R;
import com.talmeria.databinding.ButtonTextBinding;
import com.talmeria.enums.MainTab;
import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.assistant.AssistantFragment;
import com.talmeria.ui.main.MainActivity;
import com.talmeria.ui.widgets.CustomBottomBar;

public class AstropepReadyFragment extends BaseFragment<ButtonTextBinding> implements View.OnClickListener {

    public static AstropepReadyFragment newInstance() {
        AstropepReadyFragment newCategoryFragment = new AstropepReadyFragment();
        Bundle args = new Bundle();
        newCategoryFragment.setArguments(args);
        return newCategoryFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_im_ready;
    }

    @Override
    public String getScreenName() {
        return "Astropep Ready Screen";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.textView.setOnClickListener(this);
        binding.button.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v == binding.button) {
            // Each guard returns before anything changes, so outside MainActivity or without a
            // bottom bar the tap does nothing.
            if (!(getActivity() instanceof MainActivity)) return;
            if (getBaseActivity() == null) return;
            CustomBottomBar bottomBar = ((MainActivity)getActivity()).getBottomBar();
            if (bottomBar == null) return;
            AssistantFragment.needsRefresh = true;
            onPageIndexChanged(3);
            // The bottom bar position comes from the ASSISTANT tab index and matches the page
            // change just made.
            bottomBar.setPosition(MainTab.ASSISTANT.getIndex());
        }
        else if(v == binding.textView) {
            // This path changes the page without touching the bottom bar, so it works whatever the
            // host activity is.
            AssistantFragment.needsRefresh = true;
            onPageIndexChanged(3);
        }
    }
}
