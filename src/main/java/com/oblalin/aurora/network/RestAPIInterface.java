/*
 * Retrofit turns each method into one HTTP request, taking the path, method, query and body from
 * the method's annotations and parameters. The return type decides how a call runs. A Call does
 * nothing until the caller runs enqueue or execute, while an Observable or Single sends the
 * request on each subscription. Several paths are declared more than once under different names or
 * return types, so a change to one path must be repeated in every method that uses it.
 */
package com.oblalin.aurora.network;

import com.google.gson.JsonObject;
import com.oblalin.aurora.Model.Activity.Carousal_new.CarousalNew;
import com.oblalin.aurora.Model.ContentDetails.CheckContentType;
import com.oblalin.aurora.Model.ContentDetails.ContentDetail.RSVP_Pac.RSVP_R;
import com.oblalin.aurora.Model.ContentDetails.MustReadStatus.MustReadStatus;
import com.oblalin.aurora.Model.Favrioute.FavoriteListing;
import com.oblalin.aurora.Model.Notifications.NotificationAsRead;
import com.oblalin.aurora.Model.Profile.About.About;
import com.oblalin.aurora.Model.Profile.Favrioute_User.Favrioute;
import com.oblalin.aurora.Model.Profile.Follow_User.Follow;
import com.oblalin.aurora.Model.Sites.SiteDashBoard.SiteAbout.SiteAbout;
import com.oblalin.aurora.Model.SocialCampaign.ConnectApp.ConnectApp;
import com.oblalin.aurora.Model.SocialCampaign.ConnectApp.LinkedinAccessTokenApi;
import com.oblalin.aurora.Model.SocialCampaign.SingleCamapignInfo.SingleCampaign;
import com.oblalin.aurora.Model.SocialCampaign.SocialCampaign;
import com.oblalin.aurora.Model.feed.FeedPollModel;
import com.oblalin.aurora.Model.feed.likeUnlike.LikeUnlikeFeed;
import com.oblalin.aurora.Model.orgchart.OrgChart;
import com.oblalin.aurora.contentdetail.models.AttendingData;
import com.oblalin.aurora.contentdetail.models.VideoStatus;
import com.oblalin.aurora.contentdetail.models.moderationhistory.ModerationHistory;
import com.oblalin.aurora.help.model.HelpResultModel;
import com.oblalin.aurora.launchpad.model.LaunchpadData;
import com.oblalin.aurora.modelnew.home.alertListing.AlertData;
import com.oblalin.aurora.modelnew.home.contentListing.ContentListing;
import com.oblalin.aurora.modelnew.home.peopleListing.peopleListing;
import com.oblalin.aurora.modelnew.home.peopleTab.PeopleFilterModel.FilterData;
import com.oblalin.aurora.modelnew.home.peopleTab.PeopleTabListing;
import com.oblalin.aurora.modelnew.home.profileRedesign.UserInfo;
import com.oblalin.aurora.modelnew.home.profileRedesign.endorsement.UserEndorsement;
import com.oblalin.aurora.modelnew.home.searchListing.site.content.ContentSearch;
import com.oblalin.aurora.modelnew.home.searchListing.site.files.File_Search;
import com.oblalin.aurora.modelnew.home.searchListing.site.people.PeopleSearch;
import com.oblalin.aurora.modelnew.home.searchListing.site.site.SiteSearch;
import com.oblalin.aurora.modelnew.home.siteListing.SiteResult;
import com.oblalin.aurora.modelnew.home.siteListing.siteDetail.album.eventList.EventList;
import com.oblalin.aurora.modelnew.sitedetail.SiteDetail;
import com.oblalin.aurora.notification.model.Notification;
import com.oblalin.aurora.tanslation.model.LanguageDetectionData;
import com.oblalin.aurora.tanslation.model.TranslationObject;
import com.oblalin.aurora.update.model.AddVideoToCategoryResponse;
import com.oblalin.aurora.update.model.GetUploadedToken;
import com.oblalin.aurora.update.model.MediaParams;
import com.oblalin.aurora.update.model.UploadVideoFileResponse;
import com.oblalin.aurora.uploadvideo.model.GetKeyUploadVideo;
import com.oblalin.aurora.videosearch.model.VideoSearchResultModel;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Single;
import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The app's REST API (Retrofit). Built by di.modules.NetworkModule on the base URL
 * SharedPreferencesManager.getBaseUrl(); every relative path below resolves against it.
 *
 * Conventions (the server stand-in serves exactly these):
 * - A String parameter is a JSON text built by the caller. It is the request body (@Body), sent as
 *   it is with "Content-Type: application/json; charset=UTF-8" (utils.ToStringConverterFactory,
 *   registered before Gson, writes String bodies unchanged).
 * - A Map parameter is sent as query parameters (@QueryMap), one per entry, values by toString().
 * - A JsonObject parameter is the JSON body (Gson).
 * - GET for reads without a body; POST for every call with a body or that changes state (a POST
 *   without @Body sends an empty body).
 * - A String parameter that is a whole URL is an absolute address (@Url): the Kaltura and
 *   LinkedIn calls. The translation calls are relative: their callers build this interface on the
 *   translation service's base URL, and pass the app's base URL as the Referer header.
 * - Every answer is JSON, parsed by Gson into the return type; Observable/Single come from the
 *   RxJava2 call adapter (a non-2xx status is an HttpException on the stream).
 */
