/*
 * Abstract binding for a search screen: it exposes the search field, a close icon, a categories
 * container, the list, and two text views, and it holds a map of localized Spanned strings that
 * the subclass reads when it binds text.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Map;

public abstract class PepzineSearchBinding extends ViewDataBinding {

    public final EditText searchField;

    public final ImageView closeIcon;

    public final LinearLayout categoriesLayout;

    public final RecyclerView categoriesList;

    public final TextView closeButton;

    public final TextView categoriesTitle;

    /**
     * Keyed by string name; assigned by the subclass's setStrings, which also schedules a rebind,
     * and read inside executeBindings.
     */
    protected Map<String, Spanned> strings;

    /**
     * Parameter order must match the subclass's casts, since each argument is taken by position
     * from the mapped array.
     */
    protected PepzineSearchBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            LottieAnimationView skeletons, EditText etSearch, ImageView imageView43,
            LinearLayout llCategories, RecyclerView recyclerView6, TextView searchCloseButton,
                                   TextView textView11) {

        super(_bindingComponent, _root, _localFieldCount);
        this.searchField = etSearch;
        this.closeIcon = imageView43;
        this.categoriesLayout = llCategories;
        this.categoriesList = recyclerView6;
        this.closeButton = searchCloseButton;
        this.categoriesTitle = textView11;
    }
}
