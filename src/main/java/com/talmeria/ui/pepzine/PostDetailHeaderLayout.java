/*
 * Builds the header of a post detail screen from four alternative frames, each with its own image,
 * category text, title, premium row and three count labels. For each of the four ContentStage
 * cases, bindPost shows that case's frame, hides the other three, and sets that frame's count
 * icons. It then fills the text and images of all four frames, whichever is visible. The
 * constructor hides every frame and sizes the images from the screen width, which needs the
 * context to be a BaseActivity. setTranslationPrefs fills the translated label in each frame and
 * does not depend on bindPost.
 */
package com.talmeria.ui.pepzine;

import com.talmeria.R;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talmeria.databinding.DetailBaseBinding;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.PepzineMain;
import com.talmeria.data.model.Post;
import com.talmeria.enums.ContentStage;
import com.talmeria.ui.BaseActivity;

import java.util.ArrayList;

public class PostDetailHeaderLayout extends FrameLayout {

    private DetailBaseBinding binding;
    private Context context;

    private TranslateSharedPref translatePrefs;

    public PostDetailHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        binding = DetailBaseBinding.inflate(LayoutInflater.from(context), this, true);

        // All frames start hidden, so nothing shows until bindPost picks one.
        binding.firstFrame.setVisibility(GONE);
        binding.thirdFrame.setVisibility(GONE);
        binding.fourthFrame.setVisibility(GONE);
        binding.secondFrame.setVisibility(GONE);

