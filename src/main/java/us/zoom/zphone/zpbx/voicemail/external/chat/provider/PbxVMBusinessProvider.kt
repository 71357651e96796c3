/*
 * Keeps one event house and one voicemail manager per chat session id, and routes voicemail
 * requests to them. initVMResource must run for a session id before the per-session getters return
 * anything; before that, and after releaseVMResource, they return null. Queries that are not tied
 * to a session skip the map and go to the integration singleton or the main service, and return
 * false when neither is available. Per-session flows come from the stored entry, while the PBX
 * function flow comes from the event house class and is the same for every session.
 */
package us.zoom.zphone.zpbx.voicemail.external.chat.provider

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.annotation.ZmRoute
import us.zoom.module.api.IMainService
import us.zoom.proguard.Logger4
import us.zoom.proguard.ServiceLocator3
import us.zoom.zphone.zpbx.service.IPbxVMBusinessService
import us.zoom.zphone.zpbx.voicemail.external.chat.PBXChatVoicemailManager
import us.zoom.zphone.zpbx.voicemail.external.chat.integration.PBXChatVMIntegration
import us.zoom.zphone.zpbx.voicemail.external.chat.integration.PBXChatVMIntegrationEventHouse
import us.zoom.zphone.zpbx.voicemail.external.chat.integration.PbxChatVMIntegrationUICallback.PbxChatVMIntegrationUIListener

@ZmRoute(path = "/zpbxService/service/pbxVMBusiness")
class PbxVMBusinessProvider : IPbxVMBusinessService {

    companion object {
        /**
         * logger tag
         */
        private const val TAG = "PbxVMBusinessProvider"
    }

    /**
     * session map
     */
    private val sessionMap by lazy {
        // A plain HashMap with no locking. Entries are added only by initVMResource and removed
        // only by releaseVMResource.
        hashMapOf<String, SessionEntry>()
    }

    //---------------------------------------------------
    //---------------Lifecycle region start--------------
    //---------------------------------------------------
    override fun initVMResource(context: Context?, sessionId: String?) {
        Logger4.i(TAG, "[initVMResource] start to init voice mail.")
        // A null context or a null or empty session id makes the call do nothing, so no entry is
        // created and every per-session getter for that id keeps returning null.
        if (context == null || sessionId.isNullOrEmpty()) {
            return
        }
        // A repeated init for a live session is ignored. The existing manager stays registered,
        // and a second manager is never created or registered.
        if (sessionMap.containsKey(sessionId)) {
            return
        }

        Logger4.i(TAG, "[initVMResource] init voice mail resource[sessionId=%s].", sessionId)

        // init event house
        val integrationEventHouse = PBXChatVMIntegrationEventHouse().apply {
            // The default listener only logs, so UI reactions have to come from the flows exposed
            // further down.
            setUiListener(createDefaultListener())
        }
        // init voice mail manager
        val voicemailManager = PBXChatVoicemailManager(context, sessionId).apply {
            // register() is undone by unregister() in SessionEntry.release, which runs only
            // through releaseVMResource.
            register()
        }

        // store the entry for this session
        sessionMap[sessionId] = SessionEntry(integrationEventHouse, voicemailManager)
    }

    override fun releaseVMResource(sessionId: String?) {
        Logger4.i(TAG, "[initVMResource] release voice mail resource[sessionId=%s].", sessionId)
        // Release runs before the entry is removed, so the disposed objects cannot be reached
        // afterward. For an unknown or null id, both steps do nothing.
        sessionMap[sessionId]?.apply {
            release()
        }
        sessionMap.remove(sessionId)
    }

    /**
     * Builds a listener that only logs each callback at debug level and does no other work.
     */
    private fun createDefaultListener(): PbxChatVMIntegrationUIListener {
        return object : PbxChatVMIntegrationUIListener {
            override fun onVoicemailAdd(callId: String, refreshAll: Boolean) {
                Logger4.d(TAG, "[onVoicemailAdd] callId=$callId,refreshAll=$refreshAll")
            }

            override fun onVoicemailEnableChanged(isEnable: Boolean) {
                Logger4.d(TAG, "[onVoicemailEnableChanged] isEnable=$isEnable")
            }
        }
    }
    //---------------------------------------------------
    //---------------Lifecycle region end--------------
    //---------------------------------------------------

    //---------------------------------------------------
    //------PBX Voice mail integration region start------
    //---------------------------------------------------
    /**
     * [IPbxVMBusinessService.queryVoiceMailItem]
     */
    override fun queryVoiceMailItem(callId: String?): Boolean {
        Logger4.i(TAG, "[queryVoiceMailItem] query voice mail item for callId[%s].", callId)
        // Delegates to the integration instance and returns false when
        // PBXChatVMIntegration.obtain() gives null.
        return getService()?.queryVoiceMailItem(callId) ?: false
    }

    /**
     * [IPbxVMBusinessService.isVoiceMailEnabled]
     */
    override fun isVoiceMailEnabled(): Boolean {
        return getService()?.isVoicemailEnabled() ?: false
    }

