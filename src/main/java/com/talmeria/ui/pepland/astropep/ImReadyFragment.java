/*
 * Shows the final ready screen with two exits, both of which set the static refresh flag on
 * AssistantFragment and pop three fragments from the main activity. The awesome button does this
 * only when the host is MainActivity and has a bottom bar, and it then also moves the bottom bar
 * to the assistant tab. Both click handlers are attached by the ButterKnife binding created in
 * onViewCreated.
 */
package com.talmeria.ui.pepland.astropep;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmeria.R;
import com.talmeria.enums.MainTab;
import com.talmeria.databinding.ButtonPanelBinding;
import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.assistant.AssistantFragment;
import com.talmeria.ui.main.MainActivity;
import com.talmeria.ui.widgets.CustomBottomBar;

public class ImReadyFragment extends BaseFragment<ButtonPanelBinding> {

    @BindView(R.id.buttonAwesome)
    Button buttonAwesome;
    @BindView(R.id.keep_going_explore)
    TextView keepGoingExplore;

    public ImReadyFragment() {
    }

    public static ImReadyFragment newInstance() {
        ImReadyFragment fragment = new ImReadyFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_im_ready;
    }

    @Override
    public String getScreenName() {
        return "Astropep Ready Screen";
    }

    @OnClick(R.id.buttonAwesome)
    public void onClickButtonAwesome() {
        // All three checks must pass or the click does nothing: no flag, no pop and no tab change.
        if (getActivity() instanceof MainActivity) {
            if (getBaseActivity() != null) {
                CustomBottomBar bottomBar = ((MainActivity) getActivity()).getBottomBar();
                if (bottomBar != null) {
                    // A static field, so it is shared by every AssistantFragment instance and not
                    // tied to one screen.
                    AssistantFragment.needsRefresh = true;
                    getMainActivity().popFragments(3);
                    bottomBar.setPosition(MainTab.ASSISTANT.getIndex());
                }
            }
        }
    }

    @OnClick(R.id.keep_going_explore)
    public void onClickKeepGoing() {
        // Unlike the awesome button, this path does not check the host activity or the bottom bar
        // and leaves the current tab as it is.
        AssistantFragment.needsRefresh = true;
        getMainActivity().popFragments(3);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUnbinder(ButterKnife.bind(this, view));
    }
}
