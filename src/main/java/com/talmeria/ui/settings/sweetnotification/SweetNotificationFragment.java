/*
 * Notification settings screen. It has a switch for the sweet-notification setting and a list of
 * notifications loaded page by page. onViewCreated binds the views, then setupScreen creates the
 * presenter and requests page 1. Each loaded page comes back through onNotificationsLoaded and is
 * appended to the adapter. After the first page, Paginate calls onLoadMore for the next page,
 * using isLoading and hasLoadedAllItems to decide when. Toggling the switch saves the setting,
 * posts the user and tells SettingsFragment.
 */
package com.talmeria.ui.settings.sweetnotification;

import com.talmeria.R;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.paginate.Paginate;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Event;
import com.talmeria.data.model.TalmeriaNotification;
import com.talmeria.data.model.User;
import com.talmeria.data.remote.TalmeRiaDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.databinding.AbstractSwitchListBinding;
import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.settings.SettingsFragment;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.HashMap;

public class SweetNotificationFragment extends BaseFragment<AbstractSwitchListBinding>
        implements SweetNotificationView, OnUserUpdatedListener, NotificationsListener, Paginate.Callbacks {
    TalmeRiaDataSource dataSource;
    TalmeriaNewDataSource newDataSource;
    @BindView(R.id.sweet_notifications_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.notification_switch)
    SwitchButton notificationSwitch;
    private SweetNotificationPresenter presenter;
    TranslateSharedPref translatePrefs;
    AuthSharedPrefs authPrefs;
    private SweetNotificationAdapter adapter;
    /**
     * The first request asks for page 1; onLoadMore increments it before each further request.
     */
    private int page = 1;
    /**
     * True from the start of a request until onNotificationsLoaded runs; Paginate reads it through
     * isLoading.
     */
    private boolean loading;
    /**
     * Set from the most recent page, so one empty page makes hasLoadedAllItems return true.
     */
    private boolean lastPageEmpty;

    /**
     * setupPresenter must run before loadNotifications, because loadNotifications calls the
     * presenter.
     */
    private void setupScreen() {
        setupViews();
        setupPresenter();
        loadNotifications(true);
    }

    private void setupViews() {
        setupRecyclerView();
        setupNotificationSwitch();
    }

    public static SweetNotificationFragment newInstance() {
        Bundle args = new Bundle();

        SweetNotificationFragment fragment = new SweetNotificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        this.recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        setNavIconColor(R.color.black);
        setTitleColor(ContextCompat.getColor(getActivity(),R.color.black));
        setToolbarTitle(translatePrefs.getString("notification"));
        setToolbarColor(getResources().getColor(R.color.talmeria_white));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sweet_notification;
    }

    @Override
    public String getScreenName() {
        return "Sweet Notification Screen";
    }

    /**
     * Sets loading before the request so Paginate does not start a second one. show is true only
     * for the first page. For example, after two onLoadMore calls the request carries page "3".
     */
    public void loadNotifications(boolean show) {
        loading = true;
        if (show) showMessage("");
        HashMap<String, String> data = new HashMap<>();
        if (page > 0) data.put("page", page + "");
        presenter.fetchNotifications(data);
        // The listeners are set again on every load. syncUser's responses also depend on the user
        // listener set here.
        presenter.setUserListener(this);
        presenter.setNotificationListener(this);
    }

    /**
     * Posts the whole stored user as a map; the returned user reaches onUserUpdated.
     */
    public void syncUser() {
        this.presenter.updateUser(authPrefs.getCurrentUser().asHashMap());
    }

    public void setupPresenter() {
        this.presenter = new SweetNotificationPresenter(this);
        this.presenter.setDataSource(dataSource);
        this.presenter.setNewDataSource(newDataSource);
    }

    /**
     * The first batch creates and attaches the adapter, and only then builds Paginate. This means
     * onLoadMore can only fire once a page is shown.
     */
    public void showNotifications(ArrayList<TalmeriaNotification> data) {
        if (adapter == null) {
            this.adapter = new SweetNotificationAdapter();
            recyclerView.setAdapter(adapter);
            this.adapter.addNotifications(data);
            Paginate.with(recyclerView, this).build();
        } else {
            this.adapter.addNotifications(data);
        }
    }


    public void setupNotificationSwitch() {
        // The listener is removed before setChecked so that setting the stored value does not run
        // the toggle handler.
        notificationSwitch.setOnCheckedChangeListener(null);
        notificationSwitch.setChecked(authPrefs.getCurrentUser().getSettings().isSweetNotification());
        notificationSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // The preference is written before syncUser so the posted user map is read after
                // the change. The event then lets SettingsFragment react to the new state.
                authPrefs.setSweetNotification(isChecked);
                tracker.setSweetNotificationEnabled(isChecked);
                syncUser();
                getMainActivity().dispatchEventToFragments(new Event(SettingsFragment.class, isChecked));
            }
        });
    }

    @Override
    public void onLoadMore() {
        page++;
        loadNotifications(false);
    }

    @Override
    public void onUserUpdated(User user) {
        // Replaces the stored user with the server's copy.
        this.authPrefs.updateUser(user);
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setUnbinder(ButterKnife.bind(this, view));

        this.setupScreen();
    }

    @Override
    public void onNotificationsLoaded(ArrayList<TalmeriaNotification> data) {
        hideLoading();
        loading = false;

        // an empty page means there is nothing more to load
        lastPageEmpty = data.isEmpty();

        // recyclerView is null after unbind, so a response that arrives after the view is
        // destroyed is dropped.
        if (recyclerView != null) showNotifications(data);
    }

    @Override
    public boolean hasLoadedAllItems() {
        return lastPageEmpty;
    }
}
