package com.zoho.desk.asap.common.utils

import android.app.Activity
import android.content.Context

/**
 * Stand-in for the portal's bridge to live chat (missing from the tree): the side menu's chat item
 * starts a chat through it; the live-chat bridge (StartChatInterfaceImpl) implements it and sets it
 * on DeskCommonUtil.
 */
interface ZDPortalStartChatInterface {
    fun startChat(activity: Activity)

    fun isChatAllowedInBusinessHours(context: Context?): Boolean
}
