/*
 * Shows and edits the user's daily water intake target and water container volume. onViewCreated
 * loads both from AuthSharedPrefs, and any value stored as zero is replaced by the first entry of
 * its resource list and saved. Tapping either side opens a chooser dialog whose listener updates
 * that field and redraws both labels. Choices stay in fields until the button saves both and moves
 * to page 1, while the image button moves to page 1 without saving.
 */
package com.talmeria.ui.assistant;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.talmeria.R;
import com.talmeria.databinding.ActionBarBinding;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.data.utils.ParseUtil;
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.dialogs.ChooseWaterContainerVolumeDialog;
import com.talmeria.ui.dialogs.ChooseWaterIntakeDialog;

public class WaterIntakeSettingFragment extends BaseFragment<ActionBarBinding> implements View.OnClickListener {

    /**
     * The activity captured in onCreate. It hosts the chooser dialogs and supplies resources when
     * defaults are seeded.
     */
    private BaseActivity host;

     /**
      * Values share the unit of the resource lists, whose " L" suffix is removed when defaults are
      * parsed.
      */
     private float waterIntakeSize;

    private float waterContainerVolume;

    TalmeriaNewDataSource dataSource;

    TranslateSharedPref translateSharedPref;

    /**
     * Must be assigned before the view is created, because onViewCreated reads it at once.
     */
    AuthSharedPrefs authSharedPrefs;

    private void updateWaterLabels() {
        // Each value is formatted to two decimals and a trailing ".00" is dropped, so 2.0 shows as
        // "2" while 1.5 stays "1.50".
        String waterIntakeFormattedVolume = String.format("%.2f", waterIntakeSize);
        waterIntakeFormattedVolume = waterIntakeFormattedVolume.replace(".00","");
        String waterContainerFormattedVolume = String.format("%.2f", waterContainerVolume);
        waterContainerFormattedVolume = waterContainerFormattedVolume.replace(".00","");


        // A dialog listener can fire after the fragment detaches, and this check skips the label
        // update then.
        if (getContext() != null){
            binding2.subtitleView.setText(getContext().getResources().getString(R.string.settings_want_water_volume, waterIntakeFormattedVolume));
            binding2.titleView.setText(getContext().getResources().getString(R.string.settings_user_water_container_value, waterContainerFormattedVolume));
        }
    }

    public static WaterIntakeSettingFragment newInstance() {
        Bundle args = new Bundle();
        WaterIntakeSettingFragment fragment = new WaterIntakeSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_water_intake_settings;
    }

    /**
     * The chosen volume updates only the field and labels. It reaches the prefs only when the save
     * button is pressed.
     */
    private void showContainerVolumeDialog() {

        ChooseWaterContainerVolumeDialog dialog = new ChooseWaterContainerVolumeDialog();
        dialog.setPrefs(translateSharedPref, authSharedPrefs);
        dialog.setStyle(AppCompatDialogFragment.STYLE_NORMAL, R.style.CustomDialog);
        dialog.setListener(new ChooseWaterContainerVolumeDialog.OnVolumeSelectedListener() {
            @Override
            public void onVolumeSelected(float volume) {
                waterContainerVolume = volume;
                updateWaterLabels();
            }
        });
        dialog.showDialog(host);
    }

    private void showWaterIntakeDialog() {
        ChooseWaterIntakeDialog dialog = new ChooseWaterIntakeDialog();
        dialog.setPrefs(translateSharedPref, authSharedPrefs);
        dialog.setStyle(AppCompatDialogFragment.STYLE_NORMAL, R.style.CustomDialog);
        dialog.setListener(new ChooseWaterIntakeDialog.OnIntakeSelectedListener() {
            @Override
            public void onIntakeSelected(float intake) {

                waterIntakeSize = intake;
                updateWaterLabels();
            }
        });

        dialog.showDialog(host);
    }

    @Override
    public void onClick(View v) {
        if (binding2.imageButton == v) {
            // Leaves without saving, so unsaved dialog choices are discarded.
            onPageIndexChanged(1);
        } else if (binding2.rightLayout == v) {
            showWaterIntakeDialog();
        } else if (binding2.leftLayout == v) {
            showContainerVolumeDialog();
        } else if (binding2.button == v) {
            // Both values are written together, including the one the user did not change.
            authSharedPrefs.setWaterIntakeSize(waterIntakeSize);
            authSharedPrefs.setWaterContainerVolume(waterContainerVolume);
            onPageIndexChanged(1);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the hosting activity to be a BaseActivity.
        host = (BaseActivity) getActivity();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        notifyRetainState();


        binding2.imageButton.setOnClickListener(this);
        binding2.rightLayout.setOnClickListener(this);
        binding2.leftLayout.setOnClickListener(this);
        binding2.button.setOnClickListener(this);

        waterIntakeSize = authSharedPrefs.getWaterIntakeSize();
        waterContainerVolume = authSharedPrefs.getWaterContainerVolume();

        // Zero counts as unset. The first list entry, such as "2 L", loses its " L" suffix, is
        // parsed to 2.0 and is saved straight away.
        if (waterIntakeSize == 0){
            waterIntakeSize = ParseUtil.parseFloat(host.getResources().getStringArray(R.array.water_volumes_list)[0].replace(" L",""));
            authSharedPrefs.setWaterIntakeSize(waterIntakeSize);
        }

        if (waterContainerVolume == 0){
            waterContainerVolume = ParseUtil.parseFloat(host.getResources().getStringArray(R.array.water_dispenser_volumes_list)[0].replace(" L",""));
            authSharedPrefs.setWaterContainerVolume(waterContainerVolume);
        }

        // Labels are drawn only after both values hold either a stored value or a seeded default.
        updateWaterLabels();
    }

    @Override
    public String getScreenName() {
        // The name under which this screen is reported.
        return "WaterIntakeSetting";
    }
}
