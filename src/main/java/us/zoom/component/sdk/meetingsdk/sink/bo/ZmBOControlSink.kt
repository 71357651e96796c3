package us.zoom.component.sdk.meetingsdk.sink.bo

import androidx.annotation.Keep
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.Logger
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.ZmBOControlObserver

// Receives breakout-room control callbacks and forwards them to the registered observers.
@Keep
object ZmBOControlSink : ObservableSink<ZmBOControlObserver> by ZmSinkDispatcher<ZmBOControlObserver>("BOControlSink") {
    /**
     * Log tag only. The dispatcher is registered under the separate name "BOControlSink", so
     * changing one string leaves the other as it is.
     */
    private const val TAG = "ZmBOControlSink"

    fun OnApplyBuild(nReqID: Long, bOK: Boolean) {
        Logger.log(TAG, "OnApplyBuild called, nReqID=$nReqID, bOK=$bOK")
        dispatchToObservers {
            onApplyBuild(nReqID, bOK)
        }
    }

    fun OnApplyDraftConfig(nReqID: Long, bOK: Boolean) {
        Logger.log(TAG, "OnApplyDraftConfig called, nReqID=$nReqID, bOK=$bOK")
        dispatchToObservers {
            onApplyDraftConfig(nReqID, bOK)
        }
    }

    /**
     * Byte arrays are forwarded as the same references, with no parsing or copying. Every observer
     * receives the same instances, so if one observer changes an array, the others would see that
     * change.
     */
    fun OnBOConfigsChanged(oldConfigsBytes: ByteArray, newConfigsBytes: ByteArray) {
        Logger.log(TAG, "OnBOConfigsChanged called")
        dispatchToObservers {
            onBOConfigsChanged(oldConfigsBytes, newConfigsBytes)
        }
    }

    fun OnBOListReady() {
        Logger.log(TAG, "OnBOListReady called")
        dispatchToObservers {
            onBOListReady()
        }
    }

    fun OnBOMessage(strMsg: String, nUniqueIDWhoSend: Long) {
        Logger.log(TAG, "OnBOMessage called, strMsg=$strMsg, nUniqueIDWhoSend=$nUniqueIDWhoSend")
        dispatchToObservers {
            onBOMessage(strMsg, nUniqueIDWhoSend)
        }
    }

    fun OnBORoomAttrUpdate(roomBytes: ByteArray) {
        Logger.log(TAG, "OnBORoomAttrUpdate called")
        dispatchToObservers {
            onBORoomAttrUpdate(roomBytes)
        }
    }

    /**
     * The three arrays are positional (added, modified, removed), so swapping arguments here would
     * silently misroute the payloads.
     */
    fun OnBORoomUpdate(addBytes: ByteArray, modifyBytes: ByteArray, removeBytes: ByteArray) {
        Logger.log(TAG, "OnBORoomUpdate called")
        dispatchToObservers {
            onBORoomUpdate(addBytes, modifyBytes, removeBytes)
        }
    }

    fun OnBOStatusChanged(oldStatus: Int, newStatus: Int) {
        Logger.log(TAG, "OnBOStatusChanged called, oldStatus=$oldStatus, newStatus=$newStatus")
        dispatchToObservers {
            onBOStatusChanged(oldStatus, newStatus)
        }
    }

    fun OnBOUserUpdate(updateInfoBytes: ByteArray) {
        Logger.log(TAG, "OnBOUserUpdate called")
        dispatchToObservers {
            onBOUserUpdate(updateInfoBytes)
        }
    }

    /**
     * Request results carry only nReqID and bOK. Any matching of a result to its request is left
     * to the observers.
     */
    fun OnBroadcastMessage(nReqID: Long, bOK: Boolean) {
        Logger.log(TAG, "OnBroadcastMessage called, nReqID=$nReqID, bOK=$bOK")
        dispatchToObservers {
            onBroadcastMessage(nReqID, bOK)
        }
    }

    fun OnBroadcastMessageToBO(nReqID: Long, bOK: Boolean) {
        Logger.log(TAG, "OnBroadcastMessageToBO called, nReqID=$nReqID, bOK=$bOK")
        dispatchToObservers {
            onBroadcastMessageToBO(nReqID, bOK)
        }
    }

    fun OnClearAll(nReqID: Long, bOK: Boolean) {
        Logger.log(TAG, "OnClearAll called, nReqID=$nReqID, bOK=$bOK")
        dispatchToObservers {
            onClearAll(nReqID, bOK)
        }
    }

