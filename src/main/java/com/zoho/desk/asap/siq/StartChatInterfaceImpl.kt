/*
 * startChat goes through ZohoDeskPortalSalesIQ.show, so its init and config-sync checks apply.
 */
package com.zoho.desk.asap.siq

import android.app.Activity
import android.content.Context
import com.zoho.desk.asap.common.utils.ZDPortalStartChatInterface

internal class StartChatInterfaceImpl : ZDPortalStartChatInterface {
    override fun startChat(activity: Activity) {
        ZohoDeskPortalSalesIQ.show(activity)
    }

    override fun isChatAllowedInBusinessHours(context: Context?): Boolean {
        // context must be non-null, because the !! throws on null.
        return ChatUtil.getInstance().isChatAvailableByBusinessHours(context!!)
    }
}
