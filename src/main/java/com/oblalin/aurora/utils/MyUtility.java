/*
 * Static helpers shared across screens, plus a lazily made singleton for the few instance methods.
 * Any helper that gets no Context falls back to the application object from simpplr.getInstance().
 * Every server timestamp goes through parseServerDate, which tries SERVER_DATE_PATTERNS in order.
 * The date formatters then render the parsed Date in the user's profile time zone and the locale
 * from LocaleManager. All image loads share one OkHttpClient, which adds the access token only for
 * the app's own hosts. The static fields hold process-wide state that is lost when the process
 * ends.
 */
package com.oblalin.aurora.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.oblalin.aurora.Application.simpplr;
import com.oblalin.aurora.BackendOperations.database_room.DB.DatabaseManager_room;
import com.oblalin.aurora.BuildConfig;
import com.oblalin.aurora.Model.feed.campaign.Campaign;
import com.oblalin.aurora.Model.feed.campaign.Networks;
import com.oblalin.aurora.Navigationdrawer.Search.SearchDetailFragment;
import com.oblalin.aurora.R;
import com.oblalin.aurora.help.model.ReviewRating;
import com.oblalin.aurora.i10.LocaleManager;
import com.oblalin.aurora.modelnew.home.contentListing.Latest;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import org.json.JSONObject;

import java.io.IOException;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * App-wide helpers: connectivity and device checks, unit conversion, images, dates, JSON, web
 * views, navigation, and the passcode and review-prompt state.
 */
public class MyUtility {

    private static final String TAG = "MyUtility";

    // Passed by the app-update request; the real value is issued with the build.
    private static final String EXTERNAL_REQUEST_AUTH_TOKEN = "YOUR_EXTERNAL_REQUEST_AUTH_TOKEN";

    // A tweet holds 280 characters; the campaign link takes 23 of them plus a space.
    private static final int TWITTER_MAX_TEXT = 280 - 24;

    // The review prompt comes at most once a month, at most this often, and not in the first week.
    private static final int REVIEW_PROMPT_MAX_TIMES = 3;
    /**
     * Compared with the time since the stored install day, which is read back as midnight in the
     * device zone. Someone who installs at 18:00 can be prompted from 00:00 seven days later,
     * about six days and six hours after install.
     */
    private static final long REVIEW_PROMPT_AFTER_INSTALL_MILLIS = TimeUnit.DAYS.toMillis(7);

