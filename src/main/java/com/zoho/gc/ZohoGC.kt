package com.zoho.gc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.chat.GCChatActivity
import com.zoho.gc.chat.database.SessionHolder
import com.zoho.gc.chat.database.ZDGCDatabase
import com.zoho.gc.chat.util.ChatDialogUtil
import com.zoho.gc.chat.util.ChatGlobals
import com.zoho.gc.chat.util.ChatSharedState
import com.zoho.gc.chat.util.deleteAllResources
import com.zoho.gc.chat.util.NoOpClearDataCallback
import com.zoho.gc.chat.util.ZDGCMoreActionOption
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZDChatCallback.ZDClearDataCallback
import com.zoho.gc.gc_base.ZDUtil
import com.zoho.gc.gc_base.ZFlow
import com.zoho.gc.gc_base.ZFlowDetails
import com.zoho.gc.gc_base.ZInternalUtil
import com.zoho.gc.util.ChatDataSubscriber
import com.zoho.gc.util.SessionVariableUpdater

import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * This is the process-wide entry point. Every call changes shared static state before starting
 * GCChatActivity.
 */
public object ZohoGC {
    @JvmField
    var userId: String = ""

    @JvmStatic
    private fun show(activity: Activity, orgId: String, botId: String,domain: String) {
        ZInternalUtil.serviceType= ZInternalUtil.ZDServiceType.GC
        com.zoho.gc.gc_base.ZInternalUtil.serviceMap[botId]= ZInternalUtil.ZDServiceType.GC
        ZDUtil.isGCFlowDisplayed = false
        // Resource cleanup is launched on an IO scope (Room refuses the main thread). This call does not wait for it to
        // finish.
        CoroutineScope(Dispatchers.IO).launch { deleteAllResources(activity) }
        // postValue delivers on the main thread later, so observers may briefly still see the old
        // value.
        ZDUtil.isInitOperationCompletedForGC.postValue(false)
        ZDUtil.isInitOperationCompletedForBM.postValue(false)
        ZDUtil.isInitOperationCompletedForAnswerBot.postValue(false)
        ChatGlobals.isMuted.postValue(false)
        val mView: View = activity.window.decorView.rootView
        ZDUIUtil.closeKeyBoard(mView)
        // The application context is used to build the intent. The activity itself is used to
        // start it.
        val intent = Intent(activity.getApplicationContext(), GCChatActivity::class.java)
        val bundle = bundleOf("orgId" to orgId, "botId" to botId)
        bundle.putString("domain",domain)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    @JvmStatic
    public fun showFlow(activity: Activity, orgId: String, flowId: String,domain: String, preferredLanguage: String = "") {
        ZInternalUtil.serviceType= ZInternalUtil.ZDServiceType.GC
        com.zoho.gc.gc_base.ZInternalUtil.serviceMap[flowId]= ZInternalUtil.ZDServiceType.GC
        CoroutineScope(Dispatchers.IO).launch { deleteAllResources(activity) }
        ZDUtil.isInitOperationCompletedForGC.postValue(false)
        ZDUtil.isInitOperationCompletedForBM.postValue(false)
        ZDUtil.isInitOperationCompletedForAnswerBot.postValue(false)
        ChatGlobals.userLocaleTag = preferredLanguage
        val mView: View = activity.window.decorView.rootView
        ZDUIUtil.closeKeyBoard(mView)
        val intent = Intent(activity.getApplicationContext(), GCChatActivity::class.java)
        // The flag is set before startActivity, so the new activity sees flow mode.
        ZDUtil.isGCFlowDisplayed = true
        val bundle = bundleOf("orgId" to orgId, "flowId" to flowId)
        bundle.putString("domain",domain)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    @JvmStatic
    public fun showFlows(activity: Activity, welcomeMessage: String, flows: List<ZFlow>, botName: String = "") {
        // serviceType gets the same value on each pass. With an empty list it is left unchanged
        // and no chat data is cleared.
        for (flow in flows) {
            ZInternalUtil.serviceType = ZInternalUtil.ZDServiceType.GC
            com.zoho.gc.gc_base.ZInternalUtil.serviceMap[flow.flowId] = ZInternalUtil.ZDServiceType.GC
        }
        ZFlowDetails.isCustomFlowLoaded = true
        ZFlowDetails.flows = flows
        ZFlowDetails.welcomeMessage = welcomeMessage
        ZFlowDetails.botName = botName
        val mView: View = activity.window.decorView.rootView
        ZDUIUtil.closeKeyBoard(mView)
        // Stored data for each flow is cleared, and success or failure is ignored through
        // NoOpClearDataCallback.
        for (flow in ZFlowDetails.flows) {
            ChatDialogUtil.clearChatData(activity.applicationContext,flow.flowId, NoOpClearDataCallback())
        }

        // No extras are passed here, unlike show and showFlow. The flows, welcome message and bot
        // name travel through ZFlowDetails.
        activity.startActivity(Intent(activity.applicationContext, GCChatActivity::class.java))
    }

    /**
     * Update the user's modified session variables.
     * Invoke this method whenever session variables change in your app.
     *
     * @param context Android Context.
     * @param orgId Organization ID.
     * @param botId Bot ID or Department ID.
     * @param domain Domain.
     * @param sessionVariables Session variable list.
     */
    @JvmStatic
    public fun updateSessionVariables(context: Context, orgId: String, botId: String,domain: String, sessionVariables: ArrayList<HashMap<String, Any>>) {
        // The cache is updated before ChatDataSubscriber is launched for this bot.
        SessionVariableUpdater.sessionVariablesCache[botId] = sessionVariables
        val dao = ZDGCDatabase.getInstance(context).chatDao()
        val sessionHolder = SessionHolder(dao)
        CoroutineScope(Dispatchers.Main).launch { ChatDataSubscriber(sessionHolder, botId, context, orgId, domain).subscribe() }
    }

    @JvmStatic
    public fun setSessionVariables(botId: String, sessionVariables: ArrayList<HashMap<String, Any>>) {
        // This only updates the cache and starts no database work; updateSessionVariables also
        // launches ChatDataSubscriber.
        SessionVariableUpdater.sessionVariablesCache[botId] = sessionVariables
    }

    @JvmStatic
    public fun setMoreOptionVisibility(isVisible: Boolean) {
        ChatSharedState.chatVisible.postValue(isVisible)
    }

    /**
     * Show and hide the options in more menu based on requirements
     * @param options Set of options that needs to be shown in more menu
     * @see ZDGCMoreActionOption
     */
    @JvmStatic
    public fun setMoreActionOptionsVisibility(options: Set<ZDGCMoreActionOption>) {
        // The shared set is replaced in place, so every holder of the same set sees the new
        // options.
        val currentSet = ChatSharedState.activeChatIds
        currentSet.clear()
        currentSet.addAll(options)
    }

    /**
     * To hide the Language Mismatch Pop-up window by default set this method with Boolean variable as true
     * 
     * @param isHide required Boolean
     */
    @JvmStatic
    public fun hideLanguageMismatchPopupWindow(isHide: Boolean) {
     // The value is inverted: hiding the popup sets firstRun to false.
     ChatGlobals.firstRun = !isHide
    }

    /**
     * Enables or disables the Zoho GC SDK logs.
     * @param isLogEnabled boolean
     */
    @JvmStatic
    public fun enableLog(isLogEnabled: Boolean){
        Logger.isLogsEnabled = isLogEnabled
    }

    /**
     * Clear already saved chat data for the given bot.
     * @param context
     * @param botId
     * @param clearCallback
     */
    @JvmStatic
    public fun clearData(
        context: Context,
        botId: String,
        clearCallback: ZDClearDataCallback
    ) {
        // Both outcomes are forwarded unchanged to the caller's callback.
        ChatDialogUtil.clearChatData(context, botId, object : ZDClearDataCallback {
            override fun onSuccess() {
                clearCallback.onSuccess()
            }

            override fun onFailed(exception: Exception) {
                clearCallback.onFailed(exception)
            }
        })

        // The cached session variables are removed whether clearing later succeeds or fails.
        if (SessionVariableUpdater.sessionVariablesCache.containsKey(botId)) {
            SessionVariableUpdater.sessionVariablesCache.remove(botId)
        }

    }
}
