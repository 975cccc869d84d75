/*
 * Connects PepcoinEarnedDialogFragment's annotated fields to the views in its layout and releases
 * them again. The constructor looks up each view by id as a required view of the expected class,
 * using the field name to describe it. unbind nulls the same fields so they no longer hold views.
 */
package com.talmeria.ui.newcalendar;

import com.talmeria.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PepcoinEarnedDialogFragment_ViewBinding implements Unbinder {
	private PepcoinEarnedDialogFragment target;

	@UiThread
	public PepcoinEarnedDialogFragment_ViewBinding(PepcoinEarnedDialogFragment target, View source) {
		this.target = target;

		// Each lookup needs the view to be present with the given class, and the text names the
		// field in the error.
		target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", AppCompatTextView.class);
		target.tvYourEarned = Utils.findRequiredViewAsType(source, R.id.tvYourEarned, "field 'tvYourEarned'", AppCompatTextView.class);
		target.llContinueButton = Utils.findRequiredViewAsType(source, R.id.llContinueButton, "field 'llContinueButton'", LinearLayout.class);
		target.tvButtonText = Utils.findRequiredViewAsType(source, R.id.tvButtonText, "field 'tvButtonText'", AppCompatTextView.class);
		target.tvTotalPepcoin = Utils.findRequiredViewAsType(source, R.id.tvTotalPepcoin, "field 'tvTotalPepcoin'", AppCompatTextView.class);
		target.tvCongratulations = Utils.findRequiredViewAsType(source, R.id.tvCongratulations, "field 'tvCongratulations'", AppCompatTextView.class);
		target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		PepcoinEarnedDialogFragment target = this.target;
		// Clearing target before the fields makes a second unbind throw IllegalStateException
		// instead of running twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Every field set in the constructor is reset here, so a field added there needs a
		// matching line.
		target.tvAmount = null;
		target.tvYourEarned = null;
		target.llContinueButton = null;
		target.tvButtonText = null;
		target.tvTotalPepcoin = null;
		target.tvCongratulations = null;
		target.container = null;
	}
}
