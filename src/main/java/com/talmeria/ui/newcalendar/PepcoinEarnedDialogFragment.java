/*
 * Shows a popup announcing earned coins, with the earned amount, the user's total and translated
 * texts, and closes it when the background container is tapped. newInstance stores the amount as
 * an argument. onCreateView inflates the layout, binds the views through ButterKnife, makes the
 * window transparent and untitled, and fills the texts. The translation and auth preferences must
 * be set through their setters before the view is created, or neither the texts nor the
 * tap-to-close handler are set up. onDismiss releases the view bindings before the usual
 * dismissal.
 */
package com.talmeria.ui.newcalendar;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.ui.BaseDialogFragment;

public class PepcoinEarnedDialogFragment extends BaseDialogFragment {

	private static final String AMOUNT = "amount";

	@BindView(R.id.tvAmount)
	AppCompatTextView tvAmount;

	@BindView(R.id.tvYourEarned)
	AppCompatTextView tvYourEarned;

	@BindView(R.id.llContinueButton)
	LinearLayout llContinueButton;

	@BindView(R.id.tvButtonText)
	AppCompatTextView tvButtonText;

	@BindView(R.id.tvTotalPepcoin)
	AppCompatTextView tvTotalPepcoin;

	@BindView(R.id.tvCongratulations)
	AppCompatTextView tvCongratulations;

	@BindView(R.id.container)
	ConstraintLayout container;

	private TranslateSharedPref translateSharedPref;

	private AuthSharedPrefs authSharedPrefs;

	private Unbinder unbinder;

	/**
	 * Zero until onCreateView reads the argument, and stays zero when no arguments are set.
	 */
	private int amount = 0;

	private ButtonClickListener buttonClickListener;

	/**
	 * Dismissing only while attached avoids calls on a detached fragment. The state-loss variant
	 * lets the dismissal go ahead even after the host's state has been saved.
	 */
	private void dismissIfAdded(View v){
		if (isAdded())
			dismissAllowingStateLoss();
	}

	private void initViews(View v){
		// With either preference missing, the views keep their layout text and the container gets
		// no click listener, so tapping does not close the dialog.
		if(translateSharedPref == null || authSharedPrefs == null)
			return;

		tvCongratulations.setText(translateSharedPref.getString("congratulations_sweety"));
		// The translated placeholder text serves as the format pattern for the total.
		tvTotalPepcoin.setText(String.format(translateSharedPref.getString("total_pepcoin_place_holder"), authSharedPrefs.getUserTotalPepcoin()));
		// A plus sign is prefixed, e.g. 25 becomes "+25".
		tvAmount.setText("+" + amount);
		tvButtonText.setText(translateSharedPref.getString("earnpepcoin.checkBackTomorrowButtonTitle"));
		tvYourEarned.setText(translateSharedPref.getString("earnpepcoin.coinDoubledSubtitle"));

		container.setOnClickListener(view -> {
			dismissIfAdded(view);
		});
	}

	public static PepcoinEarnedDialogFragment newInstance(int amount){
		Bundle b = new Bundle();
		PepcoinEarnedDialogFragment instance = new PepcoinEarnedDialogFragment();
		b.putInt(AMOUNT, amount);
		instance.setArguments(b);
		return instance;
	}

	private void setWindowBackground() {
		if (getDialog() != null && getDialog().getWindow() != null) {
			getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			// A window feature has to be requested before content is added to the window, which is
			// why this runs from onCreateView.
			getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		}
	}

	public AuthSharedPrefs getAuthSharedPrefs() {
		return authSharedPrefs;
	}

	public ButtonClickListener getButtonClickListener() {
		return buttonClickListener;
	}

	public TranslateSharedPref getTranslateSharedPref() {
		return translateSharedPref;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_pepcoin_earned_dialog, container, false);
		// Fields marked with BindView are filled here, and the Unbinder is kept so onDismiss can
		// clear them.
		setUnbinder(ButterKnife.bind(this, root));

		if(getArguments() != null){
			amount = getArguments().getInt(AMOUNT);
		}

		setWindowBackground();
		initViews(root);
		return root;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Unbinding first clears the bound view fields before the dialog is torn down.
		if(unbinder != null)
			unbinder.unbind();

		super.onDismiss(dialog);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Set once the dialog's window exists, the width is twelve thirteenths of the screen. A
		// 1080-pixel screen gives 996, since the product is divided with integer rounding down.
		// The height wraps the content.
		int width = getResources().getDisplayMetrics().widthPixels;

		if(getDialog() != null && getDialog().getWindow() != null)
			getDialog().getWindow().setLayout(12 * width / 13, WindowManager.LayoutParams.WRAP_CONTENT);
	}

	public void setAuthSharedPrefs(AuthSharedPrefs authSharedPrefs) {
		this.authSharedPrefs = authSharedPrefs;
	}

	public void setButtonClickListener(ButtonClickListener buttonClickListener) {
		this.buttonClickListener = buttonClickListener;
	}

	public void setTranslateSharedPref(TranslateSharedPref translateSharedPref) {
		this.translateSharedPref = translateSharedPref;
	}

	public void setUnbinder(Unbinder unbinder) {
		this.unbinder = unbinder;
	}

	/**
	 * Declares no methods; the stored listener is only returned by its getter.
	 */
	public interface ButtonClickListener{

	}

}
