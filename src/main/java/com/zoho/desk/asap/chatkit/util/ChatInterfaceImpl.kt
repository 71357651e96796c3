/*
 * Maps the portal's three chat entry points onto the chat kit's screens: messenger to showBM, chat
 * to showGC and the ZIA bot to showAnswerBot, each launched from the given activity.
 */
package com.zoho.desk.asap.chatkit.util

import android.app.Activity

import com.zoho.desk.asap.chatkit.ZohoDeskPortalChatKit
import com.zoho.desk.asap.common.utils.ZDPDeskChatInterface

class ChatInterfaceImpl : ZDPDeskChatInterface {
    override fun startBusinessMessenger(activity: Activity) {
        ZohoDeskPortalChatKit.showBM(activity)
    }

    override fun startChat(activity: Activity) {
        ZohoDeskPortalChatKit.showGC(activity)
    }

    override fun startZIABot(activity: Activity) {
        ZohoDeskPortalChatKit.showAnswerBot(activity)
    }
}
