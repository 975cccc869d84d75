/*
 * Shows users in rows inflated from blocked_user_item, each with a name and an avatar, and reports
 * a tapped name's user id to the listener. Only the name view takes clicks; the holder's own
 * onClick does nothing.
 */
package com.talmeria.ui.pepforum;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.R;
import com.talmeria.data.model.User;
import com.talmeria.enums.PepPersona;

import java.util.ArrayList;

public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.UserViewHolder>{

    LayoutInflater inflater;
    ArrayList<User> users;
    private UserSelectListener listener;

    public UserListAdapter(Context context, ArrayList<User> users, UserSelectListener listener){
        inflater = LayoutInflater.from(context);
        this.users = users;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        holder.bind(users.get(position), position);
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View defaultView = inflater.inflate(R.layout.blocked_user_item, parent, false);
        UserViewHolder holder = new UserViewHolder(defaultView);
        return holder;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    class UserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView avatar;
        TextView name;
        public UserViewHolder(View v) {
            super(v);
            avatar = v.findViewById(R.id.imgUserAvatar);
            name = v.findViewById(R.id.tvUserName);
        }

        public void bind(User user, int position){
            name.setText(user.getName());
            PepPersona pepPersona = PepPersona.getByName(user.getAvatar());
            // Non-paid users with a known persona get its icon; paid users and unknown avatars get
            // the default avatar.
            if (pepPersona != null && !user.isPaidUser()) {
                avatar.setImageResource(pepPersona.getIconDrawable());
            } else {
                avatar.setImageResource(R.drawable.pepface_default_avatar);
            }
            // The click handler is replaced on every bind. The position captured here is used to
            // look up the user when the tap happens, and a null listener drops the tap.
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onUserSelected(users.get(position).getId());
                    }
                }
            });
        }

        @Override
        public void onClick(View view) {
        }
    }

    public interface UserSelectListener {
        void onUserSelected(String id);
    }
}
