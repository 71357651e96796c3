package us.zoom.proguard;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

/**
 * Stand-in for the meeting SDK's HTML text helper (not in this tree): an HTML text as styled text whose
 * links take the caller's colour and hand their address and text to the caller's callback.
 */
public final class HtmlTextHelper {
    private HtmlTextHelper() {
    }

    /** What a tapped link hands on: its address and its text. */
    public interface LinkClickCallback {
        void onLinkClick(View widget, String url, String text);
    }

    public static SpannableStringBuilder fromHtml(Context context, String html, LinkClickCallback callback, @ColorRes int linkColor) {
        return fromHtml(context, html, callback, linkColor, false);
    }

    public static SpannableStringBuilder fromHtml(Context context, String html, LinkClickCallback callback, @ColorRes int linkColor, boolean underline) {
        SpannableStringBuilder text = new SpannableStringBuilder(HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY));
        int color = context == null ? 0 : ContextCompat.getColor(context, linkColor);
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            String url = span.getURL();
            String label = text.subSequence(start, end).toString();
            text.removeSpan(span);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (callback != null) {
                        callback.onLinkClick(widget, url, label);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint paint) {
                    paint.setColor(color);
                    paint.setUnderlineText(underline);
                }
            }, start, end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
