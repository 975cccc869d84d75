/*
 * Lists a category's items as a mix of post cards and banner ads. getItemViewType maps each Post
 * to 0 and anything else to 1, onCreateViewHolder builds a PepzinePostView or a
 * PepzineBannerAdView for that type, and onBindViewHolder dispatches on the holder class. Both
 * kinds get their dependencies first, then their data, then their position as a tag, then margins
 * from the full item count. Banners therefore count toward the positions and the list size that
 * posts use for layout.
 */
package com.talmeria.ui.pepzine;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.BasePepzineItem;
import com.talmeria.data.model.PepzineBannerAd;
import com.talmeria.data.model.Post;

import java.util.List;

public class PepzineCategoryDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private PepzineItemClickListener listener;
    private List<BasePepzineItem> items;
    private TranslateSharedPref translatePref;
    private AuthSharedPrefs authPrefs;

    public PepzineCategoryDetailAdapter(Context context, List<BasePepzineItem> items, PepzineItemClickListener listener, TranslateSharedPref translatePref, AuthSharedPrefs authPrefs) {
        this.context = context;
        this.listener = listener;
        this.items = items;
        this.translatePref = translatePref;
        this.authPrefs = authPrefs;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any item that is not a Post is later cast to PepzineBannerAd, so the list may hold only
        // these two kinds.
        if (this.items.get(position) instanceof Post) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PepzineArticleViewHolder) {
            Post article = (Post)this.items.get(position);
            PepzineArticleViewHolder inflatedHolder = (PepzineArticleViewHolder) holder;
            inflatedHolder.article.initTranslations(translatePref, authPrefs);
            inflatedHolder.article.bind(article);
            // The tag must be set before setMargin, which reads the position from it.
            inflatedHolder.article.setTag(position);
            inflatedHolder.article.setMargin(items.size());
            // A fresh callback on each bind forwards the tapped post to the adapter's listener.
            inflatedHolder.article.setCallback(new PepzinePostView.PepzinePostClickListener() {
                @Override
                public void onItemClick(Post post) {
                    listener.onItemClick(post);
                }
            });
        } else {
            PepzineBannerAd ad = (PepzineBannerAd)this.items.get(position);
            PepzineBannerViewHolder inflatedHolder = (PepzineBannerViewHolder) holder;
            // Dependencies are given before showBannerAd, and the tag is set before setMargin, the
            // same order as for posts.
            inflatedHolder.banner.setDependencies(translatePref, authPrefs);
            inflatedHolder.banner.showBannerAd(ad);
            inflatedHolder.banner.setTag(position);
            inflatedHolder.banner.setMargin(items.size());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // Views are created in code with no attributes; PepzinePostView sizes itself to half
            // the screen width in its constructor.
            PepzinePostView postView = new PepzinePostView(this.context, null);
            return new PepzineArticleViewHolder(postView);
        } else {
            PepzineBannerAdView banner = new PepzineBannerAdView(this.context, null);
            return new PepzineBannerViewHolder(banner);
        }
    }

    public interface PepzineItemClickListener {
        void onItemClick(Post post);
    }

    public static class PepzineArticleViewHolder extends RecyclerView.ViewHolder {
        public PepzinePostView article;
        public PepzineArticleViewHolder(PepzinePostView article) {
            super(article);
            this.article = article;
        }
    }

    public static class PepzineBannerViewHolder extends RecyclerView.ViewHolder {
        public PepzineBannerAdView banner;
        public PepzineBannerViewHolder(PepzineBannerAdView banner) {
            super(banner);
            this.banner = banner;
        }
    }
}
