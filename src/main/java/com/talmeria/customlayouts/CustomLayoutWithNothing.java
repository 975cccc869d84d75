/*
 * A settings row with an empty side panel, using the base behaviour unchanged.
 */
package com.talmeria.customlayouts;

import android.content.Context;

public class CustomLayoutWithNothing extends CustomLayoutWithView{

    public CustomLayoutWithNothing(Context context) {
        super(context);
    }
}
