/*
 * Turns participant-list UI events into calls on every registered PListUniversalUIObserver. Each
 * event method first decodes its byte-array arguments: conference-instance bytes go through
 * ConfInstInfoCodec, and node-key bytes are parsed as ConfAppProtos messages. It then writes an
 * info log and forwards the decoded values through the shared ZmSinkDispatcher. If any decode
 * yields null, the method returns early and observers are not called. Being a Kotlin object, it
 * has one observer registry per process, and observers must call observe before events arrive to
 * receive them.
 */
package us.zoom.component.sdk.meetingsdk.sink.universalui

import androidx.annotation.Keep
import com.belrozo.videobox.confapp.ConfAppProtos
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfInstInfoCodec
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.PListUniversalUIObserver

/**
 * Keep tells the Android build's code shrinker to leave this object and its members in place even
 * when nothing in Kotlin appears to reference them.
 */
@Keep
object ZmPListUniversalUISink : ObservableSink<PListUniversalUIObserver> {
    /**
     * The same tag labels this object's info and error logs and names the dispatcher, so both show
     * up under one key in the logs.
     */
    private const val TAG = "ZmPListUniversalUISink"

    /**
     * The only state in the object. It holds every observer registration, and all four overrides
     * at the bottom forward to it, so every event method reaches the same set of observers.
     */
    private val delegate = ZmSinkDispatcher<PListUniversalUIObserver>(TAG)

