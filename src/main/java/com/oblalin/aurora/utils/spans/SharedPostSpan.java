/*
 * Pairs one SharedPost with a click listener and a colour. SharedPostUtility.setSharedPost
 * attaches it over a text range; the text view calls onClick on a tap and updateDrawState each
 * time it draws the range.
 */
package com.oblalin.aurora.utils.spans;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A tappable part of a text (a site, category or person name) in the given colour, without
 * underline; a tap goes to the listener with the part's SharedPost.
 */
public class SharedPostSpan extends ClickableSpan {

    public interface SharedSpanClickInterface {
        void onSharedPostClick(SharedPost sharedPost);
    }

    private final SharedPost sharedPost;
    private final SharedSpanClickInterface listener;
    private final int color;

    public SharedPostSpan(SharedPost sharedPost, SharedSpanClickInterface listener, int color) {
        this.sharedPost = sharedPost;
        this.listener = listener;
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        // With a null listener the range still draws in colour, but a tap does nothing.
        if (listener != null) {
            listener.onSharedPostClick(sharedPost);
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(color);
        paint.setUnderlineText(false);
    }
}