public interface RestAPIInterface {

    // ---- home, alerts, launchpad ----

    @GET("alerts")
    Call<AlertData> alertData();

    /**
     * The dashboard carousel takes only a body. getCarousal below uses a different path and also
     * sends a map as query parameters.
     */
    @POST("dashboard/carousel")
    Call<CarousalNew> getDashboardCarousal(@Body String json);

    @POST("carousel")
    Call<CarousalNew> getCarousal(@QueryMap Map<String, Object> query, @Body String json);

    /**
     * A null map makes Retrofit throw when it builds the request. Callers with no query must still
     * pass an empty map, which NetworkRequest provides by default.
     */
    @POST("dashboard/feed")
    Call<ContentListing> getHomeActivityDashboard(@QueryMap Map<String, Object> siteIdMap, @Body String json);

    @GET("launchpad")
    Call<LaunchpadData> getLaunchpadData();

    // ---- content detail (Model.ContentDetails.ContentDetail.ContentDetail, which the page screens
    // read, is a Kotlin alias of album.model.ContentDetail; Java names the class itself) ----

    @GET("content/detail")
    Call<com.oblalin.aurora.album.model.ContentDetail> getPageDetailAPI(@QueryMap Map<String, Object> query);

    /**
     * The map values are String here, not Object, so the caller must turn numbers into text before
     * putting them in.
     */
    @GET("content/type")
    Call<CheckContentType> getContentType(@QueryMap Map<String, String> query);

    /**
     * This answers the same ContentListing type as the dashboard feed, so one list type can hold
     * either result.
     */
    @POST("content/related")
    Call<ContentListing> getRelatedContent(@Body String json);

    /**
     * This answers the same content detail type as content/detail. Because it is an Observable, no
     * request goes out until something subscribes.
     */
    @POST("content/moderation")
    Observable<com.oblalin.aurora.album.model.ContentDetail> approveRejectContent(@QueryMap Map<String, Object> query, @Body String json);

    @POST("content/moderation/history")
    Observable<ModerationHistory> getRejectedHistory(@Body String json);

    @POST("content/mustread/mark")
    Observable<MustReadStatus> markMustReadContent(@Body String json);

    /**
     * This answers the ContentListing from mustread.model, not the home ContentListing imported
     * above. The two types are not interchangeable.
     */
    @POST("mustread")
    Call<com.oblalin.aurora.mustread.model.ContentListing> mustRead(@Body String json);

    @POST("event/rsvp")
    Observable<RSVP_R> rsvpEventDetails(@Body String json);

    /**
     * Attendees, attending and organizers all parse into AttendingData, so one model type serves
     * all three lists.
     */
    @POST("event/attendees")
    Observable<AttendingData> getAttendingList(@Body String json);

    @POST("event/attending")
    Observable<AttendingData> getAttendingdata(@QueryMap Map<String, Object> query, @Body String json);

