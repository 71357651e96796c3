package com.zoho.gc.gc_base

import android.app.Activity

interface ZDChatCallback {

    /**
     * hooks for articles, tickets and SaleIQ chat
     */
    interface ZDAsapHook {
        fun getArticleDetails(articleLink: String, onSuccess: ZDArticleSuccess)
        fun showKbDetails(activity: Activity, permaLink: String)
        fun isSaleIqEnabled(): Boolean
        fun showSaleIqChat(activity: Activity)
        fun showSubmitTicket(
            activity: Activity,
            subject: String,
            description: String,
            ticketSuccessCallback: ZDTicketSuccess
        )
        /**
         * Single-method interfaces, so Kotlin callers can pass lambdas.
         */
        fun interface ZDArticleSuccess {
            fun onSuccess(articleUrl: String, title: String, description: String)
        }
        fun interface ZDTicketSuccess {
            fun onSuccess(ticketNumber: String)
        }
    }

    /**
     * failure callback
     */
    interface ZDExceptionInterface {
        fun onFailed(exception: Exception)
    }

    /**
     * generic hook invoked with the callback object
     */
    interface ZDHook<T> {
        /**
         * Called with the hooks object T the caller answers through.
         */
        fun invoke(hooks: T)
    }

    /**
     * hooks for clear data
     */
    interface ZDClearDataCallback : ZDExceptionInterface {
        fun onSuccess() //on successful clear
    }

    /**
     * hooks to get token
     */
    interface ZDTokenHook : ZDExceptionInterface {
        fun onTokenReceived(token: String, expiryTime: Long) //when new token is received
        fun goAsGuest() //if user wants to continue as guest invoke this method
    }
}
