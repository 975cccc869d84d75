/*
 * Models a header card: a title, an image, a click target, HTML snippets for impression and click,
 * an optional premium gating type, a header-type key and colour and button styling strings.
 * getHeadertime maps the four header-type keys to a time-of-day word, and setDefaultHeaderValues
 * uses that word to pick a fallback image. The header type must therefore be set before the
 * defaults are applied, or the generic image is chosen. isValidDataForThisUser filters items by
 * the user's premium status through ContentAccess. setHeaderType returns this for chaining.
 */
package com.talmeria.data.model;

import android.text.TextUtils;

import com.talmeria.enums.ContentAccess;

public class FirebaseRemoteHeaderItem extends AssistantHeaderItem {

    /**
     * These are the header-type keys recognised by getHeadertime; any other value is treated as
     * having no known time of day.
     */
    public static final String MORNING_HEADER_KEY = "morningHeader";
    public static final String NOON_HEADER_KEY = "noonHeader";
    public static final String EVENING_HEADER_KEY = "eveningHeader";
    public static final String NIGHT_HEADER_KEY = "nightHeader";

    private String title;
    private String imageUrl;
    private String clickUrl;
    private boolean clickable;
    private boolean openInExternalBrowser;
    private String impressionHtml;
    private String clickHtml;
    private String premiumType;

    /**
     * The colour fields are kept as raw strings, with no parsing or validation in this class.
     */
    private String headerType;
    private String titleTextColor;
    private String descriptionTextColor;
    private String buttonBackgroundColor;
    private String buttonTextColor;
    private String backgroundColor;
    private boolean buttonEnabled;

    /**
     * The constructor is package-private, so only code in com.talmeria.data.model can call it
     * directly.
     */
    FirebaseRemoteHeaderItem() {
    }

    /**
     * Matches exactly and case-sensitively against the four keys. Null or any other string returns
     * an empty string rather than null, so callers can call equals on the result without a null
     * check. For example, "noonHeader" gives "noon" and "NoonHeader" gives "".
     */
    public static String getHeadertime(String header_key) {
        if (header_key == null) {
            return "";
        }
        if (header_key.equals(NIGHT_HEADER_KEY)) {
            return "night";
        } else if (header_key.equals(MORNING_HEADER_KEY)) {
            return "morning";
        } else if (header_key.equals(NOON_HEADER_KEY)) {
            return "noon";
        } else if (header_key.equals(EVENING_HEADER_KEY)) {
            return "evening";
        }
        return "";
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getButtonBackgroundColor() {
        return buttonBackgroundColor;
    }

    public String getButtonTextColor() {
        return buttonTextColor;
    }

    public String getClickHtml() {
        return clickHtml;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getDescriptionTextColor() {
        return descriptionTextColor;
    }

    public String getHeaderType() {
        return headerType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImpressionHtml() {
        return impressionHtml;
    }

    public String getPremiumType() {
        return premiumType;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleTextColor() {
        return titleTextColor;
    }

    public boolean isButtonEnabled() {
        return buttonEnabled;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isOpenInExternalBrowser() {
        return openInExternalBrowser;
    }

    /**
     * With no premiumType set, every user sees the item. Otherwise the value is mapped through
     * ContentAccess.getByApiValue: FREE items show only to users without premium, PREMIUM items
     * only to users with it, and any other constant shows to everyone. For example, a type mapped
     * to FREE with hasPremium true gives false.
     */
    public boolean isValidDataForThisUser(boolean hasPremium) {
        if (!TextUtils.isEmpty(premiumType)) {
            ContentAccess contentAccess = ContentAccess.getByApiValue(premiumType);
            switch (contentAccess) {
                case FREE:
                    return !hasPremium;
                case PREMIUM:
                    return hasPremium;
                default:
                    return true;
            }
        }
        return true;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setButtonBackgroundColor(String buttonBackgroundColor) {
        this.buttonBackgroundColor = buttonBackgroundColor;
    }

    public void setButtonEnabled(boolean buttonEnabled) {
        this.buttonEnabled = buttonEnabled;
    }

    public void setButtonTextColor(String buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    public void setClickHtml(String clickHtml) {
        this.clickHtml = clickHtml;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /**
     * Sets a fixed fallback title and picks one of five fixed image URLs by the time of day
     * derived from the header type. The last URL is used when the type is unset or unrecognised.
     * Click handling is turned off, while clickUrl, the colours and the button state are left
     * untouched.
     */
    public void setDefaultHeaderValues() {
        title = "Daybloom";
        String headerTime = getHeadertime(getHeaderType());
        if (headerTime.equals("morning")) {
            imageUrl = "https://cdn.daybloom.example/images/c5f2cd58-24a1-422e-9a36-a4a89010891c.jpg";
        } else if (headerTime.equals("noon")) {
            imageUrl = "https://cdn.daybloom.example/images/0418cd1e-6435-4460-906f-566f34604582.jpg";
        } else if (headerTime.equals("evening")) {
            imageUrl = "https://cdn.daybloom.example/images/4da8c3bf-efbf-4e26-b0bd-6eb0ff6871e5.jpg";
        } else if (headerTime.equals("night")) {
            imageUrl = "https://cdn.daybloom.example/images/e461d38e-77dd-4352-8528-3faf323d5370.jpg";
        } else {
            imageUrl = "https://cdn.daybloom.example/images/aa0c9caa-6752-42a3-bf70-0eee4ce10773.jpg";
        }
        clickable = false;
    }

    public void setDescriptionTextColor(String descriptionTextColor) {
        this.descriptionTextColor = descriptionTextColor;
    }

    /**
     * Returns this so that the call can be chained, for example followed by
     * setDefaultHeaderValues.
     */
    public FirebaseRemoteHeaderItem setHeaderType(String headerType) {
        this.headerType = headerType;
        return this;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImpressionHtml(String impressionHtml) {
        this.impressionHtml = impressionHtml;
    }

    public void setOpenInExternalBrowser(boolean openInExternalBrowser) {
        this.openInExternalBrowser = openInExternalBrowser;
    }

    public void setPremiumType(String premiumType) {
        this.premiumType = premiumType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleTextColor(String titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    /**
     * Prints only the content and click fields, with headerType printed under the label type. The
     * premium type, colours and button state are left out.
     */
    @Override
    public String toString() {
        return "FirebaseRemoteConfigItem{" +
                "title='" + title + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", clickUrl='" + clickUrl + '\'' +
                ", clickable=" + clickable +
                ", openInExternalBrowser=" + openInExternalBrowser +
                ", impressionHtml='" + impressionHtml + '\'' +
                ", clickHtml='" + clickHtml + '\'' +
                ", type='" + headerType + '\'' +
                '}';
    }
}
