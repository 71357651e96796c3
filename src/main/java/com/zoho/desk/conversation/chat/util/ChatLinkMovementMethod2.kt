/*
 * Sends taps on links in a TextView to a string callback instead of letting the link span handle
 * them. When the finger lifts, it maps the touch point to a character offset and passes the url of
 * the first URLSpan there to the handler.
 */
package com.zoho.desk.conversation.chat.util

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

class ChatLinkMovementMethod2(val linkHandler: StringCallback) : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {

        if (event.action == MotionEvent.ACTION_UP) {
            val x = event.x.toInt()
            val y = event.y.toInt()
            // Padding is subtracted and scroll added so the touch point is in layout coordinates
            // before the line and offset are looked up.
            val offset = widget.layout.getOffsetForHorizontal(
                widget.layout.getLineForVertical(y - widget.totalPaddingTop + widget.scrollY),
                (x - widget.totalPaddingLeft + widget.scrollX).toFloat()
            )
            val link = buffer.getSpans(offset, offset, URLSpan::class.java)
            if (link.isNotEmpty()) {
                val url = link[0].url
                linkHandler.onResult(url)
                return true
            }
        }

        return super.onTouchEvent(widget, buffer, event)
    }


}
