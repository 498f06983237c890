// Stand-in for com.google.firebase.perf.FirebasePerformance (Firebase is not served here). Only the
// members the app calls.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {

    private static FirebasePerformance instance;

    private FirebasePerformance() {
    }

    public static synchronized FirebasePerformance getInstance() {
        if (instance == null) {
            instance = new FirebasePerformance();
        }
        return instance;
    }

    public Trace newTrace(String name) {
        // Here the trace only keeps its own start and stop times; the SDK also reports traces to
        // Performance Monitoring.
        return new Trace(name);
    }
}
