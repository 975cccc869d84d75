/*
 * Abstract search screen binding keeping final references to the search input, clear button,
 * search icon, empty-state and result layouts, and the result list, plus a protected texts map.
 * Subclasses pass their views positionally. The constructor hands the binding basics to
 * ViewDataBinding first and then stores the fields.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Map;

abstract public class SearchBaseBinding extends ViewDataBinding {


    // views
    public final EditText searchInput;
    public final ImageButton clearButton;
    public final ImageView searchIcon;
    public final LinearLayout emptyLayout;
    public final LinearLayout resultLayout;
    public final RecyclerView resultList;
    // variables
    protected Map<String,Spanned> texts;

    /**
     * EditText, ImageButton and ImageView are distinct types, but the two LinearLayout parameters
     * are not, so swapping emptyLayout and resultLayout in a subclass still compiles.
     */
    protected SearchBaseBinding(Object bindingComponent, View root, int localFieldCount
        , LottieAnimationView emptyAnimation
        , EditText searchInput
        , ImageButton clearButton
        , ImageView searchIcon
        , LinearLayout emptyLayout
        , LinearLayout resultLayout
        , RecyclerView resultList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.searchIcon = searchIcon;
        this.emptyLayout = emptyLayout;
        this.resultLayout = resultLayout;
        this.resultList = resultList;
    }

}