    @POST("event/organizers")
    Observable<AttendingData> getEventOrganisorData(@QueryMap Map<String, Object> query, @Body String json);

    /**
     * This takes a String-valued query map plus a body. The answer is the three-list EventList,
     * where each list has its own int token.
     */
    @POST("events")
    Call<EventList> getEvents_Site_SiteDashboard(@QueryMap Map<String, String> query, @Body String json);

    @GET("album/detail")
    Call<com.oblalin.aurora.album.model.ContentDetail> getAlbumDetailCall(@QueryMap Map<String, String> query);

    /**
     * album/like and like below share an answer type and take query parameters only, but they are
     * separate paths.
     */
    @POST("album/like")
    Call<com.oblalin.aurora.album.model.LikeUnlike> getLikeUnlikeContentCall(@QueryMap Map<String, String> query);

    @POST("like")
    Call<com.oblalin.aurora.album.model.LikeUnlike> getLikeUnlikeContent(@QueryMap Map<String, String> query);

    /**
     * This POST is query-only: everything the server needs travels in the map.
     */
    @POST("favorite")
    Call<Favrioute> updateFavrioute(@QueryMap Map<String, Object> query);

    @POST("file/detail")
    Call<com.oblalin.aurora.Model.ContentDetails.File.File> getFileDetails(@Body String json);

    // ---- video (app server side) ----

    @POST("video/status")
    Observable<VideoStatus> kalturaVideoStatus(@Body JsonObject body);

    /**
     * This answers Follow, the small status type that many state-changing calls in this interface
     * reuse.
     */
    @POST("video/status/update")
    Observable<Follow> updateVideoStatus(@Body String json);

    /**
     * The map values are Long here. Each value becomes a query parameter through toString().
     */
    @GET("video/upload-key")
    Call<GetKeyUploadVideo> getUploadKey(@QueryMap Map<String, Long> query);

    @POST("video/category")
    Call<AddVideoToCategoryResponse> addVideoToCategory(@Body String json);

    // ---- video (Kaltura, absolute URLs) ----

    @POST
    Call<GetUploadedToken> getUploadId(@Url String url, @QueryMap Map<String, Object> query);

    @Multipart
    @POST
    Call<UploadVideoFileResponse> uploadVideo(@Url String url, @QueryMap Map<String, Object> query, @Part MultipartBody.Part fileData);

    /**
     * addEntry and addContent send a Gson JsonObject body together with query parameters to the
     * absolute address.
     */
    @POST
    Call<GetUploadedToken> addEntry(@Url String url, @QueryMap Map<String, Object> query, @Body JsonObject body);

    @POST
    Call<MediaParams> addContent(@Url String url, @QueryMap Map<String, Object> query, @Body JsonObject body);

    // ---- translation (relative to the translation service's base URL) ----

    @POST("language/translate/v2/detect")
    Call<LanguageDetectionData> fetchSourceData(@Query("q") String q, @Header("Referer") String referer);

    /**
     * Translation is an Observable, so it runs on subscription, while language detection above is
     * a Call. The detection text is a single q query parameter that Retrofit URL-encodes, so
     * longer texts make the URL longer rather than the body.
     */
    @POST("language/translate/v2")
    Observable<TranslationObject> getTranslationData(@QueryMap Map<String, String> query, @Header("Referer") String referer);

    // ---- sites ----

    @POST("sites")
    Call<SiteSearch> searchSites(@Body String json);

    /**
     * This is the same request as searchSites above: same path, body and answer. Only the name
     * differs.
     */
    @POST("sites")
    Call<SiteSearch> searchSitesCall(@Body String json);

    /**
     * This answers SiteResult, one page of categories with a string next-page token.
     */
    @POST("sites/categories")
    Call<SiteResult> getSiteCateogries(@Body String json);

    @POST("favorites/sites")
    Call<SiteSearch> getFavriouteSiteListing(@Body String json);

    /**
     * This is a GET answering the single-site detail model, so every input goes in the map.
     */
    @GET("site/detail")
    Observable<SiteDetail> getSiteDetailNewAPI(@QueryMap Map<String, Object> query);

