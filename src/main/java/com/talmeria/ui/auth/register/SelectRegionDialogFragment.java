/*
 * Dialog fragment that lets the user pick one region from a list passed in through its arguments.
 * newInstance stores the list under "regions". onViewCreated binds the views with ButterKnife,
 * sets the save button's translated label and calls loadRegions to fill a RegionAdapter. Every row
 * click is passed at once to the RegionSelectListener, and the save and close buttons only
 * dismiss. So the choice is reported on click, not on save. setTranslateSharedPref must be called
 * before the view is created for the label to apply.
 */
package com.talmeria.ui.auth.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.Region;
import com.talmeria.ui.BaseDialogFragment;

import java.util.ArrayList;

public class SelectRegionDialogFragment extends BaseDialogFragment implements RegionAdapter.RegionClickListener {

    private Unbinder unbinder;
    /**
     * Regions handed to the adapter, filled from the arguments in loadRegions.
     */
    private ArrayList<Region> regions = new ArrayList<>();
    private RegionAdapter adapter;
    @BindView(R.id.regionsRecyclerView)
    RecyclerView regionsRecyclerView;
    @BindView(R.id.saveRegionButton)
    Button saveRegionButton;
    TranslateSharedPref translateSharedPref;
    private RegionSelectListener listener;

    interface RegionSelectListener {
        void onRegionSelected(Region region);
    }

    /**
     * The list is stored in the arguments Bundle, so it is restored with the fragment after
     * recreation.
     */
    public static SelectRegionDialogFragment newInstance(ArrayList<Region> regions) {
        SelectRegionDialogFragment fragment = new SelectRegionDialogFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("regions", regions);
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallBack(RegionSelectListener listener) {
        this.listener = listener;
    }

    public void setTranslateSharedPref(TranslateSharedPref translateSharedPref) {
        this.translateSharedPref = translateSharedPref;
    }

    private void loadRegions() {
        // Without arguments or a "regions" entry, nothing is loaded and the list stays empty.
        if (getArguments() != null && getArguments().getParcelableArrayList("regions") != null) {
            regions.addAll(getArguments().getParcelableArrayList("regions"));

            // The adapter is built only once per instance, and only while the fragment is
            // attached, because getActivity supplies its context.
            if (adapter == null && isAdded()) {
                adapter = new RegionAdapter(this, regions, getActivity());
                regionsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                regionsRecyclerView.setItemAnimator(new DefaultItemAnimator());
                regionsRecyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onRegionClicked(Region region) {
        if (listener != null) {
            listener.onRegionSelected(region);
        }
    }

    @OnClick(R.id.btnClose)
    public void closeClicked() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_select_region_dialog, container);
    }

    @Override
    public void onDestroyView() {
        // unbinder is null when onViewCreated never ran, so there is nothing to release.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come first, since the label and loadRegions both use the bound views. The
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Without a translation store, the button keeps its layout text.
        if (translateSharedPref != null) {
            saveRegionButton.setText(translateSharedPref.getString("save_operation"));
        }

        loadRegions();
    }

    @OnClick(R.id.saveRegionButton)
    public void saveRegionOnClick() {
        dismiss();
    }
}
