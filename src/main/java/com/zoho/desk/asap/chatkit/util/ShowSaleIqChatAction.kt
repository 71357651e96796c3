/*
 * Default ShowSaleIqChat action: opens SaleIq chat through the portal API singleton.
 */
package com.zoho.desk.asap.chatkit.util

import android.app.Activity

import com.zoho.desk.asap.api.util.ZohoDeskAPIImpl

class ShowSaleIqChatAction : ShowSaleIqChat {
    override fun invoke(activity: Activity) {
        ZohoDeskAPIImpl.getInstance().showSaleIqChat(activity)
    }
}
