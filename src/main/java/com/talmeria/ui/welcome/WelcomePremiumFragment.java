/*
 * Shows a premium welcome screen with translated texts and a confetti stream. When the view is
 * created, it writes the current user back to the auth prefs and raises two static reload flags.
 * It then wires its single button to a back navigation. Nothing is loaded from the network here.
 * The only state shared with other screens is those static flags.
 */
package com.talmeria.ui.welcome;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.talmeria.R;
import com.talmeria.databinding.ConfettiBinding;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.User;
import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.assistant.AssistantFragment;
import com.talmeria.ui.pepzine.PepzineFragment;

import nl.dionsegijn.konfetti.ParticleSystem;

public class WelcomePremiumFragment extends BaseFragment<ConfettiBinding> implements View.OnClickListener {

    /**
     * Builds the fragment with an empty argument Bundle, so getArguments() never returns null for
     * instances made here.
     */
    public static WelcomePremiumFragment newInstance() {
        WelcomePremiumFragment newCategoryFragment = new WelcomePremiumFragment();
        Bundle args = new Bundle();
        newCategoryFragment.setArguments(args);
        return newCategoryFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_welcome_pepqueen;
    }

    @Override
    public String getScreenName() {
        return "Welcome Premium Screen";
    }

    @Override
    public void onClick(View view) {
        if(view == binding.actionButton){
            onBackPressedSafe();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The user read here goes back to updateUser unchanged, since this method never modifies
        // it.
        User user = authPrefs.getCurrentUser();
        setPremiumTexts();
        authPrefs.updateUser(user);
        // These are static fields, so the values outlive this fragment and are seen by any
        // instance of those classes.
        AssistantFragment.needsRefresh = true;
        PepzineFragment.needsReload = true;
        binding.actionButton.setOnClickListener(this);
        // The retain flag must be set to false before notifyRetainState, because the notification
        // reports the value that is current at that moment.
        setRetainState(false);
        notifyRetainState();


        DisplayMetrics displayMetrics = new DisplayMetrics();
        getBaseActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The pixel width becomes the right x bound of the emitter line below.
        float width = displayMetrics.widthPixels;

        // Confetti stream across the full screen width, starting just above the top edge
        ParticleSystem konfettiView = binding.confettiView.build();
        konfettiView.addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA);
        // A range of 0 to 359 degrees lets particles leave in almost any direction rather than
        // only downward.
        konfettiView.setDirection(0.0D, 359.0D);
        konfettiView.setSpeed(1f,5f);
        konfettiView.setFadeOutEnabled(true);
        konfettiView.setTimeToLive(5000L);
        konfettiView.addShapes(nl.dionsegijn.konfetti.models.Shape.RECT, nl.dionsegijn.konfetti.models.Shape.CIRCLE);
        konfettiView.addSizes(new nl.dionsegijn.konfetti.models.Size(8, 5f));
        konfettiView.setPosition(-50f, width, -50f, -50f);
        // Emits 300 particles per second for 7000 ms, roughly 2100 in all. Each particle lives up
        // to 5000 ms, so the last ones fade about 12 seconds after the start.
        konfettiView.streamFor(300, 7000L);

    }

    TranslateSharedPref translator;

    /**
     * The lookups use translator, so it must be assigned before onViewCreated runs.
     */
    private void setPremiumTexts() {
        binding.actionButton.setText(translator.getString("inapp_ready_pepeland_button_title"));
        binding.messageText.setText(translator.getString("inapp_ready_pepland_title"));
        binding.titleText.setText(translator.getString("inapp_ready_pepland_subTitle"));
    }
}