    @POST("site/about")
    Observable<SiteAbout> getSiteAboutInfoAPI(@QueryMap Map<String, Object> query, @Body String json);

    @POST("site/members")
    Call<peopleListing> getMembersList(@Body String json);

    /**
     * Join and leave take both a map and a body. requestSiteMembership below takes the map only.
     */
    @POST("site/member/join")
    Observable<Follow> becomeMember(@QueryMap Map<String, Object> query, @Body String json);

    @POST("site/member/leave")
    Observable<Follow> leaveSite(@QueryMap Map<String, Object> query, @Body String json);

    @POST("site/member/request")
    Observable<Follow> requestSiteMembership(@QueryMap Map<String, Object> query);

    // ---- search and favourites ----

    @POST("search/sites")
    Call<SiteSearch> getGlobalSearchResults_Site(@Body String json);

    @POST("search/people")
    Call<PeopleSearch> getGlobalSearchResults_People(@Body String json);

    @POST("search/content")
    Call<ContentSearch> getGlobalSearchResults_Content(@Body String json);

    /**
     * File search parses into FavoriteListing, the same type as the favourites calls. It does not
     * use File_Search, which the external file search uses.
     */
    @POST("search/files")
    Call<FavoriteListing> getGlobalSearchResults_Files(@Body String json);

    /** Files of an outside provider; the body's "section" names it (BoxFile, DropboxFile, GoogleDriveFile, OneDriveFile, SharePointFile, CrmFile). */
    @POST("search/files/external")
    Call<File_Search> getExternalFileSearch(@Body String json);

    @POST("search/videos")
    Call<VideoSearchResultModel> nativeVideoData(@Body String json);

    @POST("favorites")
    Call<FavoriteListing> getFavriouteData_firstTime(@Body String json);

    @POST("favorites/files")
    Call<FavoriteListing> getFiles_Favourite(@Body String json);

    // ---- people, profile, org chart ----

    @POST("people")
    Call<PeopleTabListing> getPeopleTabList(@Body String json);

    // The same listing read whole, for the offline copy of the directory (DatabaseManager_room).
    @POST("people")
    Call<JsonObject> getPeopleForOffline(@Body String json);

    /**
     * This takes a query map and a body and answers FilterData. getPeopleTabList and
     * getPeopleForOffline above send the same body to one path and differ only in whether the
     * answer is typed or a raw JsonObject.
     */
    @POST("people/filters")
    Call<FilterData> getPeopleTabFilterData(@QueryMap Map<String, Object> query, @Body String json);

    /**
     * There is one path here. Whether this follows or unfollows is carried by the inputs, not by
     * the path.
     */
    @POST("people/follow")
    Call<Follow> followUnFollowData(@QueryMap Map<String, Object> query, @Body String json);

    /**
     * These are two forms of the same org chart request: a Call for callers that enqueue it and a
     * Single for Rx chains. Both send the same body.
     */
    @POST("people/orgchart")
    Call<OrgChart> getOrgChart(@Body String json);

    @POST("people/orgchart")
    Single<OrgChart> getPeopleOrgChart(@Body String json);

    /**
     * The profile is read with a POST that carries a JSON body, not with a GET, so its inputs
     * travel in the body.
     */
    @POST("profile")
    Call<UserInfo> getUserInfoNewApi(@Body String json);

    /**
     * This is a GET with a String-valued map. It answers as a Single, which emits either one value
     * or an error.
     */
    @GET("profile/endorsements")
    Single<UserEndorsement> getUserEndorsmentsApi(@QueryMap Map<String, String> query);

    /**
     * Here the body comes first and the query map second, the reverse of the other calls that take
     * both. Retrofit matches parameters by annotation, so the order only affects the Java call
     * site.
     */
    @POST("profile/endorsement")
    Call<LikeUnlikeFeed> endorseLikeUnlike(@Body String json, @QueryMap Map<String, Object> query);

    /**
     * profile/contents appears twice, once as a Single and once as a Call, with the same body and
     * answer type.
     */
    @POST("profile/contents")
    Single<ContentListing> getUserAllContentsApi(@Body String json);

