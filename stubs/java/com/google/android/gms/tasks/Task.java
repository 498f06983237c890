// Stand-in for com.google.android.gms.tasks.Task (Google Play services tasks, not on Maven Central).
// Only the members the app calls. The stand-ins' operations finish at once, so a Task is created
// already complete, with a result or an exception.
package com.google.android.gms.tasks;

public final class Task<TResult> {

    private final TResult result;
    private final Exception exception;

    private Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null);
    }

    public static <T> Task<T> forException(Exception exception) {
        return new Task<>(null, exception);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public TResult getResult() {
        // A failed task throws IllegalStateException here, not RuntimeExecutionException as in
        // Play services.
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public Exception getException() {
        return exception;
    }

    // The task is already complete, so the listener runs at once.
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        // Runs at once on the caller's thread, whereas Play services posts the listener to the
        // main thread.
        listener.onComplete(this);
        return this;
    }
}
