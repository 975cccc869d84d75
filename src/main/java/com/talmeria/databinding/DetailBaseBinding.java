/*
 * Abstract binding for the post detail header layout that holds final references to labels,
 * frames, network images, row layouts, sixteen value labels and two detail labels, so code can
 * fill them directly. A subclass supplies the views in one positional constructor call. The static
 * inflate methods create an instance from R.layout.layout_post_detail_header through the data
 * binding library. They return whichever subclass the library maps to that layout.
 */
package com.talmeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;
import com.talmeria.ui.widgets.NetworkImageView;

/**
 * Extends ViewDataBinding, which owns rebind scheduling; this class adds only view references and
 * inflation helpers.
 */
abstract public class DetailBaseBinding extends ViewDataBinding {


    // views
    public final TextView headerLabel;
    public final TextView titleLabel;
    public final TextView subtitleLabel;
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final FrameLayout thirdFrame;
    public final FrameLayout fourthFrame;
    public final TextView footerLabel;
    public final TextView noteLabel;
    public final TextView captionLabel;
    public final NetworkImageView firstImage;
    public final NetworkImageView secondImage;
    public final NetworkImageView thirdImage;
    public final NetworkImageView fourthImage;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final LinearLayout fourthRow;
    /**
     * Sixteen value labels; each is assigned from the constructor parameter of the same name.
     */
    public final TextView firstValue;
    public final TextView secondValue;
    public final TextView thirdValue;
    public final TextView fourthValue;
    public final TextView fifthValue;
    public final TextView sixthValue;
    public final TextView seventhValue;
    public final TextView eighthValue;
    public final TextView ninthValue;
    public final TextView tenthValue;
    public final TextView eleventhValue;
    public final TextView twelfthValue;
    public final TextView thirteenthValue;
    public final TextView fourteenthValue;
    public final TextView fifteenthValue;
    public final TextView sixteenthValue;
    /**
     * Like every field here, this is set once in the constructor; the reference never changes
     * afterward, though the view's content may.
     */
    public final TextView detailStart;
    public final TextView detailEnd;

    /**
     * Every parameter is a view and many share a type, so the compiler checks only types, not
     * positions. Swapping two TextView arguments in a subclass still builds and shows content in
     * the wrong label. The superclass call runs first because Java requires it before any field
     * assignment.
     */
    protected DetailBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView headerLabel
        , TextView titleLabel
        , TextView subtitleLabel
        , FrameLayout firstFrame
        , FrameLayout secondFrame
        , FrameLayout thirdFrame
        , FrameLayout fourthFrame
        , TextView footerLabel
        , TextView noteLabel
        , TextView captionLabel
        , NetworkImageView firstImage
        , NetworkImageView secondImage
        , NetworkImageView thirdImage
        , NetworkImageView fourthImage
        , LinearLayout middleLayout
        , LinearLayout firstRow
        , LinearLayout singleLayout
        , LinearLayout secondRow
        , LinearLayout rightLayout
        , LinearLayout thirdRow
        , LinearLayout leftLayout
        , LinearLayout fourthRow
        , TextView firstValue
        , TextView secondValue
        , TextView thirdValue
        , TextView fourthValue
        , TextView fifthValue
        , TextView sixthValue
        , TextView seventhValue
        , TextView eighthValue
        , TextView ninthValue
        , TextView tenthValue
        , TextView eleventhValue
        , TextView twelfthValue
        , TextView thirteenthValue
        , TextView fourteenthValue
        , TextView fifteenthValue
        , TextView sixteenthValue
        , TextView detailStart
        , TextView detailEnd
    ) {
        // localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields
        // from it.
        super(bindingComponent, root, localFieldCount);
        this.headerLabel = headerLabel;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.fourthFrame = fourthFrame;
        this.footerLabel = footerLabel;
        this.noteLabel = noteLabel;
        this.captionLabel = captionLabel;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.seventhValue = seventhValue;
        this.eighthValue = eighthValue;
        this.ninthValue = ninthValue;
        this.tenthValue = tenthValue;
        this.eleventhValue = eleventhValue;
        this.twelfthValue = twelfthValue;
        this.thirteenthValue = thirteenthValue;
        this.fourteenthValue = fourteenthValue;
        this.fifteenthValue = fifteenthValue;
        this.sixteenthValue = sixteenthValue;
        this.detailStart = detailStart;
        this.detailEnd = detailEnd;
    }
    @NonNull
    public static DetailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the component from DataBindingUtil.getDefaultComponent() and delegates to the
        // four-argument overload, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false and a non-null root, root supplies only the layout parameters.
        return (DetailBaseBinding)inflateInternal(inflater, R.layout.layout_post_detail_header, root, attachToRoot, bindingComponent);
    }
}
