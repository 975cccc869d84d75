/*
 * Models an article: counters, 0/1 flags, text, image, categories, comments, related posts and age
 * limits. Most String and collection getters replace a null field with "" or an empty list and
 * store it back, so callers get non-null values and additions to returned lists persist. Several
 * boolean-style fields are ints where exactly 1 means true. The age check in isValidPostForAge
 * drives getRelated_posts, which removes entries from the stored list the user may not see. clone
 * deep-copies only the image and pivot.
 */
package com.talmeria.data.model;

import android.text.TextUtils;

import com.talmeria.enums.AgeGroup;
import com.talmeria.enums.ContentStage;

import java.util.ArrayList;
import java.util.Iterator;

public class Post extends BasePepzineItem implements Cloneable {

	private String age_restriction;
	private int bookmark_count;
	private ArrayList<PepzineMain> categories;
	private String article_type;
	private int comment_count;
	private ArrayList<Comment> comments;
	private String content;
	private String created_at;
	private int external_id;
	private int featured;
	private int id;
	private int is_bookmarked;
	private boolean is_pregnancy;
	private int is_liked;
	private int is_premium;
	private int is_semi_premium;
	private Image image;
	private int like_count;
	private int pregnancy_from_week;
	private int pregnancy_to_week;
	private int show_in_pepzine;
	private String public_link;
	private ArrayList<Post> related_posts;
	private String subtitle;
	private String summary;
	private String title;
	private Pivot pivot;

	/**
	 * Integer.valueOf throws NumberFormatException for a non-numeric string such as "abc" and also
	 * for null.
	 */
	public Post(String id) {
		this.id = Integer.valueOf(id);
	}

	/**
	 * Returns the first non-null argument, or null if all are null or none are given; with the
	 * single argument passed below it returns that argument unchanged.
	 */
	private String returnNonNull(String... urls) {
		for (String url : urls) {
			if (url != null) {
				return url;
			}
		}

		return null;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// super.clone copies fields by reference, so the lists stay shared between original and
		// copy; image and pivot are copied below so edits to them stay separate.
		final Post post = (Post) super.clone();
		if (this.image != null)
			post.setImage((Image) this.image.clone());
		if (this.pivot != null)
			post.setPivot((Pivot) this.pivot.clone());
		return post;
	}

	@Override
	public String geTItemImageThumbnailUrl() {
		String url = "";
		if (image != null) {
			if (image.getThumbnail_url() != null) {
				url = image.getThumbnail_url();
			} else if (image.getUrl() != null) {
				url = image.getUrl();
			}
		}
		return url;
	}

	public AgeGroup getAge_restriction() {
		// An empty or null value becomes "" before lookup, so AgeGroup.valueof never receives
		// null.
		if (TextUtils.isEmpty(age_restriction))
			age_restriction = "";
		return AgeGroup.valueof(age_restriction);
	}

	public int getBookmark_count() {
		return bookmark_count;
	}

	public String getBookmark_countString() {
		return bookmark_count + "";
	}

	/**
	 * Creates and stores an empty list when missing, so items the caller adds are kept on the
	 * post.
	 */
	public ArrayList<PepzineMain> getCategories() {
		if (categories == null)
			categories = new ArrayList<>();
		return categories;
	}

	public int getComment_count() {
		return comment_count;
	}

	public String getComment_countString() {
		return comment_count + "";
	}

	public ArrayList<Comment> getComments() {
		if (comments == null)
			comments = new ArrayList<>();
		return comments;
	}

	public String getContent() {
		if (TextUtils.isEmpty(content))
			content = "";
		return content;
	}

	public String getCreated_at() {
		if (TextUtils.isEmpty(created_at))
			created_at = "";
		return created_at;
	}

	public int getExternal_id() {
		return external_id;
	}

	public int getFeatured() {
		return featured;
	}

	public int getId() {
		return id;
	}

	/**
	 * A missing image is replaced by a new empty Image that is stored, so after this call the
	 * image field is no longer null.
	 */
	public Image getImage() {
		if (image == null)
			image = new Image();
		return image;
	}

	/**
	 * Only the exact value 1 counts as true; 0 or any other number gives false.
	 */
	public boolean getIs_bookmarked() {
		return is_bookmarked == 1;
	}

