package com.zoho.desk.asap.common.utils

import android.app.Activity

/**
 * Stand-in for the portal's bridge to its chat products (missing from the tree): the side menu
 * opens the guided conversation, the answer bot and business messaging through it; the chat kit
 * (ChatInterfaceImpl) implements it and sets it on DeskCommonUtil.
 */
interface ZDPDeskChatInterface {
    fun startChat(activity: Activity)

    fun startZIABot(activity: Activity)

    fun startBusinessMessenger(activity: Activity)
}
