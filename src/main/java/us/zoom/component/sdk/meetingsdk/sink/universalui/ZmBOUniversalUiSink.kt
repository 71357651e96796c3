/*
 * Forwards breakout room events to every registered BoUniversalUiObserver through a singleton that
 * hands registration and dispatch to one ZmSinkDispatcher. Each event method passes its arguments
 * straight to the matching observer method with dispatchToObservers. No conference-instance object
 * is built or passed along. @Keep keeps the object from being removed or renamed by code
 * shrinking.
 */
package us.zoom.component.sdk.meetingsdk.sink.universalui

import androidx.annotation.Keep
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.BoUniversalUiObserver
import us.zoom.proguard.ObservableSink

@Keep
object ZmBOUniversalUiSink : ObservableSink<BoUniversalUiObserver> {
    /**
     * Observer registration and every dispatch from this object use this single dispatcher.
     */
    private val delegate = ZmSinkDispatcher<BoUniversalUiObserver>("BOUniversalUiSink")

    override fun observe(observer: BoUniversalUiObserver) { delegate.observe(observer) }
    override fun unobserve(observer: BoUniversalUiObserver) { delegate.unobserve(observer) }
    override fun dispatchToObservers(block: (BoUniversalUiObserver) -> Unit) { delegate.dispatchToObservers(block) }
    override fun dispatchToObserversAsync(block: (BoUniversalUiObserver) -> Unit) { delegate.dispatchToObserversAsync(block) }

    fun OnAttendeeMustAcceptInvitationTipChanged() { dispatchToObservers { it.attendeeMustAcceptInvitationTipChanged() } }
    /**
     * Byte arrays such as addList and modified reach observers undecoded; parsing them is left to
     * each observer.
     */
    fun OnBORoomAdded(addList: ByteArray) { dispatchToObservers { it.boRoomAdded(addList) } }
    fun OnBORoomCountChanged(roomCount: Long) { dispatchToObservers { it.boRoomCountChanged(roomCount) } }
    fun OnBORoomModified(modified: ByteArray) { dispatchToObservers { it.boRoomModified(modified) } }
    /**
     * Room id arrays are forwarded as is, so an empty array still triggers a dispatch.
     */
    fun OnBORoomRemoved(roomIds: IntArray) { dispatchToObservers { it.boRoomRemoved(roomIds) } }
    fun OnBORoomUserAdded(roomId: Long) { dispatchToObservers { it.boRoomUserAdded(roomId) } }
    fun OnBORoomUserCountChanged(roomIds: IntArray) { dispatchToObservers { it.boRoomUserCountChanged(roomIds) } }
    fun OnBORoomUserModified(roomId: Long, modifyUsers: ByteArray) { dispatchToObservers { it.boRoomUserModified(roomId, modifyUsers) } }
    fun OnBORoomUserRemoved(roomId: Long) { dispatchToObservers { it.boRoomUserRemoved(roomId) } }
    fun OnBOUnassignedUserChanged() { dispatchToObservers { it.boUnassignedUserChanged() } }
    /**
     * The flag and type are forwarded unchanged, and no check is made on type.
     */
    fun OnAskForHelpStatusUpdated(is_show_invite: Boolean, type: Int) { dispatchToObservers { it.askForHelpStatusUpdated(is_show_invite, type) } }

    private val TAG = "ZmBOControlSink"
}
