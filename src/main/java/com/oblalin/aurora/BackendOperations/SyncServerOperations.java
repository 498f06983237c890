/*
 * Sends one-off requests through the inherited restInterface and turns each answer into stored
 * state and bus events. Every public call builds its parameters, enqueues the request and returns
 * at once. Its callback checks the answer with isSuccess or its own guards, updates
 * SharedPreferencesManager or the Room cache, and only then sends events. The two notification
 * entry points share requestNotificationCount, and a changed splash URL in the app configuration
 * leads into downloadSplashImage, which owns the cached splash file. The single instance from
 * getInstance keeps no state of its own between calls.
 */
package com.oblalin.aurora.BackendOperations;

import android.content.Context;
import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oblalin.aurora.Application.simpplr;
import com.oblalin.aurora.BackendOperations.database_room.DB.DatabaseManager_room;
import com.oblalin.aurora.BackendOperations.database_room.DB.DbEventListener;
import com.oblalin.aurora.BackendOperations.database_room.Tables.HomeCaching;
import com.oblalin.aurora.Model.Profile.Favrioute_User.Favrioute;
import com.oblalin.aurora.Model.Profile.Follow_User.Follow;
import com.oblalin.aurora.Model.Sites.SiteDashBoard.SiteAbout.SiteResultData;
import com.oblalin.aurora.NetworkActivity;
import com.oblalin.aurora.album.model.LikeUnlike;
import com.oblalin.aurora.bus.event.AlertEvent;
import com.oblalin.aurora.bus.event.AppConfigEvent;
import com.oblalin.aurora.bus.event.CampaignDeletedExpiredEvent;
import com.oblalin.aurora.bus.event.FavoriteEvent;
import com.oblalin.aurora.bus.event.FollowUnfollowEvent;
import com.oblalin.aurora.bus.event.LikeUnlikeEvent;
import com.oblalin.aurora.bus.event.NotificationBadgeEvent;
import com.oblalin.aurora.bus.event.NotificationEvent;
import com.oblalin.aurora.bus.eventbus.AlertEventBus;
import com.oblalin.aurora.bus.eventbus.appconfig_updates.AppConfigUpdatesEventBus;
import com.oblalin.aurora.bus.eventbus.appconfig_updates.NotificationEventBus;
import com.oblalin.aurora.bus.eventbus.appconfig_updates.NotificationUpdateBadgeEventBus;
import com.oblalin.aurora.bus.eventbus.favorite_unfavorite.AlbumFavoriteUnfavoriteEventBus;
import com.oblalin.aurora.bus.eventbus.favorite_unfavorite.BlogFavoriteUnfavoriteEventBus;
import com.oblalin.aurora.bus.eventbus.favorite_unfavorite.EventFavoriteUnfavoriteEventBus;
import com.oblalin.aurora.bus.eventbus.favorite_unfavorite.FileFavoriteUnfavoriteEventBus;
import com.oblalin.aurora.bus.eventbus.favorite_unfavorite.PageFavoriteUnfavoriteEventBus;
import com.oblalin.aurora.bus.eventbus.favorite_unfavorite.SiteFavoriteUnfavoriteEventBus;
import com.oblalin.aurora.bus.eventbus.follow_unfollow.SiteFollowUnfollowEventBus;
import com.oblalin.aurora.bus.eventbus.like_unlike.FileLikeUnlikeEventBus;
import com.oblalin.aurora.bus.eventbus.like_unlike.PageLikeUnlikeEventBus;
import com.oblalin.aurora.bus.eventbus.socialcampaign.SocialCampaignExpiredDeleted;
import com.oblalin.aurora.enums.ContentEnum;
import com.oblalin.aurora.modelnew.home.alertListing.AlertData;
import com.oblalin.aurora.notification.model.Notification;
import com.oblalin.aurora.repository.BaseRepository;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;
import com.oblalin.aurora.utils.manager.SharedUserPreferencesManager;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Server calls that screens fire and forget: likes, favourites, site follows, campaign expiry,
 * alert and notification polling, app configuration and the splash image. Their results reach the
 * screens through the event buses (and the stored preferences), not through return values.
 * Retrofit delivers the answers on the main thread, so the events are sent there too.
 */
public class SyncServerOperations extends BaseRepository {

    /**
     * The splash file name is used by the download and by the configuration check that deletes the
     * old image, so both always name the same file.
     */
    private static final String SPLASH_FILE = "splash.png";
    /**
     * Created lazily by getInstance and never reset.
     */
    private static SyncServerOperations syncServerOperations;

    private SyncServerOperations() {
        super();
    }

