/*
 * Footer view for a load-more list that implements ILoadMoreView. It shows a loading state, hides
 * itself when loading completes, and shows retry text when loading fails. Both labels are empty
 * strings until setStrings supplies them. loadingText also serves as the tap target for retrying,
 * returned by getCanClickFailView.
 */
package com.talmeria.ui.widgets.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ajguan.library.ILoadMoreView;
import com.talmeria.R;

public class CustomLoadMoreView extends FrameLayout implements ILoadMoreView {

    @BindView(R.id.loadingText)
    TextView loadingText;

    @BindView(R.id.loadingLayout)
    ViewGroup loadingLayout;

    private String loadingStr = "";
    private String retryStr = "";

    public CustomLoadMoreView(Context context) {
        super(context);
        init(context);
    }

    public CustomLoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomLoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CustomLoadMoreView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Every constructor ends here; binding after inflating makes the two fields non-null before
     * setText runs.
     */
    private void init(Context context){
        inflate(context, R.layout.custom_load_more_view, this);
        ButterKnife.bind(this);

        loadingText.setText(loadingStr);
    }

    @Override
    public View getCanClickFailView() {
        // In the failed state this text is the only visible part, so it is the element the list
        // treats as tappable.
        return loadingText;
    }

    @Override
    public void loadComplete() {
        loadingLayout.setVisibility(View.GONE);
        loadingText.setVisibility(View.GONE);
    }

    public void loadFail() {
        // The spinner area is hidden but the text stays visible, switched to the retry string.
        loadingLayout.setVisibility(View.GONE);
        loadingText.setVisibility(View.VISIBLE);
        loadingText.setText(retryStr);
    }

    public void loadNothing() {

    }

    @Override
    public void loading() {
        loadingText.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.VISIBLE);
        loadingText.setText(loadingStr);
    }

    @Override
    public void reset() {
        // Restores visibility without touching the text, so after a failure the retry string stays
        // until loading() sets the loading string again.
        loadingText.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.VISIBLE);
    }

    public void setStrings(String loadingStr, String retryStr){
        this.loadingStr = loadingStr;
        this.retryStr = retryStr;

        // Applied at once so a view already showing the loading state picks up the new text.
        loadingText.setText(loadingStr);
    }
}
