/*
 * Holds remote settings for the app: Android version items, banner zones, four time-of-day
 * headers, branded and promoted item lists, a flag for the masthead banner and two integer
 * intervals parsed from strings. Getters for the premium button model, the card backgrounds and
 * the lists never return null; they fall back to empty objects or lazily created lists. Promoted
 * items go through addPromotedItem, which drops items that don't fit the user's paid status and
 * then files them into two lists. The full list is filtered again by date and feed scope in
 * getPromotedItemsByDateAndType. setFirebaseConfig resets any header that does not fit the current
 * user before storing it.
 */
package com.talmeria.data.model;

import android.text.TextUtils;

import com.talmeria.enums.ContentAccess;
import com.talmeria.enums.FeedScope;
import com.talmeria.data.local.db.user.AuthSharedPrefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

public class APISettings {
    private VersionItem last_version_android;
    private VersionItem update_version_android;
    private FirebaseRemoteBannerItem huaweiBannerZones;
    private FirebaseRemoteBannerItem androidBannerZones;
    private boolean androidShowMastheadBanner;
    private int rewardedVideoInterval;
    private int assistantRewarded;

    private FirebaseRemoteHeaderItem firebase_morning_header;
    private FirebaseRemoteHeaderItem firebase_noon_header;
    private FirebaseRemoteHeaderItem firebase_evening_header;
    private FirebaseRemoteHeaderItem firebase_night_header;
    private List<FirebaseRemoteBrandedItem> remote_branded_items;
    private List<FirebaseRemotePromotedItem> remote_promoted_items;
    /**
     * Every eligible promoted item, whatever its type or date; remote_promoted_items holds only
     * the subset that was date-valid and of type FEED or ALL when added.
     */
    private List<FirebaseRemotePromotedItem> all_remote_promoted_items;
    private AssistantPremiumButtonModel assistantPremiumButtonModel;
    private CardBackgroundImages cardBackgroundImages;

    public FirebaseRemoteBannerItem getHuaweiBannerZones() {
        return huaweiBannerZones;
    }

    public FirebaseRemoteBannerItem getAndroidBannerZones() {
        return androidBannerZones;
    }

    public boolean getAndroidShowMastheadBanner() {
        return androidShowMastheadBanner;
    }

    public int getRewardedVideoInterval() {
        return rewardedVideoInterval;
    }

    public int getAssistantRewarded() {
        return assistantRewarded;
    }

    /**
     * When nothing was set, a new model with ten empty strings is built on every call and not
     * stored, so two calls return different objects.
     */
    public AssistantPremiumButtonModel getAssistantPremiumButtonModel() {
        if (assistantPremiumButtonModel != null) {
            return assistantPremiumButtonModel;
        }

        return new AssistantPremiumButtonModel("", "", "", "",
                "", "", "", "", "", "");
    }

