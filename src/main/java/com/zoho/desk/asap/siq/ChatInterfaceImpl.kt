/*
 * Connects the Desk portal's chat hooks to the SalesIQ SDK. initChat passes context, org id and
 * app id to the injected ChatUtil, and setUserPref copies a profile onto the SalesIQ visitor.
 * enablePush either queues a token update on the SDK executor, or records push as off in the
 * session preferences and unregisters the device.
 */
package com.zoho.desk.asap.siq

import android.content.Context
import androidx.core.content.edit
import com.zoho.desk.asap.api.ZohoDeskPortalSDK
import com.zoho.desk.asap.api.response.DeskUserProfile
import com.zoho.desk.asap.api.util.ZDPortalChatInterface
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ZohoSalesIQ
import app.chat.prefs.putString
import department.PushTokenUpdate
import session.ChatSessionState

internal class ChatInterfaceImpl(private val chatUtil: ChatUtil) : ZDPortalChatInterface {
    override fun initChat(context: Context, orgZuid: String?, appId: String?, dc: ZohoDeskPortalSDK.DataCenter, isDarkModeSupported: Boolean) {
        chatUtil.initLiveChat(context, orgZuid, appId)
    }

    override fun setUserPref(user: DeskUserProfile?) {
        // A null profile does nothing. Each field is passed on as it is, null or empty included,
        // unlike setGuestUserDetails, which skips empty values.
        user?.run {
            ZohoSalesIQ.Visitor.setName(displayName)
            ZohoSalesIQ.Visitor.setPhone(phone)
            ZohoSalesIQ.Visitor.setEmail(emailId)
        }
    }

    override fun enablePush(fcmId: String, isPushNotificationEnable: Boolean) {
        if (isPushNotificationEnable) {
            // The update runs as an executor task, so this returns before the token is sent.
            LiveChatUtil.submitTaskToExecutorServiceSafely(PushTokenUpdate(fcmId))
        } else {
            // If the session preferences are null, push is not marked off and the device is not
            // unregistered.
            ChatSessionState.getPreferences()?.run {
                edit {
                    putString(PreferenceKey.FcmToken, fcmId).fetchPreferences(false)
                    putBoolean("enablepush", false)
                    putBoolean("istestdevice", false)
                }
                // Checked after the edit block, so unregistering happens only when a push status
                // was stored earlier; this branch never removes that key.
                if (this.contains("pushstatus")) {
                    LiveChatUtil.unRegisterDevice()
                }
            }
        }
    }
}
