/*
 * Exposes the views of a post detail screen as public final fields: buttons, an edit text and a
 * spinner, Lottie animation views, RecyclerViews, a set of frames and list rows, a scroll view and
 * a WebView, plus a bindable map of styled strings. A concrete subclass locates the views and
 * passes them to the protected constructor, which copies most of them into fields. Nothing in this
 * class binds data or reads mStrings.
 */
package com.talmeria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PostDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button buttonPrimary;
    @NonNull
    public final android.widget.Button buttonSecondary;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinner;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.FrameLayout frameTop;
    @NonNull
    public final android.widget.FrameLayout frameMiddle;
    @NonNull
    public final android.widget.FrameLayout frameBottom;
    @NonNull
    public final android.widget.FrameLayout frameLeft;
    @NonNull
    public final android.widget.FrameLayout frameRight;
    @NonNull
    public final android.widget.FrameLayout frameCenter;
    @NonNull
    public final android.widget.FrameLayout frameOverlay;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.ImageButton imageButton;
    @NonNull
    public final android.widget.ImageView iconImageView;
    @NonNull
    public final android.widget.ImageView badgeImageView;
    @NonNull
    public final android.widget.ImageView closeImageView;
    @NonNull
    public final android.widget.LinearLayout listRowA;
    @NonNull
    public final android.widget.LinearLayout listRowB;
    @NonNull
    public final android.widget.LinearLayout listRowC;
    @NonNull
    public final android.widget.LinearLayout listRowD;
    @NonNull
    public final android.widget.LinearLayout listRowE;
    @NonNull
    public final android.widget.LinearLayout listRowF;
    @NonNull
    public final android.widget.LinearLayout listRowG;
    @NonNull
    public final android.widget.LinearLayout listRowH;
    @NonNull
    public final android.widget.LinearLayout listRowI;
    @NonNull
    public final com.talmeria.ui.pepzine.PostDetailHeaderLayout headerLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView commentsRecyclerView;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView dateView;
    @NonNull
    public final android.widget.TextView authorView;
    @NonNull
    public final android.widget.TextView countView;
    @NonNull
    public final android.widget.TextView likesView;
    @NonNull
    public final android.webkit.WebView webView;
    // variables
    @Bindable
    protected java.util.Map<String, android.text.Spanned> mStrings;

    /**
     * Takes 45 view arguments by position. Many share a type, such as the fourteen LinearLayout
     * arguments, so a caller that swaps two of them still compiles but wires the wrong views. The
     * six not stored are animationLoading, rootLayout, panelLayout, avatarImageView, spacerLayout
     * and bottomLayout.
     */
    protected PostDetailBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,@NonNull com.airbnb.lottie.LottieAnimationView animationLoading
        ,@NonNull android.widget.Button buttonPrimary
        ,@NonNull android.widget.Button buttonSecondary
        ,@NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout
        ,@NonNull android.widget.ImageView imageView
        ,@NonNull android.widget.EditText editText
        ,@NonNull androidx.appcompat.widget.AppCompatSpinner spinner
        ,@Nullable com.airbnb.lottie.LottieAnimationView animationView
        ,@NonNull androidx.recyclerview.widget.RecyclerView recyclerView
        ,@NonNull android.widget.TextView titleView
        ,@Nullable android.widget.FrameLayout frameTop
        ,@Nullable android.widget.FrameLayout frameMiddle
        ,@Nullable android.widget.FrameLayout frameBottom
        ,@Nullable android.widget.FrameLayout frameLeft
        ,@Nullable android.widget.FrameLayout frameRight
        ,@Nullable android.widget.FrameLayout frameCenter
        ,@Nullable android.widget.FrameLayout frameOverlay
        ,@Nullable android.widget.LinearLayout contentLayout
        ,@Nullable android.widget.LinearLayout panelLayout
        ,@NonNull android.widget.TextView subtitleView
        ,@Nullable android.widget.ImageButton imageButton
        ,@Nullable android.widget.ImageView avatarImageView
        ,@Nullable android.widget.ImageView iconImageView
        ,@Nullable android.widget.ImageView badgeImageView
        ,@Nullable android.widget.ImageView closeImageView
        ,@Nullable android.widget.LinearLayout listRowA
        ,@Nullable android.widget.LinearLayout spacerLayout
        ,@Nullable android.widget.LinearLayout listRowB
        ,@Nullable android.widget.LinearLayout listRowC
        ,@Nullable android.widget.LinearLayout listRowD
        ,@Nullable android.widget.LinearLayout listRowE
        ,@Nullable android.widget.LinearLayout listRowF
        ,@Nullable android.widget.LinearLayout listRowG
        ,@Nullable android.widget.LinearLayout listRowH
        ,@Nullable android.widget.LinearLayout bottomLayout
        ,@Nullable android.widget.LinearLayout listRowI
        ,@NonNull com.talmeria.ui.pepzine.PostDetailHeaderLayout headerLayout
        ,@NonNull androidx.recyclerview.widget.RecyclerView commentsRecyclerView
        ,@NonNull android.widget.LinearLayout footerLayout
        ,@NonNull androidx.core.widget.NestedScrollView scrollView
        ,@NonNull android.widget.TextView dateView
        ,@NonNull android.widget.TextView authorView
        ,@NonNull android.widget.TextView countView
        ,@NonNull android.widget.TextView likesView
        ,@NonNull android.webkit.WebView webView
    ) {
        // Only the base arguments go to ViewDataBinding; mStrings stays null here, since the
        // constructor does not assign it.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.imageView = imageView;
        this.editText = editText;
        this.spinner = spinner;
        // animationView is kept, while animationLoading, the first argument and also a Lottie
        // view, is not.
        this.animationView = animationView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.frameTop = frameTop;
        this.frameMiddle = frameMiddle;
        this.frameBottom = frameBottom;
        this.frameLeft = frameLeft;
        this.frameRight = frameRight;
        this.frameCenter = frameCenter;
        this.frameOverlay = frameOverlay;
        this.contentLayout = contentLayout;
        this.subtitleView = subtitleView;
        this.imageButton = imageButton;
        this.iconImageView = iconImageView;
        this.badgeImageView = badgeImageView;
        this.closeImageView = closeImageView;
        this.listRowA = listRowA;
        this.listRowB = listRowB;
        this.listRowC = listRowC;
        this.listRowD = listRowD;
        this.listRowE = listRowE;
        this.listRowF = listRowF;
        this.listRowG = listRowG;
        this.listRowH = listRowH;
        this.listRowI = listRowI;
        this.headerLayout = headerLayout;
        this.commentsRecyclerView = commentsRecyclerView;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.dateView = dateView;
        this.authorView = authorView;
        this.countView = countView;
        this.likesView = likesView;
        // webView is the last constructor argument and is stored as given.
        this.webView = webView;
    }
}
