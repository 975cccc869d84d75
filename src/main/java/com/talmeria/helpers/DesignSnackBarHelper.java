/*
 * Shows long-duration Snackbars with a background colour: fixed resource colours for the intro and
 * main screens, or a colour passed by the caller.
 */
package com.talmeria.helpers;

import android.content.Context;
import com.google.android.material.snackbar.Snackbar;
import android.view.View;

import com.talmeria.R;

public class DesignSnackBarHelper {
    private Context mContext;
    /**
     * One shared instance keeps the context passed on the first call.
     */
    private static DesignSnackBarHelper designSnackBarHelper;

    private DesignSnackBarHelper(Context context){
        mContext = context;
    }

    /**
     * Contexts passed on later calls are ignored once the instance exists.
     */
    public static DesignSnackBarHelper newInstance(Context context){
        if(designSnackBarHelper == null){
            designSnackBarHelper = new DesignSnackBarHelper(context);
        }

        return designSnackBarHelper;
    }

    public void snackbarShowIntro(View view, CharSequence text){
        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        // getColor(int) resolves the colour resource through the stored context.
        snackbarView.setBackgroundColor(mContext.getResources().getColor(R.color.talmeria_vivid_blue));
        snackbar.show();
    }

    public void snackbarShowMain(View view, CharSequence text){
        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(mContext.getResources().getColor(R.color.talmeria_bright_red));
        snackbar.show();
    }

    /**
     * color is an ARGB value applied directly, not a resource id.
     */
    public void snackbarShow(View view, CharSequence text,int color){
        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(color);
        snackbar.show();
    }
}
