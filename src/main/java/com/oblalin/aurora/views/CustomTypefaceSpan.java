/*
 * Both the measure hook and the draw hook apply the same typeface, so the measured text width and
 * the drawn glyphs agree.
 */
package com.oblalin.aurora.views;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Span that draws its text with a given Typeface object (TypefaceSpan alone only takes a family
 * name). A bold or italic style asked for by the text but missing from the typeface is faked.
 */
public class CustomTypefaceSpan extends TypefaceSpan {

    private final Typeface newType;

    /**
     * family only reaches TypefaceSpan; both overridden hooks ignore it.
     */
    public CustomTypefaceSpan(String family, Typeface type) {
        super(family);
        newType = type;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyCustomTypeFace(ds, newType);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyCustomTypeFace(paint, newType);
    }

    private static void applyCustomTypeFace(Paint paint, Typeface tf) {
        Typeface old = paint.getTypeface();
        int oldStyle = old == null ? 0 : old.getStyle();
        // Example: bold text (style 1) with a regular typeface (style 0) gives fake = 1, so bold
        // is faked; with a bold typeface, fake = 0. A null tf fakes the whole old style.
        int fake = tf == null ? oldStyle : oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        // Set last. The fake flags are only ever switched on here, never off.
        paint.setTypeface(tf);
    }
}
