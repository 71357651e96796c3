/*
 * Converts attendee and webinar Q&A callbacks into typed calls on AttendeeUIObserver, where each
 * callback carries its conference instance as an encoded byte array. Every entry point takes the
 * same path. It decodes the bytes with the private decode helper and returns silently if that
 * yields null. Then it logs the call with its arguments and hands a lambda to dispatchToObservers.
 * Observer handling comes from the ZmSinkDispatcher instance that the object delegates
 * ObservableSink to, so the object itself holds no state beyond its log tag.
 */
package us.zoom.component.sdk.meetingsdk.sink.webinar

import androidx.annotation.Keep
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.AttendeeUIObserver
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfInstInfoCodec
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink

/**
 * Receives attendee UI callbacks as encoded conference instance bytes and forwards them to the registered observers.
 */
@Keep
object ZmAttendeeUISink : ObservableSink<AttendeeUIObserver> by ZmSinkDispatcher<AttendeeUIObserver>("AttendeeUISink") {

    /**
     * Log tag shared by every method here; it is a separate string from the "AttendeeUISink" name
     * given to ZmSinkDispatcher, so changing one does not change the other.
     */
    private const val TAG = "ZmAttendeeUISink"

    /**
     * Single decoding point for all callbacks: a null result is how each caller detects bytes that
     * cannot become a ConfInstInfo2, and changing the codec call here changes every entry point at
     * once.
     */
    private fun decode(bytes: ByteArray): ConfInstInfo2? {
        return ConfInstInfoCodec.decode(bytes)
    }

    /**
     * Decoding runs before logging, so bytes that decode to null leave no log line and reach no
     * observer; the connection flag is passed on exactly as received.
     */
    fun NotifyConnectResult(confInstBytes: ByteArray, bConnectSuccess: Boolean) {
        val confInst = decode(confInstBytes) ?: return
        Logger4.log(TAG, "NotifyConnectResult called, confInstInfo=${confInst}, bConnectSuccess=${bConnectSuccess}")
        // The lambda captures the one decoded confInst, so every observer it runs for gets that
        // same object rather than a fresh decode of the bytes.
        dispatchToObservers { obs -> obs.onConnectResult(confInst, bConnectSuccess) }
    }

    fun NotifyConnectStart(confInstBytes: ByteArray) {
        val confInst = decode(confInstBytes) ?: return
        Logger4.log(TAG, "NotifyConnectStart called, confInstInfo=${confInst}")
        dispatchToObservers { obs -> obs.onConnectStart(confInst) }
    }

    /**
     * Answer and question callbacks pass their string IDs and success flag through untouched; an
     * empty or unknown ID is not checked here and reaches observers as is.
     */
    fun OnAddAnswer(confInstBytes: ByteArray, answerID: String, bSuccess: Boolean) {
        val confInst = decode(confInstBytes) ?: return
        Logger4.log(TAG, "OnAddAnswer called, confInstInfo=${confInst}, answerID=${answerID}, bSuccess=${bSuccess}")
        dispatchToObservers { obs -> obs.onAddAnswer(confInst, answerID, bSuccess) }
    }

    fun OnAddQuestion(confInstBytes: ByteArray, questionID: String, bSuccess: Boolean) {
        val confInst = decode(confInstBytes) ?: return
        Logger4.log(TAG, "OnAddQuestion called, confInstInfo=${confInst}, questionID=${questionID}, bSuccess=${bSuccess}")
        dispatchToObservers { obs -> obs.onAddQuestion(confInst, questionID, bSuccess) }
    }

    fun OnAnswerSenderNameChanged(confInstBytes: ByteArray, senderJID: String, questionID: String) {
        val confInst = decode(confInstBytes) ?: return
        Logger4.log(TAG, "OnAnswerSenderNameChanged called, confInstInfo=${confInst}, senderJID=${senderJID}, questionID=${questionID}")
        dispatchToObservers { obs -> obs.onAnswerSenderNameChanged(confInst, senderJID, questionID) }
    }

    /**
     * nodeID is forwarded as a Long with no range check, and the same holds for every other
     * node-based callback further down.
     */
    fun OnAttendeeAudioUnencryptedStatusChanged(confInstBytes: ByteArray, nodeID: Long, audioUnencrypted: Boolean) {
        val confInst = decode(confInstBytes) ?: return
        Logger4.log(TAG, "OnAttendeeAudioUnencryptedStatusChanged called, confInstInfo=${confInst}, nodeID=${nodeID}, audioUnencrypted=${audioUnencrypted}")
        dispatchToObservers { obs -> obs.onAttendeeAudioUnencryptedStatusChanged(confInst, nodeID, audioUnencrypted) }
    }

