/*
 * Control runs from main through JUnitCore into Run.start under the Robolectric runner. start
 * points the static AppConstants and DeepLinkRepository addresses at a local StubServer before any
 * activity exists. It then follows each started intent by building its activity, and renders
 * whichever activity started nothing further. print walks the decor view depth-first into one
 * StringBuilder, and the exit code of main reports whether the run failed.
 */
package com.oblalin.aurora;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblalin.aurora.Navigationdrawer.Appinitialzation.SplashActivity;
import com.oblalin.aurora.deeplink.repository.DeepLinkRepository;
import com.oblalin.aurora.stubserver.StubServer;
import com.oblalin.aurora.utils.AppConstants;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * README's start command (mvn -B -Pstart -DskipTests test): starts the server stand-in, points the
 * app's outside-service addresses at it, launches the launcher (SplashActivity) under Robolectric,
 * follows the screens it opens to the first one that stays, prints that screen's view tree (ids
 * and texts of the views shown) and saves a picture of it (-Dstart.png, default
 * target/first-screen.png). Robolectric sets itself up only through its JUnit runner, so the
 * start runs as the one test of Run.
 */
public class StartApp {

    /**
     * Each failure's stack trace goes to stderr; the process exits 1 if anything failed and 0
     * otherwise, so a build step can act on it.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * NATIVE graphics makes draw produce real pixels for the saved picture, and the qualifiers fix
     * a 360×640 dp xhdpi screen, which at the 2× xhdpi density gives a 720×1280 pixel image.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Run {

        @Test
        public void start() throws Exception {
            StubServer server = new StubServer();
            // The port comes from -Dstart.port; the default 0 lets the system pick a free port,
            // which is why the URL is printed.
            server.start(Integer.getInteger("start.port", 0));
            try {
                System.out.println("Server stand-in at " + server.url());
                // Assigned before SplashActivity is built, so that any request the first screens
                // make is sent to the local server.
                AppConstants.signInUrl = server.url();
                AppConstants.appUpdateUrl = server.url() + "mobile/";
                AppConstants.translationUrl = server.url();
                AppConstants.kalturaServiceUrl = server.url();
                AppConstants.kalturaCdnUrl = server.url();
                AppConstants.twitterAccesstokenUrl = server.url() + "oauth/";
                AppConstants.linkedinAccesstokenUrl = server.url() + "oauth/v2/accessToken?";
                DeepLinkRepository.baseUrl = server.url() + "deeplinking/";

                Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
                // Each pass takes the next intent queued on the application; building that
                // activity can queue more, and the loop ends when an activity starts nothing,
                // leaving it in screen.
                for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                    System.out.println(screen.getClass().getSimpleName() + " opens " + next.getComponent().getShortClassName());
                    // asSubclass throws ClassCastException if the started component is not an
                    // Activity.
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    screen = Robolectric.buildActivity(type, next).setup().get();
                    // Runs the main-thread tasks already due, so a start they post is seen by the
                    // next loop check.
                    shadowOf(Looper.getMainLooper()).idle();
                }
                // The decor view is the root of the whole window, so both the tree and the picture
                // include everything shown, not only the content view.
                View root = screen.getWindow().getDecorView();
                StringBuilder tree = new StringBuilder();
                print(root, "", tree);
                System.out.println("First screen: " + screen.getClass().getName() + "\n" + tree);

                // Sized from the laid-out decor view; a width or height of 0 would make
                // createBitmap throw IllegalArgumentException.
                Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(picture));
                // A relative path such as the default is resolved against the working directory,
                // and its parent directory is created if missing.
                File png = new File(System.getProperty("start.png", "target/first-screen.png")).getAbsoluteFile();
                png.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(png)) {
                    picture.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("Picture of the first screen: " + png);
            } finally {
                // The server is stopped even when building an activity or saving the picture
                // throws.
                server.stop();
            }
        }

        /** The views shown, one a line: type, #id, "text" (or the hint of an empty field), [description]. */
        private static void print(View view, String indent, StringBuilder out) {
            // Invisible and gone views are dropped together with their whole subtree.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            out.append(indent).append(view.getClass().getSimpleName());
            if (view.getId() != View.NO_ID) {
                try {
                    out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
                } catch (Resources.NotFoundException e) {
                    // an id made at run time
                }
            }
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                // Text wins over hint; the hint is printed only for an empty field that has one,
                // and a field with neither prints nothing after its id.
                if (text.getText().length() > 0) {
                    out.append(" \"").append(text.getText()).append('"');
                } else if (text.getHint() != null) {
                    out.append(" hint \"").append(text.getHint()).append('"');
                }
            }
            if (view.getContentDescription() != null) {
                out.append(" [").append(view.getContentDescription()).append(']');
            }
            out.append('\n');
            // Children are indented two spaces more per level, so a TextView inside a LinearLayout
            // inside the decor view starts with four spaces.
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i), indent + "  ", out);
                }
            }
        }
    }
}
