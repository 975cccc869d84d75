/*
 * Shows the user's blocked accounts in a vertical list with dividers, filled asynchronously from
 * the data source. Picking a user opens a translated confirmation AlertDialog. On "yes" it reports
 * the id to the unblock listener, then drops that user from the local list. blockedUsers is the
 * same list instance the UserListAdapter displays, so clearing, appending or removing followed by
 * notifyDataSetChanged is how the list is refreshed.
 */
package com.talmeria.ui.pepforum;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.model.User;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.ui.dialogs.BaseDialog;

import java.util.ArrayList;
import java.util.Iterator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists blocked users and asks for confirmation before unblocking one. init and setDataSource must
 * be called before populateViews runs. A copy the system restores without them closes itself.
 */
public class BlockedUsersDialog extends BaseDialog implements View.OnClickListener, UserListAdapter.UserSelectListener {

    /**
     * These views are assigned by BlockedUsersDialog_ViewBinding from the ids given here.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_header)
    TextView tvHeader;
    @BindView(R.id.rv_blocked_users)
    RecyclerView rvBlockedUsers;

    private TranslateSharedPref prefs;
    /**
     * The adapter is built over this exact instance. The list is only cleared, appended to or
     * trimmed, never replaced, so the adapter's reference stays current.
     */
    private ArrayList<User> blockedUsers = new ArrayList<>();
    private UserListAdapter adapter;
    /**
     * The context passed to init, used only to build the adapter.
     */
    private Context context2;
    public interface OnUnblockListener {
        void onUnblock(String recipientId);
    }
    private OnUnblockListener unblockListener;

    private TalmeriaNewDataSource dataSource;

    public BlockedUsersDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prefs is set only by init, so init must run before this fragment's onCreate. Turning off
        // showsDialog first stops a dialog window from being created for a copy that is about to
        // go away.
        if (prefs == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    private void loadBlockedUsers() {
        // Clearing before the request keeps a repeated load from duplicating entries.
        if(blockedUsers != null){
            blockedUsers.clear();
        }
        // Retrofit runs this call asynchronously and, on Android, delivers the callback on the
        // main thread. That makes it fine to touch the list and adapter there.
        dataSource.getBlockedUsers()
                .enqueue(new Callback<ResponseModel<ArrayList<User>>>() {
                    @Override
                    public void onResponse(
                            Call<ResponseModel<ArrayList<User>>> call,
                            Response<ResponseModel<ArrayList<User>>> response
                    ) {
                        if (response.isSuccessful() && response.body() != null) {
                            blockedUsers.addAll(response.body().getData());
                            // The adapter exists once populateViews has run, which is where the
                            // load starts, so this guard only matters if the order changes.
                            if (adapter != null) adapter.notifyDataSetChanged();
                        }
                    }

                    // A failed request leaves the list cleared, so the dialog shows an empty list.
                    @Override
                    public void onFailure(Call<ResponseModel<ArrayList<User>>> call, Throwable t) {
                    }
                });
    }

    private void removeBlockedUser(String recipientId) {
        // An explicit iterator lets entries be removed while looping without a
        // ConcurrentModificationException. The loop keeps going, so every user with that id is
        // removed, with a refresh for each.
        for (Iterator<User> iterator = blockedUsers.iterator(); iterator.hasNext(); ) {
            User user = iterator.next();

            if (user.getId().equals(recipientId)) {
                // Remove the current element from the iterator and the list.
                iterator.remove();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }
        }
    }

    public void setUnblockListener(OnUnblockListener unblockListener) {
        this.unblockListener = unblockListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialogfragment_blocked_users;
    }

    /**
     * authPrefs is accepted but not stored. Only the translation prefs and the context are kept.
     */
    public void init( TranslateSharedPref translatePref,
                      AuthSharedPrefs authPrefs,
                      Context context
                    ) {
        this.prefs = translatePref;
        this.context2 = context;
    }

    /**
     * Must be called before populateViews, because loadBlockedUsers uses dataSource without a null
     * check.
     */
    public void setDataSource(TalmeriaNewDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void populateViews() {
        tvHeader.setText(prefs.getString("settings_appsettings_blocked_users"));
        // The adapter is created before the load starts, so a response that arrives can always
        // notify it.
        adapter = new UserListAdapter(context2, blockedUsers, this);
        rvBlockedUsers.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvBlockedUsers.setLayoutManager(layoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(rvBlockedUsers.getContext(),
                layoutManager.getOrientation());
        rvBlockedUsers.addItemDecoration(divider);
        // Loading comes last so the adapter and layout manager are in place when results arrive.
        loadBlockedUsers();
    }

    @Override
    public void bindListeners() {
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == ivBack) {
            // Allows dismissal even after the fragment state has been saved.
            this.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onUserSelected(String recipientId) {
        // With no unblock listener set, selecting a user does nothing.
        if (unblockListener != null) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(requireContext());
            dialog.setMessage(prefs.getString("dialog_unblock_user_message"));
            dialog.setTitle(prefs.getString("dialog_unblock_user_title"));
            dialog.setPositiveButton(prefs.getString("messagge_yes"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The listener is told first, then the user is removed from the local list
                    // right away, without waiting for any result from the listener.
                    unblockListener.onUnblock(recipientId);
                    removeBlockedUser(recipientId);
                }
            });
            dialog.setNegativeButton(prefs.getString("button_cancel"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Cancel only closes the confirmation. The list is left unchanged.
                    dialogInterface.dismiss();
                }
            });
            dialog.show();
        }
    }

}
