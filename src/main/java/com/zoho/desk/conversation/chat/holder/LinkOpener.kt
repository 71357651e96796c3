/*
 * Opens the received link in a custom tab; a null result becomes an empty string, and the view's
 * context must be an Activity.
 */
package com.zoho.desk.conversation.chat.holder

import android.app.Activity
import android.widget.TextView
import com.zoho.desk.conversation.chat.util.StringCallback
import com.zoho.desk.conversation.chat.util.ZDUtil

class LinkOpener(
    val textView: TextView,
) : StringCallback {
    override fun onResult(result: String?) {
        ZDUtil.openCustomTab(textView.context as Activity, result ?: "")
    }
}
