/*
 * Shows forum categories as a list of radio buttons and keeps one selection across all rows. The
 * adapter holds the selected index; a tap on a row's button or a call to setSelectedPosition moves
 * it and rebinds both the old and the new row, so onBindViewHolder rechecks only the matching
 * button. Only the tap path also hands the chosen category to the listener.
 */
package com.talmeria.ui.pepforum;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.R;
import com.talmeria.data.model.PepForumCategory;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    /**
     * -1 matches no position, so no button is checked until a row is chosen.
     */
    private int selectedPosition = -1;
    LayoutInflater inflater;
    ArrayList<PepForumCategory> categories;
    private boolean showExtra;

    private CategorySelectListener listener;

    public CategoryAdapter(Context context, ArrayList<PepForumCategory> categories, CategorySelectListener listener, boolean showExtra){
        inflater = LayoutInflater.from(context);
        this.categories = categories;
        this.showExtra = showExtra;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        holder.bind(categories.get(position), position, showExtra);
        // Rows are recycled, so the checked state is set on every bind; without this a reused row
        // could keep a check from another category.
        holder.radioButton.setChecked(position == selectedPosition);
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View defaultView = inflater.inflate(R.layout.category_item, parent, false);
        CategoryViewHolder holder = new CategoryViewHolder(defaultView);
        return holder;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        RadioButton radioButton;
        View divider;
        public CategoryViewHolder(View v) {
            super(v);
            radioButton = v.findViewById(R.id.rbCategory);
            divider = v.findViewById(R.id.categoryDivider);
        }

        public void bind(PepForumCategory category, int position, boolean showExtra){
            // The divider appears only on the third row (index 2), and only when the adapter was
            // built with showExtra true.
            if(position == 2 && showExtra){
                divider.setVisibility(View.VISIBLE);
            } else {
                divider.setVisibility(View.GONE);
            }
            radioButton.setText(category.getName());
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time becomes the new selection, and the
                    // previous one is kept so its row can be unchecked.
                    int previousSelectedPosition = selectedPosition;
                    selectedPosition = position;
                    // Both rows are rebound, the old one first, so onBindViewHolder unchecks the
                    // previous button and checks the new one.
                    notifyItemChanged(previousSelectedPosition);
                    notifyItemChanged(selectedPosition);
                    if(listener != null){
                        // The listener gets the category at the new selected index, which is read
                        // from the list when the tap happens.
                        listener.onCategorySelected(categories.get(selectedPosition));
                    }
                }
            });
        }

        @Override
        public void onClick(View view) {
        }
    }

    /**
     * Moves the selection in the same way as a tap, but does not call the listener.
     */
    public void setSelectedPosition(int position) {
        int previousSelectedPosition = this.selectedPosition;
        this.selectedPosition = position;
        notifyItemChanged(previousSelectedPosition);
        notifyItemChanged(position);
    }

    public interface CategorySelectListener {
        void onCategorySelected(PepForumCategory category);
    }
}
