package com.ixridor.sdk.resources;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;

import com.ixridor.adform_advertising_sdk.R;

/**
 * The close control of a container. With its image hidden it stays in place as a transparent
 * touch area, for ads that draw their own close.
 */
public class CloseImageButton extends Button {

    public CloseImageButton(Context context) {
        super(context);
    }

    public void init(Context context) {
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setPadding(0, 0, 0, 0);
        setContentDescription(context.getString(R.string.adform_close));
        setShowImage(false);
    }

    public void setShowImage(boolean showImage) {
        if (showImage) {
            setBackgroundResource(R.drawable.adform_close_circle);
            setText(R.string.adform_close);
        } else {
            setBackgroundColor(Color.TRANSPARENT);
            setText(null);
        }
    }
}
