/*
 * Declares the contract for a SharedPreferences-backed store of the signed-in user and of app-wide
 * flags: the current user and their profile fields, the auth token, cycle settings, notification
 * switches, dialog and tutorial flags, the discount timer, the rewarded-ad status and the server
 * date. It extends SharedPrefDataProviderImpl and hands the listener straight to it. Most methods
 * are package-private abstract, so by Java's rules only a subclass in this same package can
 * implement them and only code in the package can call them. The public ones (token removal,
 * logout, discount timer, server date and a few others) are reachable from anywhere.
 */
package com.talmeria.data.local.db.user;

import com.talmeria.data.local.db.SharedPrefDataProviderImpl;
import com.talmeria.data.local.db.SharedPrefListener;
import com.talmeria.data.model.RewardedAdVideoStatus;
import com.talmeria.data.model.Token;
import com.talmeria.data.model.User;
import com.talmeria.data.model.Version;

import java.util.Date;
import java.util.Set;

public abstract class AuthDataProvider extends SharedPrefDataProviderImpl {

    /**
     * The listener is passed unchanged to SharedPrefDataProviderImpl; this class keeps no state of
     * its own.
     */
    public AuthDataProvider(SharedPrefListener sharedPrefListener) {
        super(sharedPrefListener);
    }

    abstract User getCurrentUser();

    abstract String getUserRegion();

    abstract User updateUser(User user);

    abstract Token getToken();

    abstract void setPeriodLength(int value);

    abstract void setOvulationDay(int value);

    abstract void setCycleLength(int value);

    abstract void setPmsLength(int value);

    abstract void setHeight(int height);

    abstract void setName(String name);

    abstract void setEmail(String email);

    abstract void setNewPassword(String password);

    abstract void setAvatar(String string);

    abstract void setBirthday(Date date);

    abstract void setWeight(int value);

    abstract void setUserTotalPepcoin(int value);

    abstract int getUserTotalPepcoin();

    /**
     * hasToken, hasUser and isAuth are separate abstract checks, so an implementation may answer
     * them differently, for example a token stored with no user.
     */
    abstract boolean hasToken();

    abstract void setToken(Token token);

    /**
     * Public, unlike setToken and getToken, so code outside this package can drop the token even
     * though it cannot read or replace it.
     */
    public abstract void deleteToken();

    abstract boolean hasUser();

    abstract void setSweetNotification(boolean value);

    abstract void setCommentLikeNotification(boolean value);

    abstract void setCommentReplyNotification(boolean value);

    abstract boolean isAuth();

    abstract void setAssistantTutorialShown();

    abstract boolean isAssistantTutorialShownBefore();

    abstract void setAlarmIdList(Set<String> alarmIdList);

    abstract Set<String> getAlarmIdList();

    abstract Version getUpdateStatus();

    abstract void setUpdateStatus(Version updateStatus);

    abstract boolean isPremiumOrPepqueen();

    abstract String getAppLanguage();

    abstract String getPregnancyHolder();

    public abstract void logout();

    public abstract void setRewardedAdVideoStatus(RewardedAdVideoStatus rewardedAdVideoStatus);

    public abstract void setServerDate(String date);

    public abstract String getServerDate();

    /**
     * The started flag, the finished flag and the start date are stored separately, and nothing
     * here keeps them consistent; the implementation and its callers must set them together.
     */
    public abstract boolean isDiscountTimerStarted();

    public abstract void setDiscountTimerIsStarted(boolean discountTimerIsStarted);

    public abstract boolean isDiscountTimerFinished();

    public abstract void setDiscountTimerIsFinished(boolean discountTimerIsFinished);

    /**
     * The start date is a raw long, not a Date like setBirthday takes, so its unit is whatever the
     * implementation writes.
     */
    public abstract long getDiscountTimerStartDate();

    public abstract void setDiscountTimerStartDate(long discountTimerStartDate);

    abstract RewardedAdVideoStatus getRewardedAdVideoStatus();

    public abstract String getPeriodQuestionLastDate();

    public abstract void setPeriodQuestionLastDate(String periodQuestionLastDate);

    abstract boolean getUserAddressStatus();

    abstract void setUserAddressStatus(boolean addressStatus);

    abstract void setGDPRDialogShown();

    abstract boolean isGDPRDialogShown();

    abstract void setBirthdayDialogShown(boolean birthdayDialogShown);

    abstract boolean isBirthdayDialogShown();

    public abstract boolean isCalendarShowcaseShowed();

    public abstract void setCalendarShowcaseShowed(boolean calendarShowcaseShowed);

    abstract void setPasswordSetted(boolean hasPassword);
}
