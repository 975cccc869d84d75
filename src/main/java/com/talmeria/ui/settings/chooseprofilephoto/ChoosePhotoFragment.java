/*
 * Lets the user preview and save an avatar persona. After the view is bound, setupViews fills a
 * three-column grid with every PepPersona and plays the Rive preview for the user's current
 * avatar. Tapping a grid item only changes the preview and the name label. Tapping save sends the
 * chosen name to the server for paid users and calls onBackPressedSafe on success. For free users
 * it instead reveals the premium card if it is hidden, and that card's button opens the paywall.
 */
package com.talmeria.ui.settings.chooseprofilephoto;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.rive.runtime.kotlin.RiveAnimationView;
import app.rive.runtime.kotlin.core.Alignment;
import app.rive.runtime.kotlin.core.Direction;
import app.rive.runtime.kotlin.core.Fit;
import app.rive.runtime.kotlin.core.Loop;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmeria.R;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.model.User;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.databinding.PremiumDialogBinding;
import com.talmeria.enums.PepPersona;
import com.talmeria.helpers.PaywallManager;
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.BaseFragment;

import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChoosePhotoFragment extends BaseFragment<PremiumDialogBinding> {

  @BindView(R.id.rvAvatars)
  RecyclerView rvAvatars;
  @BindView(R.id.cvBePremium)
  CardView cvBePremium;
  @BindView(R.id.btn_be_premium)
  Button btnBePremium;
  @BindView(R.id.animation_view)
  RiveAnimationView avatarAnimationView;
  @BindView(R.id.avatar_name_text)
  TextView avatarNameText;
  @BindView(R.id.save_text)
  TextView saveText;
  /**
   * Rebuilt on every save with just the avatar key.
   */
  HashMap<String, String> updateParams;
  AvatarAdapter avatarAdapter;
  /**
   * Starts as the stored user's avatar and follows each grid tap. Only a save sends it to the
   * server.
   */
  PepPersona selectedAvatar;
  @Inject
  TalmeriaNewDataSource newDataSource;
  @Inject
  public AuthSharedPrefs authPrefs;

  public static ChoosePhotoFragment newInstance() {

    Bundle args = new Bundle();

    ChoosePhotoFragment fragment = new ChoosePhotoFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_choose_photo;
  }

  private void setupViews(){
    GridLayoutManager manager=new GridLayoutManager(getContext(),3,LinearLayoutManager.VERTICAL,false);
    rvAvatars.setLayoutManager(manager);
    // Resolves the persona from the avatar name stored for the current user.
    selectedAvatar = PepPersona.getByName(authPrefs.getCurrentUser().getAvatar());
    avatarAdapter =new AvatarAdapter(PepPersona.values(), requireContext(), avatarSelectListener);
    rvAvatars.setAdapter(avatarAdapter);

    // Loads the pep Rive file with the persona's name as the artboard and plays the "second"
    // animation forwards in a ping-pong loop. The grid listener repeats these two calls for a new
    // choice.
    avatarAnimationView.setRiveResource(R.raw.pep,
        selectedAvatar.getName(),
        "second","",true,
        Fit.FILL,
        Alignment.CENTER,
        Loop.PINGPONG);


    avatarAnimationView.play("second",
        Loop.PINGPONG,
        Direction.FORWARDS,
        false,
        false);

    if (selectedAvatar != null) {
      authPrefs.getCurrentUser().isPaidUser();
    }
    // Paid users never see the premium card. For other users it keeps its layout visibility until
    // a save attempt.
    if (authPrefs.getCurrentUser().isPaidUser()) {
      cvBePremium.setVisibility(View.GONE);
    }
  }

  /**
   * Updates the selection, the preview animation and the name text, but stores nothing until save.
   */
  AvatarAdapter.AvatarSelectListener avatarSelectListener =  new AvatarAdapter.AvatarSelectListener() {
    @Override
    public void onAvatarSelected(PepPersona avatar) {
      selectedAvatar=avatar;

      final String avatarName = selectedAvatar.getName();
      avatarAnimationView.setRiveResource(R.raw.pep,
          avatarName,
          "second","",true,
          Fit.FILL,
          Alignment.CENTER,
          Loop.PINGPONG);


      avatarAnimationView.play("second",
          Loop.PINGPONG,
          Direction.FORWARDS,
          false,
          false);

      avatarNameText.setText(avatarName);
    }
  };

  /**
   * Only a 2xx response carrying a user updates the stored user and closes the screen. Otherwise
   * the screen stays open.
   */
  private void saveAvatar(){
    newDataSource.postUser(updateParams)
        .enqueue(new Callback<ResponseModel<User>>() {
          @Override
          public void onResponse(Call<ResponseModel<User>> call, Response<ResponseModel<User>> response) {
              if (response.isSuccessful()){
                  if (response.body().getData()!=null){
                      authPrefs.updateUser(response.body().getData());
                      onBackPressedSafe();
                  }
              }
          }

          @Override
          public void onFailure(Call<ResponseModel<User>> call, Throwable t) {

          }
        });
  }

  /**
   * The view is made visible first, then animated to full opacity over 1000 ms.
   */
  private void fadeInView(View viewToFadeIn) {
    viewToFadeIn.setVisibility(View.VISIBLE);
    viewToFadeIn.animate()
        .alpha(1f)
        .setDuration(1000)
        .setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
          }
        });
  }

  /**
   * Logs the tap before handing off to the paywall.
   */
  @OnClick(R.id.btn_be_premium)
  public void bePremiumClicked(){
    tracker.logEvent("SettingsAvatar",null);
    PaywallManager.getInstance().showPaywallFor("UpgradePremiumClick");
  }

  @OnClick(R.id.closeIcon)
  public void closeIconClicked(){
    onBackPressedSafe();
  }

  @Override
  public String getScreenName() {
    return "ChoosePhoto Screen";
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    BaseActivity activity = (BaseActivity) getActivity();

  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Binding must come before setupViews, which uses the bound grid, card and animation views.
    setUnbinder(ButterKnife.bind(this, view));
    setupViews();
  }
  @OnClick(R.id.save_text)
  public void saveTextClicked(){
    // With nothing selected, the tap does nothing. A free user's tap only reveals the premium card
    // if it was hidden, and never sends a request.
    if (selectedAvatar != null) {
      if (authPrefs.getCurrentUser().isPaidUser()) {
          updateParams = new HashMap<>();
          updateParams.put("avatar",selectedAvatar.getName());
          saveAvatar();
      } else {
        if (cvBePremium.getVisibility() == View.GONE) {
          fadeInView(cvBePremium);
        }

      }
    }
  }
}
