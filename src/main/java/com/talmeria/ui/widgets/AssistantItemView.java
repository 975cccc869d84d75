/*
 * Custom row that shows an advice title and text beside a colored circle and reports taps on its
 * root layout together with the advice attached to it. Each constructor inflates
 * assistant_item_view into itself and binds the child views with ButterKnife, then pushes the
 * stored title, text and color into them. The attribute constructors read those values from XML
 * first. setAdvicePopup installs a click handler on the root layout, and a tap makes that handler
 * call the OnClick registered with setOnClickListener, passing the advice, its type and an index.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talmeria.R;
import com.talmeria.data.model.AssistantAdviceType;

public class AssistantItemView extends LinearLayout {
    @BindView(R.id.circle)
    RoundedCircleView circle;
    /**
     * Shared by the title text color and the circle. It is 0 (transparent) when the view is built
     * from code without attributes, and black when it is built from XML without aivTint.
     */
    int color;
    @BindView(R.id.item_view_root_layout)
    RelativeLayout itemViewRootLayout;
    /**
     * Receives advice taps. It must be set before the first tap, because dispatchAdviceClick calls
     * it directly.
     */
    private AssistantItemView.OnClick onClickListener;
    String text;
    @BindView(R.id.text)
    TextView textView;
    String title;
    @BindView(R.id.description)
    TextView titleView;
    Unbinder unbinder;

    public AssistantItemView(Context context) {
        super(context);
        this.init(context);
    }

    private void dispatchAdviceClick(String advice, AssistantAdviceType assistantAdviceType, int index, View view) {
        this.onClickListener.onAdviceClick(advice, assistantAdviceType, index);
    }

    /**
     * Must run after inflation, because ButterKnife.bind looks up the annotated views among the
     * children just added. Title and text may still be null here, which leaves the text views
     * empty.
     */
    private void bind() {
        this.unbinder = ButterKnife.bind(this);
        this.titleView.setText(this.title);
        this.textView.setText(this.text);
        this.titleView.setTextColor(this.color);
        this.circle.setColor(this.color);
    }

    private void init(Context context) {
        LinearLayout.inflate(context, R.layout.assistant_item_view, this);
        this.bind();
    }

    /**
     * The theme resolves the three aiv attributes from the XML. The TypedArray is recycled in
     * finally even if reading throws, since obtained arrays are returned to a shared pool.
     */
    private void parserAttrs(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.AssistantItemView, 0, 0);

        try {
            this.color = typedArray.getColor(R.styleable.AssistantItemView_aivTint, Color.BLACK);
            this.title = typedArray.getString(R.styleable.AssistantItemView_aivTitle);
            this.text = typedArray.getString(R.styleable.AssistantItemView_aivText);
        } finally {
            typedArray.recycle();
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setAdvicePopup(String advice, AssistantAdviceType assistantAdviceType) {
        setAdvicePopup(advice, assistantAdviceType, 0);
    }

    public void setColor(int color) {
        this.color = color;
        this.circle.setColor(color);
        this.titleView.setTextColor(color);
    }

    public void setOnAdviceClickListener(String advice, AssistantAdviceType assistantAdviceType) {
        setOnAdviceClickListener(advice, assistantAdviceType, 0);
    }

    /**
     * Overloads View.setOnClickListener by parameter type only. It stores the advice callback and
     * registers no View click listener; setAdvicePopup does that separately.
     */
    public void setOnClickListener(AssistantItemView.OnClick onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Only the pregnancy type recolors the title; every other type leaves the current title color
     * as it is.
     */
    public void setPregnancyAdviceTextGradientColor(AssistantAdviceType type) {
        if (type == AssistantAdviceType.pregnancy) {
            this.titleView.setTextColor(this.getResources().getColor(R.color.links_secondary));
        }

    }

    public void setText(String text) {
        this.text = text;
        TextView textView = this.textView;
        if (textView != null) {
            textView.setText(text);
        }

    }

    public void setTitle(String title) {
        this.title = title;
        TextView titleView = this.titleView;
        if (titleView != null) {
            titleView.setText(title);
        }

    }

    public void setTitleTextColor(int color) {
        TextView titleView = this.titleView;
        if (titleView != null) {
            titleView.setTextColor(color);
        }

    }


    /**
     * Attributes are parsed before init so that bind can show the XML title, text and tint.
     */
    public AssistantItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.parserAttrs(context, attributeSet);
        this.init(context);
    }

    public AssistantItemView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.parserAttrs(context, attributeSet);
        this.init(context);
    }

    public void setAdvicePopup(String advice, AssistantAdviceType assistantAdviceType, int index) {
        // Only the pregnancy baby/mother advices pass the index on
        switch (assistantAdviceType) {
            // The six plain types use the two-argument overload, which passes index 0. For
            // example, a period advice that is tapped reports index 0 whatever index was given
            // here.
            case free:
                setOnAdviceClickListener(advice, assistantAdviceType);
                return;
            case fun:
                setOnAdviceClickListener(advice, assistantAdviceType);
                return;
            case pms:
                setOnAdviceClickListener(advice, assistantAdviceType);
                return;
            case period:
                setOnAdviceClickListener(advice, assistantAdviceType);
                return;
            case pregnancy:
                setOnAdviceClickListener(advice, assistantAdviceType);
                return;
            case ovulation:
                setOnAdviceClickListener(advice, assistantAdviceType);
                return;
            case PREGNANCY_ADVICE_BABY:
                setOnAdviceClickListener(advice, assistantAdviceType, index);
                return;
            case PREGNANCY_ADVICE_MOTHER:
                setOnAdviceClickListener(advice, assistantAdviceType, index);
                return;
            // Types not listed leave any earlier click handler installed and unchanged.
            default:
                return;
        }

    }


    /**
     * Replaces any earlier click listener on the root layout. The lambda keeps advice, type and index
     * as passed in this call.
     */
    public void setOnAdviceClickListener(String advice, AssistantAdviceType assistantAdviceType, int index) {
        // The clicked view is passed on to dispatchAdviceClick, which does not use it and forwards
        // only the advice, the type and the index.
        this.itemViewRootLayout.setOnClickListener((view) ->
                this.dispatchAdviceClick(advice, assistantAdviceType, index, view));

    }


    public interface OnClick {
        void onAdviceClick(String advice, AssistantAdviceType type, int index);
    }
}