    @POST("profile/contents")
    Call<ContentListing> getUserAllContentsListApi(@Body String json);

    @POST("profile/blogs")
    Call<ContentListing> getBlogs_Profile(@Body String json);

    /**
     * This is query-only: the update travels in the URL, URL-encoded, not in a body.
     */
    @POST("profile/about")
    Call<About> updateAboutMe(@QueryMap Map<String, Object> query);

    // A new profile photo / cover picture of a profile (query peopleId, the picture as the part
    // "file"); the answer's result holds "img" (the photo's address) or "contentVersionId" (the cover).
    @Multipart
    @POST("profile/photo")
    Call<JsonObject> uploadProfilePhoto(@QueryMap Map<String, Object> query, @Part MultipartBody.Part file);

    /**
     * This has the same shape as uploadProfilePhoto. The caller builds the part, and the part
     * carries its own form name.
     */
    @Multipart
    @POST("profile/cover")
    Call<JsonObject> uploadCoverPhoto(@QueryMap Map<String, Object> query, @Part MultipartBody.Part file);

    // ---- feed ----

    /** One page of feed posts: the home feed, a site's or a content's, the caller's favourites, a search, or one post with its replies. */
    @POST("feed")
    Call<com.oblalin.aurora.Model.feed.FeedResult> getFeed(@Body String json);

    /** Writes a feed post (text, attached files, shared content); answers the new post's id. */
    @POST("feed/post")
    Call<com.oblalin.aurora.Model.feed.FilePostApi> writePost(@Body String json);

    @POST("feed/interact")
    Call<LikeUnlikeFeed> interactWithFeed(@Body String json);

    /** The files a feed post can attach: a site's top level or a folder's, one page. */
    @POST("folder/files")
    Call<com.oblalin.aurora.Model.HomeFeed.Files.File> getAttachableFiles(@Body String json);

    /**
     * The vote is sent in query parameters only, and the answer parses into FeedPollModel.
     */
    @POST("feed/poll/vote")
    Call<FeedPollModel> postVoteOnPoll(@QueryMap Map<String, String> query);

    // ---- notifications ----

    @POST("notifications")
    Call<Notification> getNotificationListRx(@Body String json);

    /**
     * Like getNotificationListRx above, this returns a plain Call rather than an Rx type, so it
     * runs only through enqueue or execute. It takes no input at all.
     */
    @POST("notifications/seen")
    Call<Notification> markActivityNotification_AsSeenRx();

    @POST("notifications/read")
    Call<NotificationAsRead> markActivityNotification_AsRead(@QueryMap Map<String, String> query);

    // ---- social campaigns and connected apps ----

    @POST("campaigns")
    Call<SocialCampaign> getCampaignData(@Body String json);

    /**
     * This is a GET with an Object-valued map. It answers SingleCampaign, the same type that
     * shareCampaign below returns.
     */
    @GET("campaign")
    Call<SingleCampaign> getSingleCampaignInfo(@QueryMap Map<String, Object> query);

    /**
     * Connecting an app and saving its token both answer ConnectApp. The token goes in the JSON
     * body, not in a header.
     */
    @POST("social/connect")
    Call<ConnectApp> connectAppApi(@Body String json);

    @POST("social/token")
    Call<ConnectApp> saveConnectedAppToken(@Body String json);

    /**
     * This is another absolute address. The method takes no other parameter, so every input must
     * already be inside the URL.
     */
    @POST
    Call<LinkedinAccessTokenApi> getLinkedinAccessToken(@Url String url);

    /**
     * Deleting or expiring a campaign answers the small Follow status type, like the other state
     * changes here.
     */
    @POST("campaign/action")
    Call<Follow> expireDeleteCampaign(@Body String json);

    // {"campaignId", "network": facebook|twitter|linkedin, "description"}; the reply holds the campaign as it now is.
    @POST("campaign/share")
    Call<SingleCampaign> shareCampaign(@Body String json);

    // ---- app configuration ----

    @GET("appconfig")
    Call<JsonObject> getUpdatedAppConfig();

    // ---- help ----

    @POST("feedback")
    Observable<HelpResultModel> getFeedbackSubmit(@Body String json);
}