    /**
     * [IPbxVMBusinessService.isSipPhoneEnabled]
     */
    override fun isSipPhoneEnabled(): Boolean {
        // Asks the main service, not the PBX integration, and returns false when that service is
        // not registered with the locator.
        return ServiceLocator3.getInstance().getService(IMainService::class.java)?.isSipPhoneEnabled() ?: false
    }

    //-------------------------------------------------------------
    //---------------VM Manager / Event house region start--------
    //-------------------------------------------------------------
    /**
     * [IPbxVMBusinessService.obtainCardView]
     */
    override fun obtainCardView(sessionId: String?, activity: Activity?, callId: String?): View? {
        Logger4.i(
            TAG,
            "[obtainCardView] obtain card view for sessionId[%s], callId[%s]",
            sessionId,
            callId
        )
        // Returns null when the session was never initialized or was already released. Otherwise
        // the session's manager builds the card for the given activity and call id.
        return sessionMap[sessionId]?.chatVMManager?.obtainCardView(activity, callId)
    }

    /**
     * [IPbxVMBusinessService.obtainLoadingCardView]
     */
    override fun obtainLoadingCardView(sessionId: String?, activity: Activity?): View? {
        Logger4.i(TAG, "[obtainCardView] obtain card view for sessionId[%s]", sessionId)
        // Uses the same lookup as obtainCardView but asks the manager for a loading placeholder
        // instead of a call card.
        return sessionMap[sessionId]?.chatVMManager?.createLoadingCardView(activity)
    }

    /**
     * [IPbxVMBusinessService.stopPlayVoicemail]
     */
    override fun stopPlayVoicemail(sessionId: String?) {
        // Does nothing for an unknown session. Otherwise it stops all playback managed for that
        // session.
        sessionMap[sessionId]?.chatVMManager?.stopAll()
    }

    /**
     * [IPbxVMBusinessService.onVoicemailCardViewDismissed]
     */
    override fun onVoicemailCardViewDismissed(sessionId: String?, callId: String?, card: View) {
        // Only logs. The dismissed card view is not used.
        Logger4.d(TAG, "[onVoicemailCardViewDismissed] sessionId=$sessionId, callId=$callId")
    }

    override fun getOnVoicemailAddFlow(sessionId: String?): SharedFlow<Triple<String?, Boolean?, Bundle?>?>? {
        // Each session has its own event house, so collectors of this flow see only that session's
        // events.
        return sessionMap[sessionId]?.eventHouse?.voicemailAddFlow
    }

    override fun getVoicemailEnableFlow(sessionId: String?): SharedFlow<Boolean?>? {
        return sessionMap[sessionId]?.eventHouse?.enableFlow
    }

    override fun getVoicemailMediaStateFlow(sessionId: String?): StateFlow<Int?>? {
        // Returns null, not an empty flow, for an unknown session, so callers must handle the
        // missing case.
        return sessionMap[sessionId]?.chatVMManager?.mediaStateFlow()
    }

    override fun getOnDeleteSharedFlow(sessionId: String?): SharedFlow<String?>? {
        return sessionMap[sessionId]?.chatVMManager?.deletedCallIdFlow()
    }

    override fun getTelemetryEventFlow(sessionId: String?): SharedFlow<Int?>? {
        return sessionMap[sessionId]?.chatVMManager?.telemetryFlow()
    }

    /**
     * Exposes the session's manager as Any, so callers must cast it to use it.
     */
    override fun getChatVMManagerBySessionId(sessionId: String?): Any? {
        return sessionMap[sessionId]?.chatVMManager
    }

    override fun getPBXFunctionEnableFlow(): SharedFlow<Boolean> {
        // Read from the event house class rather than a session entry, so it works even before any
        // initVMResource call.
        return PBXChatVMIntegrationEventHouse.pbxFunctionStatusFlow
    }

    //---------------------------------------------------
    //----------private methods region start-----------
    //---------------------------------------------------
    private fun getService(): PBXChatVMIntegration? {
        // May return null; every caller above then falls back to false.
        return PBXChatVMIntegration.obtain()
    }
    //---------------------------------------------------
    //----------private methods region end-------------
    //---------------------------------------------------


    //---------------------------------------------------
    //-----------------SessionEntry region start---------
    //---------------------------------------------------
    class SessionEntry(
        /**
         * voice mail integration event house, store UI event.
         */
        val eventHouse: PBXChatVMIntegrationEventHouse,

        /**
         * Manager for chat voice mail function.
         */
        val chatVMManager: PBXChatVoicemailManager
    ) {
        /**
         * release those instances stored in entry.
         */
        fun release() {
            // Disposes the event house first, then unregisters the manager that initVMResource
            // registered.
            eventHouse.dispose()
            chatVMManager.unregister()
        }
    }
    //---------------------------------------------------
    //-----------------SessionEntry region end-----------
    //---------------------------------------------------

}
