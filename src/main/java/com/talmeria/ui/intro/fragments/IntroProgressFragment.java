/*
 * Runs an onboarding loading screen that animates a progress bar from 0 to 100 percent and then
 * launches the main activity for the user's region. onViewCreated binds the views and starts a
 * Timer whose ProgressTask posts updates to the UI thread. The update step calls openMainScreen
 * once progress reaches 100. onDestroyView unbinds the views and cancels the task so no further
 * ticks run.
 */
package com.talmeria.ui.intro.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talmeria.R;
import com.talmeria.databinding.AbstractOnboardingLoadingBinding;
import com.talmeria.ui.BaseNavigationFragment;
import com.talmeria.ui.main.MainOtherRegionsActivity;
import com.talmeria.ui.main.MainTRActivity;

import java.util.Timer;
import java.util.TimerTask;

public class IntroProgressFragment extends BaseNavigationFragment<AbstractOnboardingLoadingBinding> {
    @BindView(com.talmeria.R.id.progress_bar) ProgressBar progressBar;
    @BindView(com.talmeria.R.id.progress_text) TextView progressText;

    private TimerTask progressTask;
    private Unbinder unbinder;
    /**
     * Read from the IS_REGISTER argument and forwarded to the main activity as EXTRA_IS_REGISTER.
     * It stays false when no such argument is given.
     */
    private boolean isRegister = false;

    public static IntroProgressFragment newInstance() {
        IntroProgressFragment introScreens = new IntroProgressFragment();
        Bundle args = new Bundle();
        introScreens.setArguments(args);
        return introScreens;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_intro_progress;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
    }

    @Override public void onDestroyView() {
        // Unbinding nulls progressBar, which the update step checks before drawing.
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
        if (progressTask != null) {
            progressTask.cancel();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            isRegister = getArguments().getBoolean("IS_REGISTER");
        }
        startProgressTimer();
    }

    private void startProgressTimer() {
        final Timer timer = new Timer();
        // The task keeps the timer so it can stop it after reaching 100. The first tick at 250 ms
        // shows 0, so 100 is reached at 250 + 100 × 30 = 3250 ms.
        progressTask = new ProgressTask(this, timer);
        // one percent step every 30 ms after a 250 ms delay
        timer.schedule(progressTask, 250, 30);
    }

    final void openMainScreen() {
        Intent startScreen;
        // Region "tr" selects MainTRActivity, and every other region goes to
        // MainOtherRegionsActivity.
        if (authPrefs.getCurrentUser().getRegion().equals("tr")) {
            startScreen = new Intent(getBaseActivity(), MainTRActivity.class);
        } else {
            startScreen = new Intent(getBaseActivity(), MainOtherRegionsActivity.class);
        }
        // CLEAR_TASK with NEW_TASK makes the main activity the root of a fresh task, so pressing
        // back does not return to onboarding.
        startScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startScreen.putExtra("EXTRA_IS_REGISTER", isRegister);
        startActivity(startScreen);
        hideLoading();
    }
}
