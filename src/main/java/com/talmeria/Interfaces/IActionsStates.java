/*
 * Single-method callback that receives a ViewGroup for goneActionBucket to act on.
 */
package com.talmeria.Interfaces;

import android.view.ViewGroup;

public interface IActionsStates {
    public void goneActionBucket(ViewGroup viewGroup);

}
