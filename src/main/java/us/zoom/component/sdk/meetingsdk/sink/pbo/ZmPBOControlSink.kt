/*
 * Receives PBO control events as plain method calls, writes one log line per event, and relays
 * each event unchanged to the observers registered through observe. The object is a single shared
 * instance. Observer bookkeeping and delivery are handed entirely to the ZmSinkDispatcher held in
 * delegate. Every event method follows the same two steps: log with TAG, then call
 * dispatchToObservers with a lambda that invokes the matching observer method with the same
 * arguments.
 */
package us.zoom.component.sdk.meetingsdk.sink.pbo

import androidx.annotation.Keep
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.PBOControlObserver

/**
 * Logs PBO control callbacks and forwards each of them to the registered observers.
 */
@Keep
object ZmPBOControlSink : ObservableSink<PBOControlObserver> {

    /**
     * Prefix for every log line written here; it differs from the name string given to the
     * dispatcher on the next line.
     */
    private const val TAG = "ZmPBOControlSink"
    /**
     * All four ObservableSink members forward to this one dispatcher, so registration, removal and
     * delivery all go through the same instance.
     */
    private val delegate = ZmSinkDispatcher<PBOControlObserver>("PBOControlSink")

    override fun observe(observer: PBOControlObserver) = delegate.observe(observer)
    override fun unobserve(observer: PBOControlObserver) = delegate.unobserve(observer)

    /**
     * Every event method below delivers through this path, never through dispatchToObserversAsync,
     * which is exposed only for outside callers.
     */
    override fun dispatchToObservers(block: (PBOControlObserver) -> Unit) = delegate.dispatchToObservers(block)
    override fun dispatchToObserversAsync(block: (PBOControlObserver) -> Unit) =
        delegate.dispatchToObserversAsync(block)

    fun onCloseAllPBOConfirm(nReqID: Long, bOk: Boolean) {
        Logger4.log(TAG, "onCloseAllPBOConfirm called, nReqID=$nReqID, bOk=$bOk")
        dispatchToObservers { it.onCloseAllPBOConfirm(nReqID, bOk) }
    }

    fun onClosePBOConfirm(nReqID: Long, bOk: Boolean) {
        Logger4.log(TAG, "onClosePBOConfirm called, nReqID=$nReqID, bOk=$bOk")
        dispatchToObservers { it.onClosePBOConfirm(nReqID, bOk) }
    }

    /**
     * Byte-array payloads are logged only by length, never by content. The lambda captures the
     * array itself, so observers receive the caller's array rather than a copy.
     */
    fun onInMainSessionStateChanged(participants: ByteArray) {
        Logger4.log(TAG, "onInMainSessionStateChanged called, participants.size=${participants.size}")
        dispatchToObservers { it.onInMainSessionStateChanged(participants) }
    }

    fun onInviteToPBOConfirm(
        nReqID: Long,
        vecInviteeUniqueJoinIndex: LongArray,
        bOk: Boolean,
        ec: Int,
    ) {
        // contentToString renders the index array as, for example, [3, 7]. Interpolating the array
        // directly would print only its type and identity hash.
        Logger4.log(
            TAG,
            "onInviteToPBOConfirm called, nReqID=$nReqID, vecInviteeUniqueJoinIndex=${
                vecInviteeUniqueJoinIndex.contentToString()
            }, bOk=$bOk, ec=$ec",
        )
        dispatchToObservers {
            it.onInviteToPBOConfirm(nReqID, vecInviteeUniqueJoinIndex, bOk, ec)
        }
    }

    fun onMoveOutPBOConfirm(nReqID: Long, bOk: Boolean, ec: Int) {
        Logger4.log(TAG, "onMoveOutPBOConfirm called, nReqID=$nReqID, bOk=$bOk, ec=$ec")
        dispatchToObservers { it.onMoveOutPBOConfirm(nReqID, bOk, ec) }
    }

    /**
     * attrsChanges is logged in full, while room is logged by size only.
     */
    fun onPBOAttrUpdate(room: ByteArray, attrsChanges: IntArray) {
        Logger4.log(
            TAG,
            "onPBOAttrUpdate called, room.size=${room.size}, attrsChanges=${attrsChanges.contentToString()}",
        )
        dispatchToObservers { it.onPBOAttrUpdate(room, attrsChanges) }
    }

    /**
     * This event carries no arguments, so the log line only records when it fired.
     */
    fun onPBODataReady() {
        Logger4.log(TAG, "onPBODataReady called")
        dispatchToObservers { it.onPBODataReady() }
    }

    fun onPBOPermissionChanged(oldPermission: Int, newPermission: Int) {
        Logger4.log(
            TAG,
            "onPBOPermissionChanged called, oldPermission=$oldPermission, newPermission=$newPermission",
        )
        dispatchToObservers { it.onPBOPermissionChanged(oldPermission, newPermission) }
    }

    /**
     * Each of the three arrays is logged by size and passed on in the same add, modify, remove
     * order.
     */
    fun onPBOUpdate(add: ByteArray, modify: ByteArray, remove: ByteArray) {
        Logger4.log(
            TAG,
            "onPBOUpdate called, add.size=${add.size}, modify.size=${modify.size}, remove.size=${remove.size}",
        )
        dispatchToObservers { it.onPBOUpdate(add, modify, remove) }
    }

    fun onPBOUserUpdate(userUpdateInfo: ByteArray) {
        Logger4.log(TAG, "onPBOUserUpdate called, userUpdateInfo.size=${userUpdateInfo.size}")
        dispatchToObservers { it.onPBOUserUpdate(userUpdateInfo) }
    }

    /**
     * The three ids are logged and forwarded as given, with no range or zero checks.
     */
    fun onRecvInviteToPBO(nFeedbackID: Long, nRoomID: Long, nSponsorUniqueIndex: Long) {
        Logger4.log(
            TAG,
            "onRecvInviteToPBO called, nFeedbackID=$nFeedbackID, nRoomID=$nRoomID, nSponsorUniqueIndex=$nSponsorUniqueIndex",
        )
        dispatchToObservers { it.onRecvInviteToPBO(nFeedbackID, nRoomID, nSponsorUniqueIndex) }
    }

    fun onRecvReplyInvitation(
        nReqID: Long,
        nRoomID: Long,
        nInviterUniqueIndex: Long,
        reason: Int,
    ) {
        Logger4.log(
            TAG,
            "onRecvReplyInvitation called, nReqID=$nReqID, nRoomID=$nRoomID, nInviterUniqueIndex=$nInviterUniqueIndex, reason=$reason",
        )
        dispatchToObservers { it.onRecvReplyInvitation(nReqID, nRoomID, nInviterUniqueIndex, reason) }
    }

    /**
     * countdownSeconds is logged and forwarded even when enableCountdown is false. Observers must
     * check the flag before using it.
     */
    fun onSubConfLeaveIndication(
        subLeaveReason: Int,
        enableCountdown: Boolean,
        countdownSeconds: Long,
    ) {
        Logger4.log(
            TAG,
            "onSubConfLeaveIndication called, subLeaveReason=$subLeaveReason, enableCountdown=$enableCountdown, countdownSeconds=$countdownSeconds",
        )
        dispatchToObservers { it.onSubConfLeaveIndication(subLeaveReason, enableCountdown, countdownSeconds) }
    }
}
