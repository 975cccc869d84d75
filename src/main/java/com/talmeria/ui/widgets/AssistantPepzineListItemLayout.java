/*
 * Card for one post in a list that shows the post's thumbnail, like, comment and bookmark counts,
 * its title and a premium marker, and reports taps on its root layout. The constructor inflates
 * the layout into itself, binds the views and listens for clicks on the root. fillPost stores the
 * post being shown, and a tap hands that stored post to the Callback.
 * setTranslateSharedPrefAndAuthSharedPrefs sets the translated premium label.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Post;

public class AssistantPepzineListItemLayout extends FrameLayout implements View.OnClickListener {
    private final int RESOURCE = R.layout.assistant_pepzine_list_item_layout;

    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.ll_premium)
    LinearLayout llPremium;
    @BindView(R.id.ivHeader)
    NetworkImageView ivHeader;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.tv_like_count)
    TextView tvLikeCount;
    @BindView(R.id.tv_bookmark_count)
    TextView tvBookmarkCount;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_premium_article)
    TextView tvPremiumArticle;

    private Context mContext;
    private Callback mCallback;
    /**
     * The post last passed to fillPost; a tap before any fillPost hands null to the callback.
     */
    private Post mPost;
    private TranslateSharedPref mTranslateSharedPref;
    private AuthSharedPrefs mAuthSharedPrefs;

    public AssistantPepzineListItemLayout(Context context,AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(RESOURCE, this, true);
        ButterKnife.bind(this);

        mContext = context;

        rlRoot.setOnClickListener(this);
    }

    /**
     * Needs mTranslateSharedPref, so it is called only from
     * setTranslateSharedPrefAndAuthSharedPrefs after that field is set.
     */
    private void setUiText(){
        tvPremiumArticle.setText(mTranslateSharedPref.getString("pepzine_main_premium_articles"));
    }
    public void fillPost(Post post){
        mPost = post;

        ivHeader.setImageUrl(mPost.geTItemImageThumbnailUrl());

        tvLikeCount.setText(mPost.getLike_countString());
        tvCommentCount.setText(mPost.getComment_countString());
        tvBookmarkCount.setText(mPost.getBookmark_countString());

        tvTitle.setText(mPost.getTitle());

        // The marker is set in both directions, so a card refilled with a different post updates
        // it, and GONE keeps a non-premium card from reserving space for it.
        if(mPost.isPremium()){
            llPremium.setVisibility(VISIBLE);
        }else {
            llPremium.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == rlRoot) {
            if (mCallback != null) {
                mCallback.onItemClick(mPost);
            }
        }
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Indexes 0 and 1 get a 4 dp left margin and every other index gets 0. The layout params
     * object is changed in place, and no new layout is requested here.
     */
    public void setMargins(int index) {
        if (index == 0 ||  index == 1){
            ((MarginLayoutParams) rlRoot.getLayoutParams()).leftMargin = (int) DimensionUtils.dpToPx(mContext, 4);
        }else {
            ((MarginLayoutParams) rlRoot.getLayoutParams()).leftMargin = (int) DimensionUtils.dpToPx(mContext, 0f);
        }
    }

    public interface Callback {
        void onItemClick(Post post);
    }

    public void setTranslateSharedPrefAndAuthSharedPrefs(TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs){
        mTranslateSharedPref = translateSharedPref;
        mAuthSharedPrefs = authSharedPrefs;

        setUiText();
    }
}
