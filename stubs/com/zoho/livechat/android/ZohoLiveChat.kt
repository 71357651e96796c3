package com.zoho.livechat.android

import android.app.Application
import com.zoho.salesiqembed.ZohoSalesIQ

/**
 * Stand-in for the live-chat SDK's older public entry (the SDK's core is not in this tree): the
 * application the SDK was started with, null until `ZohoSalesIQ.init` has run.
 */
object ZohoLiveChat {
    @JvmStatic
    fun getApplicationManager(): Application? = ZohoSalesIQ.application
}
