/*
 * Shows and edits two water settings, a daily intake target and a container volume, held as floats
 * in AuthSharedPrefs. onViewCreated binds the views, loads both values, replaces a stored 0 with
 * the first entry of a string array and saves it, then renders both through fillUI. Tapping a row
 * opens a chooser dialog whose callback changes only the in-memory value and the text. The values
 * reach the prefs only when Save is tapped, and Back leaves without writing them.
 * mTranslateSharedPref, mAuthSharedPrefs and newDataSource are not assigned in this class, so they
 * must be set before the view is created.
 */
package com.talmeria.ui.assistant;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.data.utils.ParseUtil;
import com.talmeria.databinding.WaterIntakeSettingBinding;
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.dialogs.ChooseWaterContainerVolumeDialog;
import com.talmeria.ui.dialogs.ChooseWaterIntakeDialog;

public class WaterIntakeSettingsFragment extends BaseFragment<WaterIntakeSettingBinding> implements View.OnClickListener
{
    @BindView(R.id.llWaterIntake)
    LinearLayout llWaterIntake;
    @BindView(R.id.llContainerVolume)
    LinearLayout llContainerVolume;
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.tvWaterIntake)
    TextView tvWaterIntake;
    @BindView(R.id.tvContainerVolume)
    TextView tvContainerVolume;

    TranslateSharedPref mTranslateSharedPref;
    AuthSharedPrefs mAuthSharedPrefs;
    TalmeriaNewDataSource newDataSource;

    /**
     * Set by a cast in onCreate, so the host activity must be a BaseActivity. It supplies the
     * resources for the defaults and hosts both chooser dialogs.
     */
    private BaseActivity mActivity;

    /**
     * These are the current selections. They can differ from the values stored in the prefs until
     * Save is tapped.
     */
    private float mSelectedWaterIntake;
    private float mSelectedContainerVolume;

    private void fillUI()
    {
        // Formats to two decimals, then drops a ".00": 2.0 becomes "2.00" and then "2", while 1.5
        // stays "1.50".
        String waterIntakeSize = String.format("%.2f", mSelectedWaterIntake).replace(".00", "");
        String waterContainerVolume = String.format("%.2f", mSelectedContainerVolume).replace(".00", "");

        // Without a context the text views keep their previous text.
        if(getContext() != null)
        {
            tvWaterIntake.setText(getContext().getResources().getString(R.string.settings_want_water_volume, waterIntakeSize));
            tvContainerVolume.setText(getContext().getResources().getString(R.string.settings_user_water_container_value, waterContainerVolume));
        }
    }

    public static WaterIntakeSettingsFragment newInstance()
    {
        Bundle args = new Bundle();
        WaterIntakeSettingsFragment fragment = new WaterIntakeSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Views must be bound before the listeners below are attached. The returned Unbinder goes
        // to the base class.
        setUnbinder(ButterKnife.bind(this, view));

        notifyRetainState();

        ibBack.setOnClickListener(this);
        llWaterIntake.setOnClickListener(this);
        llContainerVolume.setOnClickListener(this);
        btnSave.setOnClickListener(this);

        // The checks below treat a stored 0.0f as unset, so a zero can never be kept as a setting.
        mSelectedWaterIntake = mAuthSharedPrefs.getWaterIntakeSize();
        mSelectedContainerVolume = mAuthSharedPrefs.getWaterContainerVolume();

        // Fall back to the first predefined value when nothing has been stored yet
        if (mSelectedWaterIntake == 0.0f)
        {
            // The " L" suffix is removed from the array's first entry before parsing, so an entry
            // "1.5 L" would give 1.5f. The default is saved at once, before any Save tap.
            mSelectedWaterIntake = ParseUtil.parseFloat(mActivity.getResources().getStringArray(R.array.water_volumes_list)[0].replace(" L", ""));
            mAuthSharedPrefs.setWaterIntakeSize(mSelectedWaterIntake);
        }

        if (mSelectedContainerVolume == 0.0f)
        {
            mSelectedContainerVolume = ParseUtil.parseFloat(mActivity.getResources().getStringArray(R.array.water_dispenser_volumes_list)[0].replace(" L", ""));
            mAuthSharedPrefs.setWaterContainerVolume(mSelectedContainerVolume);
        }

        fillUI();
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_water_intake_settings;
    }

    @Override
    public String getScreenName()
    {
        return "WaterIntakeSetting";
    }

    private void showWaterContainerVolumeDialog()
    {
        ChooseWaterContainerVolumeDialog sampleDialog = new ChooseWaterContainerVolumeDialog();
        sampleDialog.setPrefs(mTranslateSharedPref, mAuthSharedPrefs);
        // Both dialogs get the same prefs and the CustomDialog style. The listener is attached
        // before showDialog, so it is in place when the user picks.
        sampleDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog);

        sampleDialog.setListener(new ChooseWaterContainerVolumeDialog.OnVolumeSelectedListener()
        {
            @Override
            public void onVolumeSelected(float selectedContainerVolume)
            {
                // Only the in-memory selection and its text change here. Nothing is written to the
                // prefs until Save.
                mSelectedContainerVolume = selectedContainerVolume;
                fillUI();
            }
        });
        sampleDialog.showDialog(mActivity);
    }

    private void showWaterIntakeDialog()
    {
        ChooseWaterIntakeDialog sampleDialog = new ChooseWaterIntakeDialog();
        sampleDialog.setPrefs(mTranslateSharedPref, mAuthSharedPrefs);
        sampleDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog);
        sampleDialog.setListener(new ChooseWaterIntakeDialog.OnIntakeSelectedListener()
        {
            @Override
            public void onIntakeSelected(float selectedWaterIntake)
            {
                mSelectedWaterIntake = selectedWaterIntake;
                fillUI();
            }
        });
        sampleDialog.showDialog(mActivity);
    }

    @Override
    public void onClick(View v)
    {
        // The clicked view is matched by identity against the bound fields. Back goes to the same
        // page index as Save but skips writing the selections.
        if(ibBack == v)
        {
            onPageIndexChanged(1);
        }
        else if(llWaterIntake == v)
        {
            showWaterIntakeDialog();
        }
        else if(llContainerVolume == v)
        {
            showWaterContainerVolumeDialog();
        }
        else if(btnSave == v)
        {
            // Both values are written, even if only one of them changed.
            mAuthSharedPrefs.setWaterIntakeSize(mSelectedWaterIntake);
            mAuthSharedPrefs.setWaterContainerVolume(mSelectedContainerVolume);

            onPageIndexChanged(1);
        }
    }
}
