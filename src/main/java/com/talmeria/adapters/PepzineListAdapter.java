/*
 * Lists Pepzine items as rows showing an image, the category title and the item title. Tapping a
 * row opens PepzineContentActivity with the item's fields as extras and the row image as a
 * shared-element transition. The item list given to the constructor is also the ArrayAdapter's
 * backing list, and setPepzineItemList refills that same list in place so both stay in step.
 * Images load through Picasso, with a placeholder drawable as the fallback.
 */
package com.talmeria.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmeria.Interfaces.MainPageMethods;
import com.talmeria.PepzineContentActivity;
import com.talmeria.R;
import com.talmeria.holders.PepzineItemHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PepzineListAdapter extends ArrayAdapter<PepzineItemHolder> {
    Context mContext;
    ArrayList<PepzineItemHolder> pepzineItemList;
    private MainPageMethods mainPageMethods;

    public PepzineListAdapter(Context context, int resource, ArrayList<PepzineItemHolder> pepzineItemList) {
        super(context, resource, pepzineItemList);
        mContext = context;
        this.pepzineItemList = pepzineItemList;

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();

            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.pepzine_list_item, null);

            holder.pepzimeItemImage = (ImageView) convertView.findViewById(R.id.pepzine_item_image);
            holder.pepzineItemTitle = (TextView) convertView.findViewById(R.id.pepzine_item_title);
            holder.pepzineItemDesc = (TextView) convertView.findViewById(R.id.pepzine_item_content);

            convertView.setTag(holder);

        } else {
            holder = (Holder) convertView.getTag();

        }

        final PepzineItemHolder pepzineItem = getItem(position);
        // The row title shows the item's category title, and the description line shows the item's
        // own title.
        holder.pepzineItemTitle.setText(pepzineItem.getItemCategoryTitle());
        holder.pepzineItemDesc.setText(pepzineItem.getItemTitle());

        // With a non-empty URL, the image is fetched with the placeholder shown while loading and
        // on error, resized to the placeholder's intrinsic size. Otherwise the placeholder itself
        // is loaded to fit the view.
        if (pepzineItem.getItemImageURL() != null && !pepzineItem.getItemImageURL().isEmpty()) {
            Picasso.get()
                    .load(pepzineItem.getItemImageURL())
                    .placeholder(R.drawable.pepzine_img_holder)
                    .error(R.drawable.pepzine_img_holder)
                    .resize(mContext.getResources().getDrawable(R.drawable.pepzine_img_holder).getIntrinsicWidth(),
                            mContext.getResources().getDrawable(R.drawable.pepzine_img_holder).getIntrinsicHeight())
                    .into(holder.pepzimeItemImage);

        } else {
            Picasso.get()
                    .load(R.drawable.pepzine_img_holder)
                    .fit()
                    .into(holder.pepzimeItemImage);
        }

        // The holder is copied to a final local so the click listener can pass this row's
        // ImageView as the transition's shared element.
        final Holder clickHolder = holder;
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intentPepzineItemContent(pepzineItem, clickHolder.pepzimeItemImage);
            }
        });


        return convertView;
    }

    public ArrayList<PepzineItemHolder> getPepzineItemList() {
        return pepzineItemList;
    }

    public void setPepzineItemList(ArrayList<PepzineItemHolder> pepzineItemList) {
        // Clears and refills the existing list instead of swapping the reference, so it stays the
        // same object the ArrayAdapter was built with.
        this.pepzineItemList.clear();
        this.pepzineItemList.addAll(pepzineItemList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return getNumOfPepzineListItems();
    }

    /**
     * Returns 0 when the list is null, by catching the NullPointerException from size.
     */
    public int getNumOfPepzineListItems() {
        int numOfPepzineListItems = 0;
        try {
            numOfPepzineListItems = pepzineItemList.size();
        } catch (NullPointerException pep_ex) {

        }

        return numOfPepzineListItems;
    }

    @Nullable
    @Override
    public PepzineItemHolder getItem(int position) {
        return pepzineItemList.get(position);
    }

    public void intentPepzineItemContent(final PepzineItemHolder pepzineItem, ImageView pepzineHeaderImage) {
        // Seven extras carry the category id, post id, image URL, category title, post title,
        // content and post URL of the tapped item.
        final Intent i = new Intent(getContext(), PepzineContentActivity.class);
        i.putExtra("pepzine_category_id", pepzineItem.getCategoryID());
        i.putExtra("pepzine_post_id", pepzineItem.getItemID());
        i.putExtra("pepzine_content_image", pepzineItem.getItemImageURL());
        i.putExtra("pepzine_category_title", pepzineItem.getItemCategoryTitle());
        i.putExtra("pepzine_post_title", pepzineItem.getItemTitle());
        i.putExtra("pepzine_post_content", pepzineItem.getItemContent());
        i.putExtra("pepzine_post_url", pepzineItem.getItemPostURL());


        // getContext must be an Activity for this cast. "pepzine_header_image" is the
        // shared-element name that the opened screen's image must also use.
        ActivityOptionsCompat options = ActivityOptionsCompat.
                makeSceneTransitionAnimation((Activity) getContext(), pepzineHeaderImage, "pepzine_header_image");

        mContext.startActivity(i, options.toBundle());

    }

    public MainPageMethods getMainPageMethods() {
        return mainPageMethods;
    }

    /**
     * Returns the adapter so the call can be chained; in this class the stored value is only read
     * back by getMainPageMethods.
     */
    public PepzineListAdapter setMainPageMethods(MainPageMethods mainPageMethods) {
        this.mainPageMethods = mainPageMethods;
        return this;
    }


    private class Holder {
        ImageView pepzimeItemImage;
        TextView pepzineItemTitle;
        TextView pepzineItemDesc;
    }
}
