// Stand-in for com.bugfender.sdk.LogLevel (Bugfender SDK; the one version on Maven Central, 0.8.4,
// lacks Bugfender.enableCrashReporting). Only the levels the app uses.
package com.bugfender.sdk;

import android.util.Log;

public enum LogLevel {
    Debug(Log.DEBUG),
    Info(Log.INFO),
    Warning(Log.WARN),
    Error(Log.ERROR);

    final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }
}
