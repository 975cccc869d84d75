/*
 * Declares an abstract binding base for a search screen. It covers a search bar, input and
 * category spinner, a result list with empty and loading states, a header with title and avatar, a
 * row of action icons, and filter, sort, price, history, recent and suggestion sections inside a
 * nested scroll view. It holds no binding logic: the constructor copies thirty-seven of the passed
 * views into public final fields, and a protected map of hint texts waits for subclasses.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.Map;

public abstract class SearchLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout searchBar;
    public final ImageView searchIcon;
    /**
     * The EditText the search input view is bound to. Nothing here reads or writes its text.
     */
    public final EditText searchInput;
    /**
     * An AppCompatSpinner, so it takes the AppCompat theme's spinner styling.
     */
    public final AppCompatSpinner categorySpinner;
    public final RecyclerView resultList;
    public final TextView emptyText;
    /**
     * The only CardView kept as a field. The separate cardView constructor argument is not stored.
     */
    public final CardView searchCard;
    public final FrameLayout loadingContainer;
    public final FrameLayout contentContainer;
    public final LinearLayout headerLayout;
    public final TextView titleText;
    /**
     * A Material ShapeableImageView, which can clip its image to a shape given in the layout.
     */
    public final ShapeableImageView avatarImage;
    public final ImageView backIcon;
    public final ImageView filterIcon;
    public final ImageView micIcon;
    public final ImageView cameraIcon;
    public final ImageView closeIcon;
    public final ImageView sortIcon;
    public final ImageView shareIcon;
    public final ImageView menuIcon;
    public final ImageView moreIcon;
    public final LinearLayout tabsLayout;
    public final LinearLayout historyLayout;
    public final LinearLayout suggestionLayout;
    public final LinearLayout recentLayout;
    public final LinearLayout priceLayout;
    public final LinearLayout filterLayout;
    public final LinearLayout sortLayout;
    /**
     * A NestedScrollView, which can take part in nested scrolling with a coordinating parent.
     */
    public final NestedScrollView scrollContent;
    public final TextView titleLabel;
    public final TextView subtitleText;
    public final TextView countText;
    public final TextView emptyHint;
    public final TextView actionText;
    public final TextView priceText;
    public final TextView dateText;
    public final TextView statusText;
    /**
     * Named hintTexts here, while the sibling bindings call theirs texts. Nothing in this class
     * reads or writes it.
     */
    protected Map<String, Spanned> hintTexts;

    /**
     * Takes forty-three views in layout order. cardView, imageView, linearLayout, textView,
     * secondTextView and thirdTextView are not kept as fields, and every other view is assigned to
     * the field of the same name.
     */
    protected SearchLayoutBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout searchBar, ImageView searchIcon, EditText searchInput, AppCompatSpinner categorySpinner, RecyclerView resultList, TextView emptyText, CardView searchCard, CardView cardView, FrameLayout loadingContainer, FrameLayout contentContainer, LinearLayout headerLayout, TextView titleText, ImageView imageView, ShapeableImageView avatarImage, ImageView backIcon, ImageView filterIcon, ImageView micIcon, ImageView cameraIcon, ImageView closeIcon, ImageView sortIcon, ImageView shareIcon, ImageView menuIcon, ImageView moreIcon, LinearLayout tabsLayout, LinearLayout historyLayout, LinearLayout suggestionLayout, LinearLayout recentLayout, LinearLayout priceLayout, LinearLayout filterLayout, LinearLayout linearLayout, LinearLayout sortLayout, NestedScrollView scrollContent, TextView textView, TextView titleLabel, TextView subtitleText, TextView countText, TextView emptyHint, TextView secondTextView, TextView actionText, TextView thirdTextView, TextView priceText, TextView dateText, TextView statusText) {
        // localFieldCount is passed through to the parent, which sizes its tracking of observable
        // fields with it.
        super(bindingComponent, root, localFieldCount);
        this.searchBar = searchBar;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.categorySpinner = categorySpinner;
        this.resultList = resultList;
        this.emptyText = emptyText;
        this.searchCard = searchCard;
        this.loadingContainer = loadingContainer;
        this.contentContainer = contentContainer;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.backIcon = backIcon;
        this.filterIcon = filterIcon;
        this.micIcon = micIcon;
        this.cameraIcon = cameraIcon;
        this.closeIcon = closeIcon;
        this.sortIcon = sortIcon;
        this.shareIcon = shareIcon;
        this.menuIcon = menuIcon;
        this.moreIcon = moreIcon;
        this.tabsLayout = tabsLayout;
        this.historyLayout = historyLayout;
        this.suggestionLayout = suggestionLayout;
        this.recentLayout = recentLayout;
        this.priceLayout = priceLayout;
        this.filterLayout = filterLayout;
        this.sortLayout = sortLayout;
        this.scrollContent = scrollContent;
        this.titleLabel = titleLabel;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.emptyHint = emptyHint;
        this.actionText = actionText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

}
