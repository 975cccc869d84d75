/*
 * A settings row whose side panel holds an image, a right arrow by default, which
 * changeView(Drawable) replaces.
 */
package com.talmeria.customlayouts;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.talmeria.R;

public class CustomLayoutWithArrow extends CustomLayoutWithView{

    private ImageView customImageView;

    public CustomLayoutWithArrow(Context context) {
        super(context);
    }

    @Override
    public void init(Context context) {
        // super.init runs first because it inflates panelWrapper, which addNewView needs.
        super.init(context);
        customImageView = new ImageView(context);
        customImageView.setImageDrawable(getResources().getDrawable(R.drawable.right_arrow));
        addNewView(customImageView);
    }

    @Override
    public void changeView(Drawable drawable) {
        super.changeView(drawable);
        customImageView.setImageDrawable(drawable);
    }

}
