// Stand-in for com.bugfender.sdk.Bugfender (Bugfender SDK; the one version on Maven Central,
// 0.8.4, lacks enableCrashReporting). Only the members the app calls. Nothing is sent anywhere:
// the log lines of the session are kept in memory (the last MAX_LINES) and, with logcat logging
// on, written to the log under their tag.
package com.bugfender.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public final class Bugfender {

    private static final int MAX_LINES = 1000;

    private static final Deque<String> lines = new ArrayDeque<>();
    private static boolean logcatLogging;
    private static boolean crashReporting;

    private Bugfender() {
    }

    /**
     * Context and key go unused and nothing is uploaded, whereas Bugfender sends the session's
     * lines to its server under the app key.
     */
    public static synchronized void init(Context context, String key, boolean debugMode) {
        // The key would identify the app on the log server; with no server it is not needed. In
        // debug mode the SDK mirrors every line to logcat.
        logcatLogging = debugMode;
    }

    public static synchronized void enableLogcatLogging() {
        logcatLogging = true;
    }

    // Logs an uncaught exception before the previous handler deals with it.
    public static synchronized void enableCrashReporting() {
        if (crashReporting) {
            return;
        }
        crashReporting = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                log(0, "uncaughtException", thread.getName(), LogLevel.Error, "Crash", Log.getStackTraceString(throwable));
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
            }
        });
    }

    // Logs each activity's creation, resume and pause.
    public static void enableUIEventLogging(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                log(0, "onActivityCreated", activity.getClass().getSimpleName(), LogLevel.Info, "UI", "created");
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                log(0, "onActivityResumed", activity.getClass().getSimpleName(), LogLevel.Info, "UI", "resumed");
            }

            @Override
            public void onActivityPaused(Activity activity) {
                log(0, "onActivityPaused", activity.getClass().getSimpleName(), LogLevel.Info, "UI", "paused");
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Lines stay only in this process's memory, capped at MAX_LINES, unlike Bugfender, which also
     * sends them to its server.
     */
    public static synchronized void log(int lineNumber, String method, String file, LogLevel logLevel, String tag, String message) {
        String line = logLevel + " " + tag + " " + file + ":" + lineNumber + " " + method + " " + message;
        lines.addLast(line);
        while (lines.size() > MAX_LINES) {
            lines.removeFirst();
        }
        if (logcatLogging) {
            Log.println(logLevel.priority, tag, file + ":" + lineNumber + " " + method + " " + message);
        }
    }

    // The lines kept so far, oldest first.
    public static synchronized List<String> getLogLines() {
        return new ArrayList<>(lines);
    }
}
