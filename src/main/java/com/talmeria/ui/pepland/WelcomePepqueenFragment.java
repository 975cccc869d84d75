/*
 * Shows a celebration screen with translated texts and a confetti burst, then sends the user on to
 * the assistant. Views are bound in onViewCreated before the texts are set. The same method writes
 * the current user back through the auth prefs and raises the static
 * AssistantFragment.needsRefresh flag. The ready button calls clearStack on the main activity and
 * then pushes a new assistant fragment.
 */
package com.talmeria.ui.pepland;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmeria.R;
import com.talmeria.data.model.User;
import com.talmeria.databinding.ConfettiBinding;
import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.assistant.AssistantFragment;
import com.talmeria.ui.main.MainActivity;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.ParticleSystem;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class WelcomePepqueenFragment extends BaseFragment<ConfettiBinding> {

    @BindView(R.id.viewKonfetti)
    KonfettiView konfettiView;
    @BindView(R.id.ready)
    Button readyButton;
    @BindView(R.id.welcome_queen_title)
    TextView welcomeQueenTitle;
    @BindView(R.id.welcome_queen_desc)
    TextView welcomeQueenDesc;

    private void initWelcomeStrings() {
        readyButton.setText(translatePrefs.getString("inapp_ready_pepeland_button_title"));
        welcomeQueenTitle.setText(translatePrefs.getString("inapp_ready_pepland_title"));
        welcomeQueenDesc.setText(translatePrefs.getString("inapp_ready_pepland_subTitle"));
    }


    /**
     * Attaches an empty argument bundle, so getArguments returns a bundle rather than null.
     */
    public static WelcomePepqueenFragment newInstance() {
        WelcomePepqueenFragment fragment = new WelcomePepqueenFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_welcome_pepqueen;
    }

    @OnClick(R.id.ready)
    public void onReadyClicked() {
        // The clear runs before the assistant fragment is added. The new fragment therefore goes
        // onto the cleared stack rather than on top of this screen.
        getMainActivity().clearStack();
        notifyFragmentAdded(MainActivity.createAssistantFragment(authPrefs, false, false));

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must run first. initWelcomeStrings and the confetti setup read the bound fields,
        // which are null until this call.
        setUnbinder(ButterKnife.bind(this, view));
        User user = authPrefs.getCurrentUser();
        initWelcomeStrings();
        authPrefs.updateUser(user);
        AssistantFragment.needsRefresh = true;
        setRetainState(false);
        notifyNavigationChanged(false);
        // The screen width in pixels sets the right end of the line the confetti is emitted from.
        DisplayMetrics dm = new DisplayMetrics();
        getBaseActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        float width  = dm.widthPixels;
        ParticleSystem party = konfettiView.build();
        party.addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA);
        // Directions cover the full circle from 0 to 359 degrees, with speeds between 1 and 5.
        // Particles fade out and live for 5000 ms.
        party.setDirection(0.0, 359.0D);
        party.setSpeed(1.0f, 5.0f);
        party.setFadeOutEnabled(true);
        party.setTimeToLive(5000L);
        party.addShapes(Shape.RECT, Shape.CIRCLE);
        party.addSizes(new Size(8, 5.0f));
        // Particles start on a horizontal line from x -50 to the screen width, at y -50 just above
        // the top edge. They stream at 300 per second for 7000 ms.
        party.setPosition(-50.0F, width, -50.0F, -50.0F);
        party.streamFor(300, 7000L);
    }

    @Override
    public String getScreenName() {
        return "Welcome Premium Screen";
    }
}
