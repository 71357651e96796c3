package com.zoho.answerbot

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.core.os.bundleOf

import com.zoho.answerbot.chat.GCChatActivity
import com.zoho.answerbot.chat.util.ChatDataUtil
import com.zoho.answerbot.chat.util.ChatLiveDataHolder
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZDChatCallback
import com.zoho.gc.gc_base.ZDUtil
import com.zoho.gc.gc_base.ZInternalUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

object ZohoDeskAnswerBot {

    @JvmField
    internal var userId: String = ""

    /**
     * Clears the stored data of the given bot.
     * **/
    @JvmStatic
    fun clearData(
        context: Context,
        botId: String,
        clearCallback: ZDChatCallback.ZDClearDataCallback
    ) {
        ChatDataUtil.clearBotData(
            context,
            botId,
            ClearDataCallbackWrapper(clearCallback)
        )
    }


    /**
     * This method enables or disables the logs from SDK in logcat.
     * **/
    @JvmStatic
    fun enableLog(isLogEnabled: Boolean) {
        Logger.isLogsEnabled = isLogEnabled

    }

    /**
     * This method displays the Activity for the given answer bot instance.

     * **/
    @JvmStatic
    fun show(
        activity: Activity,
        orgId: String,
        botId: String,
        domain: String
    ) {
        // The service type is stored both globally and per bot id, so later lookups by this botId
        // resolve to ZIA even if the global value is changed by another launch.
        val serviceType = ZInternalUtil.ZDServiceType.ZIA
        ZInternalUtil.serviceType = serviceType
        ZInternalUtil.serviceMap[botId] = serviceType
        ZDUtil.isGCFlowDisplayed = false
        // Stale cropped files are cleared on the IO dispatcher without being awaited, so the activity can
        // start before preparation finishes.
        CoroutineScope(Dispatchers.IO).launch {
            ChatDataUtil.clearCroppedFiles(activity)
        }
        // The four init flags are reset to false with postValue, so observers see false only after
        // the main thread dispatches it, not at once.
        ZDUtil.isInitOperationCompletedForGC.postValue(false)
        ZDUtil.isInitOperationCompletedForBM.postValue(false)
        ZDUtil.isInitOperationCompletedForAnswerBot.postValue(false)
        ChatLiveDataHolder.isInitOperationCompleted.postValue(false)
        val rootView: View = activity.window.decorView.rootView
        // The keyboard is closed on the caller's window before the chat activity covers it.
        ZDUIUtil.closeKeyBoard(rootView)
        val data = Intent(
            activity.applicationContext,
            GCChatActivity::class.java
        )
        val bundle = bundleOf(
            "orgId" to orgId,
            "botId" to botId
        )
        bundle.putString("domain", domain)
        data.putExtras(bundle)
        activity.startActivity(data)
    }

}
