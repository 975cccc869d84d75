/*
 * ButterKnife binder that looks up tvLoading and animationView by id in the inflated view and
 * stores them on the dialog. findRequiredViewAsType throws if either view is missing or has the
 * wrong type. unbind clears both fields.
 */
package com.talmeria.ui;

import com.talmeria.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

public class LoadingScreenDialogFragment_ViewBinding implements Unbinder {
    private LoadingScreenDialogFragment target;

    public LoadingScreenDialogFragment_ViewBinding(LoadingScreenDialogFragment target, View source) {
        this.target = target;

        target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tvLoading, "field 'tvLoading'", AppCompatTextView.class);
        target.animationView = Utils.findRequiredViewAsType(source, R.id.animationView, "field 'animationView'", LottieAnimationView.class);
    }

    @Override
    public void unbind() {
        LoadingScreenDialogFragment target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLoading = null;
        target.animationView = null;
    }
}
