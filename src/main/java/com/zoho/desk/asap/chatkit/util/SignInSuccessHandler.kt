/*
 * On a successful sign-in, clears stored data for each chat product whose ID is saved in
 * ZohoDeskPrefUtil, so chat state from before sign-in is dropped. The checks match
 * ClearDataHandler: the GC widget, the business messaging bot and the answer bot are each cleared
 * only when their ID is non-empty, using ChatKitSettings.defaults.
 */
package com.zoho.desk.asap.chatkit.util

import android.content.Context
import android.text.TextUtils

import com.zoho.answerbot.ZohoDeskAnswerBot
import com.zoho.businesschat.BusinessMessaging
import com.zoho.desk.asap.api.util.APIProviderContract
import com.zoho.desk.asap.api.util.ZohoDeskPrefUtil
import com.zoho.gc.ZohoGC

class SignInSuccessHandler(private val context: Context) : APIProviderContract.AuthenticationContract {
    override fun signInSuccess(context: Context?) {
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
