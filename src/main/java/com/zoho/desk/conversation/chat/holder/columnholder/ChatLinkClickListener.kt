/*
 * Dispatches a click by kind: 0 opens the JSON's "source" through ButtonViewHolder.openSource, 1
 * calls UnifyWebView.showErrorPageFor, and any other kind calls
 * SipEmergencyAutomationFragment.onDismissClicked; target must have the type cast for its kind,
 * and only kind 0 accepts a null target.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.app.Activity
import android.view.View
import com.zoho.desk.conversation.chat.util.ZDUtil
import org.json.JSONObject
import us.zoom.unify.webview.UnifyWebView
import us.zoom.zphone.zpbx.ui.SipEmergencyAutomationFragment

class ChatLinkClickListener(
    val target: Any?,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> ButtonViewHolder.openSource(target as JSONObject?, view)

            1 -> {
                UnifyWebView.showErrorPageFor(target as UnifyWebView, view)
            }

            else -> {
                SipEmergencyAutomationFragment.onDismissClicked(target as SipEmergencyAutomationFragment, view)
            }
        }
    }
}
