/*
 * Adds web-URL links to a TextView's text when it is displayed. Each URLSpan found is swapped for
 * a CustomTabUrlSpan with the same url and range, so clicks open a custom tab.
 */
package com.zoho.desk.conversation.chat.util

import android.graphics.Rect
import android.text.Spannable
import android.text.method.TransformationMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView

class LinkifyTransformationMethod : TransformationMethod {
    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        var result = source
        if (view is TextView) {
            // Linkify changes the view's own text, so the spans are read back from view.text
            // rather than from source. If that text isn't Spannable, source is returned unchanged.
            Linkify.addLinks(view, Linkify.WEB_URLS)
            if (view.text != null && view.text is Spannable) {
                val text = view.text as Spannable
                result = text
                val spans = text.getSpans(0, view.length(), URLSpan::class.java)
                for (span in spans.reversed()) {
                    val start = text.getSpanStart(span)
                    val end = text.getSpanEnd(span)
                    val url = span.url
                    text.removeSpan(span)
                    text.setSpan(CustomTabUrlSpan(url), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return result
    }

    override fun onFocusChanged(
        view: View,
        sourceText: CharSequence,
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        // Not needed, method is mandatory to override
    }
}
