/*
 * Builds and tracks chat voicemail cards for one session. Cards are built from voicemails looked
 * up in MediaFileStore by call id, and all of them share one media player. Attached cards are kept
 * in a map keyed by voicemail id, and store, data-service and encryption callbacks refresh, rebind
 * or drop those cards. Deleted call ids and telemetry events go out through shared flows, emitted
 * from coroutines on a main-thread scope. Call register() before callbacks are expected;
 * unregister() cancels that scope for good, so later emits never run, even after registering
 * again.
 */
package us.zoom.zphone.zpbx.voicemail.external.chat

import android.app.Activity
import android.content.Context
import android.view.View
import com.belrozo.videobox.dialog.ConfirmAlertDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import us.zoom.proguard.CallHistoryItem
import us.zoom.proguard.ConfirmAlertListener
import us.zoom.proguard.Logger4
import us.zoom.proguard.MediaFileStore
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.PostQuantumEncryptionHelper
import us.zoom.proguard.RestrictionChecker
import us.zoom.videomeetings.R
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.zpbx.server.CmmVoicemailServiceSinkUI
import us.zoom.zphone.zpbx.server.IDataServiceListenerUI

class PBXChatVoicemailManager(
    private val context: Context,
    private val sessionId: String
) {

    companion object {
        private const val TAG = "PBXChatVoicemailManager"
    }

    /**
     * The main dispatcher keeps emits on the UI thread, and SupervisorJob stops one failing emit
     * coroutine from cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val mediaPlayer: PBXChatVoicemailCardMediaPlayer = PBXChatVoicemailCardMediaPlayer(context, this)
    /**
     * With no replay or buffer, emit waits for current subscribers, and a value emitted while
     * nobody collects is dropped.
     */
    private val deleteCallIdsUpdateFlow = MutableSharedFlow<String>()
    private val telemetryEventFlow = MutableSharedFlow<Int>()
    /**
     * Holds only cards that are currently attached to a window, keyed by voicemail id;
     * VoicemailAttachListener adds and removes entries.
     */
    private val cardViewMap: HashMap<String, PBXChatVoicemailCardView> by lazy { HashMap() }

    fun scope(): CoroutineScope = scope

    /**
     * Returns the live map rather than a snapshot, so callers' changes affect which cards the
     * callbacks touch.
     */
    fun cardViewMap(): HashMap<String, PBXChatVoicemailCardView> = cardViewMap

    fun deletedCallIdFlow(): SharedFlow<String> = deleteCallIdsUpdateFlow

    fun telemetryFlow(): SharedFlow<Int> = telemetryEventFlow

    fun mediaStateFlow(): StateFlow<Int> = mediaPlayer.mediaState

    fun register() {
        MediaFileStore.getInstance().addListener(mVoicemailListener)
        IDataServiceListenerUI.getInstance().addListener(dataServiceListener)
        PostQuantumEncryptionHelper.addListener(encryptionListener)
        mediaPlayer.registerListeners()
    }

    /**
     * The scope is cancelled first, so pending flow emits stop before the listeners and the player
     * are released.
     */
    fun unregister() {
        scope.cancel()
        MediaFileStore.getInstance().removeListener(mVoicemailListener)
        IDataServiceListenerUI.getInstance().removeListener(dataServiceListener)
        PostQuantumEncryptionHelper.removeListener(encryptionListener)
        mediaPlayer.release()
    }

    private val mVoicemailListener: CmmVoicemailServiceSinkUI.CmmVoicemailServiceSinkListener =
        object : CmmVoicemailServiceSinkUI.CmmVoicemailServiceSinkListenerAdapter() {
            override fun onVoiceMailDeleted(deleteDatas: List<String?>?, success: Boolean, errorCode: Int) {
                super.onVoiceMailDeleted(deleteDatas, success, errorCode)
                // Error code 201 is handled as missing permission: the user sees an error and no
                // card is removed, whatever the success flag says.
                if (errorCode == 201) {
                    Logger4.e(TAG, "[OnVoiceMailDeleted] delete failed, no auth.")
                    CmmSIPCallManager.getInstance()
                        .showErrorMessage(context.getString(R.string.zm_sip_unable_to_delete_voice_mail_181739))
                    return
                }
                if (!success || deleteDatas == null) return
                deleteDatas.forEach { id ->
                    val removedCardView = cardViewMap.remove(id ?: return@forEach)
                    val callId = removedCardView?.item?.callId
                    if (callId.isNullOrEmpty()) return@forEach
                    Logger4.e(TAG, "[OnVoiceMailDeleted] delete success, callId: $callId")
                    // emit suspends, so each deleted card with a non-empty call id gets its own
                    // coroutine.
                    scope.launch {
                        deleteCallIdsUpdateFlow.emit(callId)
                    }
                }
            }

            override fun onUpdateVoicemailSharedRelationship() {
                super.onUpdateVoicemailSharedRelationship()
                // Rebuilds each tracked card's item from the store's current voicemail, keeping
                // its call id and this session id; a card whose voicemail is no longer found keeps
                // its old item.
                cardViewMap.values.forEach { cardView ->
                    val callId = cardView.item?.callId
                    val voicemail = MediaFileStore.getInstance().getVoicemailByCallId(callId)
                    if (voicemail == null) {
                        Logger4.e(TAG, "[OnUpdateVoicemailSharedRelationship] failed to get voicemail by call id, callId: $callId")
                        return@forEach
                    } else {
                        val voicemailItem = CallHistoryItem(voicemail)
                        voicemailItem.callId = callId
                        voicemailItem.sessionId = sessionId
                        cardView.setVoicemailItem(voicemailItem)
                    }
                }
            }
        }

    private val dataServiceListener: IDataServiceListenerUI.DataServiceListener = object : IDataServiceListenerUI.SimpleDataServiceListener() {
        override fun NotifyRestrictByIPControl(isRestrict: Boolean) {
            super.NotifyRestrictByIPControl(isRestrict)
            Logger4.e(TAG, "NotifyRestrictByIPControl: is restrict = $isRestrict")
            // Playback stops only when a restriction is turned on, but every tracked card is
            // rebound either way so it shows the new state.
            if (isRestrict) {
                mediaPlayer.stopAll()
            }
            cardViewMap.values.forEach { cardView ->
                cardView.rebindItem()
            }
        }

        override fun NotifyRestrictByZDMControl(isRestrict: Boolean) {
            Logger4.e(TAG, "NotifyRestrictByZDMControl: is restrict = $isRestrict")
            // The isRestrict argument is only logged; whether to stop playback depends on
            // RestrictionChecker's current result.
            if (RestrictionChecker.isRestricted()) {
                mediaPlayer.stopAll()
            }
            cardViewMap.values.forEach { cardView ->
                cardView.rebindItem()
            }
        }
    }

    private val encryptionListener = object : PostQuantumEncryptionHelper.Listener() {
        // Asks the encryption helper about decryption for the items of all tracked cards; the
        // answer comes back later as onNotifyRefresh, which rebinds them.
        override fun onNotifyRequest() {
            Logger4.e(TAG, "[onNotifyRequest] requestCanDecrypt")
            submitCardItems()
        }

        override fun onNotifyRefresh() {
            cardViewMap.values.forEach { cardView ->
                cardView.rebindItem()
            }
        }
    }

    /**
     * The placeholder is neither bound to the player nor tracked, so no callback ever updates it.
     */
    fun createLoadingCardView(activity: Activity?): View? {
        if (activity == null) {
            return null
        }
        return PBXChatVoicemailCardView(activity).apply {
            setLoading(true)
        }
    }

    /**
     * Returns null when there is no activity, the call id is null or empty, or the store has no
     * voicemail for that id.
     */
    fun obtainCardView(activity: Activity?, callId: String?): View? {
        if (activity == null) {
            return null
        }
        if (callId.isNullOrEmpty()) {
            return null
        }
        val voicemail = MediaFileStore.getInstance().getVoicemailByCallId(callId)
        if (voicemail == null) {
            Logger4.e(TAG, "[obtainCardView] failed to get voicemail by call id, callId: $callId")
            return null
        }
        val cardView = PBXChatVoicemailCardView(activity)
        val item = CallHistoryItem(voicemail)
        item.callId = callId
        item.sessionId = sessionId
        cardView.bindPlayer(mediaPlayer, item)
        val voicemailId = item.voicemailId
        // Without a voicemail id the card still plays, but it is never tracked, so delete and
        // refresh callbacks skip it.
        if (!voicemailId.isNullOrEmpty()) {
            cardView.addOnAttachStateChangeListener(VoicemailAttachListener(voicemailId))
        }
        return cardView
    }

    /**
     * An item without a voicemail id is ignored. The deletion result arrives later through
     * onVoiceMailDeleted, which removes the card and emits its call id.
     */
    fun confirmDelete(context: Context, item: CallHistoryItem) {
        val voicemailId = item.voicemailId
        if (voicemailId == null) return
        if (PbxFeatureUtils.shouldSkipDeleteConfirm()) {
            MediaFileStore.getInstance().deleteVoicemail(voicemailId)
        } else {
            ConfirmAlertDialog.show(
                context,
                context.getString(R.string.zm_pbx_trash_title_delete_voice_mail_232709),
                context.getString(R.string.zm_sip_msg_delete_voicemail_169819),
                context.getString(R.string.zm_btn_delete),
                context.getString(R.string.zm_btn_cancel),
                DeleteConfirmListener(voicemailId)
            )
        }
    }

    /**
     * Only the positive button deletes; cancelling simply closes the dialog with no store call.
     */
    private class DeleteConfirmListener(
        private val voicemailId: String
    ) : ConfirmAlertListener {
        override fun onPositiveClick() {
            MediaFileStore.getInstance().deleteVoicemail(voicemailId)
        }
    }

    /**
     * Gathers the items of attached cards only, skipping cards that have no item; an empty list
     * sends no request.
     */
    private fun submitCardItems() {
        val cardItems: MutableList<CallHistoryItem> = ArrayList()
        cardViewMap.values.forEach { cardView ->
            val item = cardView.item
            if (item != null) cardItems.add(item)
        }
        if (cardItems.isNotEmpty()) {
            PostQuantumEncryptionHelper.requestCanDecrypt(cardItems)
        }
    }

    fun stopAll() {
        mediaPlayer.stopAll()
    }

    fun emitTelemetryEvent(event: Int) {
        scope.launch {
            telemetryEventFlow.emit(event)
        }
    }

    /**
     * Declared inner so it can write to the manager's cardViewMap.
     */
    inner class VoicemailAttachListener(
        private val voicemailId: String
    ) : View.OnAttachStateChangeListener {

        override fun onViewAttachedToWindow(v: View) {
            if (v is PBXChatVoicemailCardView) {
                // If a second card for the same voicemail attaches, it replaces the first in the
                // map.
                cardViewMap[voicemailId] = v
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            // Removes the entry only if it still points to this view. For example, card A
            // attaches, then card B with the same voicemail id attaches and takes the entry. When
            // A detaches, B stays tracked.
            if (v is PBXChatVoicemailCardView && cardViewMap[voicemailId] == v) {
                cardViewMap.remove(voicemailId)
            }
        }
    }
}
