/*
 * Receives multi-conference events whose conference instance arrives as an encoded byte array,
 * decodes it into a ConfInstInfo2, logs it and forwards it with the other arguments to registered
 * MultiConfEventObserver instances through one shared ZmSinkDispatcher. An event whose bytes
 * decode to null is dropped, with nothing logged, cached or dispatched. The join, leave and switch
 * events also update the ConfInstCache before dispatch, so the cache is already changed when
 * observers are called. That happens only when the conf instance manager is a ConfInstManagerImpl.
 * The remaining events are only logged and forwarded.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import androidx.annotation.Keep

import com.belrozo.videobox.ConfHelper

import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.ConfInstCache
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfInstInfoCodec
import us.zoom.proguard.ConfInstManagerImpl
import us.zoom.proguard.Logger4
import us.zoom.proguard.MultiConfEventObserver
import us.zoom.proguard.ObservableSink

@Keep
object ZmMultiConfEventSink : ObservableSink<MultiConfEventObserver> {
    private const val TAG = "ZmMultiConfEventSink"

    /**
     * Owns the observer list; every observe, unobserve and dispatch call in this object is
     * forwarded here.
     */
    private val delegate = ZmSinkDispatcher<MultiConfEventObserver>("MultiConfEventSink")

    override fun observe(observer: MultiConfEventObserver) = delegate.observe(observer)

    override fun unobserve(observer: MultiConfEventObserver) = delegate.unobserve(observer)

    override fun dispatchToObservers(block: (MultiConfEventObserver) -> Unit) =
        delegate.dispatchToObservers(block)

    override fun dispatchToObserversAsync(block: (MultiConfEventObserver) -> Unit) =
        delegate.dispatchToObserversAsync(block)

    /**
     * Every event handler below starts with this call and returns at once on null, so an
     * undecodable payload skips logging, any cache update and any observer notification.
     */
    private fun decode(b: ByteArray): ConfInstInfo2? = ConfInstInfoCodec.decode(b)

    // Only the default conf instance manager implementation holds a cache.
    private fun getConfInstCache(): ConfInstCache? =
        (ZmMeetingSDKMgr.getInstance().confInstManager as? ConfInstManagerImpl)?.confInstCache

    fun OnBeginJoinSub(
        confInstBytes: ByteArray,
        nRoomID: Int,
        reason: Int,
        sponsorJoinIndex: Int
    ) {
        val confInst = decode(confInstBytes) ?: return

        Logger4.log(
            TAG,
            "OnBeginJoinSub called, confInstInfo=${confInst}, " +
                    "nRoomID=$nRoomID, reason=$reason, " +
                    "sponsorJoinIndex=$sponsorJoinIndex"
        )

        // The cache is refreshed with the instance the manager finds for the decoded type and
        // nRoomID, not with the decoded instance itself; observers still receive the decoded one.
        val freshInst =
            ZmMeetingSDKMgr.getInstance().confInstManager
                .findConfInstInfo(confInst.confInstType, nRoomID)

        // When the manager is not a ConfInstManagerImpl there is no cache, the safe call skips the
        // update, and dispatch still happens.
        getConfInstCache()?.update(freshInst)
        dispatchToObservers { observer ->
            observer.OnBeginJoinSub(
                confInst,
                nRoomID,
                reason,
                sponsorJoinIndex
            )
        }
    }

    fun OnBeginLeaveSub(
        confInstBytes: ByteArray,
        nRoomID: Int,
        reason: Int,
        sponsorJoinIndex: Int
    ) {
        val confInst = decode(confInstBytes) ?: return

        Logger4.log(
            TAG,
            "OnBeginLeaveSub called, confInstInfo=${confInst}, " +
                    "nRoomID=$nRoomID, reason=$reason, " +
                    "sponsorJoinIndex=$sponsorJoinIndex"
        )

        // Unlike the join and switch paths, this handler takes the current instance from
        // ConfHelper instead of looking it up by type and room, so nRoomID plays no part in the
        // cache update.
        val freshInst = ConfHelper.getCurrentConfInstInfo(ZmMeetingSDKMgr)

        getConfInstCache()?.update(freshInst)
        dispatchToObservers { observer ->
            observer.OnBeginLeaveSub(confInst, nRoomID, reason, sponsorJoinIndex)
        }
    }

    fun OnBeginSwitchSub(
        confInstBytes: ByteArray,
        newRoomID: Int,
        oldRoomID: Int,
        reason: Int,
        sponsorJoinIndex: Int
    ) {
        val confInst = decode(confInstBytes) ?: return

        Logger4.log(
            TAG,
            "OnBeginSwitchSub called, confInstInfo=${confInst}, " +
                    "newRoomID=$newRoomID, oldRoomID=$oldRoomID, reason=$reason, " +
                    "sponsorJoinIndex=$sponsorJoinIndex"
        )

        // The lookup uses newRoomID, the room being entered, so for a switch from room 2 to room 7
        // the cache is refreshed with the instance found for room 7.
        val freshInst =
            ZmMeetingSDKMgr.getInstance().confInstManager
                .findConfInstInfo(confInst.confInstType, newRoomID)

        getConfInstCache()?.update(freshInst)
        dispatchToObservers { observer ->
            observer.OnBeginSwitchSub(
                confInst,
                newRoomID,
                oldRoomID,
                reason,
                sponsorJoinIndex
            )
        }
    }

    fun OnJoinSub(confInstBytes: ByteArray, nRoomID: Int, errorCode: Int) {
        val confInst = decode(confInstBytes) ?: return

        Logger4.log(
            TAG,
            "OnJoinSub called, confInstInfo=${confInst}, " +
                    "nRoomID=$nRoomID, errorCode=$errorCode"
        )

        // An errorCode of 0 is treated as success and stores the decoded instance under nRoomID;
        // any other code is passed to onError and nothing is added. For example, code 0 with room
        // 3 calls add(confInst, 3).
        if (errorCode == 0) {
            getConfInstCache()?.add(confInst, nRoomID)
        } else {
            getConfInstCache()?.onError(errorCode)
        }
        dispatchToObservers { observer -> observer.OnJoinSub(confInst, nRoomID, errorCode) }
    }

    fun OnLeaveSub(confInstBytes: ByteArray, nRoomID: Int, errorCode: Int) {
        val confInst = decode(confInstBytes) ?: return

        Logger4.log(
            TAG,
            "OnLeaveSub called, confInstInfo=${confInst}, " +
                    "nRoomID=$nRoomID, errorCode=$errorCode"
        )

        // A successful leave clears the whole cache instead of removing only nRoomID; a nonzero
        // code is reported through onError and the cache contents are left to that call.
        if (errorCode == 0) {
            getConfInstCache()?.clear()
        } else {
            getConfInstCache()?.onError(errorCode)
        }
        dispatchToObservers { observer -> observer.OnLeaveSub(confInst, nRoomID, errorCode) }
    }

    /**
     * Touches no cache; all four values are passed through unchanged, and the observer method it
     * calls is notifyLocalStateChanged, not a method named after the event.
     */
    fun OnLocalStateChanged(
        confInstBytes: ByteArray,
        hasOldState: Boolean,
        oldState: Int,
        newState: Int
    ) {
        val confInst = decode(confInstBytes) ?: return

        Logger4.log(
            TAG,
            "OnLocalStateChanged called, confInstInfo=${confInst}, " +
                    "hasOldState=$hasOldState, oldState=$oldState, newState=$newState"
        )

        dispatchToObservers { observer ->
            observer.notifyLocalStateChanged(
                confInst,
                hasOldState,
                oldState,
                newState
            )
        }
    }

    /**
     * Touches no cache; only logs the event and forwards it.
     */
    fun OnPrepareSubConfMaterial(confInstBytes: ByteArray, nRoomID: Int) {
        val confInst = decode(confInstBytes) ?: return

        Logger4.log(TAG, "OnPrepareSubConfMaterial called, confInstInfo=${confInst}, nRoomID=$nRoomID")
        dispatchToObservers { observer -> observer.OnPrepareSubConfMaterial(confInst, nRoomID) }
    }

    /**
     * Touches no cache; reason and sponsorJoinIndex are forwarded without being checked.
     */
    fun OnSignDisclaimer(
        confInstBytes: ByteArray,
        nRoomID: Int,
        reason: Int,
        sponsorJoinIndex: Int
    ) {
        val confInst = decode(confInstBytes) ?: return

        Logger4.log(
            TAG,
            "OnSignDisclaimer called, confInstInfo=${confInst}"
                    + ", nRoomID=$nRoomID, reason=$reason, sponsorJoinIndex=$sponsorJoinIndex"
        )
        dispatchToObservers { observer ->
            observer.OnSignDisclaimer(
                confInst,
                nRoomID,
                reason,
                sponsorJoinIndex
            )
        }
    }

    /**
     * isOK is only logged and forwarded, so a failed creation leaves the cache as it is and still
     * notifies observers.
     */
    fun OnSubConfCreated(
        confInstBytes: ByteArray,
        nRoomID: Int,
        isOK: Boolean,
        subInstHandle: Long
    ) {
        val confInst = decode(confInstBytes) ?: return

        Logger4.log(
            TAG,
            "OnSubConfCreated called, confInstInfo=${confInst}"
                    + ", nRoomID=$nRoomID, isOK=$isOK, subInstHandle=$subInstHandle"
        )
        dispatchToObservers { observer ->
            observer.OnSubConfCreated(
                confInst,
                nRoomID,
                isOK,
                subInstHandle
            )
        }
    }

    /**
     * Touches no cache even though a sub conference is going away; only the later OnLeaveSub
     * success clears it.
     */
    fun OnSubConfDestroying(confInstBytes: ByteArray, nRoomID: Int, subInstHandle: Long) {
        val confInst = decode(confInstBytes) ?: return

        Logger4.log(
            TAG,
            "OnSubConfDestroying called, confInstInfo=${confInst}"
                    + ", nRoomID=$nRoomID, subInstHandle=$subInstHandle"
        )
        dispatchToObservers { observer -> observer.OnSubConfDestroying(confInst, nRoomID, subInstHandle) }
    }

    fun OnSwitchSub(confInstBytes: ByteArray, nRoomID: Int, errorCode: Int) {
        val confInst = decode(confInstBytes) ?: return

        Logger4.log(
            TAG,
            "OnSwitchSub called, confInstInfo=${confInst}, " +
                    "nRoomID=$nRoomID, errorCode=$errorCode"
        )

        // Uses the same success rule as OnJoinSub: code 0 stores the decoded instance under
        // nRoomID, and any other code goes to onError.
        if (errorCode == 0) {
            getConfInstCache()?.add(confInst, nRoomID)
        } else {
            getConfInstCache()?.onError(errorCode)
        }
        dispatchToObservers { observer -> observer.OnSwitchSub(confInst, nRoomID, errorCode) }
    }
}
