/*
 * Default ShowSubmitTicket action: passes subject and description to the portal's ticket screen,
 * and wraps the chat hook in TicketCreatedCallback so a created ticket's number returns to chat.
 */
package com.zoho.desk.asap.chatkit.util

import android.app.Activity

import com.zoho.desk.asap.api.util.ZohoDeskAPIImpl
import com.zoho.gc.gc_base.ZDChatCallback

class ShowSubmitTicketAction : ShowSubmitTicket {
    override fun invoke(
        activity: Activity,
        subject: String,
        description: String,
        zdTicketSuccess: ZDChatCallback.ZDAsapHook.ZDTicketSuccess
    ) {
        ZohoDeskAPIImpl.getInstance().showSubmitTicket(activity, subject, description, TicketCreatedCallback(zdTicketSuccess))
    }
}
