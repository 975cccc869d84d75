/*
 * Declares the views of a search screen binding: a pull-to-refresh EasyRefreshLayout, a search
 * EditText with a clear ImageButton and an icon, a RecyclerView and a TextView. The protected
 * Spanned map is the text source that a subclass reads to set the input's hint. The constructor
 * stores views that the subclass has already located.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ajguan.library.EasyRefreshLayout;

import java.util.Map;

public abstract class AbstractPepzineSearchBinding extends ViewDataBinding {
    public final EasyRefreshLayout refreshLayout;
    public final EditText searchInput;
    public final ImageButton clearButton;
    public final ImageView searchIcon;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    protected Map<String, Spanned> strings;

    /**
     * The argument order must track the subclass's casts; for example,
     * FragmentPepzineCategoryDetailBindingImpl passes slot 1 as searchInput and slot 5 as
     * refreshLayout.
     */
    protected AbstractPepzineSearchBinding(Object bindingComponent, View root, int localFieldCount, EasyRefreshLayout refreshLayout, EditText searchInput, ImageButton clearButton, ImageView searchIcon, RecyclerView recyclerView, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.searchIcon = searchIcon;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
