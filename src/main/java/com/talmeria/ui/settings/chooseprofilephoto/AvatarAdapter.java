/*
 * Shows each given PepPersona as a tappable item and forwards a tap to the listener passed in the
 * constructor. Each row is an AvatarListItemLayout built in code. Binding fills the row with one
 * persona and attaches a callback that relays the tapped persona.
 */
package com.talmeria.ui.settings.chooseprofilephoto;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.enums.PepPersona;

public class AvatarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context context;

  private AvatarSelectListener listener;

  private PepPersona[] avatars;

  public AvatarAdapter(PepPersona[] avatars,Context context,AvatarSelectListener listener) {
    this.avatars = avatars;
    this.listener=listener;

    this.context = context;
  }

  @Override
  public int getItemCount() {
    return avatars.length;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The attribute set is null because the row is created in code, not inflated. All rows share
    // one view type.
    AvatarListItemLayout layout = new AvatarListItemLayout(context, null);
    return new AvatarViewHolder(layout);
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    PepPersona avatar = avatars[position];
    AvatarViewHolder avatarViewHolder = (AvatarViewHolder) holder;
    avatarViewHolder.layout.bind(avatar);
    avatarViewHolder.layout.setTag(position);
    // A new callback is attached on each bind, so a recycled row never keeps a stale listener. The
    // persona it reports comes from the row's latest bind.
    avatarViewHolder.layout.setCallback(new AvatarListItemLayout.OnAvatarSelectedListener() {
      @Override
      public void onAvatarSelected(PepPersona avatar) {
        listener.onAvatarSelected(avatar);
      }
    });
  }

  public interface AvatarSelectListener {

    void onAvatarSelected(PepPersona avatar);
  }

  public static class AvatarViewHolder extends RecyclerView.ViewHolder {

    public AvatarListItemLayout layout;

    public AvatarViewHolder(AvatarListItemLayout layout) {
      super(layout);

      this.layout = layout;

    }
  }
}
