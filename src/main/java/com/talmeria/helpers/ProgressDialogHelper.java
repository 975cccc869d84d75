/*
 * Wraps one non-cancelable spinner dialog; setUpPd must run before showPd or dismissPd, since both
 * use the dialog it creates.
 */
package com.talmeria.helpers;

import android.app.ProgressDialog;
import android.content.Context;

import com.talmeria.R;

public class ProgressDialogHelper {
    private ProgressDialog mProgressDialog;
    private Context mContext;

    public ProgressDialogHelper(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Each call builds a new dialog and replaces the reference, so a later dismissPd reaches only
     * the latest one.
     */
    public ProgressDialogHelper setUpPd(String message) {
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setIndeterminateDrawable(mContext.getResources()
                .getDrawable(R.drawable.progress_anim));
        mProgressDialog.setMessage(message);
        return this;
    }

    public ProgressDialogHelper showPd(){
        try {
            mProgressDialog.show();
        } catch (Exception e) {
            mProgressDialog.dismiss();
            mProgressDialog.show();
        }
        return this;
    }

    public ProgressDialogHelper dismissPd() {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        return this;
    }
}
