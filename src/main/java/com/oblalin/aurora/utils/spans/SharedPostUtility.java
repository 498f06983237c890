/*
 * Each factory method builds a SharedPost for one kind of target and stamps it with the shareType
 * string that a click listener branches on. setSharedPost then lays a SharedPostSpan, a colour
 * span and an optional typeface span over one range of a SpannableString.
 */
package com.oblalin.aurora.utils.spans;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.oblalin.aurora.views.CustomTypefaceSpan;

/**
 * Builds the targets of tappable site, category and profile names, and marks them in a text.
 */
public class SharedPostUtility {

    public static SharedPost setSiteSpan(String siteName, String siteId) {
        SharedPost sharedPost = new SharedPost();
        sharedPost.setShareType("site");
        // Example: " Sales Team " is stored as "Sales Team"; a null name stays null instead of
        // throwing.
        sharedPost.setSiteName(siteName != null ? siteName.trim() : null);
        sharedPost.setSiteID(siteId);
        return sharedPost;
    }

    public static SharedPost setCategorySpan(String categoryName, String siteId, String categoryId) {
        SharedPost sharedPost = new SharedPost();
        sharedPost.setShareType("category");
        // The category's name goes into siteName, because SharedPost has no separate field for it.
        sharedPost.setSiteName(categoryName != null ? categoryName.trim() : null);
        sharedPost.setSiteID(siteId);
        sharedPost.setCategoryID(categoryId);
        return sharedPost;
    }

    public static SharedPost setProfileSpan(String userId) {
        SharedPost sharedPost = new SharedPost();
        sharedPost.setShareType("people");
        sharedPost.setUserID(userId);
        return sharedPost;
    }

    /**
     * Makes text[start, end) tappable with span, in color and typeface. Nothing is marked when the
     * range lies outside the text.
     */
    public static void setSharedPost(SharedPostSpan span, SpannableString text, int start, int end, int color, Typeface typeface) {
        // Example: for a text of length 5, start 2 and end 5 are marked, while end 6, start -1, or
        // start 3 with end 3 return without marking. This keeps setSpan from throwing
        // IndexOutOfBoundsException.
        if (text == null || start < 0 || end > text.length() || start >= end) {
            return;
        }
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range out of all
        // three spans.
        text.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (typeface != null) {
            text.setSpan(new CustomTypefaceSpan("", typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
