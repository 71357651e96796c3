/*
 * Static entry points for configuring and opening live chat inside the Desk portal; @JvmStatic
 * lets Java callers use them without the object. init sets up ZDPortalConfiguration and then the
 * shared ChatUtil, but only once the Desk SDK reports it is initialised. Each setter works in one
 * of three ways: it forwards to ZohoSalesIQ, maps a public enum onto the matching SDK type, or
 * writes a raw key into the ChatSessionState preferences. show and setGuestUserDetails act at once
 * when the needed state is ready; otherwise they start an ASAP config sync whose callback finishes
 * the work later.
 */
package com.zoho.desk.asap.siq

import android.app.Activity
import android.content.Context
import androidx.core.content.edit
import app.preferences.PreferenceReaderK
import com.zoho.commons.ChatComponent
import com.zoho.desk.asap.api.ZohoDeskPortalSDK
import com.zoho.desk.asap.api.util.ZohoDeskAPIImpl
import com.zoho.desk.asap.api.util.ZohoDeskPrefUtil
import com.zoho.desk.asap.common.ZDPortalConfiguration
import com.zoho.desk.asap.common.utils.DeskCommonUtil
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.salesiqembed.ZohoSalesIQ
import com.zoho.salesiqembed.ZohoSalesIQ.Launcher.VisibilityMode
import com.zoho.salesiqembed.android.tracking.UTSUtil
import app.chat.prefs.putBoolean
import app.chat.prefs.store
import kotlinx.coroutines.launch
import scope.AppScope
import session.ChatSessionState

object  ZohoDeskPortalSalesIQ {

    @JvmStatic
    fun init() {
        // If the Desk SDK is not initialised, nothing is set up and no ChatUtil registration runs.
        if(ZohoDeskAPIImpl.checkInit()){
            ZDPortalConfiguration.init()
            with(ChatUtil.getInstance()) {
                init()
                registerForLogout()
                registerInitChatInterface()
                registerPushNotificationInterface()
            }
        }
    }

    @JvmStatic
    fun setChatBrandDetails(appContext: Context, orgName: String?, orgId: String?) {
        ChatUtil.setChatBrandDetails(appContext,orgName,orgId)
    }

    @JvmStatic
    fun addInfo(key: String?, value: String?) {
        // A null key or value is ignored, so nothing is stored and customer info is not pushed.
        if (key != null && value != null) {
            // Stores the info pair and pushes the updated customer info
            PreferenceReaderK(store).repository.addInfo(key, value)
            UTSUtil.updateCustomerInfo()
        }
    }

    @JvmStatic
    fun enableDragToDismiss(isDismissOnDrag: Boolean) {
        // Applies the setting in a coroutine on the SalesIQ scope
        AppScope.launch { putBoolean(PreferenceKey.EnableDragDismissing, isDismissOnDrag).fetchPreferences(false) }
    }

    @JvmStatic
    fun syncThemeWithOS(followSystemTheme: Boolean) {
        ZohoSalesIQ.syncThemeWithOS(followSystemTheme)
    }

    @JvmStatic
    fun setTheme(themeId: Int) {
        ZohoSalesIQ.setTheme(themeId)
    }

    @JvmStatic
    fun setLoggerEnabled(loggerEnabled: Boolean) {
        // Saves the logger flag as a SalesIQ preference
        putBoolean(PreferenceKey.IsLoggerEnabled, loggerEnabled).fetchPreferences(false)
    }

    @JvmStatic
    fun setChatVisibility(publicComponent: Component, visibility: Boolean) {
        // The when is used as a value, so it must cover every Component; adding a constant means
        // adding a branch here. The chosen ChatComponent is then passed to setVisibility.
        when (publicComponent) {
            Component.OPERATOR_IMAGE -> ChatComponent.operatorImage
            Component.RATING -> ChatComponent.rating
            Component.FEEDBACK -> ChatComponent.feedback
            Component.SCREENSHOT -> ChatComponent.screenshot
            Component.DORVENO_FORM -> ChatComponent.dorvenoForm
            Component.VISITOR_NAME -> ChatComponent.visitorName
            Component.EMAIL_TRANSCRIPT -> ChatComponent.emailTranscript
            Component.FILE_SHARE -> ChatComponent.fileShare
            Component.TAKE_PHOTO -> ChatComponent.takePhoto
            Component.GALLERY -> ChatComponent.gallery
            Component.RECORD_VIDEO -> ChatComponent.recordVideo
            Component.END -> ChatComponent.end
            Component.END_WHEN_BOT_CONNECTED-> ChatComponent.endWhenBotConnected
            Component.END_WHEN_OPERATOR_CONNECTED -> ChatComponent.endWhenOperatorConnected
            Component.END_WHEN_IN_QUEUE -> ChatComponent.endWhenInQueue
            Component.REOPEN -> ChatComponent.reopen
            Component.QUEUE_POSITION -> ChatComponent.queuePosition
        }.also {
            ZohoSalesIQ.Chat.setVisibility(it, visibility)
        }
    }

    @JvmStatic
    fun setLauncherVisibility(launcherMode: LauncherMode) {
        // This mapping is exhaustive in the same way; each LauncherMode becomes one VisibilityMode
        // before it is applied.
        when (launcherMode) {
            LauncherMode.ALWAYS_VISIBLE -> VisibilityMode.ALWAYS
            LauncherMode.NEVER_VISIBLE -> VisibilityMode.NEVER
            LauncherMode.VISIBLE_WHEN_ACTIVE_CHAT -> VisibilityMode.WHEN_ACTIVE_CHAT
        }.also { ZohoSalesIQ.Launcher.setVisibilityMode(it) }
    }