    /**
     * Same fallback as the premium button model, here with twenty empty strings, built fresh on
     * each call.
     */
    public CardBackgroundImages getCardBackgroundImages() {
        if (cardBackgroundImages != null) {
            return cardBackgroundImages;
        }
        return new CardBackgroundImages("", "", "", "",
                "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "");
    }

    public VersionItem getLastVersionAndroid() {
        return last_version_android;
    }

    public VersionItem getUpdateVersionAndroid() {
        return update_version_android;
    }

    public FirebaseRemoteHeaderItem getFirebaseMorningHeader() {
        return firebase_morning_header;
    }

    public FirebaseRemoteHeaderItem getFirebaseNoonHeader() {
        return firebase_noon_header;
    }

    public FirebaseRemoteHeaderItem getFirebaseEveningHeader() {
        return firebase_evening_header;
    }

    public FirebaseRemoteHeaderItem getFirebaseNightHeader() {
        return firebase_night_header;
    }

    /**
     * Creates and keeps the empty list on first access, so the caller gets the stored list itself
     * and anything it adds ends up in this object.
     */
    public List<FirebaseRemoteBrandedItem> getRemoteBrandedItems() {
        if (remote_branded_items == null) {
            remote_branded_items = new ArrayList<>();
        }
        return remote_branded_items;
    }

    public List<FirebaseRemotePromotedItem> getRemotePromotedItems() {
        if (remote_promoted_items == null) {
            remote_promoted_items = new ArrayList<>();
        }
        return remote_promoted_items;
    }

    /**
     * Works on the full list, not the feed subset. An item is kept only when it is valid for the
     * given day, its type equals feedScope or is ALL, and it fits the user's paid status. For
     * example, a FEED item asked for with scope FEED passes the type test, and an ALL item passes
     * for any scope. The result is a new list in natural order, so the items' own ordering decides
     * the order. getCurrentUser() is dereferenced once per item, so a current user must exist
     * whenever the list is non-empty.
     */
    public List<FirebaseRemotePromotedItem> getPromotedItemsByDateAndType(
            DateTime dateTime,
            FeedScope feedScope,
            AuthSharedPrefs authSharedPrefs
    ) {
        List<FirebaseRemotePromotedItem> list = new ArrayList<>();

        if (all_remote_promoted_items == null) {
            all_remote_promoted_items = new ArrayList<>();
        }

        for (FirebaseRemotePromotedItem item : all_remote_promoted_items) {
            if (
                    item.isValidDateForDay(dateTime)
                    && (item.getType() == feedScope || item.getType() == FeedScope.ALL)
                    && item.isValidDataForThisUser(authSharedPrefs.getCurrentUser().isPaidUser())
            ) {
                list.add(item);
            }
        }
        Collections.sort(list);
        return list;
    }

    /**
     * Empty or null premium type means visible to everyone. FREE keeps the item only for unpaid
     * users, PREMIUM only for paid users, and any other access value keeps it.
     */
    private boolean isValidDataForThisUser(
            FirebaseRemotePromotedItem item,
            boolean isUserPaid
    ) {
        String premiumType = item.getPremiumType();
        if(!TextUtils.isEmpty(premiumType)) {
            ContentAccess contentAccess = ContentAccess.getByApiValue(premiumType);
            switch (contentAccess) {
                case FREE:
                    return !isUserPaid;
                case PREMIUM:
                    return isUserPaid;
                default:
                    return true;
            }
        }
        return true;
    }

    /**
     * The flag chooses which field is written; a null bannerZones leaves the earlier value
     * untouched in both branches.
     */
    public void setAndroidBannerZones(
            FirebaseRemoteBannerItem bannerZones,
            boolean isPhoneHuawei
    ) {
        if (isPhoneHuawei) {
            if (bannerZones != null) {
                huaweiBannerZones = bannerZones;
            }
        } else if (bannerZones != null) {
            androidBannerZones = bannerZones;
        }
    }

    public void setAndroidShowMastheadBanner(boolean androidShowMastheadBanner) {
        this.androidShowMastheadBanner = androidShowMastheadBanner;
    }

    public void setAssistantPremiumButtonModel(AssistantPremiumButtonModel assistantPremiumButtonModel) {
        this.assistantPremiumButtonModel = assistantPremiumButtonModel;
    }

    public void setCardBackgroundImages(CardBackgroundImages cardBackgroundImages) {
        this.cardBackgroundImages = cardBackgroundImages;
    }

    /**
     * Empty, null or non-numeric input falls back to 60, so "45" gives 45 and "abc" gives 60. Any
     * parsable integer, including a negative one such as "-5", is stored as it is.
     */
    public void setRewardedVideoInterval(String value) {
        if (!TextUtils.isEmpty(value)) {
            try {
                this.rewardedVideoInterval = Integer.parseInt(value);
            } catch (NumberFormatException nfe) {
                this.rewardedVideoInterval = 60;
            }
        } else {
            this.rewardedVideoInterval = 60;
        }
    }

    /**
     * Same parsing and fallback of 60 as setRewardedVideoInterval.
     */
    public void setAssistantRewarded(String value) {
        if (!TextUtils.isEmpty(value)) {
            try {
                this.assistantRewarded = Integer.parseInt(value);
            } catch (NumberFormatException nfe) {
                this.assistantRewarded = 60;
            }
        } else {
            this.assistantRewarded = 60;
        }
    }

    /**
     * isPaid is false when there is no user, and hasUser is checked first so getCurrentUser is not
     * called then. Each header is checked on its own and, if it does not fit, is reset in place
     * through setDefaultHeaderValues before being stored. All four headers are dereferenced, so
     * none may be null.
     */
    public void setFirebaseConfig(
            FirebaseRemoteHeaderItem morningHeader,
            FirebaseRemoteHeaderItem noonHeader,
            FirebaseRemoteHeaderItem eveningHeader,
            FirebaseRemoteHeaderItem nightHeader,
            AuthSharedPrefs authSharedPrefs
    ) {
        boolean isPaid = authSharedPrefs.hasUser() && authSharedPrefs.getCurrentUser().isPaidUser();
        if (!morningHeader.isValidDataForThisUser(isPaid)) {
            morningHeader.setDefaultHeaderValues();
        }
        if (!noonHeader.isValidDataForThisUser(isPaid)) {
            noonHeader.setDefaultHeaderValues();
        }
        if (!eveningHeader.isValidDataForThisUser(isPaid)) {
            eveningHeader.setDefaultHeaderValues();
        }
        if (!nightHeader.isValidDataForThisUser(isPaid)) {
            nightHeader.setDefaultHeaderValues();
        }

        this.firebase_morning_header = morningHeader;
        this.firebase_noon_header = noonHeader;
        this.firebase_evening_header = eveningHeader;
        this.firebase_night_header = nightHeader;
    }

    public void setAPIConfig(
            VersionItem lastVersionAndroid,
            VersionItem updateVersionAndroid
    ) {
        this.last_version_android = lastVersionAndroid;
        this.update_version_android = updateVersionAndroid;
    }

    /**
     * Null items are ignored. Unlike addPromotedItem, there is no paid-status check here; the
     * authSharedPrefs argument is not read.
     */
    public void addBrandedItem(
            FirebaseRemoteBrandedItem item,
            AuthSharedPrefs authSharedPrefs
    ) {
        if(item == null ) return;
        if(this.remote_branded_items == null) this.remote_branded_items = new ArrayList<>();
        this.remote_branded_items.add(item);
    }

    /**
     * A null item, or one whose premium type does not fit the user, is dropped entirely. An
     * eligible item is always added to the full list, and is also added to the feed list only if
     * isValidDate() holds and its type is ALL or FEED. For example, an eligible item of another
     * scope lands only in the full list, where getPromotedItemsByDateAndType can still find it.
     */
    public void addPromotedItem(
            FirebaseRemotePromotedItem item,
            AuthSharedPrefs authSharedPrefs
    ) {
        if(item == null ) return;
        if(!isValidDataForThisUser(item, authSharedPrefs.getCurrentUser().isPaidUser())) {
            return;
        }
        if(this.remote_promoted_items == null) this.remote_promoted_items = new ArrayList<>();
        if(this.all_remote_promoted_items == null) this.all_remote_promoted_items = new ArrayList<>();
        if(item.isValidDate() && (item.getType() == FeedScope.ALL || item.getType() == FeedScope.FEED)) {
            this.remote_promoted_items.add(item);
        }
        this.all_remote_promoted_items.add(item);
    }

    /**
     * Clears the stored list in place, so a list the getter handed out earlier becomes empty too.
     */
    public void clearBrandedItems() {
        if(this.remote_branded_items == null) return;
        if(this.remote_branded_items != null) {
            this.remote_branded_items.clear();
        }
    }

    /**
     * Clears both promoted lists in place, leaving either one null if it was never created.
     */
    public void clearPromotedItems() {
        if(this.remote_promoted_items == null && this.all_remote_promoted_items == null) return;
        if(this.remote_promoted_items != null) {
            this.remote_promoted_items.clear();
        }
        if(this.all_remote_promoted_items != null) {
            this.all_remote_promoted_items.clear();
        }
    }
}
