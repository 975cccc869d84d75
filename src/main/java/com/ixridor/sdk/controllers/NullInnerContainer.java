/*
 * An InnerContainerRetainer that holds nothing: attachContainer and getContainer return null, and
 * setContainer discards its argument.
 */
package com.ixridor.sdk.controllers;

import android.content.Context;

import com.ixridor.sdk.containers.BaseInnerContainer;

import java.io.Serializable;

public class NullInnerContainer extends InnerContainerRetainer implements Serializable  {

    @Override
    public BaseInnerContainer attachContainer(Context context) {
        return null;
    }

    @Override
    public void setContainer(BaseInnerContainer container){
        // Do nothing
    }

    @Override
    public BaseInnerContainer getContainer() {
        return null;
    }

}
