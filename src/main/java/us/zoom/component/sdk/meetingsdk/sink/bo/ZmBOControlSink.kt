/*
 * Logs each breakout-room callback under one tag, then passes its arguments unchanged to the
 * observers through dispatchToObservers, calling the observer method of the same name with a
 * lower-case first letter. Registration and the dispatch loop come from the ZmSinkDispatcher that
 * the object delegates ObservableSink to. Because this is a singleton object, every callback
 * shares that one dispatcher and its observer set. The methods keep no state, return nothing and
 * never inspect their byte-array payloads, so decoding is left to the observers.
 */
package us.zoom.component.sdk.meetingsdk.sink.bo

import androidx.annotation.Keep
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.ZmBOControlObserver

// Receives breakout-room control callbacks and forwards them to the registered observers.
@Keep
object ZmBOControlSink : ObservableSink<ZmBOControlObserver> by ZmSinkDispatcher<ZmBOControlObserver>("BOControlSink") {
    /**
     * Used only as the log tag, and distinct from the "BOControlSink" name given to the
     * dispatcher.
     */
    private const val TAG = "ZmBOControlSink"

    /**
     * Like the other nReqID/bOK callbacks, this passes the request id and success flag through as
     * received; matching the id to the request that produced it is left to observers.
     */
    fun OnApplyBuild(nReqID: Long, bOK: Boolean) {
        Logger4.log(TAG, "OnApplyBuild called, nReqID=$nReqID, bOK=$bOK")
        dispatchToObservers {
            it.onApplyBuild(nReqID, bOK)
        }
    }

    fun OnApplyDraftConfig(nReqID: Long, bOK: Boolean) {
        Logger4.log(TAG, "OnApplyDraftConfig called, nReqID=$nReqID, bOK=$bOK")
        dispatchToObservers {
            it.onApplyDraftConfig(nReqID, bOK)
        }
    }

    /**
     * Only the event name is logged for byte-array callbacks. The same array references reach each
     * observer, so an observer that mutates one changes what later observers receive.
     */
    fun OnBOConfigsChanged(oldConfigsBytes: ByteArray, newConfigsBytes: ByteArray) {
        Logger4.log(TAG, "OnBOConfigsChanged called")
        dispatchToObservers {
            it.onBOConfigsChanged(oldConfigsBytes, newConfigsBytes)
        }
    }

    fun OnBOListReady() {
        Logger4.log(TAG, "OnBOListReady called")
        dispatchToObservers {
            it.onBOListReady()
        }
    }

    /**
     * The full message text and sender id are written to the log before dispatch.
     */
    fun OnBOMessage(strMsg: String, nUniqueIDWhoSend: Long) {
        Logger4.log(TAG, "OnBOMessage called, strMsg=$strMsg, nUniqueIDWhoSend=$nUniqueIDWhoSend")
        dispatchToObservers {
            it.onBOMessage(strMsg, nUniqueIDWhoSend)
        }
    }

    fun OnBORoomAttrUpdate(roomBytes: ByteArray) {
        Logger4.log(TAG, "OnBORoomAttrUpdate called")
        dispatchToObservers {
            it.onBORoomAttrUpdate(roomBytes)
        }
    }

    /**
     * The three arrays are forwarded in add, modify, remove order; swapping them would hand
     * observers the wrong change set.
     */
    fun OnBORoomUpdate(addBytes: ByteArray, modifyBytes: ByteArray, removeBytes: ByteArray) {
        Logger4.log(TAG, "OnBORoomUpdate called")
        dispatchToObservers {
            it.onBORoomUpdate(addBytes, modifyBytes, removeBytes)
        }
    }

    /**
     * Both statuses are raw ints that are logged and forwarded without any range check or mapping.
     */
    fun OnBOStatusChanged(oldStatus: Int, newStatus: Int) {
        Logger4.log(TAG, "OnBOStatusChanged called, oldStatus=$oldStatus, newStatus=$newStatus")
        dispatchToObservers {
            it.onBOStatusChanged(oldStatus, newStatus)
        }
    }

    fun OnBOUserUpdate(updateInfoBytes: ByteArray) {
        Logger4.log(TAG, "OnBOUserUpdate called")
        dispatchToObservers {
            it.onBOUserUpdate(updateInfoBytes)
        }
    }

    fun OnBroadcastMessage(nReqID: Long, bOK: Boolean) {
        Logger4.log(TAG, "OnBroadcastMessage called, nReqID=$nReqID, bOK=$bOK")
        dispatchToObservers {
            it.onBroadcastMessage(nReqID, bOK)
        }
    }

    fun OnBroadcastMessageToBO(nReqID: Long, bOK: Boolean) {
        Logger4.log(TAG, "OnBroadcastMessageToBO called, nReqID=$nReqID, bOK=$bOK")
        dispatchToObservers {
            it.onBroadcastMessageToBO(nReqID, bOK)
        }
    }

