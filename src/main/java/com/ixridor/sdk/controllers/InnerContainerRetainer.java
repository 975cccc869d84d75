/*
 * Keeps an inner ad container across activity recreation by holding it in a fragment that is added
 * to the activity's content view and found again by its tag. Only the tag is serialized, and the
 * fragment reference is transient. Until attachContainer finds or creates the fragment,
 * getContainer returns null and setContainer does nothing.
 */
package com.ixridor.sdk.controllers;

import android.app.Activity;
import android.content.Context;

import com.ixridor.sdk.containers.BaseInnerContainer;
import com.ixridor.sdk.network.util.Logger;

import web.bridge.ContainerFragment;

import java.io.Serializable;

public class InnerContainerRetainer implements Serializable
{
    private transient ContainerFragment container;
    private String fragmentTag;

    public BaseInnerContainer getContainer()
    {
        if (container == null)
        {
            return null;
        }

        return container.getContainer();
    }

    public BaseInnerContainer attachContainer(Context context)
    {
        if (context == null)
        {
            return null;
        }

        // The fragment manager exists only on an Activity, so any other context kind is rejected
        // with a logged error.
        if (!(context instanceof Activity))
        {
            Logger.logError("Passed context is not activity type, cannot retain inner view");
            return null;
        }

        Activity activity = (Activity) context;

        // On a later attach, such as after the activity is recreated, the saved tag finds the
        // fragment added earlier.
        container = (ContainerFragment)
                activity.getFragmentManager()
                        .findFragmentByTag(fragmentTag);

        if (container == null)
        {
            container = new ContainerFragment();
            // The fragment's toString result becomes its tag and is kept in the serialized field,
            // so a later attach can look it up.
            fragmentTag = container.toString();
            container.setAdTag(fragmentTag);

            activity.getFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, container, container.getAdTag())
                    .commit();
        }

        return container.getContainer();
    }

    public void setContainer(BaseInnerContainer newContainer)
    {
        // Ignored until attachContainer has set the fragment.
        if (container == null) return;

        container.setContainer(newContainer);
    }
}
