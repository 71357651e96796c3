package com.zoho.businesschat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zoho.bm.chat.GCChatActivity
import com.zoho.bm.chat.database.ChatDbProvider
import com.zoho.bm.chat.database.ZDGCDatabase
import com.zoho.bm.chat.util.ChatFlags
import com.zoho.bm.chat.util.DeleteResourcesAction
import com.zoho.bm.chat.util.ChatMessageUtil
import com.zoho.bm.util.CacheRegistry
import com.zoho.bm.util.ChatSessionLoader
import com.zoho.bm.util.ZDContactInfoUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZDChatCallback
import com.zoho.gc.gc_base.ZDUtil
import com.zoho.gc.gc_base.ZInternalUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.HashMap
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * This is BusinessMessaging class to show BusinessMessaging Chat Sessions.
 */
object BusinessMessaging {

    /**
     * This method is used to enable or disable the library logs.
     *
     * @param isLogEnabled - Parameter to enable or disable logs
     */
    @JvmStatic
    fun enableLog(isLogEnabled: Boolean) {
        Logger.isLogsEnabled = isLogEnabled
    }

    /**
     * This method is used to show the Business Messaging widget
     * @param activity - activity that starts the chat screen
     * @param orgId - the organization id of the org
     * @param botId - the bot id that to setup and show flow
     * @param domain - domain of the org
     */
    @JvmStatic
    fun show(activity: Activity, orgId: String, botId: String, domain: String) {
        // The service type is set both globally and per botId, so later lookups for this bot also
        // resolve to ASAP.
        ZInternalUtil.serviceType = ZInternalUtil.ZDServiceType.ASAP
        ZInternalUtil.serviceMap[botId] = ZInternalUtil.ZDServiceType.ASAP
        ZDUtil.isGCFlowDisplayed = false
        // The directory deletion runs on the IO dispatcher and is not awaited, so the chat screen
        // can start before it finishes.
        CoroutineScope(Dispatchers.IO).launch {
            DeleteResourcesAction(activity).execute()
        }
        // All init flags are reset to false on every show call, before the chat screen is started.
        ZDUtil.isInitOperationCompletedForGC.postValue(false)
        ZDUtil.isInitOperationCompletedForBM.postValue(false)
        ZDUtil.isInitOperationCompletedForAnswerBot.postValue(false)
        ChatFlags.initialFalseFlag.postValue(false)
        ZDUIUtil.closeKeyBoard(activity.window.decorView.rootView)

        // The intent is built with the application context but started from the activity, so no
        // NEW_TASK flag is needed.
        val intent = Intent(activity.applicationContext, GCChatActivity::class.java)
        val bundle = Bundle()
        bundle.putString("orgId", orgId)
        bundle.putString("botId", botId)
        bundle.putString("domain", domain)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun setContactInfo(botId: String, name: String, phone: String, email: String, additionalInfo: HashMap<String, String> = hashMapOf()) {
        ZDContactInfoUtil.setContactInfo(botId, name, phone, email, additionalInfo)
    }

    @JvmStatic
    fun setSessionVariables(botId: String, sessionVariables: ArrayList<HashMap<String, Any>>) {
        CacheRegistry.cache[botId] = sessionVariables
    }

    @JvmStatic
    fun updateSessionVariables(context: Context, orgId: String, botId: String, domain: String, sessionVariables: ArrayList<HashMap<String, Any>>) {
        CacheRegistry.cache[botId] = sessionVariables
        val gcDatabase: ZDGCDatabase = ZDGCDatabase.getInstance(context)
        val operationPending = ChatDbProvider(gcDatabase.dao())
        CoroutineScope(Dispatchers.IO).launch {
            ChatSessionLoader(operationPending, botId, orgId, domain).load()
        }
    }

    @JvmStatic
    fun setMoreOptionVisibility(isVisible: Boolean) {
        ChatFlags.thirdTrueFlag.postValue(isVisible)
    }

    /**
     * To show or hide the agent transfer option
     * @param isVisible
     */
    @JvmStatic
    fun setAgentTransferOptionVisibility(isVisible: Boolean) {
        // Posted to a single shared flag, so it applies to every bot, not one botId.
        ChatFlags.initialTrueFlag.postValue(isVisible)
    }

    @JvmStatic
    fun clearData(context: Context, botId: String, clearCallback: ZDChatCallback.ZDClearDataCallback) {
        ChatMessageUtil.clearChatData(context, botId, ClearDataCallbackDelegate(clearCallback))
        val cache = CacheRegistry.cache
        if (cache.contains(botId)) {
            cache.remove(botId)
        }
    }

    /**
     * Defaults to an empty string and is exposed to Java as a plain field.
     */
    @JvmField
    var userId: String = ""
}
