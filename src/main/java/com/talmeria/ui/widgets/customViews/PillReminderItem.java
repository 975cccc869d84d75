/*
 * Card showing one pill reminder in a list, or an "add" entry, depending on viewType. Each
 * constructor inflates the layout, finds the child views, then wires three click targets in init.
 * The whole card reports to OnPillItemClickListener, while the trash and edit-time icons call the
 * PillReminderListView with the bound reminder. The listener, main view, reminder and position
 * must be set before clicks arrive. The view type must be set before setPillReminder, because that
 * call styles the card from viewType.
 */
package com.talmeria.ui.widgets.customViews;

import com.talmeria.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.talmeria.data.model.PillReminder;
import com.talmeria.ui.newcalendar.pillreminder.pillreminderlist.PillReminderListView;

public class PillReminderItem extends CardView {
    private Context mContext;
    private ViewType viewType;
    private TextView pill_name;
    private ImageView pill_image;
    private int position;
    private PillReminder pillReminder;
    private PillReminderListView mainView;
    private ImageView trash;
    private AppCompatImageView ivEditReminderTime;
    private OnPillItemClickListener onPillItemClickListener;
    private ConstraintLayout pillItemConstrait;


    public PillReminderItem(Context context) {
        super(context);
        mContext = context;
        inflate();
        init();
    }

    public PillReminderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        inflate();
        init();
    }

    public PillReminderItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        inflate();
        init();
    }

    /**
     * Passes the item itself, so the listener can read its reminder, position and view type.
     */
    private void onItemClick(View v) {
       onPillItemClickListener.OnPillItemClicked(this);
    }

    private void onTrashClick(View v) {
        // Sends the position along with the reminder so the list view can tell which row the
        // delete applies to.
        mainView.showDeleteCauses(pillReminder, position);
    }
    private void onEditTimeClick(View v) {
       mainView.showTimePicker(pillReminder);
    }

    private void inflate() {
        // Inflates into this card as parent, so the findViewById calls below search the new
        // children.
        inflate(mContext, com.talmeria.R.layout.custom_pill_reminder_item, this);
        pill_image = findViewById(com.talmeria.R.id.pill_image);
        pill_name = findViewById(com.talmeria.R.id.pill_name);
        pillItemConstrait = findViewById(com.talmeria.R.id.pill_item_constraint);
        trash = findViewById(com.talmeria.R.id.trash);
        ivEditReminderTime = findViewById(com.talmeria.R.id.ivEditReminderTime);
    }

    private void init() {
        // Placeholder name shown until setPillName or setPillReminder replaces it.
        pill_name.setText("İlaç ismi");
        setOnClickListener(this::onItemClick);
        trash.setOnClickListener(this::onTrashClick);
        ivEditReminderTime.setOnClickListener(this::onEditTimeClick);
    }

    public PillReminderListView getMainView() {
        return mainView;
    }

    public OnPillItemClickListener getOnPillItemClickListener() {
        return onPillItemClickListener;
    }

    public PillReminder getPillReminder() {
        return pillReminder;
    }

    public int getPosition() {
        return position;
    }

    public ViewType getViewType() {
        return viewType;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public void setBackgroundGradientDrawable(){

        // Only SIMPLE_ITEM takes the reminder-styled branch; ADD_ITEM or a still-null viewType
        // gets the white background, pink text and plus icon.
        if(viewType == ViewType.SIMPLE_ITEM){

            // getType() is compared case-insensitively: "24_4" picks green, "26_2" purple and
            // "21_7" pink. Any other type leaves the background as it was, while the icon and text
            // color below still change.
            if(pillReminder.getType().equalsIgnoreCase("24_4")){
                pillItemConstrait.setBackground(ContextCompat.getDrawable(mContext, com.talmeria.R.drawable.bg_reminder_green_gradient_radius8) );

            }else if(pillReminder.getType().equalsIgnoreCase("26_2")){
                pillItemConstrait.setBackground(ContextCompat.getDrawable(mContext, com.talmeria.R.drawable.bg_reminder_purple_gradient_radius8) );

            }else if(pillReminder.getType().equalsIgnoreCase("21_7")){
                pillItemConstrait.setBackground(ContextCompat.getDrawable(mContext, com.talmeria.R.drawable.bg_reminder_pink_gradient_radius8) );

            }
            pill_image.setImageResource(com.talmeria.R.drawable.medic);
            pill_name.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }else{

            pillItemConstrait.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            pill_name.setTextColor(ContextCompat.getColor(mContext, com.talmeria.R.color.talmeria_darkish_pink));
            pill_image.setImageResource(com.talmeria.R.drawable.plus);
        }
    }

    public void setMainView(PillReminderListView mainView) {
        this.mainView = mainView;
    }

    public void setOnPillItemClickListener(OnPillItemClickListener onPillItemClickListener) {
        this.onPillItemClickListener = onPillItemClickListener;
    }

    public void setPillName(String name) {
        pill_name.setText(name);
        invalidate();
    }

    public void setPillReminder(PillReminder pillReminder) {
        this.pillReminder = pillReminder;
        // pillReminder must be non-null; the name is set first, then the card is restyled from the
        // current viewType.
        pill_name.setText(pillReminder.getName());
        setBackgroundGradientDrawable();
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setViewType(ViewType viewType) {
        this.viewType = viewType;
    }

    /**
     * SIMPLE_ITEM shows an existing reminder; any other value takes the white, plus-icon styling.
     */
    public enum ViewType {
        SIMPLE_ITEM,
        ADD_ITEM
    }
    /**
     * Receives the clicked card itself rather than a reminder or position.
     */
    public interface OnPillItemClickListener{
        void OnPillItemClicked(PillReminderItem pillReminderItem);
    }
}
