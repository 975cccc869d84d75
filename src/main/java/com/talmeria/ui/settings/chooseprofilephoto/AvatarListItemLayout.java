/*
 * A single avatar row: it inflates its own layout, shows a persona's icon and name, and reports a
 * tap on its root to an optional callback along with the persona bound last.
 */
package com.talmeria.ui.settings.chooseprofilephoto;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.enums.PepPersona;

public class AvatarListItemLayout extends FrameLayout implements View.OnClickListener {

  private PepPersona avatar;

  private Context context;

  private OnAvatarSelectedListener callback;

  @BindView(R.id.avatar_image)
  ImageView avatarImage;
  @BindView(R.id.avatar_text)
  TextView avatarText;
  @BindView(R.id.ll_root)
  LinearLayout llRoot;

  public AvatarListItemLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);

    // Inflation must come before ButterKnife.bind, because binding looks up the inflated child
    // ids. Attaching to this makes the frame their parent.
    LayoutInflater.from(context).inflate(R.layout.avatar_list_item, this, true);
    ButterKnife.bind(this);
    this.context = context;
    llRoot.setOnClickListener(this);
  }

  public void bind(PepPersona avatar) {
    this.avatar = avatar;

    avatarImage.setImageResource(avatar.getIconDrawable());
    avatarText.setText(avatar.getName());
  }

  @Override
  public void onClick(View v) {
    if (v == llRoot) {
      // Without a callback, taps are ignored. Before bind is called, the reported persona would be
      // null.
      if (callback != null){
        callback.onAvatarSelected(avatar);
      }
    }
  }

  public void setCallback(OnAvatarSelectedListener callback){
    this.callback = callback;
  }

  public interface OnAvatarSelectedListener {
     void onAvatarSelected(PepPersona avatar);
  }
}
