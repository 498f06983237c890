/*
 * Html.fromHtml calls handleTag for every opening and closing tag it does not handle itself. At an
 * opening tag this handler records where the list item or struck run begins in output. At the
 * matching closing tag it spans from that start to the current end of output.
 */
package com.oblalin.aurora.utils;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.BulletSpan;
import android.text.style.StrikethroughSpan;

import org.xml.sax.XMLReader;

/**
 * Handles the HTML tags Html.fromHtml leaves out: list items become bulleted lines, and
 * strike/del text is struck through.
 */
public class MyTagHandler implements Html.TagHandler {

    /**
     * Start offsets into output of the open list item and the open struck run, or -1 when none is
     * open. There is one slot each, so in nested items or nested strike tags only the inner start
     * is kept.
     */
    private int listItemStart = -1;
    private int strikeStart = -1;

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // List container tags only ensure a line break. ul and ol are treated alike, so ordered
        // lists get bullets, not numbers.
        if (tag.equalsIgnoreCase("ul") || tag.equalsIgnoreCase("ol")) {
            newLine(output);
        } else if (tag.equalsIgnoreCase("li")) {
            if (opening) {
                newLine(output);
                // Recorded after the line break, so the bullet span begins at the item's first
                // character.
                listItemStart = output.length();
            } else if (listItemStart >= 0) {
                // The -1 check ignores a closing tag that has no opening one. The span ends at the
                // current end, then a line break separates this item from the next.
                output.setSpan(new BulletSpan(), listItemStart, output.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                newLine(output);
                listItemStart = -1;
            }
        } else if (tag.equalsIgnoreCase("strike") || tag.equalsIgnoreCase("del") || tag.equalsIgnoreCase("s")) {
            if (opening) {
                // The run starts at the current end of output, so only text appended before the
                // closing tag is struck through.
                strikeStart = output.length();
            } else if (strikeStart >= 0) {
                output.setSpan(new StrikethroughSpan(), strikeStart, output.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                strikeStart = -1;
            }
        }
    }

    private static void newLine(Editable output) {
        // A newline is appended only when output is non-empty and does not already end in one.
        // Back-to-back list tags therefore add no blank lines, and a list at the very start adds
        // no empty first line.
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append('\n');
        }
    }
}