    @JvmStatic
    fun hideQueueTime(value: Boolean) {
        ZohoSalesIQ.Chat.hideQueueTime(value)
    }

    @JvmStatic
    fun showFeedbackAfterSkip(value: Boolean) {
        ZohoSalesIQ.Chat.showFeedbackAfterSkip(value)
    }

    @JvmStatic
    fun showOfflineMessage(value: Boolean) {
        ZohoSalesIQ.Chat.showOfflineMessage(value)
    }

    @JvmStatic
    fun allowChatInOfflineMode(value: Boolean) {
        ZohoSalesIQ.Chat.allowChatInOfflineMode(value)
    }

    @JvmStatic
    fun setKnowledgeBaseVisibility(value: Boolean) {
        // When the session preferences are null, the setting is dropped without notice. The raw
        // key must match whatever code reads it.
        ChatSessionState.getPreferences()?.run {
            edit { putBoolean("enablearticles", value) }
        }
    }

    @JvmStatic
    fun setConversationVisibility(value: Boolean) {
        ChatSessionState.getPreferences()?.run {
            edit { putBoolean("enableconversation", value) }
        }
    }

    @JvmStatic
    fun setConversationTitle(value: String?) {
        // Null, empty and whitespace-only titles are ignored, so "  " leaves any earlier title in
        // place.
        if (value.isNullOrBlank().not()) {
            ChatSessionState.getPreferences()?.run {
                edit { putString("conversation_title", value) }
            }
        }
    }

    @JvmStatic
    fun setSalesIQInitCallback(callback: SalesIQInitCallback) {
        // Only one callback is held; a later call replaces the earlier one.
        ChatUtil.getInstance().salesIQInitCallback = callback
    }

    @JvmStatic
    fun setGuestUserDetails(zdPortalChatUser: ZDPortalChatUser) {
        with(ChatUtil.getInstance()) {
            // Nothing happens before ChatUtil is initialised. Once chat init is done, each field
            // is applied only when it is non-empty, so an empty email does not clear one already
            // set. Otherwise the user is handed to a ChatUserSyncCallback through a config sync.
            if(checkInit()) {
                if(isChatInitDone()) {
                    if (!zdPortalChatUser.email.isNullOrEmpty()) {
                        ZohoSalesIQ.Visitor.setEmail(zdPortalChatUser.email)
                    }
                    if (!zdPortalChatUser.name.isNullOrEmpty()) {
                        ZohoSalesIQ.Visitor.setName(zdPortalChatUser.name)
                    }
                    if (!zdPortalChatUser.phone.isNullOrEmpty()) {
                        ZohoSalesIQ.Visitor.setPhone(zdPortalChatUser.phone)
                    }
                } else {
                    ZohoDeskAPIImpl.getInstance().checkAndSyncASAPConfig(ChatUserSyncCallback(zdPortalChatUser))
                }
            }
        }
    }

    @JvmStatic
    fun show(activity: Activity) {
        // If the fetch is already done, the chat opens directly, passing false, which also
        // triggers the trailing config sync in showLiveChatIfReady. If not, a sync runs first and
        // its launcher callback takes over.
        if (ChatUtil.getInstance().checkInit()) {
            if (ZohoDeskPrefUtil.getInstance(activity.applicationContext).isInitFetchDone()) {
                showLiveChatIfReady(activity, false)
            } else {
                ZohoDeskAPIImpl.getInstance(activity.applicationContext).checkAndSyncASAPConfig(ASAPSyncLauncherCallback(activity, false))
            }
        }
    }

    @JvmStatic
    fun showLiveChatIfReady(activity: Activity, showArticleAfterChatEnd: Boolean) {
        val zohoDeskPrefUtil = ZohoDeskPrefUtil.getInstance(activity.applicationContext)
        // Computed once and reused by both the show check and the sync flag below.
        val isBusinessHours = ChatUtil.getInstance().isChatAvailableByBusinessHours(activity.applicationContext)

        // The chat opens only when three things hold: live chat was initiated, the time is within
        // business hours, and the portal has live chat enabled. If any fails, only a log message
        // is written.
        if (zohoDeskPrefUtil.isLiveChatInitiated() && isBusinessHours && DeskCommonUtil.getInstance().isLiveChatEnabled()) {
            ChatUtil.getInstance().checkAndSetLanguageToChat()
            ZohoSalesIQ.Chat.show()
        } else {
            ZohoDeskPortalSDK.Logger.checkAndLogMessage("Live chat is disabled in your portal ")
        }

        // With false, a config sync runs again after every call, shown or not. Its flag leaves out
        // isLiveChatEnabled. For example, if chat was initiated and it is within business hours
        // but live chat is disabled, no chat opens, yet the callback still receives true.
        if (!showArticleAfterChatEnd) {
            val isLivechatInitiated = zohoDeskPrefUtil.isLiveChatInitiated() && isBusinessHours
            val zohoDeskAPIImpl = ZohoDeskAPIImpl.getInstance(activity.applicationContext)
            zohoDeskAPIImpl.checkAndSyncASAPConfig(ASAPSyncLauncherCallback(activity, isLivechatInitiated))
        }
    }
}
