// Stand-in for com.google.firebase.perf.metrics.Trace (Firebase is not served here): a named trace
// that records when it was started and stopped.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

public class Trace {

    private final String name;
    private long startTime;
    private long stopTime;

    public Trace(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void start() {
        startTime = SystemClock.elapsedRealtime();
    }

    public void stop() {
        // The SDK ignores stop() on a trace that was never started; this stub records the time
        // anyway.
        stopTime = SystemClock.elapsedRealtime();
    }

    // Milliseconds between start() and stop(); 0 until both ran.
    public long getDurationMillis() {
        return startTime > 0 && stopTime >= startTime ? stopTime - startTime : 0;
    }
}
