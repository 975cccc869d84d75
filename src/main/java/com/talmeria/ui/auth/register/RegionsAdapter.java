/*
 * Shows a list of regions as rows of titles and lets the user pick one of them. The constructor
 * copies the given list. Each bound row gets a click listener that reports the region to the
 * RegionClickListener, moves the selected flag from the last clicked region to this one, and
 * refreshes all rows. Selection state lives both on each Region's selected flag and in
 * selectedRegion.
 */
package com.talmeria.ui.auth.register;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.R;
import com.talmeria.data.model.Region;

import java.util.ArrayList;

public class RegionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private RegionClickListener regionClickListener;
  /**
   * Filled by copying in the constructor, so later additions to the caller's list do not appear
   * here.
   */
  private ArrayList<Region> regions = new ArrayList<>();
  /**
   * The region last clicked through this adapter; it stays null until the first click.
   */
  private Region selectedRegion;
  private Context context;

  public RegionsAdapter(RegionClickListener regionClickListener,
                        ArrayList<Region> regions, Context context) {
    this.regionClickListener = regionClickListener;
    this.regions.addAll(regions);
    this.context = context;
  }

  @Override
  public int getItemCount() {
    return regions.size();
  }

  public RegionClickListener getRegionClickListener() {
    return regionClickListener;
  }

  /**
   * Returns the adapter's own list, not a copy.
   */
  public ArrayList<Region> getRegions() {
    return regions;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ((RegionViewHolder) holder).bind(regions.get(position), regionClickListener);
  }

  @Override
  public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the row to the parent itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_region, parent, false);
    return new RegionViewHolder(view);
  }

  public void setRegionClickListener(RegionClickListener regionClickListener) {
    this.regionClickListener = regionClickListener;
  }

  public void setRegions(ArrayList<Region> regions) {
    // Unlike the constructor, this keeps the caller's list itself instead of copying it.
    this.regions = regions;
  }

  interface RegionClickListener {
    void onRegionClickListener(Region region);
  }

  /**
   * An inner, non-static class so it can reach the adapter's selectedRegion, context and
   * notifyDataSetChanged.
   */
  class RegionViewHolder extends RecyclerView.ViewHolder {
    TextView titleView;

    public RegionViewHolder(@NonNull View itemView) {
      super(itemView);
      titleView = itemView.findViewById(R.id.title);
    }

    private void selectRegion(RegionClickListener regionClickListener,
                              Region region, View v) {
      // The listener runs before the flags change, so during this call the previous region still
      // reads as selected.
      regionClickListener.onRegionClickListener(region);
      if (selectedRegion != null) {
        selectedRegion.setSelected(false);
      }
      region.setSelected(true);
      selectedRegion = region;
      // A full refresh rebinds every row. For example, clicking row 3 after row 1 turns row 1
      // white and row 3 blue.
      notifyDataSetChanged();
    }

    public void bind(Region region, RegionClickListener regionClickListener) {
      // Set again on every bind because holders are reused across positions; the lambda captures
      // this row's current region.
      itemView.setOnClickListener(v -> selectRegion(regionClickListener, region, v));
      titleView.setText(region.getTitle());
      // Both branches set a colour, so a recycled row never keeps the previous region's
      // background.
      if (region.isSelected()) {
        itemView.setBackgroundColor(context.getResources().getColor(R.color.blue));
      } else {
        itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
      }

    }
  }

}
