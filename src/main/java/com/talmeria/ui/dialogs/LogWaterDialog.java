/*
 * Lets the user step water intake up and down in container-sized amounts against a goal, then
 * reports the total to a listener or hands off to settings. initSelections loads the goal and the
 * container volume from AuthSharedPrefs and seeds defaults from resource arrays when they are
 * unset. onLayoutReady sets the texts, labels and progress bar and marks the dialog initialized.
 * Each plus or minus click changes intake, then redraws the labels and the progress together.
 * setDependencies and setIntake must come before these hooks run, because the hooks read those
 * values.
 */
package com.talmeria.ui.dialogs;

import com.talmeria.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.utils.ParseUtil;

public class LogWaterDialog extends BaseDialog implements View.OnClickListener {
	@BindView(com.talmeria.R.id.tvTitle) TextView tvTitle;

	@BindView(com.talmeria.R.id.btnSave) Button btnSave;
	@BindView(com.talmeria.R.id.btnSetting) Button btnSetting;
	@BindView(R.id.progressBar) ProgressBar progressBar;
	@BindView(com.talmeria.R.id.ibBack) ImageButton ibBack;

	@BindView(com.talmeria.R.id.ivDec) ImageView ivDec;
	@BindView(com.talmeria.R.id.ivInc) ImageView ivInc;
	@BindView(com.talmeria.R.id.ivWater) ImageView ivWater;

	@BindView(com.talmeria.R.id.tvWaterLog) TextView tvWaterLog;
	@BindView(com.talmeria.R.id.tvWaterTotal) TextView tvWaterTotal;

	private TranslateSharedPref translateSharedPref;
	private AuthSharedPrefs authSharedPrefs;
	private WaterListener listener;
	private boolean initialized;
	/**
	 * intake, goal and containerVolume are the dialog's shared state: progress is scaled from
	 * intake and goal, and each step adds or removes containerVolume.
	 */
	private float intake;
	private float goal;
	private float containerVolume;

	@Override public int getLayoutResId() {
		return com.talmeria.R.layout.dialog_log_water;
	}

	private void updateLabels() {
		// The label shows the intake followed by a slash; the goal appears separately in
		// tvWaterTotal through a formatted string resource.
		String log = "";
		float count = intake;

		log += ParseUtil.parseFloatToString(count) + "/";

		tvWaterLog.setText(log);
		tvWaterTotal.setText(context.getResources().getString(com.talmeria.R.string.l_text_view,
				ParseUtil.parseFloatToString(goal)));
	}

	private void setTexts() {
		tvTitle.setText(translateSharedPref.getString("log_symptoms_water_dialog_title"));
		btnSave.setText(translateSharedPref.getString("log_symptoms_water_dialog_save"));
		btnSetting.setText(translateSharedPref.getString("log_symptoms_water_dialog_setting"));
	}

	private void updateProgress() {
		float water = intake;
		// Both values are scaled by 1000 and truncated to int for the progress bar. For example,
		// goal 2.0 and intake 1.75 give max 2000 and progress 1750.
		progressBar.setMax((int) (goal * 1000F));
		progressBar.setProgress((int) (water * 1000F));

		// At zero intake the minus control is disabled and shown as passive, so the UI cannot step
		// below zero; the water icon switches between empty and full.
		if (water <= 0) {
			// disable decreasing
			ivDec.setImageResource(com.talmeria.R.drawable.img_decrease_water_passive);
			ivDec.setEnabled(false);
			ivWater.setImageResource(com.talmeria.R.drawable.img_empty_water);
		} else {
			// enable decreasing
			ivDec.setImageResource(com.talmeria.R.drawable.img_decrease_water_active);
			ivDec.setEnabled(true);
			ivWater.setImageResource(com.talmeria.R.drawable.img_full_water);
		}
	}

	public void setDependencies(TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs) {
		this.translateSharedPref = translateSharedPref;
		this.authSharedPrefs = authSharedPrefs;
	}

	public void setIntake(float intake) {
		this.intake = intake;
	}

	@Override public void initSelections() {
		this.goal = authSharedPrefs.getWaterIntakeSize();
		this.containerVolume = authSharedPrefs.getWaterContainerVolume();

		// A zero goal means none was saved. The first entry of the volumes array is parsed with "
		// L" removed and then persisted, so an entry "2 L" becomes 2.0.
		if (goal == 0F) {
			goal = ParseUtil.parseFloat(context.getResources().getStringArray(com.talmeria.R.array.water_volumes_list)[0].replace(" L", ""));
			authSharedPrefs.setWaterIntakeSize(goal);
		}

		// Same fallback for the container volume, using the first entry of the dispenser volumes
		// array.
		if (containerVolume == 0F) {
			containerVolume = ParseUtil.parseFloat(context.getResources().getStringArray(com.talmeria.R.array.water_dispenser_volumes_list)[0].replace(" L", ""));
			authSharedPrefs.setWaterContainerVolume(containerVolume);
		}
	}

	@Override public void onClick(View v) {
		if (btnSave == v) {
			if (listener != null) {
				listener.onSave(intake);
			}
			dismiss();
		} else if (ivInc == v) {
			float tempIntake = intake;
			// Intake is scaled by 1000, the container volume is added, and the sum is scaled back.
			// For example, intake 1.5 with containerVolume 250 gives (1500 + 250) / 1000 = 1.75.
			tempIntake = (tempIntake * 1000F + containerVolume) / 1000F;
			intake = tempIntake;
			updateLabels();
			updateProgress();
		} else if (ivDec == v) {
			float tempIntake = intake;
			tempIntake = (tempIntake * 1000F - containerVolume) / 1000F;
			// Clamps at zero. For example, intake 0.1 with containerVolume 250 gives (100 - 250) /
			// 1000 = -0.15, which is stored as 0.
			if (tempIntake < 0F) {
				tempIntake = 0F;
			}
			intake = tempIntake;
			updateLabels();
			updateProgress();
		} else if (ibBack == v) {
			dismiss();
		} else if (btnSetting == v) {
			if (listener != null) {
				listener.onSettings();
			}
			dismiss();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Skips the redraw until onLayoutReady has filled the views, so a resume before the first
		// layout does not touch them.
		if (initialized) {
			updateLabels();
			updateProgress();
		}
	}

	@Override public void onLayoutReady() {
		super.onLayoutReady();

		// Clears the progress drawable and zeroes the progress before applying the custom
		// drawable, so the bar starts empty under the new drawable.
		progressBar.setProgressDrawable(null);
		progressBar.setProgress(0);
		progressBar.setProgressDrawable(context.getResources().getDrawable(com.talmeria.R.drawable.shape_water_log_progressbar_bg));

		setTexts();
		updateLabels();
		updateProgress();

		// Set last, so that onResume redraws only after the labels and progress have been set up
		// once.
		initialized = true;
	}

	@Override public void bindListeners() {
		ibBack.setOnClickListener(this);
		btnSave.setOnClickListener(this);
		btnSetting.setOnClickListener(this);
		ivInc.setOnClickListener(this);
		ivDec.setOnClickListener(this);
	}

	public void setListener(WaterListener listener) {
		this.listener = listener;
	}

	public interface WaterListener {
		void onSave(float intake);

		void onSettings();
	}
}
