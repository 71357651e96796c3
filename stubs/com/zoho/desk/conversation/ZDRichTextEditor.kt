// Stands in for the support-desk SDK's rich-text view (missing): a WebView that shows a message's
// HTML in the colours and direction that its holder's ZDEditorUtils.EditorListener gives.
package com.zoho.desk.conversation

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class ZDRichTextEditor @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    private var listener: ZDEditorUtils.EditorListener? = null

    fun setOnEditListener(listener: ZDEditorUtils.EditorListener) {
        this.listener = listener
    }

    /** Shows html (nothing for null), styled by the listener when one is set. */
    fun setContent(html: String?) {
        val style = listener?.let {
            "body{margin:0;color:${it.editorTextColor()};background:${it.bubbleBackground()};" +
                "text-align:${it.bubbleDirection()}}a{color:${it.showMoreTextColor()}}"
        } ?: ""
        loadDataWithBaseURL(null, "<html><head><style>$style</style></head><body>${html ?: ""}</body></html>",
            "text/html", "utf-8", null)
    }
}
