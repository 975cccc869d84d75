/*
 * Binds a list of FeedItem cards into RecyclerView rows, each showing an image, a title, a
 * subtitle, a description and a button label. The constructor reads optional remote image
 * addresses once from the stored system settings. onBindViewHolder then picks the artwork and the
 * translated texts by the item's assistant priority type. It loads the remote image through Glide
 * when an address is present and falls back to a bundled drawable otherwise. Taps on a row go
 * straight to the CardClickListener given at construction, and the last row hides its divider.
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
 * The adapter keeps the list reference it was given rather than a copy, and getItemCount reads its
 * size on every call, so the owner's changes to that list decide what the next layout pass shows.
 */
public class AssistantCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<FeedItem> items;
    private CardClickListener listener;
    public TranslateSharedPref translatePrefs;
    public AuthSharedPrefs authPrefs;
    /**
     * Null when no system settings are stored; every branch that could load a remote image checks
     * it first and otherwise shows only the bundled drawable.
     */
    CardBackgroundImages cardBackgroundImages;

    public interface CardClickListener {
        void onItemClick(FeedItem item);
    }

    /**
     * authPrefs must be non-null because getSystemSettings is called on it right away. The
     * background addresses are read only here, so settings stored later are not seen by this
     * adapter instance.
     */
    public AssistantCardAdapter(Context context, List<FeedItem> items, CardClickListener listener, TranslateSharedPref translatePrefs, AuthSharedPrefs authPrefs) {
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
        // viewType is not read, so every row inflates this same layout; attachToRoot is false
        // because RecyclerView adds the view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.madam_pep_card_item, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeedItem item = items.get(position);
        // The cast holds because onCreateViewHolder only ever returns a CardViewHolder.
        CardViewHolder cardHolder = (CardViewHolder) holder;

        // Only the final row loses its divider: with three items, positions 0 and 1 show it and
        // position 2 hides it. Both branches set the visibility because a recycled holder still
        // carries the state of the row it showed before.
        if (position == items.size() - 1) {
            cardHolder.divider.setVisibility(View.GONE);
        } else {
            cardHolder.divider.setVisibility(View.VISIBLE);
        }
        // Rows are recycled, so any background left by a FUN card is cleared before a branch runs;
        // the other branches draw into the image source, not the background.
        cardHolder.image.setBackground(null);
        // FUN cards show a bundled background instead of an image source. A Glide load still
        // pending on this recycled view is cancelled first so it cannot land over the new card,
        // and the source is set to null so only the background shows.
        if (item.getAssistantItemPriority() == FeedItemType.FUN) {
            // bind card image, title and button
            Glide.with(context).clear(cardHolder.image);
            cardHolder.image.setImageDrawable(null);
            cardHolder.image.setBackgroundResource(R.drawable.icon_ractangle_surprise);
            cardHolder.title.setText(translatePrefs.getString("assistant_feed_fun_title"));
            cardHolder.subtitle.setText(translatePrefs.getString("assistant_feed_fun_detail"));
            cardHolder.description.setText(translatePrefs.getString("feed_fun_cards_subtitle"));
            cardHolder.button.setText(translatePrefs.getString("feed_surprise_me_button_title"));

        } else if (item.getAssistantItemPriority() == FeedItemType.ASTROPEP) {
            // bind card image, title and button
            if (cardBackgroundImages != null && cardBackgroundImages.getAstroPep() != null && !cardBackgroundImages.getAstroPep().isEmpty()){
                // Glide loads the remote address with a cross-fade; if the load fails, it shows
                // the error drawable, the same one the else branch uses.
                RequestBuilder<Drawable> glideRequest = Glide.with(context).load(cardBackgroundImages.getAstroPep());
                glideRequest = glideRequest.transition(DrawableTransitionOptions.withCrossFade());
                glideRequest.error(R.drawable.icon_feed_astropep).into(cardHolder.image);
            }else {
                // A missing or empty address skips Glide and shows the bundled artwork at once.
                cardHolder.image.setImageResource(R.drawable.icon_feed_astropep);
            }

            cardHolder.title.setText(translatePrefs.getString("assistant_feed_astropep_title"));
            cardHolder.subtitle.setText(translatePrefs.getString("astropep_leo"));
            cardHolder.description.setText(translatePrefs.getString("feed_astropep_description"));
            cardHolder.button.setText(translatePrefs.getString("feed_astropep_button"));

        } else if (item.getAssistantItemPriority() == FeedItemType.TAROT) {
            // bind header image, title
            if (cardBackgroundImages != null && cardBackgroundImages.getTarot() != null && !cardBackgroundImages.getTarot().isEmpty()){
                // Same remote-or-bundled choice as the ASTROPEP branch, with the tarot address and
                // fallback drawable.
                RequestBuilder<Drawable> glideRequest = Glide.with(context).load(cardBackgroundImages.getTarot());
                glideRequest = glideRequest.transition(DrawableTransitionOptions.withCrossFade());
                glideRequest.error(R.drawable.icon_feed_tarot).into(cardHolder.image);
            }else {
                cardHolder.image.setImageResource(R.drawable.icon_feed_tarot);
            }
            cardHolder.title.setText(translatePrefs.getString("assistant_feed_tarot_title"));
            cardHolder.subtitle.setText(translatePrefs.getString("assistant_feed_tarot_detail"));
            cardHolder.description.setText(translatePrefs.getString("feed_tarot_description"));
            cardHolder.button.setText(translatePrefs.getString("feed_tarot_button"));
        } else if (item.getAssistantItemPriority() == FeedItemType.MAGIC_QUESTION) {
            // bind header image, title
            if (cardBackgroundImages != null && cardBackgroundImages.getMagicAnswers() != null && !cardBackgroundImages.getMagicAnswers().isEmpty()){
                RequestBuilder<Drawable> glideRequest = Glide.with(context).load(cardBackgroundImages.getMagicAnswers());
                glideRequest = glideRequest.transition(DrawableTransitionOptions.withCrossFade());
                glideRequest.error(R.drawable.icon_feed_magicanswer).into(cardHolder.image);
            }else {
                cardHolder.image.setImageResource(R.drawable.icon_feed_magicanswer);
            }

            cardHolder.title.setText(translatePrefs.getString("assistant_feed_magic_answers_title"));
            cardHolder.subtitle.setText(translatePrefs.getString("assistant_feed_magic_answers_subtitle"));
            cardHolder.description.setText(translatePrefs.getString("feed_magic_answers_description"));
            cardHolder.button.setText(translatePrefs.getString("feed_magic_answers_button"));
        } else if (item.getAssistantItemPriority() == FeedItemType.PEPART) {
            // bind header image, title
            if (cardBackgroundImages != null && cardBackgroundImages.getPepArt() != null && !cardBackgroundImages.getPepArt().isEmpty()){
                // Both a failed load and a missing address end on the spoilme drawable for PEPART
                // cards.
                RequestBuilder<Drawable> glideRequest = Glide.with(context).load(cardBackgroundImages.getPepArt());
                glideRequest = glideRequest.transition(DrawableTransitionOptions.withCrossFade());
                glideRequest.error(R.drawable.icon_feed_spoilme).into(cardHolder.image);
            }else {
                cardHolder.image.setImageResource(R.drawable.icon_feed_spoilme);
            }
            cardHolder.title.setText(translatePrefs.getString("assistant_feed_pepart_title"));
            cardHolder.subtitle.setText(translatePrefs.getString("assistant_feed_pepart_detail"));
            cardHolder.description.setText(translatePrefs.getString("assistant_feed_pepart_description"));
            cardHolder.button.setText(translatePrefs.getString("assistant_feed_pepart_button_title"));
        } else if (item.getAssistantItemPriority() == FeedItemType.SELF_IMPROVEMENT) {
            // bind header image, title
            if (cardBackgroundImages != null && cardBackgroundImages.getSelfImprovement() != null && !cardBackgroundImages.getSelfImprovement().isEmpty()){
                RequestBuilder<Drawable> glideRequest = Glide.with(context).load(cardBackgroundImages.getSelfImprovement());
                glideRequest = glideRequest.transition(DrawableTransitionOptions.withCrossFade());
                glideRequest.error(R.drawable.icon_ractangle_self).into(cardHolder.image);
            }else {
                cardHolder.image.setImageResource(R.drawable.icon_ractangle_self);
            }
            cardHolder.title.setText(translatePrefs.getString("assistant_feed_selfImprovement_title"));
            cardHolder.subtitle.setText(translatePrefs.getString("assistant_feed_selfImprovement_subtitle"));
            cardHolder.description.setText(translatePrefs.getString("assistant_feed_self_improvement_description"));
            cardHolder.button.setText(translatePrefs.getString("feed_self_improvement_button"));
        } else if (item.getAssistantItemPriority() == FeedItemType.MAKE_ME_LAUGH) {
            // bind header image, title and button
            if (cardBackgroundImages != null && cardBackgroundImages.getMakeMeLaugh() != null && !cardBackgroundImages.getMakeMeLaugh().isEmpty()){
                RequestBuilder<Drawable> glideRequest = Glide.with(context).load(cardBackgroundImages.getMakeMeLaugh());
                glideRequest = glideRequest.transition(DrawableTransitionOptions.withCrossFade());
                glideRequest.error(R.drawable.icon_feed_laughme).into(cardHolder.image);
            }else {
                cardHolder.image.setImageResource(R.drawable.icon_feed_laughme);
            }
            cardHolder.title.setText(translatePrefs.getString("assistant_feed_make_me_laugh_title"));
            cardHolder.subtitle.setText(translatePrefs.getString("assistant_feed_make_me_laugh_subtitle"));
            cardHolder.description.setText(translatePrefs.getString("assistant_feed_make_me_laugh_description"));
            cardHolder.button.setText(translatePrefs.getString("feed_make_me_laugh_button"));
        }
        // A new listener is set on each bind so it captures this position's item instead of the
        // item the recycled row showed earlier. It calls the listener without a null check, so the
        // adapter needs a non-null CardClickListener. An item whose type matches no branch above
        // keeps the image and texts its recycled row last held; only the divider, the background
        // and this listener are refreshed.
        cardHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(item);
            }
        });
    }

    /**
     * Static holder whose views are looked up once when the row is created, so binding does not
     * search the view tree again.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public TextView subtitle;
        public TextView description;
        public TextView button;
        public ConstraintLayout card;
        public View divider;

        public CardViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            subtitle = itemView.findViewById(R.id.subtitle);
            description = itemView.findViewById(R.id.description);
            button = itemView.findViewById(R.id.button);
            // Clicks are taken on the view with id bg_layout.
            card = itemView.findViewById(R.id.bg_layout);
            divider = itemView.findViewById(R.id.divider);
        }
    }
}
