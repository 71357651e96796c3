/*
 * A no-op ZDAsapHook, used when no hook is registered for an app id. Each action method returns
 * without acting or calling its callback, and isSaleIqEnabled reports false.
 */
package com.zoho.gc.gc_base

import android.app.Activity

import com.zoho.gc.gc_base.ZDChatCallback.ZDAsapHook

class DefaultAsapHook : ZDAsapHook {
    override fun getArticleDetails(articleLink: String, onSuccess: ZDAsapHook.ZDArticleSuccess) {
    }

    override fun showKbDetails(activity: Activity, permaLink: String) {
    }

    override fun showSubmitTicket(
        activity: Activity,
        subject: String,
        description: String,
        ticketSuccessCallback: ZDAsapHook.ZDTicketSuccess
    ) {
    }

    override fun showSaleIqChat(activity: Activity) {
    }

    override fun isSaleIqEnabled() = false
}
