/*
 * Serves the chat SDK's requests for help-desk features. Article lookups go to the knowledge-base
 * API by permalink, and ArticleDetailsForwarder relays the result. KB, SaleIq chat and ticket
 * screens are handed to the functions held in ChatKitSettings.customFunctions, so replacing those
 * functions changes what opens.
 */
package com.zoho.desk.asap.chatkit.util

import android.app.Activity
import android.net.Uri

import com.zoho.desk.asap.api.ZDPortalKBAPI
import com.zoho.gc.gc_base.ZDChatCallback

class AsapHookImpl(private val saleIqEnabled: Boolean) : ZDChatCallback.ZDAsapHook {
    override fun getArticleDetails(articleLink: String, onSuccess: ZDChatCallback.ZDAsapHook.ZDArticleSuccess) {
        val params = HashMap<String, String>()
        val uri = Uri.parse(articleLink)
        // A parsed link with no path throws here.
        val path = uri.path!!
        // The permalink is the last path segment of an article link
        if (path.contains("/articles/")) {
            // For example, the path /kb/articles/reset-password gives the permalink
            // reset-password; a path without /articles/ sends the request with empty params.
            params["permalink"] = uri.pathSegments.let { it[it.size - 1] }
        }
        ZDPortalKBAPI.getArticleDetailsWithPermalink(ArticleDetailsForwarder(articleLink, onSuccess), params)
    }

    override fun isSaleIqEnabled(): Boolean {
        return saleIqEnabled
    }

    override fun showKbDetails(activity: Activity, permaLink: String) {
        ChatKitSettings.customFunctions.openKbAction.invoke(activity, permaLink)
    }

    override fun showSaleIqChat(activity: Activity) {
        ChatKitSettings.customFunctions.showSaleIqChat.invoke(activity)
    }

    override fun showSubmitTicket(
        activity: Activity,
        subject: String,
        description: String,
        zdTicketSuccess: ZDChatCallback.ZDAsapHook.ZDTicketSuccess
    ) {
        ChatKitSettings.customFunctions.showSubmitTicket.invoke(activity, subject, description, zdTicketSuccess)
    }
}
