package com.zoho.desk.asap.chatkit.util

import android.app.Activity

import com.zoho.gc.gc_base.ZDChatCallback

/** Stand-in (missing from the tree): the chat's action that opens the ticket form, prefilled. */
interface ShowSubmitTicket {
    fun invoke(activity: Activity, subject: String, description: String, zdTicketSuccess: ZDChatCallback.ZDAsapHook.ZDTicketSuccess)
}