        // Runs in the constructor, so inflating this view from a context that is not a
        // BaseActivity throws ClassCastException.
        adjustImageHeights();
    }

    private void applyTranslations() {
        // The same key fills the label in each of the four frames, so whichever frame is visible
        // shows the text.
        binding.eighthValue.setText(translatePrefs.getString("pepzine_main_premium_articles"));
        binding.fourteenthValue.setText(translatePrefs.getString("pepzine_main_premium_articles"));
        binding.detailStart.setText(translatePrefs.getString("pepzine_main_premium_articles"));
        binding.eleventhValue.setText(translatePrefs.getString("pepzine_main_premium_articles"));
    }

    public void bindPost(Post post) {
        // A null stage makes the switch throw NullPointerException. A value outside the four cases
        // leaves frame visibility as it was.
        ContentStage stage = post.getType();
        String image = post.getItemImageURL();
        String title = post.getTitle();

        switch (stage){
            // Stage and frame names do not match one to one: SECOND shows thirdFrame, THIRD shows
            // fourthFrame and FOURTH shows secondFrame.
            case FIRST:
                binding.firstFrame.setVisibility(VISIBLE);
                binding.thirdFrame.setVisibility(GONE);
                binding.fourthFrame.setVisibility(GONE);
                binding.secondFrame.setVisibility(GONE);

                // The four arguments are left, top, right and bottom drawables, and 0 means none,
                // so each label gets only a left icon.
                binding.subtitleLabel.setCompoundDrawablesWithIntrinsicBounds(com.talmeria.R.drawable.icon_like_count_white, 0, 0, 0);
                binding.titleLabel.setCompoundDrawablesWithIntrinsicBounds(com.talmeria.R.drawable.icon_comment_count_white, 0, 0, 0);
                binding.headerLabel.setCompoundDrawablesWithIntrinsicBounds(com.talmeria.R.drawable.icon_bookmark_count_white, 0, 0, 0);

                binding.subtitleLabel.setTextColor(getResources().getColor(R.color.white));
                binding.titleLabel.setTextColor(getResources().getColor(R.color.white));
                binding.headerLabel.setTextColor(getResources().getColor(R.color.white));

                break;
            case SECOND:
                binding.firstFrame.setVisibility(GONE);
                binding.thirdFrame.setVisibility(VISIBLE);
                binding.fourthFrame.setVisibility(GONE);
                binding.secondFrame.setVisibility(GONE);

                binding.thirdValue.setCompoundDrawablesWithIntrinsicBounds(com.talmeria.R.drawable.icon_like_count_white, 0, 0, 0);
                binding.secondValue.setCompoundDrawablesWithIntrinsicBounds(com.talmeria.R.drawable.icon_comment_count_white, 0, 0, 0);
                binding.firstValue.setCompoundDrawablesWithIntrinsicBounds(com.talmeria.R.drawable.icon_bookmark_count_white, 0, 0, 0);

                binding.thirdValue.setTextColor(getResources().getColor(R.color.white));
                binding.secondValue.setTextColor(getResources().getColor(R.color.white));
                binding.firstValue.setTextColor(getResources().getColor(R.color.white));
                break;
            case THIRD:
                binding.firstFrame.setVisibility(GONE);
                binding.thirdFrame.setVisibility(GONE);
                binding.fourthFrame.setVisibility(VISIBLE);
                binding.secondFrame.setVisibility(GONE);

                // THIRD and FOURTH set the non-white icons only; their label text color stays as
                // the layout defines it.
                binding.sixthValue.setCompoundDrawablesWithIntrinsicBounds(com.talmeria.R.drawable.icon_like_count, 0, 0, 0);
                binding.fifthValue.setCompoundDrawablesWithIntrinsicBounds(com.talmeria.R.drawable.icon_comment_count, 0, 0, 0);
                binding.fourthValue.setCompoundDrawablesWithIntrinsicBounds(com.talmeria.R.drawable.icon_bookmark_count, 0, 0, 0);
                break;
            case FOURTH:
                binding.firstFrame.setVisibility(GONE);
                binding.thirdFrame.setVisibility(GONE);
                binding.fourthFrame.setVisibility(GONE);
                binding.secondFrame.setVisibility(VISIBLE);

                binding.captionLabel.setCompoundDrawablesWithIntrinsicBounds(com.talmeria.R.drawable.icon_like_count, 0, 0, 0);
                binding.noteLabel.setCompoundDrawablesWithIntrinsicBounds(com.talmeria.R.drawable.icon_comment_count, 0, 0, 0);
                binding.footerLabel.setCompoundDrawablesWithIntrinsicBounds(com.talmeria.R.drawable.icon_bookmark_count, 0, 0, 0);
                break;
        }

        // Category names are joined with " | " and no trailing separator, for example "A | B". A
        // null or empty list shows "pepzine".
        ArrayList<PepzineMain> categories = post.getCategories();
        StringBuilder builder = new StringBuilder();
        if (categories != null) {
            if (categories.size() > 0){
                for (int i = 0; i < categories.size(); i++) {
                    PepzineMain main = categories.get(i);
                    // With two categories, i = 0 appends the first name plus " | " and i = 1
                    // appends only the second name.
                    if (i == categories.size() - 1)
                        builder.append(main.getName());
                    else {
                        builder.append(main.getName());
                        builder.append(" | ");
                    }
                }
            } else {
                builder.append("pepzine");
            }
        } else {
            builder.append("pepzine");
        }
        // The same category text goes to one view in each frame, so the visible frame is filled
        // whatever the stage.
        binding.seventhValue.setText(builder);
        binding.thirteenthValue.setText(builder);
        binding.sixteenthValue.setText(builder);
        binding.tenthValue.setText(builder);


        binding.ninthValue.setText(post.getTitle());
        binding.fifteenthValue.setText(post.getTitle());
        binding.detailEnd.setText(post.getTitle());
        binding.twelfthValue.setText(post.getTitle());


        // Each count goes to one label per frame. The like count goes to subtitleLabel,
        // thirdValue, sixthValue and captionLabel, the same views that received the like icons in
        // the switch.
        binding.subtitleLabel.setText(post.getLike_countString());
        binding.thirdValue.setText(post.getLike_countString());
        binding.sixthValue.setText(post.getLike_countString());
        binding.captionLabel.setText(post.getLike_countString());

        // Bookmark counts go to the labels that got bookmark icons: headerLabel, firstValue,
        // fourthValue and footerLabel.
        binding.headerLabel.setText(post.getBookmark_countString());
        binding.firstValue.setText(post.getBookmark_countString());
        binding.fourthValue.setText(post.getBookmark_countString());
        binding.footerLabel.setText(post.getBookmark_countString());

        // Comment counts go to the labels that got comment icons: titleLabel, secondValue,
        // fifthValue and noteLabel.
        binding.titleLabel.setText(post.getComment_countString());
        binding.secondValue.setText(post.getComment_countString());
        binding.fifthValue.setText(post.getComment_countString());
        binding.noteLabel.setText(post.getComment_countString());

        // Both branches set all four rows, so rebinding a non-premium post hides rows a premium
        // post had shown.
        if (post.isPremium()) {
            binding.firstRow.setVisibility(VISIBLE);
            binding.thirdRow.setVisibility(VISIBLE);
            binding.fourthRow.setVisibility(VISIBLE);
            binding.secondRow.setVisibility(VISIBLE);
        }
        else {
            binding.firstRow.setVisibility(GONE);
            binding.thirdRow.setVisibility(GONE);
            binding.fourthRow.setVisibility(GONE);
            binding.secondRow.setVisibility(GONE);
        }

        binding.ninthValue.setText(title);
        binding.fifteenthValue.setText(title);
        binding.detailEnd.setText(title);
        binding.twelfthValue.setText(title);

        // A null or empty URL skips all four setImageUrl calls and leaves the images as they were.
        if (!TextUtils.isEmpty(image)) {

            binding.firstImage.setImageUrl(image);
            binding.thirdImage.setImageUrl(image);
            binding.fourthImage.setImageUrl(image);
            binding.secondImage.setImageUrl(image);
        }
    }

    // Image heights are fixed ratios of the screen width.
    public void adjustImageHeights() {
        // The display metrics give the width in pixels, and each image height is a fixed multiple
        // of it.
        DisplayMetrics metrics = new DisplayMetrics();
        ((BaseActivity)context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Example: a width of 1080 px gives 1431 px for firstImage and thirdImage, 889 px for
        // fourthImage and 682 px for secondImage; the int casts truncate.
        float width = metrics.widthPixels;

        ViewGroup.LayoutParams params = binding.firstImage.getLayoutParams();
        params.height = (int) (width * 1.325f);
        binding.firstImage.setLayoutParams(params);

        ViewGroup.LayoutParams params2 = binding.thirdImage.getLayoutParams();
        params2.height = (int) (width * 1.325f);
        binding.thirdImage.setLayoutParams(params2);

        ViewGroup.LayoutParams params4 = binding.fourthImage.getLayoutParams();
        params4.height = (int) (width * 0.824f);
        binding.fourthImage.setLayoutParams(params4);

        ViewGroup.LayoutParams params3 = binding.secondImage.getLayoutParams();
        params3.height = (int) (width * 0.632f);
        binding.secondImage.setLayoutParams(params3);
    }

    public void setTranslationPrefs(TranslateSharedPref translatePrefs, AuthSharedPrefs authSharedPrefs) {
        // The translations can be applied before or after bindPost, since bindPost does not touch
        // these labels.
        this.translatePrefs = translatePrefs;
        applyTranslations();
    }
}