    /**
     * Shows the three steps every confInst-based method follows: decode, log, dispatch. When
     * ConfInstInfoCodec.decode returns null, the method returns before logging, and this method
     * writes nothing to the log for that case.
     */
    fun OnAttendeeActionBarDisplayedActionsChanged(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            TAG,
            "OnAttendeeActionBarDisplayedActionsChanged called, confInstInfo=$confInstInfo"
        )
        // The lambda runs once per registered observer. Its argument is the confInstInfo decoded
        // once above, so every observer gets the same instance.
        dispatchToObservers {
            it.OnAttendeeActionBarDisplayedActionsChanged(confInstInfo)
        }
    }

    /**
     * This is the only node-key-list method that checks the array itself. An empty array returns
     * here before parsing, with no error log, while the per-item methods below pass empty arrays
     * straight to the parser.
     */
    fun OnAudioOnlyHintUpdated(nodeKeyListBytes: ByteArray) {
        if (nodeKeyListBytes.isEmpty()) {
            return
        }
        // Unlike the per-item methods, this event carries no confInst bytes, so the decoded
        // node-key list is its only payload.
        val notifications = decodeNodeKeyList(nodeKeyListBytes) ?: return
        Logger4.info(TAG, "OnAudioOnlyHintUpdated called")
        dispatchToObservers {
            it.OnAudioOnlyHintUpdated(notifications)
        }
    }

    /**
     * Takes no arguments, so nothing is decoded and the event always reaches the dispatcher.
     */
    fun OnLocalTimeUpdate() {
        Logger4.info(TAG, "OnLocalTimeUpdate called")
        dispatchToObservers {
            it.OnLocalTimeUpdate()
        }
    }

    /**
     * Uses the same decode-log-dispatch steps as the attendee action-bar event, but calls a
     * different observer callback.
     */
    fun OnParticipantActionBarDisplayedActionsChanged(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            TAG,
            "OnParticipantActionBarDisplayedActionsChanged called, confInstInfo=$confInstInfo"
        )
        dispatchToObservers {
            it.OnParticipantActionBarDisplayedActionsChanged(confInstInfo)
        }
    }

    fun OnParticipantListDisplayedListChanged(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            TAG,
            "OnParticipantListDisplayedListChanged called, confInstInfo=$confInstInfo"
        )
        dispatchToObservers {
            it.OnParticipantListDisplayedListChanged(confInstInfo)
        }
    }

    /**
     * The int type goes to observers unchecked. Any value is forwarded as is, and its meaning
     * rests with the observer.
     */
    fun OnPlistCoachMarkVisibilityUpdated(type: Int) {
        Logger4.info(TAG, "OnPlistCoachMarkVisibilityUpdated called")
        dispatchToObservers {
            it.OnPlistCoachMarkVisibilityUpdated(type)
        }
    }

    /**
     * Decoding happens in order. If confInst decoding fails, the node-key list is never parsed. If
     * the confInst decodes but the list bytes are malformed, decodeNodeKeyList logs an error and
     * returns null, so neither the info log below nor the dispatch runs.
     */
    fun OnPlistUserItemDisplayedActionsChanged(confInstBytes: ByteArray, nodeKeyListBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        val nodeKeys = decodeNodeKeyList(nodeKeyListBytes) ?: return
        // Only confInstInfo is logged here. The node-key list goes to observers but is never
        // written to the info log by these per-item methods.
        Logger4.info(
            TAG,
            "OnPlistUserItemDisplayedActionsChanged called, confInstInfo=$confInstInfo"
        )
        dispatchToObservers {
            it.OnPlistUserItemDisplayedActionsChanged(confInstInfo, nodeKeys)
        }
    }

    /**
     * Takes the same two-step decode as the actions-changed event above, so the same rule applies:
     * a failed step stops the event.
     */
    fun OnPlistUserItemDisplayedAvatarInfoChanged(confInstBytes: ByteArray, nodeKeyListBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        val nodeKeys = decodeNodeKeyList(nodeKeyListBytes) ?: return
        Logger4.info(
            TAG,
            "OnPlistUserItemDisplayedAvatarInfoChanged called, confInstInfo=$confInstInfo"
        )
        dispatchToObservers {
            it.OnPlistUserItemDisplayedAvatarInfoChanged(confInstInfo, nodeKeys)
        }
    }

    fun OnPlistUserItemDisplayedIconsChanged(confInstBytes: ByteArray, nodeKeyListBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        val nodeKeys = decodeNodeKeyList(nodeKeyListBytes) ?: return
        Logger4.info(
            TAG,
            "OnPlistUserItemDisplayedIconsChanged called, confInstInfo=$confInstInfo"
        )
        dispatchToObservers {
            it.OnPlistUserItemDisplayedIconsChanged(confInstInfo, nodeKeys)
        }
    }

    /**
     * The only per-item method whose info log fits on one line. Its behaviour matches the other
     * per-item methods.
     */
    fun OnPlistUserItemDisplayedNameChanged(confInstBytes: ByteArray, nodeKeyListBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        val nodeKeys = decodeNodeKeyList(nodeKeyListBytes) ?: return
        Logger4.info(TAG, "OnPlistUserItemDisplayedNameChanged called, confInstInfo=$confInstInfo")
        dispatchToObservers {
            it.OnPlistUserItemDisplayedNameChanged(confInstInfo, nodeKeys)
        }
    }

    fun OnPlistUserItemDisplayedRightHintChanged(confInstBytes: ByteArray, nodeKeyListBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        val nodeKeys = decodeNodeKeyList(nodeKeyListBytes) ?: return
        Logger4.info(
            TAG,
            "OnPlistUserItemDisplayedRightHintChanged called, confInstInfo=$confInstInfo"
        )
        dispatchToObservers {
            it.OnPlistUserItemDisplayedRightHintChanged(confInstInfo, nodeKeys)
        }
    }

    fun OnRemoveParticipantActionBarDisplayedActionsChanged(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(
            TAG,
            "OnRemoveParticipantActionBarDisplayedActionsChanged called, confInstInfo=$confInstInfo"
        )
        dispatchToObservers {
            it.OnRemoveParticipantActionBarDisplayedActionsChanged(confInstInfo)
        }
    }

    /**
     * Marks the start of the single-node events. The node key is parsed from bytes, while userName
     * arrives as a String and goes to both the log and the observers without change.
     */
    fun OnUiShouldHideRoomView(nodeKeyBytes: ByteArray, userName: String) {
        // A malformed node key is logged as an error inside decodeNodeKey. This method then
        // returns, so userName is neither logged nor dispatched.
        val nodeKey = decodeNodeKey(nodeKeyBytes) ?: return
        Logger4.info(TAG, "OnUiShouldHideRoomView called, userName=$userName")
        dispatchToObservers {
            it.OnUiShouldHideRoomView(nodeKey, userName)
        }
    }

    fun OnUiShouldOpenChat(nodeKeyBytes: ByteArray, userName: String) {
        val nodeKey = decodeNodeKey(nodeKeyBytes) ?: return
        Logger4.info(TAG, "OnUiShouldOpenChat called, userName=$userName")
        dispatchToObservers {
            it.OnUiShouldOpenChat(nodeKey, userName)
        }
    }

    /**
     * Has no payload, like the other argument-free events, so it cannot fail before dispatch.
     */
    fun OnUiShouldOpenInviteWnd() {
        Logger4.info(TAG, "OnUiShouldOpenInviteWnd called")
        dispatchToObservers {
            it.OnUiShouldOpenInviteWnd()
        }
    }

    fun OnUiShouldPopAddProfilePictureDlg(nodeKeyBytes: ByteArray, userName: String) {
        val nodeKey = decodeNodeKey(nodeKeyBytes) ?: return
        Logger4.info(TAG, "OnUiShouldPopAddProfilePictureDlg called, userName=$userName")
        dispatchToObservers {
            it.OnUiShouldPopAddProfilePictureDlg(nodeKey, userName)
        }
    }

    fun OnUiShouldPopBindWithAudioDlg(nodeKeyBytes: ByteArray, userName: String) {
        val nodeKey = decodeNodeKey(nodeKeyBytes) ?: return
        Logger4.info(TAG, "OnUiShouldPopBindWithAudioDlg called, userName=$userName")
        dispatchToObservers {
            it.OnUiShouldPopBindWithAudioDlg(nodeKey, userName)
        }
    }

    fun OnUiShouldPopBindWithVideoDlg(nodeKeyBytes: ByteArray, userName: String) {
        val nodeKey = decodeNodeKey(nodeKeyBytes) ?: return
        Logger4.info(TAG, "OnUiShouldPopBindWithVideoDlg called, userName=$userName")
        dispatchToObservers {
            it.OnUiShouldPopBindWithVideoDlg(nodeKey, userName)
        }
    }

    fun OnUiShouldPopChangeAppearanceDlg(nodeKeyBytes: ByteArray, userName: String) {
        val nodeKey = decodeNodeKey(nodeKeyBytes) ?: return
        Logger4.info(TAG, "OnUiShouldPopChangeAppearanceDlg called, userName=$userName")
        dispatchToObservers {
            it.OnUiShouldPopChangeAppearanceDlg(nodeKey, userName)
        }
    }

    fun OnUiShouldPopClaimHostDlg() {
        Logger4.info(TAG, "OnUiShouldPopClaimHostDlg called")
        dispatchToObservers {
            it.OnUiShouldPopClaimHostDlg()
        }
    }

    fun OnUiShouldPopEditProfilePictureDlg(nodeKeyBytes: ByteArray, userName: String) {
        val nodeKey = decodeNodeKey(nodeKeyBytes) ?: return
        Logger4.info(TAG, "OnUiShouldPopEditProfilePictureDlg called, userName=$userName")
        dispatchToObservers {
            it.OnUiShouldPopEditProfilePictureDlg(nodeKey, userName)
        }
    }

    fun OnUiShouldPopMakeCohostDlg(nodeKeyBytes: ByteArray, userName: String) {
        val nodeKey = decodeNodeKey(nodeKeyBytes) ?: return
        Logger4.info(TAG, "OnUiShouldPopMakeCohostDlg called, userName=$userName")
        dispatchToObservers {
            it.OnUiShouldPopMakeCohostDlg(nodeKey, userName)
        }
    }

    fun OnUiShouldPopMakeHostDlg(nodeKeyBytes: ByteArray, userName: String) {
        val nodeKey = decodeNodeKey(nodeKeyBytes) ?: return
        Logger4.info(TAG, "OnUiShouldPopMakeHostDlg called, userName=$userName")
        dispatchToObservers {
            it.OnUiShouldPopMakeHostDlg(nodeKey, userName)
        }
    }

    /**
     * Among the dialog events, this is the only one that carries conference-instance bytes instead
     * of a node key and user name.
     */
    fun OnUiShouldPopMuteAllDlg(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.info(TAG, "OnUiShouldPopMuteAllDlg called, confInstInfo=$confInstInfo")
        dispatchToObservers {
            it.OnUiShouldPopMuteAllDlg(confInstInfo)
        }
    }

    fun OnUiShouldPopRemoveDlg(nodeKeyBytes: ByteArray, userName: String) {
        val nodeKey = decodeNodeKey(nodeKeyBytes) ?: return
        Logger4.info(TAG, "OnUiShouldPopRemoveDlg called, userName=$userName")
        dispatchToObservers {
            it.OnUiShouldPopRemoveDlg(nodeKey, userName)
        }
    }

    fun OnUiShouldPopRenameDlg(nodeKeyBytes: ByteArray, userName: String) {
        val nodeKey = decodeNodeKey(nodeKeyBytes) ?: return
        Logger4.info(TAG, "OnUiShouldPopRenameDlg called, userName=$userName")
        dispatchToObservers {
            it.OnUiShouldPopRenameDlg(nodeKey, userName)
        }
    }

    fun OnUiShouldPopReportDlg(nodeKeyBytes: ByteArray, userName: String) {
        val nodeKey = decodeNodeKey(nodeKeyBytes) ?: return
        Logger4.info(TAG, "OnUiShouldPopReportDlg called, userName=$userName")
        dispatchToObservers {
            it.OnUiShouldPopReportDlg(nodeKey, userName)
        }
    }

    fun OnUiShouldPopRoomSystemKeypadDlg(nodeKeyBytes: ByteArray, userName: String) {
        val nodeKey = decodeNodeKey(nodeKeyBytes) ?: return
        Logger4.info(TAG, "OnUiShouldPopRoomSystemKeypadDlg called, userName=$userName")
        dispatchToObservers {
            it.OnUiShouldPopRoomSystemKeypadDlg(nodeKey, userName)
        }
    }

    /**
     * Has no arguments, so the event is dispatched without any decoding.
     */
    fun OnUiShouldPopTurnOnMuteOnEntryDlg() {
        Logger4.info(TAG, "OnUiShouldPopTurnOnMuteOnEntryDlg called")
        dispatchToObservers {
            it.OnUiShouldPopTurnOnMuteOnEntryDlg()
        }
    }

    fun OnUiShouldPopUnbindAudioDlg(nodeKeyBytes: ByteArray, userName: String) {
        val nodeKey = decodeNodeKey(nodeKeyBytes) ?: return
        Logger4.info(TAG, "OnUiShouldPopUnbindAudioDlg called, userName=$userName")
        dispatchToObservers {
            it.OnUiShouldPopUnbindAudioDlg(nodeKey, userName)
        }
    }

    fun OnUiShouldPopZoomPhoneKeypadDlg(nodeKeyBytes: ByteArray, userName: String) {
        val nodeKey = decodeNodeKey(nodeKeyBytes) ?: return
        Logger4.info(TAG, "OnUiShouldPopZoomPhoneKeypadDlg called, userName=$userName")
        dispatchToObservers {
            it.OnUiShouldPopZoomPhoneKeypadDlg(nodeKey, userName)
        }
    }

    fun OnUiShouldShowRoomView(nodeKeyBytes: ByteArray, userName: String) {
        val nodeKey = decodeNodeKey(nodeKeyBytes) ?: return
        Logger4.info(TAG, "OnUiShouldShowRoomView called, userName=$userName")
        dispatchToObservers {
            it.OnUiShouldShowRoomView(nodeKey, userName)
        }
    }

    /**
     * Like the other argument-free events, it only logs and then dispatches.
     */
    fun ShowParticipantListPanel() {
        Logger4.info(TAG, "ShowParticipantListPanel called")
        dispatchToObservers {
            it.ShowParticipantListPanel()
        }
    }

    /**
     * Returns whatever the codec returns. Any null or error handling lives in ConfInstInfoCodec,
     * not here.
     */
    private fun decode(bytes: ByteArray): ConfInstInfo2? {
        return ConfInstInfoCodec.decode(bytes)
    }

    /**
     * Any exception thrown while parsing becomes null, so callers only need the elvis return. The
     * exception and its message are not passed to the log.
     */
    private fun decodeNodeKey(bytes: ByteArray): ConfAppProtos.UuiPListNodeKeyProto? {
        return try {
            ConfAppProtos.UuiPListNodeKeyProto.parseFrom(bytes)
        } catch (exception: Exception) {
            // The message names only the proto type. A failed parse therefore leaves one error
            // line under TAG and no trace of the bytes.
            Logger4.error(TAG, "decodeNodeKey(), parse UuiPListNodeKeyProto failed")
            null
        }
    }

    /**
     * Handles errors the same way as decodeNodeKey, but for the list message used by the
     * audio-only hint and per-item events.
     */
    private fun decodeNodeKeyList(bytes: ByteArray): ConfAppProtos.UuiPListNodeKeyListProto? {
        return try {
            ConfAppProtos.UuiPListNodeKeyListProto.parseFrom(bytes)
        } catch (exception: Exception) {
            Logger4.error(TAG, "decodeNodeKeyList(), parse UuiPListNodeKeyListProto failed")
            null
        }
    }

    /**
     * Adds the observer to the shared delegate. Events dispatched before this call are not
     * delivered to it.
     */
    override fun observe(observer: PListUniversalUIObserver) {
        delegate.observe(observer)
    }

    /**
     * Removes the observer from the shared delegate, so it receives none of the events dispatched
     * after this call.
     */
    override fun unobserve(observer: PListUniversalUIObserver) {
        delegate.unobserve(observer)
    }

    /**
     * Every event method in this object routes through this override.
     */
    override fun dispatchToObservers(block: (PListUniversalUIObserver) -> Unit) {
        delegate.dispatchToObservers(block)
    }

    /**
     * Part of the ObservableSink contract, but none of the event methods above call it. Each one
     * uses dispatchToObservers instead.
     */
    override fun dispatchToObserversAsync(block: (PListUniversalUIObserver) -> Unit) {
        delegate.dispatchToObserversAsync(block)
    }
}
