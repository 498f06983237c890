/*
 * Renders HTML into a TextView, sends its links to a callback, and clips long text to maxLines
 * lines ending in a tappable "see more" label. setTextViewHTMLMustread builds the full text
 * through withLinkHandling and sets it. It then calls collapse once a layout exists, waiting for
 * the next global layout pass if it must. collapse cuts the full text at the last allowed line and
 * attaches a span that restores the full text when tapped. An instance holds only configuration,
 * so one can serve many text views.
 */
package com.oblalin.aurora.utils;

import android.os.Build;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.oblalin.aurora.utils.manager.SharedPreferencesManager;

/**
 * Shows HTML text cut to maxLines lines with a "see more" link that opens the whole text. Links in
 * the text are handed to the listener instead of being opened.
 */
public class ExpandCollapseTextView {

    /**
     * Receives a tapped link: its address and its position among the text's links.
     */
    public interface LinksClickInterface {
        void clickedLink(String link, int index);
    }

    private final LinksClickInterface linksClickInterface;
    private final int maxLines;
    private final String seeMoreLabel;

    public ExpandCollapseTextView(LinksClickInterface linksClickInterface, int maxLines, String seeMoreLabel) {
        this.linksClickInterface = linksClickInterface;
        this.maxLines = maxLines;
        this.seeMoreLabel = seeMoreLabel;
    }

    public void setTextViewHTMLMustread(final TextView textView, String html) {
        if (textView == null) {
            return;
        }
        final CharSequence fullText = withLinkHandling(html);
        // LinkMovementMethod routes taps to ClickableSpans; without it neither the links nor the
        // see-more label would respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(fullText);
        // Counting lines needs a layout, and that is null until the view has been laid out, so
        // collapse may have to wait.
        if (textView.getLayout() != null) {
            collapse(textView, fullText);
        } else {
            textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first so the collapse runs only once. A later layout would otherwise
                    // cut the already collapsed text again.
                    textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    collapse(textView, fullText);
                }
            });
        }
    }

    private CharSequence withLinkHandling(String html) {
        // Null html becomes empty text.
        String source = html != null ? html : "";
        // FROM_HTML_MODE_COMPACT, available from API 24, separates block elements with single line
        // breaks. Older versions use the one-argument form.
        Spanned spanned = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(source, Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml(source);
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        URLSpan[] urlSpans = builder.getSpans(0, builder.length(), URLSpan.class);
        // Each URLSpan is replaced by a ClickableSpan over the same range and with the same flags,
        // so a tap reaches the listener instead of opening a browser. index is the link's position
        // in the array from getSpans.
        for (int i = 0; i < urlSpans.length; i++) {
            final URLSpan urlSpan = urlSpans[i];
            // Copied into final locals so the anonymous span can use them.
            final int index = i;
            int start = builder.getSpanStart(urlSpan);
            int end = builder.getSpanEnd(urlSpan);
            int flags = builder.getSpanFlags(urlSpan);
            builder.removeSpan(urlSpan);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (linksClickInterface != null) {
                        linksClickInterface.clickedLink(urlSpan.getURL(), index);
                    }
                }
            }, start, end, flags);
        }
        // Trailing line breaks from the last paragraph would show as empty lines.
        int length = builder.length();
        while (length > 0 && builder.charAt(length - 1) == '\n') {
            length--;
        }
        // A SpannableStringBuilder's subSequence keeps the spans inside the kept range, so the
        // links survive the trim.
        return builder.subSequence(0, length);
    }

    private void collapse(final TextView textView, final CharSequence fullText) {
        Layout layout = textView.getLayout();
        // Text that fits within maxLines stays in full and gets no label.
        if (layout == null || layout.getLineCount() <= maxLines) {
            return;
        }
        String ellipsis = "\u2026 ";
        // getLineEnd(maxLines - 1) is the offset just after the last allowed line. Room is taken
        // back for the ellipsis and the label so both fit on that line: a line end of 200, the
        // 2-character ellipsis and an 8-character label keep 190 characters.
        int end = layout.getLineEnd(maxLines - 1) - ellipsis.length() - seeMoreLabel.length();
        // Clamped to 0..length, so a label longer than the kept text, or an offset past the end,
        // cannot make subSequence throw.
        end = Math.max(0, Math.min(end, fullText.length()));
        SpannableStringBuilder collapsed = new SpannableStringBuilder(fullText.subSequence(0, end));
        collapsed.append(ellipsis);
        int labelStart = collapsed.length();
        collapsed.append(seeMoreLabel);
        collapsed.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // A tap shows the full text with no label, and nothing collapses it again.
                textView.setText(fullText);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                // Drawn in the brand colour rather than the usual link colour, and without an
                // underline.
                paint.setColor(SharedPreferencesManager.getBrandColor());
                paint.setUnderlineText(false);
            }
        }, labelStart, collapsed.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(collapsed);
    }
}