    /**
     * Tried in this order, and the first pattern that reads the whole text wins, so the longer
     * forms come first. Z reads offsets like +0000; XXX reads +00:00 or a literal Z. The zone-less
     * forms are read as UTC, and the date-only form as a day in the user's zone.
     */
    private static final String[] SERVER_DATE_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd"
    };

    public static boolean homeRequest = false;
    public static boolean isDarkModeEventSent = false;
    // Width limits of the centred content on tablets, in pixels (set by Home from its dimens).
    public static int screenWidthMargin = 0;
    public static int feedWidthMargin = 0;

    /**
     * Kept only in process memory, so a restarted process always starts as not passed.
     */
    private static boolean passcodeStatus = false;
    /**
     * Created on first use under the class lock. Only getBrandArrow, getWhiteArrow and
     * clearfeedList are instance methods that need it.
     */
    private static MyUtility myUtility;
    /**
     * Built once by imageClient(). Every Picasso that setProfilePlaceHolder builds uses this same
     * client, so they share its connection pool.
     */
    private static OkHttpClient imageClient;

    public static synchronized MyUtility getInstance() {
        if (myUtility == null) {
            myUtility = new MyUtility();
        }
        return myUtility;
    }

    /**
     * Helpers use this when given no Context. Resources read from it follow the application's
     * configuration, not that of any one activity.
     */
    private static Context app() {
        return simpplr.getInstance();
    }

    // ---------------------------------------------------------------- checks

    public static boolean isValidString(String value) {
        // The value is trimmed before both checks, so "  " and " NULL " are invalid too. The
        // literal "null" is rejected because org.json's optString returns that text for a JSON
        // null.
        return value != null && !value.trim().isEmpty() && !value.trim().equalsIgnoreCase("null");
    }

    // A next-page token; a missing or "null" one means no further page.
    public static boolean isValidToken(String token) {
        return isValidString(token);
    }

    // A next-page number; 0 or less means no further page.
    public static boolean isValidToken(int token) {
        return isValidTokenInt(token);
    }

    public static boolean isValidTokenInt(int token) {
        // For example, 1 means there is a next page, while 0 or -1 means there is not.
        return token > 0;
    }

    // colorCode is hex digits without '#', e.g. "1A2B3C".
    public static boolean isValidColorCode(String colorCode) {
        if (!isValidString(colorCode)) {
            return false;
        }
        try {
            // Color.parseColor accepts #RRGGBB and #AARRGGBB and throws IllegalArgumentException
            // otherwise. So "1A2B3C" and "801A2B3C" are valid, while "1A2B3" is not.
            Color.parseColor("#" + colorCode.trim());
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public static boolean isGoogleDrive(String provider) {
        if (!isValidString(provider)) {
            return false;
        }
        // Lowercasing with Locale.ROOT keeps the match independent of the device language. Any
        // name that contains one of the three forms counts, such as "GoogleDrive_Shared".
        String value = provider.toLowerCase(Locale.ROOT);
        return value.contains("googledrive") || value.contains("gdrive") || value.contains("google_drive");
    }

    // Sites backed by a chatter group have the group's id (prefix 0F9) instead of a site id.
    public static boolean isChattergroupId(String id) {
        // The prefix check is case-sensitive, so an id starting with "0f9" is not matched.
        return isValidString(id) && id.startsWith("0F9");
    }

    // Sharing content goes to the feed, so it is offered only where the feed is on.
    public static boolean isShareEnabled() {
        return SharedPreferencesManager.isFeedOn();
    }

    // A campaign can be shared when it offers at least one network.
    public static boolean isValidCampaignNetwork(Campaign campaign) {
        if (campaign == null || campaign.getNetworks() == null) {
            return false;
        }
        Networks networks = campaign.getNetworks();
        // A network counts whenever its object is present, whatever fields it holds.
        return networks.getFacebook() != null || networks.getTwitter() != null || networks.getLinkedin() != null;
    }

    public static int twitterMaxTextCount() {
        return TWITTER_MAX_TEXT;
    }

    public static boolean isDebugBuild() {
        return BuildConfig.DEBUG;
    }

    public static boolean isInternalAPP() {
        // Compares the build flavor name, ignoring case.
        return BuildConfig.FLAVOR.equalsIgnoreCase("internal");
    }

    // True for the app published under its own package, false for builds branded for a customer.
    public static boolean isNotCustomApp() {
        // An exact, case-sensitive comparison with simpplr.productionPackageName.
        return simpplr.productionPackageName.equals(app().getPackageName());
    }

    public static String externalRequestAuthToken_embedly() {
        return EXTERNAL_REQUEST_AUTH_TOKEN;
    }

    // Milliseconds since the epoch at which the app was first installed; 0 when unknown.
    public static long installDateTime() {
        try {
            // firstInstallTime stays the same across app updates, so this is the time of the first
            // install on the device.
            return app().getPackageManager().getPackageInfo(app().getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- connectivity

    public static boolean CheckInternetConnectivity(Context context) {
        if (context == null) {
            context = app();
        }
        // A null context falls back to the application. A missing ConnectivityManager counts as
        // offline.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo is null when no network is up. A connected network shows a link
        // exists, not that any server can be reached.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Both wrappers use the application context, so they work without a screen.
     */
    public static boolean isConnected() {
        return CheckInternetConnectivity(app());
    }

    public static boolean isConnectedonSpalsh() {
        return CheckInternetConnectivity(app());
    }

    // ---------------------------------------------------------------- device and screen

    public static boolean isTablet() {
        // R.bool.isTablet is resolved through the resource qualifiers that match the device's
        // configuration.
        return app().getResources().getBoolean(R.bool.isTablet);
    }

    public static boolean isLandscapeMode(Context context) {
        Context c = context != null ? context : app();
        return c.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    // Follows the app's theme setting, and the system's when the app follows the system.
    public static boolean isDarkModeEnabled() {
        // An explicit app setting decides directly. MODE_NIGHT_FOLLOW_SYSTEM and any other mode
        // fall through to the system check.
        int mode = AppCompatDelegate.getDefaultNightMode();
        if (mode == AppCompatDelegate.MODE_NIGHT_YES) {
            return true;
        }
        if (mode == AppCompatDelegate.MODE_NIGHT_NO) {
            return false;
        }
        // Resources.getSystem() reads the system-wide night flag, ignoring any override an
        // activity applies to its own configuration.
        int uiMode = Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return uiMode == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * On a tablet the detail screens are at most tab_max_width wide; true when the screen is
     * wider, so the content gets a border and top space around it.
     */
    public static boolean addTopPadding(Context context) {
        Context c = context != null ? context : app();
        Resources resources = c.getResources();
        // widthPixels follows the current orientation, so the result can change on rotation. If
        // tab_max_width resolves to 900 px, a width of 1280 px gives true and 800 px gives false.
        return resources.getDisplayMetrics().widthPixels > resources.getDimension(R.dimen.tab_max_width);
    }

    // Shows the top spacer view only where the content does not fill the screen width.
    public static void addTopPadding(Context context, View view) {
        if (view != null) {
            view.setVisibility(addTopPadding(context) ? View.VISIBLE : View.GONE);
        }
    }

    public static void setScreenWidthMargin(int margin) {
        screenWidthMargin = margin;
    }

    public static void setFeedWidthMargin(int margin) {
        feedWidthMargin = margin;
    }

    // Number of site tiles across the screen (the same rule as the site list's).
    public static int siteItemToShow(Context context) {
        // screenWidthDp follows orientation. Widths of 599 give 2, 600 to 849 give 4, 850 to 1199
        // give 5, and 1200 or more give 6. A tablet 800 dp wide in portrait shows 4 tiles, and
        // 1280 dp wide after rotating shows 6.
        int screenWidthDp = context.getResources().getConfiguration().screenWidthDp;
        if (screenWidthDp < 600) {
            return 2;
        } else if (screenWidthDp < 850) {
            return 4;
        } else if (screenWidthDp < 1200) {
            return 5;
        }
        return 6;
    }

    // ---------------------------------------------------------------- units

    public static int convertDpToPixel(float dp) {
        // These two use the system display metrics, not a context's, so they ignore density
        // overrides applied to an activity.
        return Math.round(convertDpToPixelFloat(dp));
    }

    public static int convertDpToPixel(float dp, Context context) {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        // Rounded to the nearest pixel. With a null context the system metrics are used.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
    }

    public static float convertDpToPixelFloat(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static float dp2px(Context context, int dp) {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    public static int dpToPx(int dp) {
        // For example, 10 dp at density 2.625 is 26.25, which rounds to 26.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int pxToDp(int px) {
        // For example, 100 px at density 2.625 is 38.1, which rounds to 38. Rounding at each step
        // means a dp-px round trip can drift by one.
        return Math.round(px / Resources.getSystem().getDisplayMetrics().density);
    }

    // ---------------------------------------------------------------- colours and drawables

    // "#RRGGBB" of the black_40 colour, for <font color=...> in HTML text.
    public static String getColorBlack40(Context context) {
        int color = ContextCompat.getColor(context != null ? context : app(), R.color.black_40);
        // Masking with 0xFFFFFF drops alpha, so the text is always six hex digits. For example,
        // 0x66333333 gives "#333333".
        return String.format("#%06X", 0xFFFFFF & color);
    }

    // Tints the drawable resource itself, so every view showing it gets the colour.
    private static void tintDrawableResource(Context context, int drawableRes, int color) {
        Context c = context != null ? context : app();
        // No mutate() here, unlike darkModeImagePlaceholder(Context, ImageView, int) and arrow,
        // which each tint their own copy.
        Drawable drawable = ContextCompat.getDrawable(c, drawableRes);
        if (drawable != null) {
            drawable.setTint(color);
        }
    }

    private static int color(Context context, int colorRes) {
        return ContextCompat.getColor(context != null ? context : app(), colorRes);
    }

    /**
     * These six wrappers differ only in colour. For a given drawableRes, the one called last sets
     * the tint that later loads show.
     */
    public static void darkModeImagePlaceholder(Context context, int drawableRes) {
        tintDrawableResource(context, drawableRes, color(context, R.color.black_90));
    }

    public static void darkModeImagePlaceholderBlack60(Context context, int drawableRes) {
        tintDrawableResource(context, drawableRes, color(context, R.color.black_60));
    }

    public static void darkModeImagePlaceholderGrey(Context context, int drawableRes) {
        tintDrawableResource(context, drawableRes, color(context, R.color.systemgrey5));
    }

    public static void darkModeImagePlaceholderDarkGrey(Context context, int drawableRes) {
        tintDrawableResource(context, drawableRes, color(context, R.color.black_40));
    }

    public static void darkModeImagePlaceholderBrand(Context context, int drawableRes) {
        // The brand colour is read from preferences at each call, so a changed brand applies on
        // the next call.
        tintDrawableResource(context, drawableRes, SharedPreferencesManager.getBrandColor());
    }

    public static void darkModeImagePlaceholderStickWhite(Context context, int drawableRes) {
        tintDrawableResource(context, drawableRes, color(context, R.color.stickwhite));
    }

    // Shows the placeholder in imageView, tinted to suit the light or dark theme.
    public static void darkModeImagePlaceholder(Context context, ImageView imageView, int drawableRes) {
        if (imageView == null) {
            return;
        }
        Drawable drawable = ContextCompat.getDrawable(context != null ? context : app(), drawableRes);
        if (drawable != null) {
            // mutate() gives this image view its own copy, so other views showing the same
            // resource keep their tint.
            drawable = drawable.mutate();
            drawable.setTint(color(context, R.color.black_40));
        }
        imageView.setImageDrawable(drawable);
    }

    // The down arrow of the follow/member button, in the brand colour (outlined button).
    public Drawable getBrandArrow(Context context) {
        // Instance methods, reached through getInstance().
        return arrow(context, SharedPreferencesManager.getBrandColor());
    }

    // The same arrow in white (filled button).
    public Drawable getWhiteArrow(Context context) {
        return arrow(context, Color.WHITE);
    }

    private static Drawable arrow(Context context, int color) {
        Drawable drawable = ContextCompat.getDrawable(context != null ? context : app(), R.drawable.ic_arrow_down);
        if (drawable == null) {
            return null;
        }
        // Each call tints a mutated copy, so a brand arrow and a white arrow can be on screen at
        // once.
        drawable = drawable.mutate();
        drawable.setTint(color);
        return drawable;
    }

    // A 2 dp cursor in the given colour (Android 10 and later allow setting it).
    public static void setCursorColor(EditText editText, int color) {
        // Below Android 10 the cursor is left as it is.
        if (editText == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        GradientDrawable cursor = new GradientDrawable();
        cursor.setColor(color);
        // Width 2 dp, height the text size in pixels. With 16 sp text at density 3, the cursor is
        // 6 px by 48 px.
        cursor.setSize(convertDpToPixel(2f, editText.getContext()), (int) editText.getTextSize());
        editText.setTextCursorDrawable(cursor);
    }

    // Gives the text view's icons the colour of its text.
    public static void setTextViewDrawableColor(TextView textView) {
        if (textView == null) {
            return;
        }
        // getTextColors keeps the full state list, so the icons follow the text's disabled and
        // pressed colours too.
        ColorStateList colors = textView.getTextColors();
        // Both relative (start/end) and absolute (left/right) icons are tinted, because a text
        // view may have either set. mutate() keeps the tint off other views that use the same
        // drawables.
        for (Drawable drawable : textView.getCompoundDrawablesRelative()) {
            if (drawable != null) {
                drawable.mutate().setTintList(colors);
            }
        }
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.mutate().setTintList(colors);
            }
        }
    }

    // ---------------------------------------------------------------- images

    /**
     * The client Picasso loads images with: requests to the app's own server (the base URL or the
     * instance URL) carry the user's access token.
     */
    public static synchronized OkHttpClient imageClient() {
        // Built once under the class lock. The interceptor reads the token and the hosts on every
        // request, so sign-in and server changes apply without rebuilding the client.
        if (imageClient == null) {
            imageClient = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    String token = SharedPreferencesManager.getAccessToken();
                    // The header is added only when a token exists and the request's host and port
                    // match the base URL or instance URL. Images on any other host are fetched
                    // without the token.
                    if (isValidString(token) && isOwnHost(request.url())) {
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                    return chain.proceed(request);
                }
            }).build();
        }
        return imageClient;
    }

    private static boolean isOwnHost(HttpUrl url) {
        for (String own : new String[]{SharedPreferencesManager.getBaseUrl(), SharedPreferencesManager.getInstance_url()}) {
            // A stored value that HttpUrl cannot parse, such as one with no scheme, yields null
            // and matches nothing.
            HttpUrl ownUrl = isValidString(own) ? HttpUrl.parse(own) : null;
            // Hosts are compared ignoring case. port() gives the scheme default when none is
            // written, so an explicit :443 on https matches an address without a port.
            if (ownUrl != null && ownUrl.host().equalsIgnoreCase(url.host()) && ownUrl.port() == url.port()) {
                return true;
            }
        }
        return false;
    }

    // Rounds the corners of list images by 4 dp.
    public static Transformation getTransformation(Context context) {
        // 4 dp in pixels of the context's density, so 12 px at density 3.
        return new RoundedCornersTransformation(convertDpToPixel(4f, context));
    }

    private static class RoundedCornersTransformation implements Transformation {
        private final int radius;

        RoundedCornersTransformation(int radius) {
            this.radius = radius;
        }

        @Override
        public Bitmap transform(Bitmap source) {
            // Draws the source through a clamped shader into a rounded rectangle of the same size
            // on a new ARGB_8888 bitmap. The corners outside the shape stay transparent.
            Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            new Canvas(output).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
            // Picasso expects a transformation to recycle the source when it returns a different
            // bitmap.
            if (output != source) {
                source.recycle();
            }
            return output;
        }

        @Override
        public String key() {
            // Picasso includes this key in its cache key, so each radius is cached separately;
            // radius 12 gives "rounded_corners_12".
            return "rounded_corners_" + radius;
        }
    }

    // The person's photo, or the default user image when there is none or it fails to load.
    public static void setProfilePlaceHolder(String url, Context context, ImageView imageView, Picasso picasso) {
        if (imageView == null) {
            return;
        }
        // With no URL, any pending load is cancelled first, so a late earlier request cannot
        // replace the default image in a reused view.
        if (!isValidString(url)) {
            if (picasso != null) {
                picasso.cancelRequest(imageView);
            }
            imageView.setImageResource(R.drawable.user);
            return;
        }
        // Without a Picasso from the caller, a new one is built on each call around the shared
        // token-adding client.
        Picasso loader = picasso != null ? picasso
                : new Picasso.Builder(context != null ? context : app()).downloader(new OkHttp3Downloader(imageClient())).build();
        // fit() waits for the view to be measured. The user image shows while loading and stays on
        // error.
        loader.load(url).placeholder(R.drawable.user).error(R.drawable.user).fit().centerCrop().into(imageView);
    }

    // Base of the file rendition URLs: the instance URL, else the app's base URL, without a
    // trailing '/'.
    private static String fileServerUrl() {
        // The instance URL is preferred and the base URL is the fallback. One trailing '/' is
        // removed so the path below can start with '/'.
        String base = SharedPreferencesManager.getInstance_url();
        if (!isValidString(base)) {
            base = SharedPreferencesManager.getBaseUrl();
        }
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }

    /**
     * The 720x480 thumbnail of a file version; without a version id the latest version of the
     * file (id) is meant.
     */
    public static String thumbnailImageUrl(String id, String versionId) {
        // Only the parameters that are present are added, versionId before contentId, and both
        // URL-encoded. For id "a1" and versionId "v1", the URL ends in
        // "rendition=THUMB720BY480&versionId=v1&contentId=a1".
        String url = fileServerUrl() + "/sfc/servlet.shepherd/version/renditionDownload?rendition=THUMB720BY480";
        if (isValidString(versionId)) {
            url += "&versionId=" + Uri.encode(versionId);
        }
        if (isValidString(id)) {
            url += "&contentId=" + Uri.encode(id);
        }
        return url;
    }

    // A video's own thumbnail URL; other files use their rendition.
    public static String thumbnailImageUrlVideo(String thumbnail, boolean isVideo, String id, String versionId) {
        // A video without its own thumbnail, and every file that is not a video, gets the
        // rendition URL.
        if (isVideo && isValidString(thumbnail)) {
            return thumbnail;
        }
        return thumbnailImageUrl(id, versionId);
    }

    // The thumbnail of a content version (e.g. a cover image).
    public static String sitethumbnailImageUrl(String versionId) {
        // A null id leaves contentId out, so only the version identifies the image.
        return thumbnailImageUrl(null, versionId);
    }

    // The versionId parameter of a rendition URL; "" when there is none.
    public static String extractImageVersionId(String thumbnailUrl) {
        if (!isValidString(thumbnailUrl)) {
            return "";
        }
        try {
            // getQueryParameter throws UnsupportedOperationException for a non-hierarchical URI
            // such as "mailto:...", which gives "". A URL without the parameter gives "" too.
            String versionId = Uri.parse(thumbnailUrl).getQueryParameter("versionId");
            return versionId != null ? versionId : "";
        } catch (UnsupportedOperationException e) {
            return "";
        }
    }

    // The wide image of a search result, else its own image.
    public static String getSearchImage(Latest item) {
        if (item == null) {
            return null;
        }
        // imgUrl is returned unchecked, so it may be null or blank.
        return isValidString(item.getImgLandscapeUrl()) ? item.getImgLandscapeUrl() : item.getImgUrl();
    }

    // ---------------------------------------------------------------- JSON and logging

    public static String getJson(Map<String, ?> map) {
        return getJson_Any(map);
    }

    // Entries with a null key are left out.
    public static String getJson_Any(Map<?, ?> map) {
        // A null or empty map gives "{}". Keys become text through String.valueOf, so two keys
        // with the same text keep only the later value.
        JSONObject jsonObject = new JSONObject();
        if (map != null) {
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                if (entry.getKey() == null) {
                    continue;
                }
                try {
                    // JSONObject.wrap turns maps, collections and arrays into JSON, and a null
                    // value into JSON null. A value put rejects, such as NaN, is logged and
                    // skipped, and the rest are kept.
                    jsonObject.put(String.valueOf(entry.getKey()), JSONObject.wrap(entry.getValue()));
                } catch (org.json.JSONException e) {
                    Log.w(TAG, "value left out of the JSON: " + entry.getKey(), e);
                }
            }
        }
        return jsonObject.toString();
    }

    public static void print(String message) {
        // String.valueOf turns a null message into "null", so Log.d never receives null.
        Log.d(TAG, String.valueOf(message));
    }

    // ---------------------------------------------------------------- keyboard

    public static void hideKeyBoard(View view) {
        if (view == null) {
            return;
        }
        // hideSoftInputFromWindow needs the token of the window that owns the keyboard. A view not
        // attached to a window has no token, and then nothing is hidden.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @SuppressWarnings("deprecation")
    public static void showKeyBoard() {
        InputMethodManager imm = (InputMethodManager) app().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // toggleSoftInput shows the keyboard when it is hidden and hides it when shown, so a
            // call while it is open closes it.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    // ---------------------------------------------------------------- web views

    // The web view's own user agent, with the app's name and version added.
    public static String getUserAgent(Activity activity) {
        Context context = activity != null ? activity : app();
        // For example, the default web view agent followed by " AuroraMobile/" and the build's
        // version name.
        return WebSettings.getDefaultUserAgent(context) + " AuroraMobile/" + BuildConfig.VERSION_NAME;
    }

    /**
     * A whole page around a content body: sized to the screen, resolving relative links against
     * baseUrl, in the theme's colours. Taps on links go to the app (Android.clickedLink) instead
     * of opening in the web view; a link to an anchor on the page reports the anchor's offset
     * (Android.offsetValue) so the screen scrolls there.
     */
    public static String getWebviewContentToLoad(String body, String baseUrl) {
        // The theme is read once while the page is built, so a theme change needs the page to be
        // built again.
        boolean dark = isDarkModeEnabled();
        // baseUrl is HTML-escaped inside the base tag, while body goes in as markup. The listener
        // runs in the capture phase, ahead of page handlers. It acts only inside an <a> with an
        // Android object exposed, else the link behaves normally. For "#x" it looks up id x, then
        // name x, and reports the target's document offset, its viewport top plus the scroll,
        // rounded. Any other link sends the resolved absolute a.href with 0.
        return "<!DOCTYPE html><html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + (isValidString(baseUrl) ? "<base href=\"" + TextUtils.htmlEncode(baseUrl) + "\">" : "")
                + "<style>body{margin:0;padding:0 8px;font-family:sans-serif;word-wrap:break-word;"
                + "color:" + (dark ? "#FFFFFF" : "#1C1C1E") + ";background:" + (dark ? "#000000" : "#FFFFFF") + ";}"
                + "img,video,iframe,table{max-width:100%;height:auto;}</style>"
                + "</head><body>" + (body != null ? body : "")
                + "<script>document.addEventListener('click',function(e){"
                + "var a=e.target.closest?e.target.closest('a'):null;if(!a||!window.Android)return;"
                + "var href=a.getAttribute('href')||'';e.preventDefault();"
                + "if(href.charAt(0)==='#'){var t=document.getElementById(href.substring(1))||document.getElementsByName(href.substring(1))[0];"
                + "if(t){Android.offsetValue(Math.round(t.getBoundingClientRect().top+window.pageYOffset));}}"
                + "else{Android.clickedLink(a.href,0);}},true);</script>"
                + "</body></html>";
    }

    // Pauses what the web view plays (video, audio) and stops its loading.
    public static void stopWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        // stopLoading runs first. Then a javascript: URL runs in the current page and pauses every
        // video and audio element in the document without removing them.
        webView.stopLoading();
        webView.loadUrl("javascript:(function(){var m=document.querySelectorAll('video,audio');"
                + "for(var i=0;i<m.length;i++){m[i].pause();}})()");
    }

    // ---------------------------------------------------------------- navigation

    // Prefixes "https://" when the address has no scheme; null for an empty one.
    public static String fixURLPrefix(String url) {
        if (!isValidString(url)) {
            return null;
        }
        String trimmed = url.trim();
        if (Uri.parse(trimmed).getScheme() == null) {
            return "https://" + trimmed;
        }
        return trimmed;
    }

    public static void sendToBroswer(String url, Context context) {
        String address = fixURLPrefix(url);
        if (address == null) {
            return;
        }
        Context c = context != null ? context : app();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(address));
        // Starting an activity from a context that is not an activity needs a new task.
        if (!(c instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            c.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(c, R.string.link_unable_to_open, Toast.LENGTH_SHORT).show();
        }
    }

    // Stream videos play in the stream service's own page.
    public static void openMSStreamVideo(String videoUrl, Activity activity) {
        sendToBroswer(videoUrl, activity);
    }

    /**
     * Shows fragment on top of the current screen (in its container_layout), or in place of it
     * when replace is set; it goes back with the back key.
     */
    public static void startFragment(Context context, boolean replace, Fragment fragment, String tag, String backStackName) {
        // Only a FragmentActivity whose layout contains container_layout can host the fragment;
        // otherwise nothing happens.
        if (!(context instanceof FragmentActivity) || fragment == null) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;
        if (activity.findViewById(R.id.container_layout) == null) {
            return;
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // The tag defaults to the fragment's class name, and the back-stack name defaults to the
        // tag, so popBackStack with that name can find the entry.
        String fragmentTag = isValidString(tag) ? tag : fragment.getClass().getName();
        if (replace) {
            transaction.replace(R.id.container_layout, fragment, fragmentTag);
        } else {
            // With add, earlier screens stay in the view tree, which is the case
            // FragmentManager.setupForAccessibility handles.
            transaction.add(R.id.container_layout, fragment, fragmentTag);
        }
        transaction.addToBackStack(isValidString(backStackName) ? backStackName : fragmentTag);
        // This commit may run after the activity saved its state. Such a transaction is not
        // restored if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    // Opens the global search for the text.
    public static void callGlobleSearch(String search, Context context) {
        if (!isValidString(search)) {
            return;
        }
        // Each call adds a new entry named "search" with the same tag. findFragmentByTag then
        // returns the most recently added one.
        startFragment(context, false, SearchDetailFragment.newInstance(search.trim()), SearchDetailFragment.class.getName(), "search");
    }

    // The top progress bar of the screen (progress_bar_top), in the brand colour.
    public static void progressBar(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.findViewById(R.id.progress_bar_top);
        if (view instanceof ProgressBar) {
            // Both tints are set, since the bar may be indeterminate or show progress.
            ColorStateList brand = ColorStateList.valueOf(SharedPreferencesManager.getBrandColor());
            ((ProgressBar) view).setIndeterminateTintList(brand);
            ((ProgressBar) view).setProgressTintList(brand);
        }
    }

    // Hides the screen's top progress bar.
    public static void dismissProgress_Dialog(Context context) {
        // Only hides the view. A context that is not an activity, or a screen without
        // progress_bar_top, changes nothing.
        if (context instanceof Activity) {
            View view = ((Activity) context).findViewById(R.id.progress_bar_top);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    // ---------------------------------------------------------------- passcode

    // Whether the passcode was passed since the app last went to the background.
    public static void setPasscodeStatus(boolean passed) {
        passcodeStatus = passed;
    }

    public static boolean getPasscodeStatus() {
        return passcodeStatus;
    }

    // ---------------------------------------------------------------- review prompt

    static String currentMonthYear() {
        // "MM-yyyy" in the device time zone. It is compared as text with the stored last-shown
        // value, so it only matches a value stored in the same form.
        return new SimpleDateFormat("MM-yyyy", Locale.US).format(new Date());
    }

    // Starts the review-prompt record on the first run.
    public static void checkReviewRatingFlags() {
        DatabaseManager_room databaseManager = DatabaseManager_room.getInstance();
        // A record is created only when none exists, so the stored date stays that of the first
        // run after the database was created.
        if (databaseManager.fetchReviewRating() == null) {
            // Today's date in the device zone as "yyyy-MM-dd", the form showReviewRatingAlert
            // parses back.
            String installDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis()));
            databaseManager.insertReviewRating(new ReviewRating(0, installDate, 0, null, 0));
        }
    }

    /**
     * True when the user may be asked to rate the app: not answered yet, not asked this month,
     * asked fewer than REVIEW_PROMPT_MAX_TIMES times, and the first run is a week ago.
     */
    public static boolean showReviewRatingAlert() {
        ReviewRating reviewRating = DatabaseManager_room.getInstance().fetchReviewRating();
        // Any of these ends the check: no record, a non-zero rated flag, a shown count of 3 or
        // more, or a last-shown value equal to this month's "MM-yyyy". For example, a shown count
        // of 2 and a last showing in an earlier month go on to the date check.
        if (reviewRating == null || reviewRating.getAlreadyRated() != 0
                || reviewRating.getShownCount() >= REVIEW_PROMPT_MAX_TIMES
                || currentMonthYear().equals(reviewRating.getLastShownDate())) {
            return false;
        }
        try {
            // The parse uses the default zone, so the day becomes local midnight. A missing date
            // throws NullPointerException and an unreadable one ParseException; both give false.
            Date installDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(reviewRating.getAppInstallDate());
            return installDate != null && System.currentTimeMillis() - installDate.getTime() >= REVIEW_PROMPT_AFTER_INSTALL_MILLIS;
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }

    // ---------------------------------------------------------------- cache

    // Drops the cached listings (home, feed) kept for offline use.
    public void clearfeedList() {
        DatabaseManager_room.getInstance().deleteCachingListAll();
    }

    // ---------------------------------------------------------------- dates

    private static Locale locale() {
        // A new LocaleManager on each call, so a language change applies to the next formatted
        // value.
        return new LocaleManager().getLocale(app());
    }

    // The user's time zone (from the profile), else the device's.
    private static TimeZone userTimeZone() {
        String iso = SharedPreferencesManager.getUserTimezoneIso();
        // TimeZone.getTimeZone returns GMT for an id it does not recognise, so such a profile
        // value shows times in GMT rather than the device zone.
        return isValidString(iso) ? TimeZone.getTimeZone(iso) : TimeZone.getDefault();
    }

    // A server timestamp ("2024-01-15T10:00:00.000+0000" and shorter forms); null if unreadable.
    static Date parseServerDate(String value) {
        if (!isValidString(value)) {
            return null;
        }
        String text = value.trim();
        for (String pattern : SERVER_DATE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            // Non-lenient parsing rejects out-of-range fields, such as month 13 or minute 61,
            // instead of rolling them over.
            format.setLenient(false);
            if (!pattern.contains("Z") && !pattern.contains("X")) {
                // A time without a zone is UTC; a day alone is that day where the user is.
                format.setTimeZone(pattern.contains("H") ? TimeZone.getTimeZone("UTC") : userTimeZone());
            }
            try {
                java.text.ParsePosition position = new java.text.ParsePosition(0);
                // A ParsePosition is used so that leftover text counts as failure. A value with
                // milliseconds and "+0000" stops at the first pattern. A value ending in seconds
                // with no offset fails the zoned forms and is read by "yyyy-MM-dd'T'HH:mm:ss" as
                // UTC.
                Date date = format.parse(text, position);
                if (date != null && position.getIndex() == text.length()) {
                    return date;
                }
            } catch (IllegalArgumentException ignored) {
                // the pattern letter is not supported here; try the next pattern
            }
        }
        return null;
    }

    // value formatted with pattern in timeZone; "" if value is no date.
    private static String format(String value, String pattern, TimeZone timeZone) {
        // The parsed instant is shown in the given zone with the app locale. For example, a
        // timestamp at 00:00 UTC shows the previous day in a zone five hours behind UTC.
        Date date = parseServerDate(value);
        if (date == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, locale());
        format.setTimeZone(timeZone);
        return format.format(date);
    }

    private static SimpleDateFormat timeFormat(String pattern, String am, String pm) {
        // Only the AM/PM words of the locale's symbols are replaced, so month and weekday names
        // stay localised.
        SimpleDateFormat format = new SimpleDateFormat(pattern, locale());
        DateFormatSymbols symbols = DateFormatSymbols.getInstance(locale());
        symbols.setAmPmStrings(new String[]{am, pm});
        format.setDateFormatSymbols(symbols);
        return format;
    }

    private static String time(Date date, TimeZone timeZone) {
        // A 12-hour clock with no leading zero: 09:05 gives "9:05" with the AM word, and 21:05
        // gives "9:05" with the PM word.
        SimpleDateFormat format = timeFormat("h:mm a", app().getString(R.string.am), app().getString(R.string.pm));
        format.setTimeZone(timeZone);
        return format.format(date);
    }

    // "Jan 05, 2024": the end of a date range.
    public static String getMultiDayEvent_DateFromat_new_2(String date) {
        return format(date, "MMM dd, yyyy", userTimeZone());
    }

    // "Jan 05": the start of a date range within a year.
    public static String getMultiDayEvent_DateFromat_new_WithoutYear(String date) {
        return format(date, "MMM dd", userTimeZone());
    }

    // "Fri, Jan 05, 2024": the end of a range in a timeline of grouped items.
    public static String getMultiDayEvent_DateFromat_new_2_Grouptimeline(String date) {
        return format(date, "EEE, MMM dd, yyyy", userTimeZone());
    }

    // "Fri, Jan 05": the start of a range in a timeline of grouped items.
    public static String getMultiDayEvent_DateFromat_new_WithoutYear_Grouptimeline(String date) {
        return format(date, "EEE, MMM dd", userTimeZone());
    }

    // "10:30 AM" in the user's time zone.
    public static String getTime_new(String date) {
        Date parsed = parseServerDate(date);
        return parsed == null ? "" : time(parsed, userTimeZone());
    }

    // "10:30 AM" as written in the timestamp, without moving it to another time zone.
    public static String getTime_new_withoutOffset(String date) {
        // Shorter text cannot hold a date, a 'T', hours and minutes.
        if (!isValidString(date) || date.trim().length() < 16) {
            return "";
        }
        // The first 16 characters keep the date and hh:mm and drop the seconds and offset. Adding
        // ":00" lets the zone-less pattern read them as UTC, so printing in UTC gives back the
        // written digits. For example, "...T14:30:00.000-0700" shows "2:30 PM" in any zone.
        Date wallClock = parseServerDate(date.trim().substring(0, 16) + ":00");
        return wallClock == null ? "" : time(wallClock, TimeZone.getTimeZone("UTC"));
    }

    // Day of the month of an event ("05") for the calendar tile; userTimeZone shows it in the
    // user's zone, else in the device's.
    public static String getEventCalendarDate(String date, boolean userTimeZone, Context context) {
        // With false the device zone is used, so near midnight the day can differ from the one in
        // the user's profile zone.
        return format(date, "dd", userTimeZone ? userTimeZone() : TimeZone.getDefault());
    }

    // Month of an event ("JAN") for the calendar tile.
    public static String getEventCalendarMonth(String date, boolean userTimeZone, Context context) {
        // The month name is upper-cased with the app locale, so "Jan" becomes "JAN".
        return format(date, "MMM", userTimeZone ? userTimeZone() : TimeZone.getDefault()).toUpperCase(locale());
    }

    /**
     * Day of the month from an already formatted event date ("Fri, Jan 05" or "Fri, Jan 05,
     * 2024").
     */
    public static String getEventCalendarDate(String monthDate) {
        String[] monthAndDay = monthAndDay(monthDate);
        // "Fri, Jan 05, 2024" and "Fri, Jan 05" both give ["Jan", "05"], so the day is "05". Empty
        // input gives "".
        return monthAndDay.length > 1 ? monthAndDay[1] : "";
    }

    // Month from an already formatted event date, upper case ("JAN").
    public static String getEventCalendarMonth(String monthDate) {
        String[] monthAndDay = monthAndDay(monthDate);
        return monthAndDay.length > 0 ? monthAndDay[0].toUpperCase(locale()) : "";
    }

    private static String[] monthAndDay(String monthDate) {
        if (!isValidString(monthDate)) {
            return new String[0];
        }
        String[] parts = monthDate.split(",");
        // Takes the text after the first comma, or the whole text when there is none, then splits
        // it on runs of whitespace.
        String part = parts.length > 1 ? parts[1] : parts[0];
        return part.trim().split("\\s+");
    }

    /**
     * The published date of content as "Today", "Yesterday" or "Jan 05, 2024", followed by when
     * it was edited, if it was and showEdited is set.
     */
    public static String formatToYesterdayOrToday_New_FullModel(String publishAt, String modifiedAt, Context context, boolean showEdited) {
        // Null dates become "" and a null context becomes the application before the call goes to
        // EventStandardUtility.
        return new EventStandardUtility().getContentPublisedEvent(publishAt != null ? publishAt : "",
                modifiedAt != null ? modifiedAt : "", context != null ? context : app(), showEdited);
    }

    // "Today at 10:30 AM", "Tomorrow at ...", "Yesterday at ..." or "Fri, Jan 05, 2024 at ...".
    public static String formatToYesterdayOrToday_Event_startDate(String date, Context context) {
        Date parsed = parseServerDate(date);
        if (parsed == null) {
            return "";
        }
        Context c = context != null ? context : app();
        TimeZone timeZone = userTimeZone();
        // The day word and the time use the same zone, so they agree near midnight. The joining
        // word comes from R.string.common_at.
        return relativeDay(parsed, timeZone, "EEE, MMM dd, yyyy", c) + " " + c.getString(R.string.common_at) + " " + time(parsed, timeZone);
    }

    // Heading of a group of events on one day: "Today", "Tomorrow" or "Friday, Jan 05".
    public static String formatToYesterdayOrToday_Event_startDate_Club(String date) {
        Date parsed = parseServerDate(date);
        return parsed == null ? "" : relativeDay(parsed, userTimeZone(), "EEEE, MMM dd", app());
    }

    private static String relativeDay(Date date, TimeZone timeZone, String pattern, Context context) {
        Calendar day = Calendar.getInstance(timeZone);
        day.setTime(date);
        // today and other both start as now in timeZone. other moves +1 day to test tomorrow, then
        // -2 days to test yesterday.
        Calendar today = Calendar.getInstance(timeZone);
        Calendar other = Calendar.getInstance(timeZone);
        if (sameDay(day, today)) {
            return context.getString(R.string.common_today);
        }
        other.add(Calendar.DATE, 1);
        if (sameDay(day, other)) {
            return context.getString(R.string.common_tomorrow);
        }
        other.add(Calendar.DATE, -2);
        if (sameDay(day, other)) {
            return context.getString(R.string.common_yesterday);
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, locale());
        format.setTimeZone(timeZone);
        return format.format(date);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        // Year and day-of-year are compared together, so the last day of one year and the first
        // day of the next are told apart.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    // How long ago, for "… ago": "5m", "3h", "2d", "4w"; after a year the date "Jan 05, 2023".
    public static String formatTime(String date) {
        Date parsed = parseServerDate(date);
        if (parsed == null) {
            return "";
        }
        // A time in the future is clamped to 0, so it counts as 0 minutes.
        long elapsed = Math.max(0, System.currentTimeMillis() - parsed.getTime());
        Context c = app();
        // Under 1 hour gives minutes, under 24 hours hours, and under 7 days days. Under 365 days
        // gives whole weeks, days divided by 7, so 20 days gives 2. From 365 days on, the full
        // date is shown. The unit words come from the time_ago strings.
        if (elapsed < TimeUnit.HOURS.toMillis(1)) {
            return c.getString(R.string.time_ago_minutes, TimeUnit.MILLISECONDS.toMinutes(elapsed));
        } else if (elapsed < TimeUnit.DAYS.toMillis(1)) {
            return c.getString(R.string.time_ago_hours, TimeUnit.MILLISECONDS.toHours(elapsed));
        } else if (elapsed < TimeUnit.DAYS.toMillis(7)) {
            return c.getString(R.string.time_ago_days, TimeUnit.MILLISECONDS.toDays(elapsed));
        } else if (elapsed < TimeUnit.DAYS.toMillis(365)) {
            return c.getString(R.string.time_ago_weeks, TimeUnit.MILLISECONDS.toDays(elapsed) / 7);
        }
        return format(date, "MMM dd, yyyy", userTimeZone());
    }

    // "Jan 05, 2024 at 10:30AM", with the given AM/PM words.
    public static String fileDetailDate(String date, String am, String pm) {
        Date parsed = parseServerDate(date);
        if (parsed == null) {
            return "";
        }
        TimeZone timeZone = userTimeZone();
        SimpleDateFormat day = new SimpleDateFormat("MMM dd, yyyy", locale());
        day.setTimeZone(timeZone);
        // No space goes before the AM/PM word, and the caller's words replace the locale's. With
        // "PM", 15:07 gives "3:07PM".
        SimpleDateFormat time = timeFormat("h:mma", am, pm);
        time.setTimeZone(timeZone);
        return day.format(parsed) + " " + app().getString(R.string.common_at) + " " + time.format(parsed);
    }

    // "Jan 05, 2024".
    public static String campaignInfoPublishedDate(String date) {
        return format(date, "MMM dd, yyyy", userTimeZone());
    }

    // ---------------------------------------------------------------- sizes

    // "512 B", "1.5 KB", "2.3 MB", "1.1 GB"; "" for no size.
    public static String convertbytetoSize(long bytes) {
        // Zero and negative sizes give "".
        if (bytes <= 0) {
            return "";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double size = bytes;
        int unit = 0;
        // Divides by 1024 until the value is under 1024, stopping at TB. For example, 1536 gives
        // "1.5 KB", and 3 x 1024^3 gives "3.0 GB".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        if (unit == 0) {
            // Sizes under 1024 keep the exact byte count, so 1023 gives "1023 B".
            return bytes + " " + units[0];
        }
        // Locale.US keeps '.' as the decimal mark on every device language.
        return String.format(Locale.US, "%.1f %s", size, units[unit]);
    }

    public static String convertbytetoSizeDetail(int bytes) {
        // The int widens to long, so a negative int also gives "".
        return convertbytetoSize(bytes);
    }

    public static String convertbytetoSizeFileDetail(long bytes) {
        return convertbytetoSize(bytes);
    }
}