    /**
     * Synchronized so that two threads calling at the same time cannot each build an instance.
     */
    public static synchronized SyncServerOperations getInstance() {
        if (syncServerOperations == null) {
            syncServerOperations = new SyncServerOperations();
        }
        return syncServerOperations;
    }

    /**
     * A 2xx answer with a body whose status is not "error".
     */
    private static boolean isSuccess(Response<?> response, String status) {
        // Callers pass the body's own status, or null for a missing body, because each response
        // type has its own getStatus. For example, a 200 answer with status "Error" fails, while a
        // 200 answer with a body but a null status succeeds.
        return response.isSuccessful() && response.body() != null && !"error".equalsIgnoreCase(status);
    }

    /**
     * Fetches the alerts, caches them under "alertData" and stores their count. A changed count
     * sends an "updated" AlertEvent; an empty list sends a "removed" one. Failed calls change
     * nothing.
     */
    public void alertPollingApi() {
        restInterface.alertData().enqueue(new Callback<AlertData>() {
            @Override
            public void onResponse(Call<AlertData> call, Response<AlertData> response) {
                // A non-2xx answer returns before the cache, the stored count or the bus are
                // touched.
                if (!response.isSuccessful()) {
                    return;
                }
                AlertData body = response.body();
                Gson gson = new Gson();
                // A 2xx answer with no body, no result or no items takes the else branch, so it
                // counts as all alerts removed.
                if (body != null && body.getResult() != null && body.getResult().getListOfItems() != null
                        && body.getResult().getListOfItems().size() > 0) {
                    int alertCount = body.getResult().getListOfItems().size();
                    DatabaseManager_room.getInstance().insertCaching(new HomeCaching("alertData", gson.toJson(body.getResult().getListOfItems())));
                    // With 3 alerts stored and 3 returned, the cache is rewritten but no event is
                    // sent; with 4 returned, the count becomes 4 and the update event goes out.
                    if (alertCount != SharedPreferencesManager.getInstance().getAlertCount()) {
                        SharedPreferencesManager.getInstance().setAlertCount(alertCount);
                        AlertEvent event = new AlertEvent();
                        event.setAlertUpdated(true);
                        AlertEventBus.getBusInstance().sendEvent(event);
                    }
                } else {
                    // This branch runs on every empty poll, so the removed event is sent again
                    // each time, even when the stored count is already 0.
                    DatabaseManager_room.getInstance().insertCaching(new HomeCaching("alertData", gson.toJson(new ArrayList<>())));
                    SharedPreferencesManager.getInstance().setAlertCount(0);
                    AlertEvent event = new AlertEvent();
                    event.setAlertRemoved(true);
                    AlertEventBus.getBusInstance().sendEvent(event);
                }
            }

            @Override
            public void onFailure(Call<AlertData> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Expires or deletes a campaign. Listeners get a started event at once, then a finished
     * event with the campaign id when the server accepted it, or an event with neither flag when
     * it did not.
     */
    public void campaignExpired_Deleted(final String campaignId, boolean isExpire) {
        // The started event goes out before the request, so listeners can show progress for this
        // campaign id while the call runs.
        CampaignDeletedExpiredEvent started = new CampaignDeletedExpiredEvent();
        started.setCampaignId(campaignId);
        started.setStarted(true);
        SocialCampaignExpiredDeleted.getBusInstance().sendEvent(started);

        Map<String, Object> body = new HashMap<>();
        body.put("campaignId", campaignId);
        // The JSON body is built from this map, for example {"campaignId":"c1","action":"expire"}.
        body.put("action", isExpire ? "expire" : "delete");
        restInterface.expireDeleteCampaign(new JSONObject(body).toString()).enqueue(new Callback<Follow>() {
            @Override
            public void onResponse(Call<Follow> call, Response<Follow> response) {
                CampaignDeletedExpiredEvent event = new CampaignDeletedExpiredEvent();
                event.setCampaignId(campaignId);
                // Finished is true only for a 2xx answer whose status is not "error"; otherwise
                // the event carries only the id.
                event.setFinished(isSuccess(response, response.body() == null ? null : response.body().getStatus()));
                SocialCampaignExpiredDeleted.getBusInstance().sendEvent(event);
            }

            @Override
            public void onFailure(Call<Follow> call, Throwable t) {
                t.printStackTrace();
                // A transport failure sends the same flagless event as a rejected answer, so
                // listeners cannot tell the two apart.
                CampaignDeletedExpiredEvent event = new CampaignDeletedExpiredEvent();
                event.setCampaignId(campaignId);
                SocialCampaignExpiredDeleted.getBusInstance().sendEvent(event);
            }
        });
    }

    /**
     * Downloads the branded splash image to the cache file the passcode and splash screens show
     * (cache/splash.png). The file appears only when the whole image was read.
     */
    public void downloadSplashImage(String url) {
        final File target = new File(simpplr.getInstance().getCacheDir(), SPLASH_FILE);
        final Request request;
        try {
            // OkHttp throws IllegalArgumentException here for a URL it cannot parse as http or
            // https; the method then returns without making a request.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return;
        }
        // OkHttp runs these callbacks on its own worker thread, so the file writing below stays
        // off the main thread.
        MyUtility.imageClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                // The try-with-resources closes the body on every path, including the early return
                // for a failed answer.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        return;
                    }
                    // Bytes go to splash.png.part first, and only a finished copy is renamed to
                    // splash.png, so a reader never sees a partial image.
                    File part = new File(target.getParentFile(), SPLASH_FILE + ".part");
                    // The image is copied in 8 KB chunks and is never held in memory as a whole.
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                    // When the rename fails, the partial file is removed rather than left in the
                    // cache.
                    if (!part.renameTo(target)) {
                        part.delete();
                    }
                }
            }
        });
    }

    /**
     * Follows (isFollow) or unfollows a site; params carry siteId and action. On success the
     * listeners get a FollowUnfollowEvent whose isFollowed is the state before the action (they
     * set the new state to its opposite); a failure is shown on the calling screen.
     */
    public void followUnFollow_Site(final Context context, Map<String, Object> params, final boolean isFollow, final SiteResultData siteResultData) {
        // The caller's map is copied, and the same copy is sent both as query parameters and as
        // the JSON body.
        Map<String, Object> query = new HashMap<>(params);
        restInterface.followUnFollowData(query, new JSONObject(query).toString()).enqueue(new Callback<Follow>() {
            @Override
            public void onResponse(Call<Follow> call, Response<Follow> response) {
                if (isSuccess(response, response.body() == null ? null : response.body().getStatus())) {
                    FollowUnfollowEvent event = new FollowUnfollowEvent();
                    event.setId(siteResultData.getSiteId());
                    // The flag is the opposite of the action: following (isFollow true) sends
                    // isFollowed false, and unfollowing sends true.
                    event.setFollowed(!isFollow);
                    SiteFollowUnfollowEventBus.getBusInstance().sendEvent(event);
                } else {
                    // A 5xx code shows the service-unavailable error; any other failure, including
                    // a 2xx answer whose status is "error", shows the generic one.
                    showError(context, response.code() >= 500 ? new Throwable("ERROR_SERVICE_NOT_AVAILABLE") : new Throwable("Genric"));
                }
            }

            @Override
            public void onFailure(Call<Follow> call, Throwable t) {
                t.printStackTrace();
                showError(context, getThrowable(t));
            }
        });
    }

    private static void showError(Context context, Throwable throwable) {
        // Errors reach the user only when the given context is a NetworkActivity; any other
        // context, such as the application, drops them.
        if (context instanceof NetworkActivity) {
            ((NetworkActivity) context).showNetworkFailError(throwable);
        }
    }

    /**
     * Polls the notification count. When it changed since the last stored count, the badge is
     * redrawn and an open notification list is told to reload ("updateNotifcationList"). The
     * events are posted through the handler; the listener, when given, gets the new count.
     */
    public void getPollingUpdatesFromServer(DbEventListener listener, Context context, Handler handler) {
        // Passes fromPolling true, which is what lets a changed count ask open notification lists
        // to reload.
        requestNotificationCount(true, listener, handler);
    }

    /**
     * Fetches the app configuration and stores the user's switches, the branding (brand colour,
     * header colour and preset) and the splash image URL. Changed branding sends AppConfigEvent 0; a changed splash
     * URL replaces the cached splash image. The listener, when given, is told whether the branding
     * changed.
     */
    public void getUpadtedAppConfigChangeFromServer(final DbEventListener listener, final Context context) {
        restInterface.getUpdatedAppConfig().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject body = response.body();
                // A failed call, a missing body, or a result that is not a JSON object returns
                // before anything is stored, and the listener is not called.
                if (!response.isSuccessful() || body == null || !body.has("result") || !body.get("result").isJsonObject()) {
                    return;
                }
                JsonObject result = body.getAsJsonObject("result");
                SharedPreferencesManager preferences = SharedPreferencesManager.getInstance();
                // The switches are stored on every usable answer, whether or not any branding
                // value changed.
                SharedUserPreferencesManager.getInstance().setAppConfigSwitches(result);
                boolean brandingChanged = false;

                String brandColor = stringOf(result, "brandColor");
                // Colours are compared without regard to case, so "#FFAA00" against a stored
                // "#ffaa00" is no change. A missing or JSON-null field leaves the stored value
                // alone.
                if (brandColor != null && !brandColor.equalsIgnoreCase(SharedPreferencesManager.getBrandColorString())) {
                    preferences.setBrandColor(brandColor);
                    brandingChanged = true;
                }
                String headerBackgroundColor = stringOf(result, "headerBackgroundColor");
                // The kept colour has no '#'.
                if (headerBackgroundColor != null && !headerBackgroundColor.replaceFirst("^#", "").equalsIgnoreCase(preferences.getHeaderBackgroundColor())) {
                    preferences.setHeaderBackgroundColor(headerBackgroundColor);
                    brandingChanged = true;
                }
                String headerPreset = stringOf(result, "headerPreset");
                if (headerPreset != null && !headerPreset.equalsIgnoreCase(preferences.getHeaderPreset())) {
                    preferences.setHeaderPreset(headerPreset);
                    brandingChanged = true;
                }
                String splashImageUrl = stringOf(result, "splashImageUrl");
                // The URL comparison is case-sensitive, unlike the colour and preset comparisons.
                if (splashImageUrl != null && !splashImageUrl.equals(preferences.getSplashImageURL())) {
                    preferences.setSplashImageURL(splashImageUrl);
                    // The old image is deleted whenever the URL changes, even to an empty value,
                    // so screens stop showing the previous splash. A new download starts only when
                    // isValidString accepts the URL.
                    new File(context.getCacheDir(), SPLASH_FILE).delete();
                    if (MyUtility.isValidString(splashImageUrl)) {
                        downloadSplashImage(splashImageUrl);
                    }
                }

                if (brandingChanged) {
                    // Sent only once, however many branding fields changed.
                    AppConfigUpdatesEventBus.getBusInstance().sendEvent(new AppConfigEvent(0));
                }
                // The listener gets false when no branding field changed.
                if (listener != null) {
                    listener.dbCallback(brandingChanged);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    private static String stringOf(JsonObject object, String key) {
        JsonElement element = object.get(key);
        // A missing key or JSON null gives null, which the callers treat as "keep the stored
        // value"; a number or boolean primitive comes back as its text.
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    /**
     * Likes or unlikes content (files with likeType "file", other content with "content"). The
     * screen has already shown the new state; on success the other screens showing the same
     * content get a LikeUnlikeEvent.
     */
    public void likeApi(final String contentId, final boolean isLike, final ContentEnum contentType) {
        WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put("recordId", contentId);
        // Only ContentEnum.FILE maps to "file"; every other content type is sent as "content".
        params.put("likeType", contentType == ContentEnum.FILE ? "file" : "content");
        params.put("action", isLike ? "like" : "unlike");
        restInterface.getLikeUnlikeContent(params).enqueue(new Callback<LikeUnlike>() {
            @Override
            public void onResponse(Call<LikeUnlike> call, Response<LikeUnlike> response) {
                if (isSuccess(response, response.body() == null ? null : response.body().getStatus())) {
                    LikeUnlikeEvent event = new LikeUnlikeEvent();
                    event.setId(contentId);
                    // The event carries the requested state, not a value read from the answer.
                    event.setLiked(isLike);
                    // Files and all other content go to separate buses, following the same split
                    // as likeType above.
                    if (contentType == ContentEnum.FILE) {
                        FileLikeUnlikeEventBus.getBusInstance().sendEvent(event);
                    } else {
                        PageLikeUnlikeEventBus.getBusInstance().sendEvent(event);
                    }
                }
            }

            @Override
            public void onFailure(Call<LikeUnlike> call, Throwable t) {
                // Failures and rejected answers send nothing, so the state the screen already
                // shows is left as it is.
                t.printStackTrace();
            }
        });
    }

    /**
     * Bookmarks or unbookmarks content from its detail screen (params: recordId, action and for
     * files context). On success a FavoriteEvent marked as coming from the detail screen goes to
     * the bus of the content type; the detail screen updates its icon from it.
     */
    public void updateFavrioute_content(Map<String, String> params, final boolean isFavourite, final String contentId, final ContentEnum contentType) {
        // The String map is copied into a new Object map for the interface, so the caller's map is
        // not changed.
        restInterface.updateFavrioute(new HashMap<String, Object>(params)).enqueue(new Callback<Favrioute>() {
            @Override
            public void onResponse(Call<Favrioute> call, Response<Favrioute> response) {
                if (!isSuccess(response, response.body() == null ? null : response.body().getStatus())) {
                    return;
                }
                FavoriteEvent event = favoriteEvent(contentId, isFavourite);
                // EVENT, BLOG, ALBUM and FILE each have their own bus; any other type, a page for
                // example, goes to the page bus.
                switch (contentType) {
                    case EVENT:
                        EventFavoriteUnfavoriteEventBus.getBusInstance().sendEvent(event);
                        break;
                    case BLOG:
                        BlogFavoriteUnfavoriteEventBus.getBusInstance().sendEvent(event);
                        break;
                    case ALBUM:
                        AlbumFavoriteUnfavoriteEventBus.getBusInstance().sendEvent(event);
                        break;
                    case FILE:
                        FileFavoriteUnfavoriteEventBus.getBusInstance().sendEvent(event);
                        break;
                    default:
                        PageFavoriteUnfavoriteEventBus.getBusInstance().sendEvent(event);
                        break;
                }
            }

            @Override
            public void onFailure(Call<Favrioute> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Adds or removes a favourite site from the site dashboard (params: siteId, action). On
     * success the site lists get a FavoriteEvent marked as coming from the detail screen.
     */
    public void updateFavrioute_sites(Map<String, String> params, final boolean isFavourite, final String siteId) {
        restInterface.updateFavrioute(new HashMap<String, Object>(params)).enqueue(new Callback<Favrioute>() {
            @Override
            public void onResponse(Call<Favrioute> call, Response<Favrioute> response) {
                if (isSuccess(response, response.body() == null ? null : response.body().getStatus())) {
                    // Only a successful answer sends the event; failures are only logged.
                    SiteFavoriteUnfavoriteEventBus.getBusInstance().sendEvent(favoriteEvent(siteId, isFavourite));
                }
            }

            @Override
            public void onFailure(Call<Favrioute> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Used by both the content path and the site path; fromContentDetail is set to true for both.
     */
    private static FavoriteEvent favoriteEvent(String id, boolean isFavourite) {
        FavoriteEvent event = new FavoriteEvent();
        event.setId(id);
        event.setIsMarkingFavorite(isFavourite);
        event.setFromContentDetail(true);
        return event;
    }

    /**
     * Fetches the notification count (actionable plus activity), stores it and redraws the badge.
     */
    public void updateNotificationCount(Context context) {
        // With no listener and no handler, the badge event is sent directly on the callback
        // thread, and with fromPolling false no list reload is ever requested.
        requestNotificationCount(false, null, null);
    }

    private void requestNotificationCount(final boolean fromPolling, final DbEventListener listener, final Handler handler) {
        Map<String, Object> body = new HashMap<>();
        // The request body is {"includeActioned":true}.
        body.put("includeActioned", true);
        restInterface.getNotificationListRx(new JSONObject(body).toString()).enqueue(new Callback<Notification>() {
            @Override
            public void onResponse(Call<Notification> call, Response<Notification> response) {
                Notification notification = response.body();
                // isSuccess has already ruled out a null body, so notification can be dereferenced
                // here.
                if (!isSuccess(response, response.body() == null ? null : response.body().getStatus()) || notification.getResult() == null
                        || notification.getResult().getNewCounts() == null) {
                    return;
                }
                // The count is the sum of both kinds; for example, 2 actionable plus 3 activity
                // gives 5.
                final int count = notification.getResult().getNewCounts().getActionable()
                        + notification.getResult().getNewCounts().getActivity();
                // changed must be computed before the save below; saving first would make every
                // poll look unchanged.
                final boolean changed = count != SharedPreferencesManager.getNotificationCount();
                SharedPreferencesManager.saveNotificationCount(count);
                Runnable deliver = new Runnable() {
                    @Override
                    public void run() {
                        // The badge event is sent on every usable answer, changed or not.
                        NotificationUpdateBadgeEventBus.getBusInstance().sendEvent(new NotificationBadgeEvent(true));
                        if (fromPolling && changed) {
                            NotificationEventBus.getBusInstance().sendEvent(new NotificationEvent("updateNotifcationList"));
                        }
                        if (listener != null) {
                            // The listener gets the new total, not a flag saying whether it
                            // changed.
                            listener.dbCallback(count);
                        }
                    }
                };
                // With a handler, the events run on that handler's thread; without one, they run
                // at once on the thread that delivered the answer.
                if (handler != null) {
                    handler.post(deliver);
                } else {
                    deliver.run();
                }
            }

            @Override
            public void onFailure(Call<Notification> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }
}