    fun OnClearAll(nReqID: Long, bOK: Boolean) {
        Logger4.log(TAG, "OnClearAll called, nReqID=$nReqID, bOK=$bOK")
        dispatchToObservers {
            it.onClearAll(nReqID, bOK)
        }
    }

    /**
     * The three flags are forwarded in the order received, for example (true, false, true) arrives
     * as bHasOld=true, bOldCan=false, bNewCan=true.
     */
    fun OnControlChanged(bHasOld: Boolean, bOldCan: Boolean, bNewCan: Boolean) {
        Logger4.log(TAG, "OnControlChanged called, bHasOld=$bHasOld, bOldCan=$bOldCan, bNewCan=$bNewCan")
        dispatchToObservers {
            it.onControlChanged(bHasOld, bOldCan, bNewCan)
        }
    }

    fun OnCreateBO(nReqID: Long, bOK: Boolean) {
        Logger4.log(TAG, "OnCreateBO called, nReqID=$nReqID, bOK=$bOK")
        dispatchToObservers {
            it.onCreateBO(nReqID, bOK)
        }
    }

    fun OnInMainSessionStateChanged(changeBytes: ByteArray) {
        Logger4.log(TAG, "OnInMainSessionStateChanged called")
        dispatchToObservers {
            it.onInMainSessionStateChanged(changeBytes)
        }
    }

    fun OnMoveUserToBO(nReqID: Long, bOK: Boolean) {
        Logger4.log(TAG, "OnMoveUserToBO called, nReqID=$nReqID, bOK=$bOK")
        dispatchToObservers {
            it.onMoveUserToBO(nReqID, bOK)
        }
    }

    fun OnMoveUserToMainSession(nReqID: Long, bOK: Boolean) {
        Logger4.log(TAG, "OnMoveUserToMainSession called, nReqID=$nReqID, bOK=$bOK")
        dispatchToObservers {
            it.onMoveUserToMainSession(nReqID, bOK)
        }
    }

    /**
     * Unlike the other callbacks, the log line omits bReach, so the log cannot show which way the
     * limit changed.
     */
    fun OnReachParticipantLimits(bReach: Boolean) {
        Logger4.log(TAG, "OnReachParticipantLimits called")
        dispatchToObservers {
            it.onReachParticipantLimits(bReach)
        }
    }

    /**
     * The screen name is written to the log alongside the join index and room id.
     */
    fun OnRecvHelpRequest(joinIndex: Long, roomId: Long, screenName: String) {
        Logger4.log(
            TAG,
            "OnRecvHelpRequest called joinIndex=$joinIndex roomId=$roomId screenName=$screenName"
        )
        dispatchToObservers {
            it.onRecvHelpRequest(joinIndex, roomId, screenName)
        }
    }

    /**
     * Carries a room id and a sponsor id instead of a request id and success flag.
     */
    fun OnRecvJoinBONotify(nRoomID: Long, nSponsorUniqueID: Long) {
        Logger4.log(TAG, "OnRecvJoinBONotify called, nRoomID=$nRoomID, nSponsorUniqueID=$nSponsorUniqueID")
        dispatchToObservers {
            it.onRecvJoinBONotify(nRoomID, nSponsorUniqueID)
        }
    }

    /**
     * Has the same shape as the join notification, so only the method called tells observers
     * apart.
     */
    fun OnRecvLeaveBONotify(nRoomID: Long, nSponsorUniqueID: Long) {
        Logger4.log(TAG, "OnRecvLeaveBONotify called, nRoomID=$nRoomID, nSponsorUniqueID=$nSponsorUniqueID")
        dispatchToObservers {
            it.onRecvLeaveBONotify(nRoomID, nSponsorUniqueID)
        }
    }

    fun OnRemoveBO(nReqID: Long, bOK: Boolean) {
        Logger4.log(TAG, "OnRemoveBO called, nReqID=$nReqID, bOK=$bOK")
        dispatchToObservers {
            it.onRemoveBO(nReqID, bOK)
        }
    }

    fun OnRenameBO(nReqID: Long, bOK: Boolean) {
        Logger4.log(TAG, "OnRenameBO called, nReqID=$nReqID, bOK=$bOK")
        dispatchToObservers {
            it.onRenameBO(nReqID, bOK)
        }
    }

    fun OnSetRoomUserLimits(nReqID: Long, bOK: Boolean) {
        Logger4.log(TAG, "OnSetRoomUserLimits called, nReqID=$nReqID, bOK=$bOK")
        dispatchToObservers {
            it.onSetRoomUserLimits(nReqID, bOK)
        }
    }

    /**
     * Start and stop report only a success flag, with no request id to correlate.
     */
    fun OnStart(bOK: Boolean) {
        Logger4.log(TAG, "OnStart called, bOK=$bOK")
        dispatchToObservers {
            it.onStart(bOK)
        }
    }

    /**
     * The stop result is forwarded through the same dispatcher as every other callback.
     */
    fun OnStop(bOK: Boolean) {
        Logger4.log(TAG, "OnStop called, bOK=$bOK")
        dispatchToObservers {
            it.onStop(bOK)
        }
    }
}
