/*
 * Receives dialog show, update and hide events, each carrying a dialog type and a serialized user
 * key. It parses the key into a UuiConfUserKeyProto and hands the event to the observers
 * registered through observe. Registration, removal and delivery all go through one
 * ZmSinkDispatcher held by this object.
 */
package us.zoom.component.sdk.meetingsdk.sink.universalui

import androidx.annotation.Keep
import com.belrozo.videobox.confapp.ConfAppProtos
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.ConfUserActionObserver
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink

@Keep
object ZmConfUserActionUniversalUISink : ObservableSink<ConfUserActionObserver> {

    private const val TAG = "ZmConfUserActionUniversalUISink"

    private val delegate = ZmSinkDispatcher<ConfUserActionObserver>(TAG)

    override fun observe(observer: ConfUserActionObserver) {
        delegate.observe(observer)
    }

    override fun unobserve(observer: ConfUserActionObserver) {
        delegate.unobserve(observer)
    }

    /**
     * Returns null instead of throwing when the bytes do not parse as a UuiConfUserKeyProto, after
     * logging an error. The catch covers any Exception, so a malformed key never reaches the
     * caller.
     */
    private fun decodeConfUserKey(protoBytes: ByteArray): ConfAppProtos.UuiConfUserKeyProto? {
        return try {
            ConfAppProtos.UuiConfUserKeyProto.parseFrom(protoBytes)
        } catch (e: Exception) {
            Logger4.e(TAG, "decodeConfUserKey(), parse UuiConfUserKeyProto failed")
            null
        }
    }

    fun HideDialog(dialogType: Int, userKeyBytes: ByteArray) {
        // A key that fails to parse drops the event: no info log is written and no observer is
        // called.
        val uuiConfUserKeyProto = decodeConfUserKey(userKeyBytes) ?: return
        Logger4.i(TAG, "HideDialog called, dialogType=$dialogType")
        dispatchToObservers { it.HideDialog(dialogType, uuiConfUserKeyProto) }
    }

    fun OnDialogUpdated(dialogType: Int, userKeyBytes: ByteArray) {
        val uuiConfUserKeyProto = decodeConfUserKey(userKeyBytes) ?: return
        Logger4.i(TAG, "OnDialogUpdated called, dialogType=$dialogType")
        dispatchToObservers { it.OnDialogUpdated(dialogType, uuiConfUserKeyProto) }
    }

    fun ShowDialog(dialogType: Int, userKeyBytes: ByteArray) {
        val uuiConfUserKeyProto = decodeConfUserKey(userKeyBytes) ?: return
        Logger4.i(TAG, "ShowDialog called, dialogType=$dialogType")
        dispatchToObservers { it.ShowDialog(dialogType, uuiConfUserKeyProto) }
    }

    override fun dispatchToObservers(block: (ConfUserActionObserver) -> Unit) {
        delegate.dispatchToObservers(block)
    }

    override fun dispatchToObserversAsync(block: (ConfUserActionObserver) -> Unit) {
        delegate.dispatchToObserversAsync(block)
    }
}
