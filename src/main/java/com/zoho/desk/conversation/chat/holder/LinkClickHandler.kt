/*
 * Opens a link string that arrives through StringCallback in a custom tab. The TextView's context
 * is cast to an Activity, so the view must belong to one, and a null link becomes an empty string.
 */
package com.zoho.desk.conversation.chat.holder

import android.app.Activity
import android.widget.TextView
import com.zoho.desk.conversation.chat.util.StringCallback
import com.zoho.desk.conversation.chat.util.ZDUtil

class LinkClickHandler(private val textView: TextView) :
    StringCallback {
    override fun onResult(data: String?) {
        ZDUtil.openCustomTab(textView.context as Activity, data ?: "")
    }
}
