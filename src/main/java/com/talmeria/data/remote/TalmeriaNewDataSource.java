/*
 * Declares the app's REST API as a Retrofit service interface. Retrofit builds the implementation
 * at runtime, and each method becomes one HTTP request assembled from its annotations. The
 * endpoints cover authentication, calendar and pregnancy data, Pepzine posts and feeds, comments,
 * forum posts and messages, daily health entries, addresses, gifts, Pepstore auctions, pill
 * reminders and ad views. Each method returns a Call that sends nothing until execute or enqueue
 * is invoked. Most payloads arrive wrapped in ResponseModel<T>, while bare acknowledgements use
 * BaseModel.
 */
package com.talmeria.data.remote;

import com.talmeria.data.model.APISettings;
import com.talmeria.data.model.AdView;
import com.talmeria.data.model.Address;
import com.talmeria.data.model.AuctionSubmitResponse;
import com.talmeria.data.model.BaseModel;
import com.talmeria.data.model.Bid;
import com.talmeria.data.model.BrandedDays;
import com.talmeria.data.model.CalendarPeriodDetailHistory;
import com.talmeria.data.model.CalendarPeriodHistory;
import com.talmeria.data.model.City;
import com.talmeria.data.model.Comment;
import com.talmeria.data.model.Country;
import com.talmeria.data.model.Coupon;
import com.talmeria.data.model.DailyStatus;
import com.talmeria.data.model.Day;
import com.talmeria.data.model.Feed;
import com.talmeria.data.model.ForumMessage;
import com.talmeria.data.model.Gift;
import com.talmeria.data.model.MagicQuestionResponse;
import com.talmeria.data.model.MoyraMe;
import com.talmeria.data.model.NextDayPillModel;
import com.talmeria.data.model.PepForumCategory;
import com.talmeria.data.model.PepForumNotification;
import com.talmeria.data.model.PepForumPost;
import com.talmeria.data.model.PepStore;
import com.talmeria.data.model.TalmeriaNotification;
import com.talmeria.data.model.Pepart;
import com.talmeria.data.model.Pepclub;
import com.talmeria.data.model.PepzineList;
import com.talmeria.data.model.PepzineMain;
import com.talmeria.data.model.PillReminder;
import com.talmeria.data.model.Post;
import com.talmeria.data.model.PregnancyDay;
import com.talmeria.data.model.PregnancyImportantDateItem;
import com.talmeria.data.model.PregnancyStatus;
import com.talmeria.data.model.Region;
import com.talmeria.data.model.RemoteConstants;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.model.ServerDateResponseModel;
import com.talmeria.data.model.ServerQuestion;
import com.talmeria.data.model.SubmitDirectDigitalResponse;
import com.talmeria.data.model.Token;
import com.talmeria.data.model.User;
import com.talmeria.data.model.UserDailyStatus;
import com.talmeria.data.model.UserPepcoinAmountResponse;
import com.talmeria.data.model.UserWinningCheckResponse;
import com.talmeria.data.model.Version;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface TalmeriaNewDataSource {

    //Authentication
    @FormUrlEncoded
    @POST("/api/auth/login")
    Call<ResponseModel<Token>> login(@Field("email") String email, @Field("password") String password);

    /**
     * Returns the same ResponseModel<Token> envelope as the email login, so callers can treat
     * every login route alike.
     */
    @FormUrlEncoded
    @POST("/api/auth/social/facebook")
    Call<ResponseModel<Token>> facebookLogIn(@Field("token") String token);

    /**
     * Same shape as facebookLogIn: the provider's token goes in a single "token" form field and a
     * Token comes back.
     */
    @FormUrlEncoded
    @POST("/api/auth/social/googleid")
    Call<ResponseModel<Token>> googleLogIn(@Field("token") String token);

    @FormUrlEncoded
    @POST("/api/auth/register")
    Call<ResponseModel<Token>> register(@Field("email") String email, @Field("name") String name, @Field("password") String password, @Field("birthday") String birthday, @Field("region") String region);

    /**
     * Uses the same endpoint as register, with provider and token sent in place of password and
     * without region.
     */
    @FormUrlEncoded
    @POST("/api/auth/register")
    Call<ResponseModel<Token>> registerWithSocial(@Field("email") String email, @Field("name") String name, @Field("birthday") String birthday, @Field("provider") String provider, @Field("token") String token);

    /**
     * The only form field is device_id, and the reply is a bare BaseModel with no typed payload.
     */
    @FormUrlEncoded
    @POST("/api/auth/logout")
    Call<BaseModel> logout(@Field("device_id") String deviceID);

    //Remote Constants
    @GET("/api/constant")
    Call<ResponseModel<RemoteConstants>> getConstants();

    //Calendar
    @GET("/api/{usageType}/data/interval")
    Call<ResponseModel<ArrayList<Day>>> fetchCalendarDays(@Path("usageType") String usageType, @Query("start") String start, @Query("end") String end);

    /**
     * Sends one form field named date. Like other calls here that return BaseModel, callers get
     * only the status envelope back.
     */
    @FormUrlEncoded
    @POST("/api/period/setup/enddate")
    Call<BaseModel> updateEndDate(@Field("date") String date);

    /**
     * Uses the same path and month query as getPregnancyMonthly. Only the deserialized element
     * type differs: Day here, PregnancyDay there.
     */
    @GET("/api/pregnancy/data/monthly")
    Call<ResponseModel<ArrayList<Day>>> getPeriodMonthly(@Query("month") String month);

    //CalendarPregnancy
    @GET("/api/date")
    Call<ResponseModel<ServerDateResponseModel>> fetchServerDate();

    /**
     * The date query selects which day the pregnancy status is computed for. A null date is
     * dropped from the URL.
     */
    @GET("/api/pregnancy")
    Call<ResponseModel<PregnancyStatus>> fetchPregnancyStatus(@Query("date") String date);

    @GET("/api/pregnancy/data/monthly")
    Call<ResponseModel<ArrayList<PregnancyDay>>> getPregnancyMonthly(@Query("month") String month);

    /**
     * Takes no parameters, so the server decides which day counts as today.
     */
    @GET("/api/pregnancy/today")
    Call<ResponseModel<ArrayList<PregnancyImportantDateItem>>> fetchImportantPregnancyDates();

    /**
     * Both type and date are query parameters, and Retrofit omits either one when it is null.
     */
    @GET("/api/pregnancy/feed/advice")
    Call<ResponseModel<ArrayList<Feed>>> getPregnancyAdviceFeed(@Query("type") String type, @Query("date") String date);

    @GET("/api/pregnancy/feed/babystatus")
    Call<ResponseModel<ArrayList<Feed>>> getPregnancyBabyStatus(@Query("date") String date);

    //Pepzine
    @GET("/api/pepzine")
    Call<ResponseModel<PepzineList>> getPepzine();

    @GET("/api/category")
    Call<ResponseModel<ArrayList<PepzineMain>>> getPepzineCategories();

    /**
     * The int queries are primitives and so are sent on every request, for example
     * /api/category/5/post?page=2&limit=20&is_child=0.
     */
    @GET("/api/category/{id}/post")
    Call<ResponseModel<ArrayList<Post>>> getPepzinePostByCategories(@Path("id") String cat_id, @Query("page") int page, @Query("limit") int limit, @Query("is_child") int isChild);

    /**
     * Single posts load through the postv2 path, and their comments also come from postv2 in
     * getPepzineComments.
     */
    @GET("/api/postv2/{id}")
    Call<ResponseModel<Post>> getPost(@Path("id") int id);

    @GET("/api/post")
    Call<ResponseModel<ArrayList<Post>>> getLatestPepzinePosts(@Query("page") int page);

    /**
     * Because the path has no leading slash, it resolves against the base URL's path. The url
     * value is percent-encoded into one query parameter, so a full link can be passed whole.
     */
    @GET("api/post/public-url")
    Call<ResponseModel<Post>> getPostWithPublicLink(@Query("url") String urlText);

    /**
     * likePost and dislikePost share a path and differ only in HTTP method (POST versus DELETE).
     * Both return the updated Post.
     */
    @POST("/api/post/{id}/like")
    Call<ResponseModel<Post>> likePost(@Path("id") int id);

    @DELETE("/api/post/{id}/like")
    Call<ResponseModel<Post>> dislikePost(@Path("id") int id);

    /**
     * Adding and removing a bookmark mirror the like pair: POST and DELETE on the same path.
     */
    @POST("/api/post/{id}/bookmark")
    Call<ResponseModel<Post>> addBookmark(@Path("id") int id);

    @GET("/api/post/bookmarks")
    Call<ResponseModel<ArrayList<Post>>> getBookmarks();

    @DELETE("/api/post/{id}/bookmark")
    Call<ResponseModel<Post>> deleteBookmark(@Path("id") int id);

    @GET("/api/post/random")
    Call<ResponseModel<Post>> getRandom();

    /**
     * With encoded left false, Retrofit percent-encodes the text, including "/", so the whole
     * search string stays in one path segment.
     */
    @GET("/api/post/search/{text}")
    Call<ResponseModel<ArrayList<Post>>> getPostSearch(@Path("text") String text);

    /**
     * Query-string search: a null cat is omitted, which leaves only text in the URL.
     */
    @GET("/api/post/search")
    Call<ResponseModel<ArrayList<Post>>> getCategoryPostSearch(@Query("text") String text, @Query("cat") String cat);

    /**
     * The same /api/feed/advice path also serves getMagicQuestion, which sends only category and
     * reads the result as MagicQuestionResponse.
     */
    @GET("/api/feed/advice")
    Call<ResponseModel<ArrayList<Feed>>> getAdviceFeed(@Query("category") String category, @Query("date") String date);

    @GET("/api/feed/astropep")
    Call<ResponseModel<ArrayList<Feed>>> getAstropepFeed(@Query("date") String date);

    @GET("/api/feed/pepart")
    Call<ResponseModel<ArrayList<Feed>>> getPepartFeed(@Query("date") String date);

    @GET("/api/feed/peptalkquestion")
    Call<ResponseModel<ArrayList<Feed>>> getSymptomsFeed(@Query("date") String date);

    /**
     * Because date is not sent, whatever the server does without a date applies here.
     */
    @GET("/api/feed/advice")
    Call<ResponseModel<ArrayList<MagicQuestionResponse>>> getMagicQuestion(@Query("category") String category);

    @GET("/api/feed/pepzine")
    Call<ResponseModel<ArrayList<Post>>> getPepzineFeed();

    @GET("/api/feed/video")
    Call<ResponseModel<ArrayList<Feed>>> getVideoFeed();

    /**
     * Sends only started_at; periodCreateWithEndDate posts to the same endpoint and adds ended_at.
     */
    @FormUrlEncoded
    @POST("/api/period")
    Call<BaseModel> periodCreate(@Field("started_at") String date);

    @FormUrlEncoded
    @POST("/api/period")
    Call<BaseModel> periodCreateWithEndDate(@Field("started_at") String start_date, @Field("ended_at") String end_date);

    /**
     * getDailyStatus and getDailyOvulation take the same day query and both return DailyStatus,
     * from the period and ovulation paths respectively.
     */
    @GET("/api/period/daily/status")
    Call<ResponseModel<DailyStatus>> getDailyStatus(@Query("day") String day);

    @GET("/api/ovulation/daily/status")
    Call<ResponseModel<DailyStatus>> getDailyOvulation(@Query("day") String day);

    /**
     * Since holder is encoded=true, it is inserted verbatim, slashes included. A holder of "a/b"
     * and id 12 yields /a/b/feed/12/like.
     */
    @DELETE("/{pregnancyHolder}/feed/{id}/like")
    Call<BaseModel> deleteLikeFeed(@Path(value = "pregnancyHolder", encoded = true) String holder, @Path("id") int feedID);

    @DELETE("/{pregnancyHolder}/feed/{id}/dislike")
    Call<BaseModel> deleteDislikeFeed(@Path(value = "pregnancyHolder", encoded = true) String holder, @Path("id") int feedID);

    /**
     * getFeeds and the like, dislike and delete calls around it all take the same holder prefix,
     * so one holder value covers the whole feed group.
     */
    @GET("/{pregnancyHolder}/feed")
    Call<ResponseModel<ArrayList<Feed>>> getFeeds(@Path(value = "pregnancyHolder", encoded = true) String holder, @Query("date") String date);

    /**
     * A holder built for getFeeds works unchanged here. The feed id is a plain int path segment.
     */
    @POST("/{pregnancyHolder}/feed/{id}/like")
    Call<BaseModel> likeFeed(@Path(value = "pregnancyHolder", encoded = true) String holder, @Path("id") int feedID);

    @POST("/{pregnancyHolder}/feed/{id}/dislike")
    Call<BaseModel> dislikeFeed(@Path(value = "pregnancyHolder", encoded = true) String holder, @Path("id") int feedID);

    /**
     * The path is relative, so it is appended to the base URL's path. ResponseModel<Integer>
     * carries back a single integer payload.
     */
    @POST("api/post/{id}/comment")
    @FormUrlEncoded
    Call<ResponseModel<Integer>> sendComment(@Path("id") int id, @Field("comment") String data);

    /**
     * commentId names the comment being answered, and the reply text is sent in the "comment"
     * field, just as in sendComment.
     */
    @FormUrlEncoded
    @POST("api/comment/{commentId}/reply")
    Call<ResponseModel<Integer>> sendReplyComment(@Path("commentId") int id, @Field("comment") String data);

    /**
     * page and limit are primitive ints, so they are always sent. type is dropped when null.
     */
    @GET("api/pepclub")
    Call<ResponseModel<ArrayList<Pepclub>>> getPepclubs(@Query("type") String type, @Query("page") int page, @Query("limit") int limit);

    @GET("api/pepart")
    Call<ResponseModel<ArrayList<Pepart>>> getPeparts(@Query("type") String type, @Query("page") int page);

    @GET("/api/country")
    Call<ResponseModel<ArrayList<Country>>> getCountries();

    /**
     * The country id comes from a Country returned by getCountries, and the city list is scoped to
     * that country.
     */
    @GET("/api/country/{id}/city")
    Call<ResponseModel<ArrayList<City>>> getCities(@Path("id") int country_id);

    /**
     * country_id and city_id are ints and are always sent, so the ids from getCountries and
     * getCities are expected here.
     */
    @FormUrlEncoded
    @POST("/api/user/me/moyra")
    Call<BaseModel> postAstropepProfile(@Field("birth_date") String birthDate, @Field("birth_time") String birthTime, @Field("country_id") int country_id, @Field("city_id") int city_id);

    @GET("/api/user/me/moyra")
    Call<ResponseModel<MoyraMe>> getMoyraMe();

    @GET("/api/user/deleteall")
    Call<BaseModel> removeAllData();

    @GET("/api/user/deleteuser")
    Call<BaseModel> deleteUSer();

    @GET("/api/user/me")
    Call<ResponseModel<User>> fetchUser();

    /**
     * platform and version are both queries, and the server's reply is parsed into a Version.
     */
    @GET("/api/version")
    Call<ResponseModel<Version>> getVersion(@Query("platform") String platform, @Query("version") String version);

    /**
     * Each map entry becomes one form field. A null key or value in the map makes Retrofit throw
     * IllegalArgumentException when the request is built.
     */
    @FormUrlEncoded
    @PUT("/api/user/me")
    Call<ResponseModel<User>> postUser(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "/api/period/remove", hasBody = true)
    Call<BaseModel> removePeriod(@Field("date") String date);

    /**
     * The payload is read as a flat string-to-string map.
     */
    @GET("/api/translation")
    Call<ResponseModel<HashMap<String, String>>> getTranslations();

    @GET("/api/setting")
    Call<ResponseModel<APISettings>> getSystemSettings();

    /**
     * The receipt and product_id are passed through as strings, and the updated User is returned.
     */
    @FormUrlEncoded
    @POST("/api/user/me/subscription")
    Call<ResponseModel<User>> subscribe(@Field("platform") String platform, @Field("receipt") String receipt, @Field("product_id") String productID);

    @POST("/api/comment/{COMMENT_ID}/like")
    Call<ResponseModel<Comment>> likeComment(@Path("COMMENT_ID") int id);

    @DELETE("api/comment/{id}")
    Call<BaseModel> deleteComment(@Path("id") int comment_id);

    @DELETE("/api/comment/{COMMENT_ID}/like")
    Call<ResponseModel<Comment>> dislikeComment(@Path("COMMENT_ID") int id);

    @POST("/api/comment/{id}/report")
    Call<BaseModel> reportComment(@Path("id") int comment_id);

    /**
     * page is always sent, and sort is omitted when null.
     */
    @GET("/api/postv2/{id}/comments")
    Call<ResponseModel<ArrayList<Comment>>> getPepzineComments(@Path("id") int postID, @Query("page") int page, @Query("sort") String sort);

    /**
     * The four parameters map to the message list's page, sort and limit queries, with the forum
     * id in the path.
     */
    @GET("/api/forum/{id}/message")
    Call<ResponseModel<ArrayList<ForumMessage>>> getForumComments(@Path("id") int id, @Query("page") int page, @Query("sort") String sort, @Query("limit") int limit);

    @GET("/api/user/block")
    Call<ResponseModel<ArrayList<User>>> getBlockedUsers();

    /**
     * POST with no body. The user id travels as the user_id query, and deleteBlockedUser below
     * mirrors it with DELETE.
     */
    @POST("/api/user/block")
    Call<BaseModel> blockUser(@Query("user_id") String guid);

    @DELETE("/api/user/block")
    Call<BaseModel> deleteBlockedUser(@Query("user_id") String guid);

    /**
     * Shares its path with getPeriodHistoryByYear. Adding the year query changes the response type
     * to CalendarPeriodDetailHistory.
     */
    @GET("/api/period/history")
    Call<ResponseModel<CalendarPeriodHistory>> getPeriodHistory();

    @GET("/api/period/history")
    Call<ResponseModel<CalendarPeriodDetailHistory>> getPeriodHistoryByYear(@Query("year") String year);

    @GET("/api/question")
    Call<ResponseModel<ArrayList<ServerQuestion>>> getQuestions();

    @GET("/api/region")
    Call<ResponseModel<ArrayList<Region>>> getRegions();

    /**
     * answerIDs is one form field, so the caller must supply all chosen IDs already combined into
     * a single string.
     */
    @FormUrlEncoded
    @PUT("/api/question/{id}")
    Call<BaseModel> setAnswers(@Path("id") String id, @Field("answerIDs") String answerIDs);

    @POST("/api/forum/{id}/bookmark")
    Call<ResponseModel<Post>> addBookmarkForum(@Path("id") int postID);

    @DELETE("/api/forum/{id}/bookmark")
    Call<ResponseModel<Post>> deleteBookmarkForum(@Path("id") int postID);

    /**
     * Filtering queries: type and sort are omitted when null, while page, category and is_vip are
     * ints and always sent.
     */
    @GET("/api/forum/bookmarks")
    Call<ResponseModel<ArrayList<PepForumPost>>> getPepForumBookmarks(@Query("type") String type, @Query("sort") String sort, @Query("page") int page, @Query("category") int categoryID, @Query("is_vip") int isVip);

    @POST("/api/forum/{id}/like")
    Call<ResponseModel<Post>> likeForumPost(@Path("id") int id);

    @DELETE("/api/forum/{id}/like")
    Call<ResponseModel<Post>> dislikeForumPost(@Path("id") int id);

    @POST("/api/forum/{id}/report")
    Call<BaseModel> reportForum(@Path("id") int id);

    @DELETE("/api/forum/{id}")
    Call<BaseModel> deleteForum(@Path("id") int id);

    @POST("/api/forummessage/{id}/report")
    Call<BaseModel> reportForumMessage(@Path("id") int id);

    @DELETE("/api/forummessage/{id}")
    Call<BaseModel> deleteForumComment(@Path("id") int id);

    @POST("/api/forummessage/{id}/like")
    Call<BaseModel> likeForumComment(@Path("id") int id);

    @DELETE("/api/forummessage/{id}/like")
    Call<BaseModel> disLikeForumComment(@Path("id") int id);

    /**
     * Forum messages use the "message" field, whereas Pepzine comments use "comment". Both return
     * an Integer payload.
     */
    @FormUrlEncoded
    @POST("/api/forum/{id}/message")
    Call<ResponseModel<Integer>> sendForumComment(@Path("id") int id, @Field("message") String data);

    @FormUrlEncoded
    @POST("/api/forummessage/{id}/reply")
    Call<ResponseModel<Integer>> sendReplyForumMessage(@Path("id") int id, @Field("message") String data);

    /**
     * A List value emits one symptoms[] pair per element, so [3, 7] is sent as
     * symptoms[]=3&symptoms[]=7. An empty list emits no pair.
     */
    @FormUrlEncoded
    @POST("/api/dailyhealth")
    Call<BaseModel> setSymptoms(@Field("date") String date, @Field("symptoms[]") List<Integer> caldendarSymptoms);

    /**
     * Hits the same endpoint as setSymptoms. The String overload sends exactly one symptoms[] pair
     * whenever the value is non-null, which an empty list cannot do.
     */
    @FormUrlEncoded
    @POST("/api/dailyhealth")
    Call<BaseModel> removeSymptoms(@Field("date") String date, @Field("symptoms[]") String caldendarSymptoms);

    /**
     * The four setDailyHealth overloads cover every List/String combination of the two array
     * fields. Extra fields come from the map, which must hold no null key or value.
     */
    @FormUrlEncoded
    @POST("/api/dailyhealth")
    Call<BaseModel> setDailyHealth(@Field("date") String date, @Field("vaginal_discharge[]") List<Integer> vaginalDischarge, @Field("symptoms[]") List<Integer> caldendarSymptoms, @FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("/api/dailyhealth")
    Call<BaseModel> setDailyHealth(@Field("date") String date, @Field("vaginal_discharge[]") List<Integer> vaginalDischarge, @Field("symptoms[]") String caldendarSymptoms, @FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("/api/dailyhealth")
    Call<BaseModel> setDailyHealth(@Field("date") String date, @Field("vaginal_discharge[]") String vaginalDischarge, @Field("symptoms[]") List<Integer> caldendarSymptoms, @FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("/api/dailyhealth")
    Call<BaseModel> setDailyHealth(@Field("date") String date, @Field("vaginal_discharge[]") String vaginalDischarge, @Field("symptoms[]") String caldendarSymptoms, @FieldMap Map<String, String> options);

    /**
     * Sends only the map's entries as form fields, with no fixed date field, so the map has to
     * carry everything the server needs.
     */
    @FormUrlEncoded
    @POST("/api/dailyhealth")
    Call<BaseModel> setDailySettings(@FieldMap Map<String, String> options);

    /**
     * Each map entry becomes one query parameter on /api/notification.
     */
    @GET("/api/notification")
    Call<ResponseModel<ArrayList<TalmeriaNotification>>> getNotifications(@QueryMap HashMap<String, String> type);

    @GET("/api/brandedday")
    Call<ResponseModel<ArrayList<BrandedDays>>> getBrandedDays();

    /**
     * POST with both values in the query string and no body.
     */
    @POST("/api/cardread")
    Call<BaseModel> setReadCard(@Query("date") String date, @Query("card_type") String cardType);

    @GET("/api/cardread")
    Call<ResponseModel> getReadCards(@Query("date") String date);

    @GET("/api/user/dailystatus")
    Call<ResponseModel<UserDailyStatus>> getUserDailyStatus(@Query("day") String day);

    /**
     * setNextDayPill, deleteNextDayPill and getNextDayPills share one path and differ by HTTP
     * method, with the first two keyed by the date query.
     */
    @POST("/api/user/me/nextDayPill")
    Call<BaseModel> setNextDayPill(@Query("date") String date);

    @DELETE("/api/user/me/nextDayPill")
    Call<BaseModel> deleteNextDayPill(@Query("date") String date);

    @GET("/api/user/me/nextDayPill")
    Call<ResponseModel<ArrayList<NextDayPillModel>>> getNextDayPills();

    //Address
    @FormUrlEncoded
    @POST("/api/address")
    Call<ResponseModel<Address>> createUserAddress(@FieldMap HashMap<String, String> address);

    /**
     * The address id goes in the path, and the map supplies the fields to change.
     */
    @FormUrlEncoded
    @PUT("/api/address/{id}")
    Call<ResponseModel<Address>> updateUserAddress(@FieldMap HashMap<String, String> address, @Path("id") int addressID);

    /**
     * Returns a single Address rather than a list.
     */
    @GET("/api/address")
    Call<ResponseModel<Address>> checkAddress();

    /**
     * options is a JSON string sent as one form field. is_anonymous, category and is_vip are ints
     * and are always included.
     */
    @FormUrlEncoded
    @POST("/api/forum")
    Call<ResponseModel<Integer>> createForumPost(@Field("title") String title, @Field("detail") String details, @Field("type") String type, @Field("is_anonymous") int anonymous, @Field("category") int category, @Field("options") String optionsJSON, @Field("is_vip") int isAdultContent);

    @FormUrlEncoded
    @POST("/api/auth/forgot")
    Call<BaseModel> forgotPassword(@Field("email") String email);

    /**
     * The second parameter fills the "token" form field. Argument order must follow the field
     * names shown, not the parameter names.
     */
    @FormUrlEncoded
    @PUT("/api/user/me/device")
    Call<BaseModel> registerDevice(@Field("device_id") String deviceID, @Field("token") String idfv, @Field("device_type") String type, @Field("onesignal_id") String one_signal, @Field("idfa") String idfa);

    @FormUrlEncoded
    @POST("/api/notificationresponse")
    Call<BaseModel> notificationResponse(@Field("notificationId") String id, @Field("clickType") int type);

    @GET("/api/giftarea")
    Call<ResponseModel<ArrayList<Gift>>> getGift();

    /**
     * Claiming is a POST even though the method name starts with get, and the server returns the
     * claimed Coupon.
     */
    @POST("/api/giftarea/{id}/coupon/claim")
    Call<ResponseModel<Coupon>> getCoupon(@Path("id") String id);

    /**
     * commentId is a boxed Integer, so passing null omits the query and requests the post without
     * it.
     */
    @GET("/api/forum/{id}")
    Call<ResponseModel<PepForumPost>> getForumPost(@Path("id") int forumID, @Query("commentId") Integer commentId);

    /**
     * The search text is percent-encoded into a single path segment, and is_vip is always sent.
     */
    @GET("/api/forum/search/{text}")
    Call<ResponseModel<ArrayList<PepForumPost>>> getSearchForumPosts(@Path("text") String text, @Query("is_vip") int isVip);

    @GET("/api/forum/bookmarks/search/{text}")
    Call<ResponseModel<ArrayList<PepForumPost>>> getForumBookmarksSearch(@Path("text") String text, @Query("is_vip") int isVip);

    /**
     * The argument named commentId fills the survey's path id, and the chosen option goes in the
     * "option" form field.
     */
    @FormUrlEncoded
    @POST("/api/survey/{id}")
    Call<ResponseModel<PepForumPost>> answerSurvey(@Path("id") int commentId, @Field("option") int optionId);

    @GET("/api/forumnotification")
    Call<ResponseModel<ArrayList<PepForumNotification>>> getForumNotifications(@Query("page") int page, @Query("limit") int limit);

    @GET("/api/forumcategory")
    Call<ResponseModel<ArrayList<PepForumCategory>>> getForumCategories();

    /**
     * PUT with no body, sending the new category as a query parameter.
     */
    @PUT("/api/forum/{forumId}")
    Call<BaseModel> changeCategory(@Path("forumId") int forumId, @Query("category") int categoryID);

    @GET("/api/pepstore/{pepstore_auction_id}")
    Call<ResponseModel<PepStore>> fetchPepstoreDetail(@Path("pepstore_auction_id") int pepstore_auction_id);

    @GET("api/pepstore")
    Call<ResponseModel<ArrayList<PepStore>>> getActivePepStores(@Query("page") int page, @Query("limit") int limit, @Query("type") String type);

    @GET("api/pepstore/complated")
    Call<ResponseModel<ArrayList<PepStore>>> getCompletedPepStores(@Query("page") int page, @Query("limit") int limit, @Query("type") String type);

    /**
     * The auction id goes in the path, and the result is the auction's list of Bid offers.
     */
    @GET("/api/pepstore/{pepstore_auction_id}/offers")
    Call<ResponseModel<ArrayList<Bid>>> getLastOffers(@Path("pepstore_auction_id") int pepstoreAuctionId);

    @GET("/api/pepstore/{pepstore_auction_id}/winning")
    Call<ResponseModel<UserWinningCheckResponse>> checkUserWinningAuction(@Path("pepstore_auction_id") int pepstore_auction_id);

    @GET("/api/pepstore/winnings")
    Call<ResponseModel<ArrayList<PepStore>>> getWinningsPepStores(@Query("page") int page, @Query("limit") int limit, @Query("type") String type);

    @GET("/api/user/me/pepcoin")
    Call<ResponseModel<UserPepcoinAmountResponse>> getTotalUserPepcoin();

    /**
     * PUT with no body; only the auction id in the path identifies the request.
     */
    @PUT("/api/pepstore/{pepstore_auction_id}/direct-digital")
    Call<ResponseModel<SubmitDirectDigitalResponse>> submitDirectDigital(@Path("pepstore_auction_id") int pepstore_auction_id);

    /**
     * The offered pepcoin amount is sent as a form field. The outcome comes back as an
     * AuctionSubmitResponse.
     */
    @FormUrlEncoded
    @PUT("/api/pepstore/{pepstore_auction_id}")
    Call<ResponseModel<AuctionSubmitResponse>> giveOffer(@Path("pepstore_auction_id") int pepstore_auction_id, @Field("pepcoin") int pepcoin);

    /**
     * Same filter parameters as getPepForumBookmarks, applied to the full forum list.
     */
    @GET("/api/forum")
    Call<ResponseModel<ArrayList<PepForumPost>>> getForumPosts(@Query("type") String type, @Query("sort") String sort, @Query("page") int page, @Query("category") int categoryID, @Query("is_vip") int isVip);

    @GET("/api/forum/trend?limit=10&page=1")
    Call<ResponseModel<ArrayList<PepForumPost>>> getFeedForumPosts(@Query("page") int page, @Query("limit") int limit);

    /**
     * All three fields are strings, so the caller formats start_date and reminder_time before
     * calling.
     */
    @FormUrlEncoded
    @POST("/api/user/me/pill")
    Call<ResponseModel<PillReminder>> createPillReminder(@Field("type") String type, @Field("start_date") String startDate, @Field("reminder_time") String reminderTime);

    /**
     * Only reminder_time is sent, so the type and start date stay as set by createPillReminder.
     */
    @FormUrlEncoded
    @PUT("/api/user/me/pill/{id}")
    Call<ResponseModel<PillReminder>> changeReminderTime(@Path("id") int reminderID, @Field("reminder_time") String reminderTime);

    @GET("/api/user/me/pill/{id}")
    Call<ResponseModel<PillReminder>> fetchPillReminderDays(@Path("id") int reminderID);

    @GET("/api/user/me/pill")
    Call<ResponseModel<ArrayList<PillReminder>>> getPillReminders();

    @DELETE("/api/user/me/pill/{id}")
    Call<BaseModel> deletePillReminder(@Path("id") int reminderID);

    /**
     * Marks one day of a reminder. is_taken is a primitive int and is always sent alongside the
     * date.
     */
    @FormUrlEncoded
    @PUT("/api/user/me/pill/{id}/daily")
    Call<BaseModel> tookMyPill(@Path("id") int reminderID, @Field("date") String date, @Field("is_taken") int isTaken);

    /**
     * Uses PUT on /api/adview, while adWatched uses POST on /api/videoview. Both send the watch
     * time in the date field.
     */
    @FormUrlEncoded
    @PUT("/api/adview")
    Call<ResponseModel<AdView>> secondAdVideoWatched(@Field("date") String videoWatchedAt);

    @FormUrlEncoded
    @POST("/api/videoview")
    Call<ResponseModel<AdView>> adWatched(@Field("date") String videoWatchedAt);

    /**
     * The current password goes in the "password" field and the replacement in "new_password".
     */
    @FormUrlEncoded
    @PUT("/api/user/me/password")
    Call<BaseModel> updatePassword(@Field("password") String oldPassword, @Field("new_password") String newPassword);

}
