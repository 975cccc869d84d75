/*
 * Base dialog fragment whose show adds itself with commitAllowingStateLoss, so showing after the
 * host's state is saved does not throw. An IllegalStateException from the transaction is printed
 * and swallowed.
 */
package com.talmeria.ui;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public abstract class BaseDialogFragment extends DialogFragment {

    @Override
    public void show(FragmentManager manager, String tag) {
        try{
            FragmentTransaction tr = manager.beginTransaction();
            tr.add(this, tag);
            tr.commitAllowingStateLoss();
        }catch (IllegalStateException e){
            e.printStackTrace();
        }
    }
}
