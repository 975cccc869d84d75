// Stand-in for SpinKit's Circle sprite (library not served): a plain round shape that
// SpinKitView shows and tints.
package com.github.ybq.android.spinkit.style;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

public class Circle extends ShapeDrawable {

    public Circle() {
        super(new OvalShape());
    }
}