    /**
     * qaBuddyListAction is an Int code passed straight to observers; this sink neither validates
     * nor interprets its value.
     */
    fun OnAttendeeUserListUpdated(confInstBytes: ByteArray, qaBuddyListAction: Int) {
        val confInst = decode(confInstBytes) ?: return
        Logger4.log(TAG, "OnAttendeeUserListUpdated called, confInstInfo=${confInst}, qaBuddyListAction=${qaBuddyListAction}")
        dispatchToObservers { obs -> obs.onAttendeeUserListUpdated(confInst, qaBuddyListAction) }
    }

    fun OnChattedAttendeeUpdated(confInstBytes: ByteArray, nodeID: Long) {
        val confInst = decode(confInstBytes) ?: return
        Logger4.log(TAG, "OnChattedAttendeeUpdated called, confInstInfo=${confInst}, nodeID=${nodeID}")
        dispatchToObservers { obs -> obs.onChattedAttendeeUpdated(confInst, nodeID) }
    }

    fun OnQuestionMarkedAsAnswered(confInstBytes: ByteArray, questionID: String) {
        val confInst = decode(confInstBytes) ?: return
        Logger4.log(TAG, "OnQuestionMarkedAsAnswered called, confInstInfo=${confInst}, questionID=${questionID}")
        dispatchToObservers { obs -> obs.onQuestionMarkedAsAnswered(confInst, questionID) }
    }

    fun OnQuestionMarkedAsDismissed(confInstBytes: ByteArray, questionID: String) {
        val confInst = decode(confInstBytes) ?: return
        Logger4.log(TAG, "OnQuestionMarkedAsDismissed called, confInstInfo=${confInst}, questionID=${questionID}")
        dispatchToObservers { obs -> obs.onQuestionMarkedAsDismissed(confInst, questionID) }
    }

    fun OnReceiveAnswer(confInstBytes: ByteArray, answerID: String) {
        val confInst = decode(confInstBytes) ?: return
        Logger4.log(TAG, "OnReceiveAnswer called, confInstInfo=${confInst}, answerID=${answerID}")
        dispatchToObservers { obs -> obs.onReceiveAnswer(confInst, answerID) }
    }

    fun OnReceiveQuestion(confInstBytes: ByteArray, questionID: String) {
        val confInst = decode(confInstBytes) ?: return
        Logger4.log(TAG, "OnReceiveQuestion called, confInstInfo=${confInst}, questionID=${questionID}")
        dispatchToObservers { obs -> obs.onReceiveQuestion(confInst, questionID) }
    }

    /**
     * Carries only the conference instance, so a failed decode is the one case in which this
     * refresh is not dispatched.
     */
    fun OnRefreshQAUI(confInstBytes: ByteArray) {
        val confInst = decode(confInstBytes) ?: return
        Logger4.log(TAG, "OnRefreshQAUI called, confInstInfo=${confInst}")
        dispatchToObservers { obs -> obs.onRefreshQAUI(confInst) }
    }

    fun OnReopenQuestion(confInstBytes: ByteArray, questionID: String) {
        val confInst = decode(confInstBytes) ?: return
        Logger4.log(TAG, "OnReopenQuestion called, confInstInfo=${confInst}, questionID=${questionID}")
        dispatchToObservers { obs -> obs.onReopenQuestion(confInst, questionID) }
    }

    /**
     * orderChanged is forwarded as received alongside the question ID; nothing in this object
     * reorders or stores questions.
     */
    fun OnRevokeUpvoteQuestion(confInstBytes: ByteArray, questionID: String, orderChanged: Boolean) {
        val confInst = decode(confInstBytes) ?: return
        Logger4.log(TAG, "OnRevokeUpvoteQuestion called, confInstInfo=${confInst}, questionID=${questionID}, orderChanged=${orderChanged}")
        dispatchToObservers { obs -> obs.onRevokeUpvoteQuestion(confInst, questionID, orderChanged) }
    }

    fun OnUpvoteQuestion(confInstBytes: ByteArray, questionID: String, orderChanged: Boolean) {
        val confInst = decode(confInstBytes) ?: return
        Logger4.log(TAG, "OnUpvoteQuestion called, confInstInfo=${confInst}, questionID=${questionID}, orderChanged=${orderChanged}")
        dispatchToObservers { obs -> obs.onUpvoteQuestion(confInst, questionID, orderChanged) }
    }

    fun OnUserComposing(confInstBytes: ByteArray, questionID: String) {
        val confInst = decode(confInstBytes) ?: return
        Logger4.log(TAG, "OnUserComposing called, confInstInfo=${confInst}, questionID=${questionID}")
        dispatchToObservers { obs -> obs.onUserComposing(confInst, questionID) }
    }

