/*
 * Shared behaviour for the app's fragment screens: turning a failed load into empty-state text or
 * an activity error dialog, mapping raw errors, and broadcasting like changes. setErrorUI sorts an
 * error by substrings of its message into not-found, connectivity and other cases. The show helper
 * fills each line and hides it when its text is empty.
 */
package com.oblalin.aurora.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.oblalin.aurora.NetworkActivity;
import com.oblalin.aurora.R;
import com.oblalin.aurora.bus.event.LikeUnlikeEvent;
import com.oblalin.aurora.bus.eventbus.like_unlike.FileLikeUnlikeEventBus;

/**
 * Base of the app's screens (fragments). Shows a failed load in the screen's empty-state views:
 * noDataLayout holds a title line and a text line.
 */
public class BaseFragment extends Fragment {

    /**
     * count is the number of rows already shown: only with none does the empty state show; with
     * rows shown a network failure comes up as the activity's error dialog instead.
     */
    public void setErrorUI(Throwable throwable, int count, View noDataLayout, TextView title, TextView text) {
        // Delegates with isLoadMore false, so a connectivity failure with rows already shown may
        // raise the activity's dialog.
        setErrorUI(throwable, count, noDataLayout, title, text, false);
    }

    /**
     * isLoadMore says a further page failed, for which no dialog comes up (the list keeps its
     * rows).
     */
    public void setErrorUI(Throwable throwable, int count, View noDataLayout, TextView title, TextView text, boolean isLoadMore) {
        // A fragment that is not attached to an activity cannot resolve strings with getString, so
        // nothing is touched.
        if (!isAdded()) {
            return;
        }
        // A null throwable or a null message becomes the empty string. That matches no case below
        // and ends in the generic "no items" text.
        String message = throwable != null ? throwable.getMessage() : null;
        if (message == null) {
            message = "";
        }
        // The container is only ever made visible here and never hidden, so callers hide it
        // themselves once data arrives.
        if (count == 0 && noDataLayout != null) {
            noDataLayout.setVisibility(View.VISIBLE);
        }
        // Matched by substring, so a message such as "HTTP 404 Not Found" shows as the title with
        // the not-found detail below it. This test runs first, so a message holding both a status
        // code and a connectivity tag lands here.
        if (message.contains("403") || message.contains("404")) {
            show(title, message);
            show(text, getString(R.string.error_content_detail_not_found));
        } else if (message.contains("ERROR_TIMEOUT") || message.contains("ERROR_INTERNETCONNECTION")
                || message.contains("ERROR_SERVICE_NOT_AVAILABLE")) {
            // With rows on screen the empty-state texts keep whatever they showed before. The
            // dialog comes up only for a first-page failure, and only when the host activity is a
            // NetworkActivity.
            if (count == 0) {
                if (message.contains("ERROR_SERVICE_NOT_AVAILABLE")) {
                    show(title, getString(R.string.connection_failed_unable_to_connect));
                    show(text, getString(R.string.connection_failed));
                } else {
                    // The empty title hides that line, leaving only the pull-down hint.
                    show(title, "");
                    show(text, getString(R.string.internet_fail_pull_down));
                }
            } else if (!isLoadMore && getActivity() instanceof NetworkActivity) {
                ((NetworkActivity) getActivity()).showNetworkFailError(throwable);
            }
        } else {
            // Any other error reads as an empty list, and the text line is hidden.
            show(title, getString(R.string.common_no_list_item));
            show(text, "");
        }
    }

    /**
     * A failed call's error as the screens show it: ERROR_TIMEOUT, ERROR_INTERNETCONNECTION or the
     * generic one (the repositories' mapping).
     */
    public Throwable handleError(Throwable throwable) {
        // A new repository object is built on each call, and only its getThrowable mapping is
        // used.
        return new com.oblalin.aurora.repository.KotlinBaseRepository().getThrowable(throwable);
    }

    /**
     * A like (isLiked) or unlike of the file id, told at once on the file like bus, from which
     * the screens showing the file update; a request that then fails is told back the other way.
     */
    public void postContentLike(boolean isLiked, String id) {
        // Only the bus event is sent here; the listeners on the file like bus act on its id and
        // liked flag.
        LikeUnlikeEvent event = new LikeUnlikeEvent();
        event.setId(id);
        event.setLiked(isLiked);
        FileLikeUnlikeEventBus.getBusInstance().sendEvent(event);
    }

    // An empty line is hidden.
    private static void show(TextView textView, String value) {
        // A screen whose layout lacks this line passes null, which is skipped.
        if (textView == null) {
            return;
        }
        textView.setText(value);
        textView.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
    }
}
