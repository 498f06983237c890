/*
 * Turns a link, already parsed into JSON text, into the start of one app screen.
 * internalLinkClickHandlingDeepLink reads the "type" field and routes on it. Page, blog, event and
 * album links go through openDetail to DetailActivity_All, marked by a contentType extra. File and
 * profile links set their own extras on that same intent. Site links open SiteDetailBase_Activity.
 * Any other type may be handed to MyUtility.sendToBroswer. WebViewTragetOffset is the callback
 * through which a web-view screen receives a scroll offset.
 */
package com.oblalin.aurora.utils;

import android.app.Activity;
import android.content.Intent;

import com.oblalin.aurora.Navigationdrawer.A_Home.DetailActivity_All;
import com.oblalin.aurora.Navigationdrawer.A_Home.SiteDetailBase_Activity;
import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens the app screen a link points to. The link comes parsed, as JSON (the deep-link service's
 * result): {"type": "page" | "blog_post" | "event" | "album" | "file" | "people" | "site" | other,
 * "id": ..., "siteId": ..., "title": ..., "url": ...}; "id" is the content, file or person id.
 */
public class InternalLinkHandlerUtility {

    /**
     * A screen showing content in a web view: scrolls to a target on the page, given its offset
     * from the page top (CSS pixels).
     */
    public interface WebViewTragetOffset {
        void offsetValue(int offset);
    }

    /**
     * Opens the target of the parsed link. A link to no screen of the app is opened in the browser
     * when openUnknownInBrowser is set. isDeepLink marks the screens as opened from outside the
     * app.
     */
    public static void internalLinkClickHandlingDeepLink(boolean isDeepLink, String linkJson, Activity activity, boolean openUnknownInBrowser) {
        // Nothing happens without an activity to start from or without link text. isValidString
        // also rejects blank text and the literal "null".
        if (activity == null || !MyUtility.isValidString(linkJson)) {
            return;
        }
        JSONObject link;
        try {
            // Text that is not a JSON object is logged and dropped, so callers never see a
            // JSONException.
            link = new JSONObject(linkJson);
        } catch (JSONException e) {
            BugFenderUtil.INSTANCE.logError(BugFenderUtil.INSTANCE.getModuleinternalLink(), "unreadable link " + linkJson);
            return;
        }
        // optString gives "" for a missing key, so a link without a type reaches the default
        // branch. Lower-casing lets "Page" and "PAGE" match "page".
        String type = link.optString("type").toLowerCase();
        String id = link.optString("id");
        String title = link.optString("title");
        String url = link.optString("url");

        // This one intent is reused by every DetailActivity_All branch, so each of those screens
        // gets the fromDeeplink flag. The site branch builds its own intent without that flag.
        Intent detail = new Intent(activity, DetailActivity_All.class).putExtra("fromDeeplink", isDeepLink);
        switch (type) {
            case "page":
                openDetail(activity, detail, "PageDetail", id, title);
                return;
            case "blog_post":
            // Three spellings of a blog post lead to the same BlogDetail screen.
            case "blogpost":
            case "blog":
                openDetail(activity, detail, "BlogDetail", id, title);
                return;
            case "event":
                openDetail(activity, detail, "EventDetail", id, title);
                return;
            case "album":
                openDetail(activity, detail, "AlbumDetail", id, title);
                return;
            case "file":
                // A file link without an id opens nothing. A file's id travels as "fileid", not as
                // "contentId" like the other detail types.
                if (MyUtility.isValidString(id)) {
                    activity.startActivity(detail.putExtra("contentType", "FileDetail").putExtra("fileid", id));
                }
                return;
            case "people":
            case "profile":
            case "user":
                // A missing id, or the signed-in user's own id compared ignoring case, opens
                // SelfProfile; any other id opens OtherProfile with peopleId. For example,
                // {"type":"user"} opens the user's own profile.
                if (!MyUtility.isValidString(id) || id.equalsIgnoreCase(SharedPreferencesManager.getPeopleId())) {
                    activity.startActivity(detail.putExtra("contentType", "SelfProfile"));
                } else {
                    activity.startActivity(detail.putExtra("contentType", "OtherProfile").putExtra("peopleId", id));
                }
                return;
            case "site":
                // siteId wins over id when both are set. {"type":"site","id":"a","siteId":"b"}
                // opens site b, while {"type":"site","id":"a"} opens site a.
                String siteId = MyUtility.isValidString(link.optString("siteId")) ? link.optString("siteId") : id;
                if (MyUtility.isValidString(siteId)) {
                    activity.startActivity(new Intent(activity, SiteDetailBase_Activity.class)
                            .putExtra("contentType", "SiteRequest")
                            .putExtra("siteId", siteId)
                            .putExtra("title", title)
                            .putExtra("landTo", "0"));
                }
                return;
            default:
                if (openUnknownInBrowser && MyUtility.isValidString(url)) {
                    MyUtility.sendToBroswer(url, activity);
                }
        }
    }

    /**
     * Shared by the page, blog, event and album branches. It starts the screen only when there is
     * a content id, and passes title as given, which may be "".
     */
    private static void openDetail(Activity activity, Intent detail, String contentType, String contentId, String title) {
        if (MyUtility.isValidString(contentId)) {
            activity.startActivity(detail.putExtra("contentType", contentType)
                    .putExtra("contentId", contentId)
                    .putExtra("title", title));
        }
    }
}
