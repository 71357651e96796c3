/*
 * Forwards deepfake-detection UI events, such as toasts, disclaimers, confirm, risk and exception
 * dialogs, and per-user status, name, probability and button updates, to DeepfakeUiObserver
 * instances registered through observe. Events tied to a conference instance arrive as bytes and
 * are decoded through ConfInstInfoCodec into a ConfInstInfo2. They are dropped when decoding
 * yields null. Events without arguments are forwarded directly. Each forwarded event is logged
 * first, and all registration and delivery goes through one ZmSinkDispatcher.
 */
package us.zoom.component.sdk.meetingsdk.sink.universalui

import androidx.annotation.Keep
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfInstInfoCodec
import us.zoom.proguard.DeepfakeUiObserver
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink

/**
 * Keep stops code shrinking from removing or renaming this object and its members, so they stay
 * reachable under these exact names.
 */
@Keep
object ZmDeepfakeUniversalUiSink : ObservableSink<DeepfakeUiObserver> {

    private const val TAG = "ZmDeepfakeUniversalUiSink"

    /**
     * Every observe, unobserve and dispatch call below goes through this one dispatcher, so the
     * observers registered here are the ones the events reach.
     */
    private val delegate = ZmSinkDispatcher<DeepfakeUiObserver>(TAG)

    override fun observe(observer: DeepfakeUiObserver) {
        delegate.observe(observer)
    }

    override fun unobserve(observer: DeepfakeUiObserver) {
        delegate.unobserve(observer)
    }

    /**
     * A null result means the bytes gave no ConfInstInfo2. Each caller below treats that as a
     * reason to skip the event entirely.
     */
    private fun decode(bytes: ByteArray): ConfInstInfo2? {
        return ConfInstInfoCodec.decode(bytes)
    }

    fun HideDeepfakeDetectionDisclaimer() {
        Logger4.i(TAG, "HideDeepfakeDetectionDisclaimer called")
        dispatchToObservers { hideDeepfakeDetectionDisclaimer() }
    }

    fun HideDeepfakeDetectionExceptionDialog(confInstBytes: ByteArray, userId: Long) {
        // Decoding comes before logging, so an instance that cannot be decoded leaves no info log
        // and reaches no observer.
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "HideDeepfakeDetectionExceptionDialog called, confInstInfo=$confInstInfo, userId=$userId")
        dispatchToObservers { hideDeepfakeDetectionExceptionDialog(confInstInfo, userId) }
    }

    fun HideDeepfakeRiskDetectedDialog(confInstBytes: ByteArray, userId: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "HideDeepfakeRiskDetectedDialog called, confInstInfo=$confInstInfo, userId=$userId")
        dispatchToObservers { hideDeepfakeRiskDetectedDialog(confInstInfo, userId) }
    }

    fun HideEnableDeepfakeDetectionConfirmDialog() {
        Logger4.i(TAG, "HideEnableDeepfakeDetectionConfirmDialog called")
        dispatchToObservers { hideEnableDeepfakeDetectionConfirmDialog() }
    }

    fun OnDeepfakeToggleStatusUpdated() {
        Logger4.i(TAG, "OnDeepfakeToggleStatusUpdated called")
        dispatchToObservers { onDeepfakeToggleStatusUpdated() }
    }

    fun OnPrimaryButtonUpdate(confInstBytes: ByteArray, userId: Long, type: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnPrimaryButtonUpdate called, confInstInfo=$confInstInfo, userId=$userId, type=$type")
        dispatchToObservers { onPrimaryButtonUpdate(confInstInfo, userId, type) }
    }

    /**
     * The value is passed through as a String without parsing, so observers receive exactly the
     * text the caller gave.
     */
    fun OnProbabilityUpdate(confInstBytes: ByteArray, userId: Long, value: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnProbabilityUpdate called, confInstInfo=$confInstInfo, userId=$userId, value=$value")
        dispatchToObservers { onProbabilityUpdate(confInstInfo, userId, value) }
    }

    /**
     * The parameters arrive with status before userId, but observers receive userId before status,
     * so keep the two in that order when changing either call.
     */
    fun OnUserDeepfakeStatusUpdate(confInstBytes: ByteArray, status: Int, userId: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnUserDeepfakeStatusUpdate called, confInstInfo=$confInstInfo, userId=$userId, status=$status")
        dispatchToObservers { onUserDeepfakeStatusUpdate(confInstInfo, userId, status) }
    }

    fun OnUserNameUpdate(confInstBytes: ByteArray, userId: Long, name: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "OnUserNameUpdate called, confInstInfo=$confInstInfo, userId=$userId, name=$name")
        dispatchToObservers { onUserNameUpdate(confInstInfo, userId, name) }
    }

    fun ShowDeepfakeDetectionDisabledToast() {
        Logger4.i(TAG, "ShowDeepfakeDetectionDisabledToast called")
        dispatchToObservers { showDeepfakeDetectionDisabledToast() }
    }

    fun ShowDeepfakeDetectionDisclaimer() {
        Logger4.i(TAG, "ShowDeepfakeDetectionDisclaimer called")
        dispatchToObservers { showDeepfakeDetectionDisclaimer() }
    }

    fun ShowDeepfakeDetectionEnabledToast() {
        Logger4.i(TAG, "ShowDeepfakeDetectionEnabledToast called")
        dispatchToObservers { showDeepfakeDetectionEnabledToast() }
    }

    fun ShowDeepfakeDetectionExceptionDialog(confInstBytes: ByteArray, userId: Long, type: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "ShowDeepfakeDetectionExceptionDialog called, confInstInfo=$confInstInfo, userId=$userId, type=$type")
        dispatchToObservers { ShowDeepfakeDetectionExceptionDialog(confInstInfo, userId, type) }
    }

    fun ShowDeepfakeRiskDetectedDialog(confInstBytes: ByteArray, userId: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.i(TAG, "ShowDeepfakeRiskDetectedDialog called, confInstInfo=$confInstInfo, userId=$userId")
        dispatchToObservers { ShowDeepfakeRiskDetectedDialog(confInstInfo, userId) }
    }

    fun ShowEnableDeepfakeDetectionConfirmDialog() {
        Logger4.i(TAG, "ShowEnableDeepfakeDetectionConfirmDialog called")
        dispatchToObservers { showEnableDeepfakeDetectionConfirmDialog() }
    }

    /**
     * The block runs with the observer as its receiver. That is why calls above, such as
     * hideDeepfakeDetectionDisclaimer(), resolve against each observer without naming it.
     */
    override fun dispatchToObservers(block: DeepfakeUiObserver.() -> Unit) {
        delegate.dispatchToObservers(block)
    }

    /**
     * Delegates unchanged. ZmSinkDispatcher decides when the block runs relative to this call.
     */
    override fun dispatchToObserversAsync(block: DeepfakeUiObserver.() -> Unit) {
        delegate.dispatchToObserversAsync(block)
    }
}
