/*
 * Shows forum notifications in one list, new ones followed by old ones, and opens the related
 * forum post when an item is tapped. newInstance packs both lists into the arguments, onCreate
 * merges them and counts the new ones, and onViewCreated saves the first item's id as the last
 * seen notification and hands the list and that count to ForumNotificationAdapter.
 */
package com.talmeria.ui.pepforum;

import com.talmeria.R;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.PepForumNotification;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.databinding.SettingsNotificationsBinding;
import com.talmeria.ui.BaseFragment;

import java.util.ArrayList;

public class NotificationsFragment extends BaseFragment<SettingsNotificationsBinding> implements android.view.View.OnClickListener {
    TranslateSharedPref translateSharedPref;
    AuthSharedPrefs authSharedPrefs;
    TalmeriaNewDataSource dataSource;

    private ArrayList<PepForumNotification> oldNotifications;
    private ForumNotificationAdapter adapter;
    private LinearLayoutManager layoutManager;
    private ArrayList<PepForumNotification> newNotifications;
    private int newCount = 0;

    @Override
    public int getLayoutId() {
        return com.talmeria.R.layout.fragment_notification;
    }

    public static NotificationsFragment newInstance(ArrayList<PepForumNotification> newNotifications, ArrayList<PepForumNotification> oldNotifications) {
        Bundle bundle = new Bundle();
        // Both lists travel as Serializable lists under these keys and are read back in onCreate.
        bundle.putSerializable("notificationsNew", newNotifications);
        bundle.putSerializable("notifications", oldNotifications);
        NotificationsFragment fragment = new NotificationsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Opens ForumDetailFragment for the post and comment ids; both strings go through
     * Integer.parseInt, which throws NumberFormatException on non-numeric text.
     */
    ForumNotificationAdapter.ForumNotificationAdapterListener notificationListener =
            new ForumNotificationAdapter.ForumNotificationAdapterListener() {
                @Override
                public void onNotificationClick(String id, String commentId) {
                    notifyFragmentAdded(ForumDetailFragment.newInstance(Integer.parseInt(id), getResources().getColor(R.color.black), Integer.parseInt(commentId)));
                }
            };

    @Override
    public void onClick(View v) {
        // The back image returns to page 1.
        if (v == binding.imageView) {
            onPageIndexChanged(1);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Copies the new list so appending the old ones leaves the passed list unchanged.
            // Example: 3 new and 5 old give an 8-item list with newCount 3, so the adapter can
            // tell the first 3 apart.
            newNotifications = new ArrayList<>((ArrayList<PepForumNotification>) getArguments().getSerializable("notificationsNew"));
            newCount=newNotifications.size();
            // If this key is missing the value is null and the following addAll throws a
            // NullPointerException.
            oldNotifications = (ArrayList<PepForumNotification>) getArguments().getSerializable("notifications");
            newNotifications.addAll(oldNotifications);
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (newNotifications == null) {
            newNotifications = new ArrayList<>();
        }

        // With no notifications at all, no adapter is attached and no last-seen id is saved.
        if (!newNotifications.isEmpty()){
            // Stores the first item's id, which is the first new one when any exist.
            authPrefs.setLastForumNotificationsId(newNotifications.get(0).getId());
        adapter = new ForumNotificationAdapter(requireContext(), newNotifications, newCount, translateSharedPref, authSharedPrefs, notificationListener);
        layoutManager = new LinearLayoutManager(requireContext());
        layoutManager.setSmoothScrollbarEnabled(false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // The subtitle becomes visible only when at least one new notification exists.
        if (newCount != 0) {
            binding.subtitleView.setVisibility(View.VISIBLE);
        }
        }
        binding.imageView.setOnClickListener(this);
    }
}
