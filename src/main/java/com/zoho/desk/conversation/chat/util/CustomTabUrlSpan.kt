/*
 * A URL span whose click opens its url in a custom tab from the widget's activity.
 */
package com.zoho.desk.conversation.chat.util

import android.app.Activity
import android.text.style.URLSpan
import android.view.View

class CustomTabUrlSpan(url: String) : URLSpan(url) {
    override fun onClick(widget: View) {
        ZDUtil.openCustomTab(widget.context as Activity, url)
    }
}
