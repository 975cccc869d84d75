/*
 * Swaps a URLSpan in a SpannableStringBuilder for a ClickableSpan over the same text range, with
 * the same flags, so that tapping it passes the URL to a caller-supplied listener instead of
 * following the link.
 */
package com.talmeria.helpers;

import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

public abstract class SpanUtils {
    public static void replaceUrlSpan(SpannableStringBuilder builder, final URLSpan urlSpan, final UrlClickListener listener) {
        // Range and flags are read before removal, because a removed span no longer reports a
        // position.
        int start = builder.getSpanStart(urlSpan);
        int end = builder.getSpanEnd(urlSpan);
        int flags = builder.getSpanFlags(urlSpan);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // With a null listener the click does nothing, and since the URL span is removed,
                // the link no longer opens anything.
                if (listener != null) {
                    listener.onClick(urlSpan.getURL());
                }
            }
        };
        builder.setSpan(clickableSpan, start, end, flags);
        builder.removeSpan(urlSpan);
    }

    public interface UrlClickListener {
        void onClick(String url);
    }
}
