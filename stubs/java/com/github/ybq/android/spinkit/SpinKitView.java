// Stand-in for SpinKit's SpinKitView (com.github.ybq:Android-SpinKit, not served by the registry):
// an indeterminate ProgressBar whose drawable takes one colour. Only the members the app calls.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public void setColor(int color) {
        if (getIndeterminateDrawable() != null) {
            getIndeterminateDrawable().setTint(color);
        }
    }
}
