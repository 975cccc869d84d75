/*
 * Binds FeedItem cards into RecyclerView rows of image, title and subtitle for relationship and
 * health topics. As in AssistantCardAdapter, the constructor reads optional remote image addresses
 * once from the stored system settings. Each bind picks the artwork and translated texts by the
 * item's assistant priority type. It loads the remote image through Glide when an address is
 * present and falls back to a bundled drawable otherwise. Row taps go straight to the listener
 * passed at construction.
 */
package com.talmeria.ui.assistant;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.APISettings;
import com.talmeria.data.model.CardBackgroundImages;
import com.talmeria.data.model.FeedItem;
import com.talmeria.enums.FeedItemType;

import java.util.List;

/**
 * The adapter keeps the caller's list reference, and getItemCount reads its size on every call.
 */
public class SexCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<FeedItem> items;
    private SexCardClickListener listener;
    public TranslateSharedPref translatePrefs;
    public AuthSharedPrefs authPrefs;
    /**
     * Null when no system settings are stored; each branch checks it and then uses only the
     * bundled drawables.
     */
    CardBackgroundImages cardBackgroundImages;

    public interface SexCardClickListener {
        void onItemClick(FeedItem item);
    }

    /**
     * authPrefs must be non-null, because getSystemSettings is called on it right away; the image
     * addresses are captured only here, so later settings are not seen.
     */
    public SexCardAdapter(Context context, List<FeedItem> items, SexCardClickListener listener, TranslateSharedPref translatePrefs, AuthSharedPrefs authPrefs) {
        this.context = context;
        this.listener = listener;
        this.items = items;
        this.translatePrefs = translatePrefs;
        this.authPrefs = authPrefs;
        APISettings systemSettings = authPrefs.getSystemSettings();
        if (systemSettings != null){
            cardBackgroundImages = systemSettings.getCardBackgroundImages();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not read, so every row uses this layout and onBindViewHolder can always cast
        // to SexCardViewHolder.
        View view = LayoutInflater.from(context).inflate(R.layout.feed_sex_card_item, parent, false);
        return new SexCardViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeedItem item = items.get(position);
        SexCardViewHolder cardHolder = (SexCardViewHolder) holder;

        // The regular and pregnancy variants share one branch, so both show the same image and the
        // same texts.
        if (item.getAssistantItemPriority() == FeedItemType.SEX_AND_RELATIONSHIP || item.getAssistantItemPriority() == FeedItemType.PREGNANCY_SEX_AND_RELATIONSHIP) {
            // bind image, title and subtitle

            if (cardBackgroundImages != null && cardBackgroundImages.getSexAndRelationship() != null && !cardBackgroundImages.getSexAndRelationship().isEmpty()){
                // If the load fails, Glide shows the error drawable, the same one the else branch
                // uses when no address is set.
                RequestBuilder<Drawable> glideRequest = Glide.with(context).load(cardBackgroundImages.getSexAndRelationship());
                glideRequest = glideRequest.transition(DrawableTransitionOptions.withCrossFade());
                glideRequest.error(R.drawable.icon_sex_card).into(cardHolder.image);
            }else {
                cardHolder.image.setImageResource(R.drawable.icon_sex_card);
            }
            cardHolder.title.setText(translatePrefs.getString("assistant_feed_sexAndRelationship_title"));
            cardHolder.subtitle.setText(translatePrefs.getString("assistant_feed_sexAndRelationship_subtitle"));

        } else if (item.getAssistantItemPriority() == FeedItemType.SEXUAL_HEALTH) {
            // bind image, title and subtitle
            if (cardBackgroundImages != null && cardBackgroundImages.getSexualHealth() != null && !cardBackgroundImages.getSexualHealth().isEmpty()){
                RequestBuilder<Drawable> glideRequest = Glide.with(context).load(cardBackgroundImages.getSexualHealth());
                glideRequest = glideRequest.transition(DrawableTransitionOptions.withCrossFade());
                glideRequest.error(R.drawable.sexual_health_icon).into(cardHolder.image);
            }else {
                cardHolder.image.setImageResource(R.drawable.sexual_health_icon);
            }
            cardHolder.title.setText(translatePrefs.getString("assistant_feed_sexual_health_title"));
            cardHolder.subtitle.setText(translatePrefs.getString("assistant_feed_sexual_health_subtitle"));
        } else if (item.getAssistantItemPriority() == FeedItemType.VAGINA_HEALTH) {
            // bind image, title and subtitle
            if (cardBackgroundImages != null && cardBackgroundImages.getVaginaHealth() != null && !cardBackgroundImages.getVaginaHealth().isEmpty()){
                // Vagina health has its own remote address but falls back to the same bundled
                // drawable as sexual health, on a failed load and when no address is set.
                RequestBuilder<Drawable> glideRequest = Glide.with(context).load(cardBackgroundImages.getVaginaHealth());
                glideRequest = glideRequest.transition(DrawableTransitionOptions.withCrossFade());
                glideRequest.error(R.drawable.sexual_health_icon).into(cardHolder.image);
            }else {
                cardHolder.image.setImageResource(R.drawable.sexual_health_icon);
            }
            cardHolder.title.setText(translatePrefs.getString("assistant_feed_vagina_health_title"));
            cardHolder.subtitle.setText(translatePrefs.getString("assistant_feed_vagina_health_subtitle"));
        } else if (item.getAssistantItemPriority() == FeedItemType.ORGASM) {
            // bind image, title and subtitle
            if (cardBackgroundImages != null && cardBackgroundImages.getOrgasmAndPleasure() != null && !cardBackgroundImages.getOrgasmAndPleasure().isEmpty()){
                // Orgasm cards follow the same remote-or-bundled choice, using the
                // orgasm-and-pleasure address.
                RequestBuilder<Drawable> glideRequest = Glide.with(context).load(cardBackgroundImages.getOrgasmAndPleasure());
                glideRequest = glideRequest.transition(DrawableTransitionOptions.withCrossFade());
                glideRequest.error(R.drawable.icon_orgasm_card).into(cardHolder.image);
            }else {
                cardHolder.image.setImageResource(R.drawable.icon_orgasm_card);
            }
            cardHolder.title.setText(translatePrefs.getString("assistant_feed_orgasm_and_pleasure_title"));
            cardHolder.subtitle.setText(translatePrefs.getString("assistant_feed_orgasm_and_pleasure_subtitle"));
        }
        // The listener is replaced on each bind so it reports this position's item rather than the
        // one the recycled row showed before. It is called without a null check, so a listener
        // must be supplied. An item of any other type keeps the image and texts its recycled row
        // last showed; only this listener is refreshed.
        cardHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(item);
            }
        });

    }

    /**
     * Static holder whose four views are found once when the row is created; taps are taken on the
     * bg_layout view and the artwork goes into the card_image view.
     */
    public static class SexCardViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView subtitle;
        public ConstraintLayout card;
        public ImageView image;

        public SexCardViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            subtitle = itemView.findViewById(R.id.subtitle);
            card = itemView.findViewById(R.id.bg_layout);
            image = itemView.findViewById(R.id.card_image);
        }
    }
}
