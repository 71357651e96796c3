/*
 * When clearData is called, clears stored data for each chat product whose ID is saved in
 * ZohoDeskPrefUtil: the GC widget, the business messaging bot and the answer bot. Each product is
 * checked on its own, so an empty ID skips just that product, and all of them use
 * ChatKitSettings.defaults.
 */
package com.zoho.desk.asap.chatkit.util

import android.content.Context
import android.text.TextUtils

import com.zoho.answerbot.ZohoDeskAnswerBot
import com.zoho.businesschat.BusinessMessaging
import com.zoho.desk.asap.api.util.APIProviderContract
import com.zoho.desk.asap.api.util.ZohoDeskPrefUtil
import com.zoho.gc.ZohoGC

class ClearDataHandler(private val context: Context) : APIProviderContract.ClearDataContract {
    override fun clearData(context: Context?) {
        if (!TextUtils.isEmpty(ZohoDeskPrefUtil.getInstance(this.context).gcWidgetId)) {
            ZohoGC.clearData(this.context, ZohoDeskPrefUtil.getInstance(this.context).gcWidgetId, ChatKitSettings.defaults)
        }
        if (!TextUtils.isEmpty(ZohoDeskPrefUtil.getInstance(this.context).getzBMBotId())) {
            BusinessMessaging.clearData(this.context, ZohoDeskPrefUtil.getInstance(this.context).getzBMBotId(), ChatKitSettings.defaults)
        }
        if (!TextUtils.isEmpty(ZohoDeskPrefUtil.getInstance(this.context).answerBotBotId)) {
            ZohoDeskAnswerBot.clearData(this.context, ZohoDeskPrefUtil.getInstance(this.context).answerBotBotId, ChatKitSettings.defaults)
        }
    }
}