	public boolean getIs_liked() {
		return is_liked == 1;
	}

	@Override
	public String getItemImageURL() {
		// Returns null when there is no image or the image has no URL; hasOnlyId and isValid both
		// rely on this null.
		return image == null ? null : returnNonNull(image.getUrl());
	}

	@Override
	public String getItemPostURL() {
		if (TextUtils.isEmpty(public_link))
			public_link = "";
		return public_link;
	}

	public int getLike_count() {
		return like_count;
	}

	public String getLike_countString() {
		return like_count + "";
	}

	public Pivot getPivot() {
		if (pivot == null)
			pivot = new Pivot();
		return pivot;
	}

	public int getPregnancy_from_week() {
		return pregnancy_from_week;
	}

	public int getPregnancy_to_week() {
		return pregnancy_to_week;
	}

	/**
	 * Filters the stored list in place with an Iterator so removal is allowed during traversal;
	 * removed posts are gone for good, so a later call with an older user cannot bring them back.
	 * The user argument is dereferenced only for related posts whose restriction is not ALL.
	 */
	public ArrayList<Post> getRelated_posts(User user) {
		if (related_posts == null)
			related_posts = new ArrayList<>();
		Iterator<Post> iterator = related_posts.iterator();
		while (iterator.hasNext()) {
			Post post = iterator.next();
			if (!post.isValidPostForAge(user))
				iterator.remove();
		}

		return related_posts;
	}

	public String getSubtitle() {
		if (TextUtils.isEmpty(subtitle))
			subtitle = "";
		return subtitle;
	}

	public String getSummary() {
		if (TextUtils.isEmpty(summary))
			summary = "";
		return summary;
	}

	public String getTitle() {
		if (TextUtils.isEmpty(title))
			title = "";
		return title;
	}

	public ContentStage getType() {
		if (TextUtils.isEmpty(article_type))
			article_type = "";
		return ContentStage.getByApiValue(article_type);
	}

	/**
	 * A post that arrived with no image URL is treated as a bare id reference; this is always the
	 * opposite of isValid.
	 */
	public boolean hasOnlyId() {
		return getItemImageURL() == null;
	}

	public boolean isIs_pregnancy() {
		return is_pregnancy;
	}

	public boolean isPremium() {
		return is_premium == 1;
	}

	public boolean isSemiPremium() {
		return is_semi_premium == 1;
	}

	public boolean isShowInPepzine() {
		return show_in_pepzine == 1;
	}

	public boolean isValid() {
		return getItemImageURL() != null;
	}

	/**
	 * Bounds are inclusive for the teen group: ages 13 and 18 pass, 12 and 19 fail. ABOVE_18 needs
	 * an age strictly over 18, so 18 fails. Any other group returns false.
	 */
	public boolean isValidPostForAge(User user) {
		if (getAge_restriction() == AgeGroup.ALL) {
			return true;
		}
		else if (getAge_restriction() == AgeGroup.BETWEEN_13_18) {
			return !(user.getAge() > 18 || user.getAge() < 13);
		}
		else if (getAge_restriction() == AgeGroup.ABOVE_18) {
			return user.getAge() > 18;
		}
		else {
			return false;
		}
	}

	public void setBookmark_count(int bookmark_count) {
		this.bookmark_count = bookmark_count;
	}

	public void setComment_count(int comment_count) {
		this.comment_count = comment_count;
	}

	public void setImage(Image image) {
		this.image = image;
	}

	public void setIs_bookmarked(boolean is_bookmarked) {
		this.is_bookmarked = is_bookmarked ? 1 : 0;
	}

	public void setIs_liked(boolean is_liked) {
		this.is_liked = is_liked ? 1 : 0;
	}

	public void setIs_pregnancy(boolean is_pregnancy) {
		this.is_pregnancy = is_pregnancy;
	}

	public void setLike_count(int like_count) {
		this.like_count = like_count;
	}

	public void setPivot(Pivot pivot) {
		this.pivot = pivot;
	}

	/**
	 * Only sets the flag to 1; nothing here clears it again.
	 */
	public void setPostIsSemiPremium() {
		is_semi_premium = 1;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
