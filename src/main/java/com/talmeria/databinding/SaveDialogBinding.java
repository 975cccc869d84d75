/*
 * Abstract binding for a save dialog: it exposes the save button and the ConstraintLayout
 * container and holds the string map from which the subclass sets the button text.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

public abstract class SaveDialogBinding extends ViewDataBinding {

    public final Button saveButton;
    /**
     * Localized Spanned strings by key, written by setStrings and read when bindings execute.
     */
    protected Map<String, Spanned> strings;
    public final ConstraintLayout container;

    /**
     * Views arrive by position from the subclass; saveButtn is stored as saveButton and popWindow
     * as container.
     */
    protected SaveDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button button2, RelativeLayout headerContainer,
            Button saveButtn, RecyclerView saveListView,
            ConstraintLayout popWindow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButtn;
        this.container = popWindow;
    }
}
