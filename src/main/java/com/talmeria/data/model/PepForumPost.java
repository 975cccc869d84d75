/*
 * Describes one forum post: its author, counters, viewer flags, messages and survey options. The
 * 22-argument constructor fills all of these in one step, and setters change them afterwards. Two
 * flags, isPremiumUser and isSaved, are left out of the constructor and change only through their
 * own setters. The getters return the stored values directly, including both lists, so callers
 * share the post's own lists and can change them.
 */
package com.talmeria.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PepForumPost implements Serializable {

    private int answer_count;
    private int comment_count;
    private String created_at;
    private String detail;
    private int forum_category_id;
    private int id;
    private boolean is_answered;
    private boolean is_bookmarked;
    private boolean is_liked;
    private boolean is_anonymous;
    private int like_count;
    private String locale;
    /**
     * Holds the list reference that was passed in rather than a copy, so anything added to the
     * caller's list after construction also appears in the post.
     */
    private ArrayList<ForumMessage> messages;
    /**
     * This flag is separate from user_is_premium. The constructor sets only user_is_premium, so
     * this one stays false until setPremiumUser runs.
     */
    private boolean isPremiumUser;
    /**
     * Likewise separate from is_bookmarked, this flag starts false and changes only through
     * setSaved.
     */
    private boolean isSaved;
    private int report_count;
    private ArrayList<PepForumSurveyOption> survey_options;
    private String title;
    private String type;
    private String user_avatar;
    private String user_id;
    private boolean user_is_premium;
    private boolean user_is_verified;
    private String user_name;

    /**
     * Assigns each argument to the field of the same name and stores it unchecked, so null strings
     * or lists and negative counts are kept as given. Parameter order mixes types; for example,
     * like_count follows is_liked and forum_category_id sits near the end. Callers must match
     * positions carefully, because swapping two int counters still compiles.
     */
    public PepForumPost(int id, String title, String detail, String type,
                        ArrayList<ForumMessage> messages, String user_name, String user_avatar, boolean is_liked, int like_count,
                        int comment_count, boolean is_anonymous, String locale, boolean user_is_verified, String user_id, String created_at,
                        int report_count, int answer_count, boolean is_answered, boolean is_bookmarked, boolean user_is_premium,
                        int forum_category_id, ArrayList<PepForumSurveyOption> survey_options) {
        this.id = id;
        this.title = title;
        this.detail = detail;
        this.type = type;
        this.messages = messages;
        this.user_name = user_name;
        this.user_avatar = user_avatar;
        this.is_liked = is_liked;
        this.like_count = like_count;
        this.comment_count = comment_count;
        this.is_anonymous = is_anonymous;
        this.locale = locale;
        this.user_is_verified = user_is_verified;
        this.user_id = user_id;
        this.created_at = created_at;
        this.report_count = report_count;
        this.answer_count = answer_count;
        this.is_answered = is_answered;
        this.is_bookmarked = is_bookmarked;
        this.user_is_premium = user_is_premium;
        this.forum_category_id = forum_category_id;
        this.survey_options = survey_options;
    }

    public int getAnswer_count() {
        return answer_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDetail() {
        return detail;
    }

    public int getForum_category_id() {
        return forum_category_id;
    }

    public int getId() {
        return id;
    }

    /**
     * This boolean is read with a get prefix, unlike the other booleans here, which use isIs_
     * getters such as isIs_liked.
     */
    public boolean getIs_anonymous() {
        return is_anonymous;
    }

    public int getLike_count() {
        return like_count;
    }

    public String getLocale() {
        return locale;
    }

    /**
     * Returns the stored list itself. It is null if the constructor received null, since nothing
     * here creates a list lazily.
     */
    public ArrayList<ForumMessage> getMessages() {
        return messages;
    }

    public int getReport_count() {
        return report_count;
    }

    public ArrayList<PepForumSurveyOption> getSurvey_options() {
        return survey_options;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public boolean isIs_answered() {
        return is_answered;
    }

    public boolean isIs_bookmarked() {
        return is_bookmarked;
    }

    public boolean isIs_liked() {
        return is_liked;
    }

    /**
     * Reads isPremiumUser, not user_is_premium. The two can disagree because nothing keeps them in
     * step.
     */
    public boolean isPremiumUser() {
        return isPremiumUser;
    }

    public boolean isSaved() {
        return isSaved;
    }

    public boolean isUser_is_premium() {
        return user_is_premium;
    }

    public boolean isUser_is_verified() {
        return user_is_verified;
    }

    public void setAnswer_count(int answer_count) {
        this.answer_count = answer_count;
    }

    /**
     * comment_count and answer_count are independent of the messages list. Setting a count neither
     * resizes nor checks the list.
     */
    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setForum_category_id(int forum_category_id) {
        this.forum_category_id = forum_category_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_anonymous(boolean is_anonymous) {
        this.is_anonymous = is_anonymous;
    }

    public void setIs_answered(boolean is_answered) {
        this.is_answered = is_answered;
    }

    public void setIs_bookmarked(boolean is_bookmarked) {
        this.is_bookmarked = is_bookmarked;
    }

    public void setIs_liked(boolean is_liked) {
        this.is_liked = is_liked;
    }

    /**
     * Each setter changes only its own field. Raising like_count does not touch is_liked, so
     * callers must keep the two consistent themselves.
     */
    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setMessages(ArrayList<ForumMessage> messages) {
        this.messages = messages;
    }

    /**
     * Writes the isPremiumUser field without a this prefix because the parameter name differs from
     * the field name.
     */
    public void setPremiumUser(boolean premiumUser) {
        isPremiumUser = premiumUser;
    }

    public void setReport_count(int report_count) {
        this.report_count = report_count;
    }

    public void setSaved(boolean saved) {
        isSaved = saved;
    }

    public void setSurvey_options(ArrayList<PepForumSurveyOption> survey_options) {
        this.survey_options = survey_options;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_is_premium(boolean user_is_premium) {
        this.user_is_premium = user_is_premium;
    }

    public void setUser_is_verified(boolean user_is_verified) {
        this.user_is_verified = user_is_verified;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