    /**
     * The answer ID list goes to observers as the same reference the caller passed; this method
     * does not copy it.
     */
    fun OnUserDeleteAnswers(confInstBytes: ByteArray, operatorJID: String, answerIDs: List<String>) {
        val confInst = decode(confInstBytes) ?: return
        // Only the count of IDs is logged, never the IDs themselves; an empty list logs a size of
        // 0 and is still dispatched to observers.
        val answerIDsCount = answerIDs.size
        Logger4.log(TAG, "OnUserDeleteAnswers called, confInstInfo=${confInst}, operatorJID=${operatorJID}, answerIDs.size=${answerIDsCount}")
        dispatchToObservers { obs -> obs.onUserDeleteAnswers(confInst, operatorJID, answerIDs) }
    }

    /**
     * Works like OnUserDeleteAnswers but for questions: only the count reaches the log, e.g. three
     * deleted IDs log as questionIDs.size=3, while observers receive the full list.
     */
    fun OnUserDeleteQuestions(confInstBytes: ByteArray, operatorJID: String, questionIDs: List<String>) {
        val confInst = decode(confInstBytes) ?: return
        val questionIDsCount = questionIDs.size
        Logger4.log(TAG, "OnUserDeleteQuestions called, confInstInfo=${confInst}, operatorJID=${operatorJID}, questionIDs.size=${questionIDsCount}")
        dispatchToObservers { obs -> obs.onUserDeleteQuestions(confInst, operatorJID, questionIDs) }
    }

    fun OnUserEndComposing(confInstBytes: ByteArray, questionID: String) {
        val confInst = decode(confInstBytes) ?: return
        Logger4.log(TAG, "OnUserEndComposing called, confInstInfo=${confInst}, questionID=${questionID}")
        dispatchToObservers { obs -> obs.onUserEndComposing(confInst, questionID) }
    }

    fun OnUserEndLiving(confInstBytes: ByteArray, questionID: String) {
        val confInst = decode(confInstBytes) ?: return
        Logger4.log(TAG, "OnUserEndLiving called, confInstInfo=${confInst}, questionID=${questionID}")
        dispatchToObservers { obs -> obs.onUserEndLiving(confInst, questionID) }
    }

    /**
     * Like OnRefreshQAUI, this takes nothing but the encoded instance, so observers learn only
     * that the list changed, not what changed.
     */
    fun OnUserListUpdated(confInstBytes: ByteArray) {
        val confInst = decode(confInstBytes) ?: return
        Logger4.log(TAG, "OnUserListUpdated called, confInstInfo=${confInst}")
        dispatchToObservers { obs -> obs.onUserListUpdated(confInst) }
    }

    fun OnUserLivingReply(confInstBytes: ByteArray, questionID: String) {
        val confInst = decode(confInstBytes) ?: return
        Logger4.log(TAG, "OnUserLivingReply called, confInstInfo=${confInst}, questionID=${questionID}")
        dispatchToObservers { obs -> obs.onUserLivingReply(confInst, questionID) }
    }

    /**
     * Companion-mode and guest-status callbacks pair a nodeID with a Boolean state and forward
     * both exactly as received.
     */
    fun OnWebinarAttendeeCompanionModeChanged(confInstBytes: ByteArray, nodeID: Long, bInCompanionMode: Boolean) {
        val confInst = decode(confInstBytes) ?: return
        Logger4.log(TAG, "OnWebinarAttendeeCompanionModeChanged called, confInstInfo=${confInst}, nodeID=${nodeID}, bInCompanionMode=${bInCompanionMode}")
        dispatchToObservers { obs -> obs.onWebinarAttendeeCompanionModeChanged(confInst, nodeID, bInCompanionMode) }
    }

    fun OnWebinarAttendeeGuestStatusChanged(confInstBytes: ByteArray, nodeID: Long, isGuest: Boolean) {
        val confInst = decode(confInstBytes) ?: return
        Logger4.log(TAG, "OnWebinarAttendeeGuestStatusChanged called, confInstInfo=${confInst}, nodeID=${nodeID}, isGuest=${isGuest}")
        dispatchToObservers { obs -> obs.onWebinarAttendeeGuestStatusChanged(confInst, nodeID, isGuest) }
    }

    fun OnWebinarAttendeeLowerHand(confInstBytes: ByteArray, nodeID: Long) {
        val confInst = decode(confInstBytes) ?: return
        Logger4.log(TAG, "OnWebinarAttendeeLowerHand called, confInstInfo=${confInst}, nodeID=${nodeID}")
        dispatchToObservers { obs -> obs.onWebinarAttendeeLowerHand(confInst, nodeID) }
    }

    /**
     * Raised and lowered hand arrive as separate callbacks carrying only nodeID; nothing here
     * tracks hand state, so a lower without an earlier raise is still dispatched.
     */
    fun OnWebinarAttendeeRaisedHand(confInstBytes: ByteArray, nodeID: Long) {
        val confInst = decode(confInstBytes) ?: return
        Logger4.log(TAG, "OnWebinarAttendeeRaisedHand called, confInstInfo=${confInst}, nodeID=${nodeID}")
        dispatchToObservers { obs -> obs.onWebinarAttendeeRaisedHand(confInst, nodeID) }
    }
}