    fun OnControlChanged(bHasOld: Boolean, bOldCan: Boolean, bNewCan: Boolean) {
        Logger.log(TAG, "OnControlChanged called, bHasOld=$bHasOld, bOldCan=$bOldCan, bNewCan=$bNewCan")
        dispatchToObservers {
            onControlChanged(bHasOld, bOldCan, bNewCan)
        }
    }

    fun OnCreateBO(nReqID: Long, bOK: Boolean) {
        Logger.log(TAG, "OnCreateBO called, nReqID=$nReqID, bOK=$bOK")
        dispatchToObservers {
            onCreateBO(nReqID, bOK)
        }
    }

    fun OnInMainSessionStateChanged(changeBytes: ByteArray) {
        Logger.log(TAG, "OnInMainSessionStateChanged called")
        dispatchToObservers {
            onInMainSessionStateChanged(changeBytes)
        }
    }

    fun OnMoveUserToBO(nReqID: Long, bOK: Boolean) {
        Logger.log(TAG, "OnMoveUserToBO called, nReqID=$nReqID, bOK=$bOK")
        dispatchToObservers {
            onMoveUserToBO(nReqID, bOK)
        }
    }

    fun OnMoveUserToMainSession(nReqID: Long, bOK: Boolean) {
        Logger.log(TAG, "OnMoveUserToMainSession called, nReqID=$nReqID, bOK=$bOK")
        dispatchToObservers {
            onMoveUserToMainSession(nReqID, bOK)
        }
    }

    /**
     * Unlike the other handlers, this one does not log its argument (bReach).
     */
    fun OnReachParticipantLimits(bReach: Boolean) {
        Logger.log(TAG, "OnReachParticipantLimits called")
        dispatchToObservers {
            onReachParticipantLimits(bReach)
        }
    }

    fun OnRecvHelpRequest(joinIndex: Long, roomId: Long, screenName: String) {
        Logger.log(
            TAG,
            "OnRecvHelpRequest called joinIndex=$joinIndex roomId=$roomId screenName=$screenName"
        )
        dispatchToObservers {
            onRecvHelpRequest(joinIndex, roomId, screenName)
        }
    }

    fun OnRecvJoinBONotify(nRoomID: Long, nSponsorUniqueID: Long) {
        Logger.log(TAG, "OnRecvJoinBONotify called, nRoomID=$nRoomID, nSponsorUniqueID=$nSponsorUniqueID")
        dispatchToObservers {
            onRecvJoinBONotify(nRoomID, nSponsorUniqueID)
        }
    }

    fun OnRecvLeaveBONotify(nRoomID: Long, nSponsorUniqueID: Long) {
        Logger.log(TAG, "OnRecvLeaveBONotify called, nRoomID=$nRoomID, nSponsorUniqueID=$nSponsorUniqueID")
        dispatchToObservers {
            onRecvLeaveBONotify(nRoomID, nSponsorUniqueID)
        }
    }

    fun OnRemoveBO(nReqID: Long, bOK: Boolean) {
        Logger.log(TAG, "OnRemoveBO called, nReqID=$nReqID, bOK=$bOK")
        dispatchToObservers {
            onRemoveBO(nReqID, bOK)
        }
    }

    fun OnRenameBO(nReqID: Long, bOK: Boolean) {
        Logger.log(TAG, "OnRenameBO called, nReqID=$nReqID, bOK=$bOK")
        dispatchToObservers {
            onRenameBO(nReqID, bOK)
        }
    }

    fun OnSetRoomUserLimits(nReqID: Long, bOK: Boolean) {
        Logger.log(TAG, "OnSetRoomUserLimits called, nReqID=$nReqID, bOK=$bOK")
        dispatchToObservers {
            onSetRoomUserLimits(nReqID, bOK)
        }
    }

    /**
     * OnStart and OnStop forward only a success flag, with no request id alongside it.
     */
    fun OnStart(bOK: Boolean) {
        Logger.log(TAG, "OnStart called, bOK=$bOK")
        dispatchToObservers {
            onStart(bOK)
        }
    }

    fun OnStop(bOK: Boolean) {
        Logger.log(TAG, "OnStop called, bOK=$bOK")
        dispatchToObservers {
            onStop(bOK)
        }
    }
}
