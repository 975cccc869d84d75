/*
 * A ContentController that passes null for both of its other constructor arguments, and whose
 * pause2 and resume do nothing.
 */
package com.ixridor.sdk.controllers;

import android.content.Context;

public class EmptyController extends ContentController {

    public EmptyController(Context context) {
        super(context, null, null);
    }

    @Override
    public void pause2() {
        // Do nothing
    }

    @Override
    public void resume() {
        // Do nothing
    }

}
