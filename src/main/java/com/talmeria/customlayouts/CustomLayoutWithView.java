/*
 * Base for a horizontal settings row: init inflates a layout with a title, a detail text and a
 * panel that subclasses fill through addNewView. The constructor calls init, so overrides run
 * before subclass field initializers and must call super.init first. After construction, callers
 * set the BaseSettingsClick, optionally set the border flag, then call run, which registers the
 * row as that object's alteration listener and as its own click listener. The click handler can
 * then update the row through the ISettingsAlterationsListener methods; by default changeView does
 * nothing and isViewChecked returns false.
 */
package com.talmeria.customlayouts;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmeria.R;
import com.talmeria.SettingsStorage.BaseSettingsClick;
import com.talmeria.SettingsStorage.ISettingsAlterationsListener;

public abstract class CustomLayoutWithView extends LinearLayout implements ISettingsAlterationsListener {

    protected BaseSettingsClick mBaseSettingsClick;
    protected LinearLayout mainWrapper;
    protected LinearLayout panelWrapper;
    protected TextView settingsTitle;
    protected TextView settingsDetail;
    /**
     * False by default, so run applies setWrapperParams; set it to true to keep the inflated
     * wrapper's own layout params.
     */
    public boolean borderBottom;

    public CustomLayoutWithView(Context context) {
        super(context);
        init(context);
    }

    public void init(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Fetch a handle for the LayoutInflater service.
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view makes the inflated views its children, so the findViewById calls
        // below find them.
        inflater.inflate(R.layout.custom_settings_design_with_view, this, true);

        mainWrapper  = (LinearLayout) findViewById(R.id.settingsWithViewMainWrapper);
        panelWrapper = (LinearLayout) findViewById(R.id.panelWrapper);
        settingsTitle = (TextView) findViewById(R.id.settingsTitle);
        settingsDetail = (TextView) findViewById(R.id.settingsDetail);
    }

    public void run(){
        // getmBaseSettingsClick throws unless setmBaseSettingsClick was called before run.
        getmBaseSettingsClick().setiSettingsAlterations(this);
        setOnClickListener(getmBaseSettingsClick());
        if(!isBorderBottom()) {
            setWrapperParams();
        }
    }

    public void addNewView(View view){
        // Null views are ignored; each added view wraps its content.
        if(view != null) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            panelWrapper.addView(view, params);
        }
    }

    private void setWrapperParams(){
        int paddingLeftRight = getResources().getDimensionPixelSize(R.dimen.middle_configurations_lr);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Zero margins, padding from the dimension resource and a white background.
        params.setMargins(0, 0, 0, 0);
        mainWrapper.setPadding(paddingLeftRight, 0, paddingLeftRight, 0);
        mainWrapper.setBackgroundColor(getResources().getColor(R.color.talmeria_white));
        mainWrapper.setLayoutParams(params);
    }

    @Override
    public void changeTitle(String title) {
        settingsTitle.setText(title);
    }

    @Override
    public void changeDetail(String detail) {
        settingsDetail.setText(detail);
    }

    @Override
    public void changeView() {

    }

    @Override
    public void changeView(Drawable drawable) {

    }

    @Override
    public boolean isViewChecked() {
        return false;
    }

    public BaseSettingsClick getmBaseSettingsClick() {
        // Fails with a message as soon as the click object is requested, instead of leaving a
        // later call to fail on null.
        if(mBaseSettingsClick == null) {
            throw new NullPointerException("BaseSettingsClick is null");
        }
        return mBaseSettingsClick;
    }

    /**
     * Returns this for chaining, as in setmBaseSettingsClick(click).setBorderBottom(true).run().
     */
    public CustomLayoutWithView setmBaseSettingsClick(BaseSettingsClick mBaseSettingsClick) {
        this.mBaseSettingsClick = mBaseSettingsClick;
        return this;
    }

    public boolean isBorderBottom() {
        return borderBottom;
    }

    public CustomLayoutWithView setBorderBottom(boolean borderBottom) {
        this.borderBottom = borderBottom;
        return this;
    }
}
