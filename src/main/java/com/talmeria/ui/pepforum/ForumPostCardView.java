/*
 * Card view for one forum post, sized to fill half the screen width in a two-column grid. The
 * constructor inflates and sizes the card. setSharedPrefs must be called before bindPost, because
 * bindPost reads translated strings for the anonymous name and the reply label. Clicks on the card
 * and on the premium badge go to the listener set with setmCallback, and nothing is reported until
 * one is set.
 */
package com.talmeria.ui.pepforum;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talmeria.R;
import com.talmeria.databinding.ImageCardBinding;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.PepForumPost;
import com.talmeria.enums.PepPersona;
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.widgets.DimensionUtils;

public class ForumPostCardView extends FrameLayout implements View.OnClickListener {
    private Context context;
    private PepForumPost post;
    private PostCardListener listener;
    private ImageCardBinding binding;

    private TranslateSharedPref translatePrefs;


    public ForumPostCardView(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context = context;
        binding = ImageCardBinding.inflate(LayoutInflater.from(context), this, true);

        binding.cardId.setOnClickListener(this);
        binding.imgCenter.setOnClickListener(this);

        setSelected(true);
        adjustCardWidth();

    }


    /**
     * color is a color resource id, resolved through the resources before use.
     */
    public void bindPost(PepForumPost post, int color){
        this.post = post;
        binding.cardId.setCardBackgroundColor(context.getResources().getColor(color));

        PepPersona persona = PepPersona.getByName(post.getUser_avatar());
        // The persona icon is used only for premium users whose avatar name matches a persona
        // other than PEPMASTER; every other case, including an unknown avatar, falls back to
        // pepmaster_1.
        if (persona == PepPersona.PEPMASTER){
            binding.imgLeft.setImageResource(R.drawable.pepmaster_1);
        }else {
            if (persona != null && post.isUser_is_premium()) {
                binding.imgLeft.setImageResource(persona.getIconDrawable());
            } else {
                binding.imgLeft.setImageResource(R.drawable.pepmaster_1);
            }
        }
        if (this.post.getIs_anonymous()){
            binding.tvRightText.setText(translatePrefs.getString("anonymous_user"));

        }else {
            binding.tvRightText.setText(post.getUser_name());
        }
        if (post.isUser_is_verified()){
            binding.imgRight.setVisibility(View.VISIBLE);
        }else {
            binding.imgRight.setVisibility(View.GONE);
        }

        String comments = translatePrefs.getString("pepzine_comment_reply_button_title");
        binding.tvCenterText.setText(comments);
        // The badge shows only for premium users who are not verified; verified users get the
        // imgRight icon instead.
        if (post.isUser_is_premium() && !post.isUser_is_verified()){
            binding.imgCenter.setVisibility(View.VISIBLE);
        }else {
            binding.imgCenter.setVisibility(View.GONE);
        }
        binding.tvMiddleText.setText(post.getTitle());
        String commentCount = String.valueOf(post.getComment_count());
        binding.tvLeftText.setText(commentCount);

        String likeCount = String.valueOf(post.getLike_count());
        binding.tvRightFooter.setText(likeCount);

    }


    /**
     * Splits the screen width, minus 40dp, between two cards. On a 1080 px wide screen at density
     * 2.625, 40dp is 105 px, which gives (1080 - 105) / 2 = 487 px per card. The context must be a
     * BaseActivity for the cast to hold.
     */
    public void adjustCardWidth(){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((BaseActivity)context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int cardWidth = (screenWidth - (int)DimensionUtils.dpToPx(context, 40f))/2;
        ViewGroup.LayoutParams params = binding.root.getLayoutParams();
        params.width = cardWidth;
        binding.root.setLayoutParams(params);
    }


    public void setSharedPrefs(TranslateSharedPref translations, AuthSharedPrefs authPrefs){
      this.translatePrefs = translations;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.cardId){
            if (listener != null){
                listener.onPostClick(post);
            }
        }
        if (v == binding.imgCenter){
            if (listener != null){
                listener.onBadgeClick();
            }
        }
    }

    /**
     * Spreads the width left over by the two cards into four equal margins, one on each side of
     * each card. With 487 px cards on a 1080 px screen, (1080 - 974) / 4 gives 26 px after integer
     * division. It relies on the width set by adjustCardWidth and on the layout params being
     * MarginLayoutParams.
     */
    public void setMargin(int index){

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((BaseActivity)context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int calcMargin = (screenWidth - (binding.root.getLayoutParams().width * 2)) / 4;
        ((MarginLayoutParams) binding.root.getLayoutParams()).rightMargin = calcMargin;
        ((MarginLayoutParams) binding.root.getLayoutParams()).leftMargin = calcMargin;
    }




    public void setmCallback(PostCardListener listener){
        this.listener = listener;
    }


    public interface PostCardListener{
        void onPostClick(PepForumPost post);
        void onBadgeClick();
    }
}
