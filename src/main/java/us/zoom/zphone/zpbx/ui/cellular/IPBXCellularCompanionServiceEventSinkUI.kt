/*
 * Fans cellular companion service events out to every registered
 * IPBXCellularCompanionServiceEventSink listener through one lazily created shared instance. Each
 * public on* entry point wraps a private Impl method in a try/catch. Any Throwable goes to the
 * thread's default uncaught exception handler instead of propagating to the caller. The Impl
 * methods log begin and end, update PbxCellularCompanionMgr first for some events, and then loop
 * over mListenerList, casting each entry to the sink interface. nativeUninit releases the handle
 * held in mNativeHandler and resets the field to zero.
 */
package us.zoom.zphone.zpbx.ui.cellular

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic
import us.zoom.proguard.IListener2 as IListener
import us.zoom.proguard.Logger4
import us.zoom.zphone.server.ISIPBaseListenerUI

@Keep
class IPBXCellularCompanionServiceEventSinkUI : ISIPBaseListenerUI() {
    companion object {
        /**
         * Used as the log tag by every Impl method.
         */
        const val TAG = "IPBXCellularCompanionServiceEventSinkUI"

        @JvmStatic
        val instance: IPBXCellularCompanionServiceEventSinkUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IPBXCellularCompanionServiceEventSinkUI()
        }
    }

    // No-op listener, so subclasses only override the callbacks they need.
    open class EmptyIPBXCellularCompanionServiceEventSink : IPBXCellularCompanionServiceEventSink {

        /**
         * Every override here has an empty body, so a subclass that skips a callback silently
         * ignores that event.
         */
        override fun onRequestDoneForSendVerifyCode2(errCode: Int, reqId: String?) {
        }

        override fun onRequestDoneForRelayNumber2(
            outboundDid: String?,
            destinationNumber: String?,
            relayNumber: String?,
            numberType: Int
        ) {
        }

        override fun onVerifiedCellularCompanionModeChanged2() {
        }

        override fun onRequestDoneForCellularCompanionInfo2(success: Boolean) {
        }

        override fun onCellularCompanionTempRelayNumbersChanged2() {
        }

        override fun onRequestDoneForUpdateCellularCompanionMode2(errorCode: Int) {
        }

        override fun onRequestDoneForVerifyCellularCountryCode2(
            isoCode: String?,
            mobilePhoneNumber: String?,
            errorCode: Int
        ) {
        }

        override fun onRequestDoneForBindMobileNumber2(
            number: String?,
            isoCode: String?,
            errorCode: Int
        ) {
        }

        override fun onRequestDoneForUnbindMobileNumber2(number: String?, errorCode: Int) {
        }
    }

    /**
     * Every object placed in mListenerList must implement this interface, because each Impl method
     * casts each entry to it without a type check.
     */
    interface IPBXCellularCompanionServiceEventSink : IListener {
        /**
         * Each callback ending in 2 is invoked by the Impl method of the same name without the
         * suffix. The arguments are passed through exactly as the entry point received them.
         */
        fun onVerifiedCellularCompanionModeChanged2()
        fun onRequestDoneForCellularCompanionInfo2(success: Boolean)
        fun onCellularCompanionTempRelayNumbersChanged2()
        fun onRequestDoneForUpdateCellularCompanionMode2(errorCode: Int)
        fun onRequestDoneForSendVerifyCode2(errCode: Int, reqId: String?)
        fun onRequestDoneForRelayNumber2(
            outboundDid: String?,
            destinationNumber: String?,
            relayNumber: String?,
            numberType: Int
        )

        fun onRequestDoneForVerifyCellularCountryCode2(
            isoCode: String?,
            mobilePhoneNumber: String?,
            errorCode: Int
        )

        fun onRequestDoneForBindMobileNumber2(number: String?, isoCode: String?, errorCode: Int)
        fun onRequestDoneForUnbindMobileNumber2(number: String?, errorCode: Int)
    }

    /**
     * Returns the handle from nativeInitImpl without storing it in this method.
     */
    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        // Guarded by initialized(), so calling nativeUninit on an instance that is not initialized
        // does nothing.
        if (initialized()) {
            // The handle is read into a local before release, so the native call gets the value
            // from before the field is cleared.
            val nativeHandler: Long = mNativeHandler
            nativeUninitImpl(nativeHandler)
            // Zeroing the field drops the released handle so it is not passed to nativeUninitImpl
            // again from here.
            mNativeHandler = 0
        }
    }

    /**
     * If no default uncaught exception handler is set, the safe call on
     * getDefaultUncaughtExceptionHandler() skips it and the throwable is dropped without a trace.
     * The same holds for every entry point below.
     */
    fun onVerifiedCellularCompanionModeChanged() {
        try {
            onVerifiedCellularCompanionModeChangedImpl()
        } catch (throwable: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    /**
     * success is forwarded unchanged to the Impl method, which decides whether to log the relay
     * number list.
     */
    fun onRequestDoneForCellularCompanionInfo(success: Boolean) {
        try {
            onRequestDoneForCellularCompanionInfoImpl(success)
        } catch (throwable: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    fun onCellularCompanionTempRelayNumbersChanged() {
        try {
            onCellularCompanionTempRelayNumbersChangedImpl()
        } catch (throwable: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    fun onRequestDoneForUpdateCellularCompanionMode(errorCode: Int) {
        try {
            onRequestDoneForUpdateCellularCompanionModeImpl(errorCode)
        } catch (throwable: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    /**
     * reqId may be null. It is logged with %s and handed to listeners as is.
     */
    fun onRequestDoneForSendVerifyCode(errCode: Int, reqId: String?) {
        try {
            onRequestDoneForSendVerifyCodeImpl(errCode, reqId)
        } catch (throwable: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    /**
     * Nullable strings reach the Impl method unchanged; only the manager call there replaces null
     * with an empty string.
     */
    fun onRequestDoneForRelayNumber(
        outboundDid: String?,
        destinationNumber: String?,
        relayNumber: String?,
        numberType: Int
    ) {
        try {
            onRequestDoneForRelayNumberImpl(outboundDid, destinationNumber, relayNumber, numberType)
        } catch (throwable: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    fun onRequestDoneForVerifyCellularCountryCode(
        isoCode: String?,
        mobilePhoneNumber: String?,
        errorCode: Int
    ) {
        try {
            onRequestDoneForVerifyCellularCountryCodeImpl(isoCode, mobilePhoneNumber, errorCode)
        } catch (throwable: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    fun onRequestDoneForBindMobileNumber(number: String?, isoCode: String?, errorCode: Int) {
        try {
            onRequestDoneForBindMobileNumberImpl(number, isoCode, errorCode)
        } catch (throwable: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    fun onRequestDoneForUnbindMobileNumber(number: String?, errorCode: Int) {
        try {
            onRequestDoneForUnbindMobileNumberImpl(number, errorCode)
        } catch (throwable: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    /**
     * Unlike some other events, this one does not touch PbxCellularCompanionMgr before notifying
     * listeners.
     */
    private fun onVerifiedCellularCompanionModeChangedImpl() {
        Logger4.e(TAG, "onVerifiedCellularCompanionModeChangedImpl begin")
        val mListenerList = mListenerList
        // getAll() is iterated directly. Each listener is called in the order it returns them, and
        // a listener that throws stops the remaining ones.
        for (consumer: IListener in mListenerList.getAll()) {
            (consumer as IPBXCellularCompanionServiceEventSink).onVerifiedCellularCompanionModeChanged2()
        }
        Logger4.e(TAG, "onVerifiedCellularCompanionModeChangedImpl end")
    }

    /**
     * The manager is notified before any listener, so its handling of the result has already run
     * when listener callbacks fire.
     */
    private fun onRequestDoneForCellularCompanionInfoImpl(success: Boolean) {
        Logger4.e(
            TAG,
            "onRequestDoneForCellularCompanionInfoImpl begin, success:$success"
        )
        // The temp relay number list is logged only on success. It is read before
        // onCompanionInfoRequestDone is called.
        if (success) {
            Logger4.e(
                TAG,
                "onRequestDoneForCellularCompanionInfoImpl list:" + PbxCellularCompanionMgr.getTempRelayNumberList()
            )
        }
        PbxCellularCompanionMgr.onCompanionInfoRequestDone(success)
        val mListenerList = mListenerList
        for (consumer: IListener in mListenerList.getAll()) {
            (consumer as IPBXCellularCompanionServiceEventSink).onRequestDoneForCellularCompanionInfo2(
                success
            )
        }
        Logger4.e(TAG, "onRequestDoneForCellularCompanionInfoImpl end")
    }

    /**
     * Relay numbers are synced to contacts first, then listeners are told the temp relay numbers
     * changed.
     */
    private fun onCellularCompanionTempRelayNumbersChangedImpl() {
        Logger4.e(TAG, "onCellularCompanionTempRelayNumbersChangedImpl begin")
        PbxCellularCompanionMgr.syncRelayNumbersToContacts()
        val mListenerList = mListenerList
        for (consumer: IListener in mListenerList.getAll()) {
            (consumer as IPBXCellularCompanionServiceEventSink).onCellularCompanionTempRelayNumbersChanged2()
        }
        Logger4.e(TAG, "onCellularCompanionTempRelayNumbersChangedImpl end")
    }

    /**
     * The manager receives errorCode before listeners do, following the same
     * manager-then-listeners order as the companion info result.
     */
    private fun onRequestDoneForUpdateCellularCompanionModeImpl(errorCode: Int) {
        Logger4.e(
            TAG,
            "onRequestDoneForUpdateCellularCompanionModeImpl begin, errorCode=%d",
            errorCode
        )
        PbxCellularCompanionMgr.onRequestDoneForUpdateCellularCompanionMode(errorCode)
        val mListenerList = mListenerList
        for (consumer: IListener in mListenerList.getAll()) {
            (consumer as IPBXCellularCompanionServiceEventSink).onRequestDoneForUpdateCellularCompanionMode2(
                errorCode
            )
        }
        Logger4.e(TAG, "onRequestDoneForUpdateCellularCompanionModeImpl end")
    }

    /**
     * Only listeners see this result; there is no manager call.
     */
    private fun onRequestDoneForSendVerifyCodeImpl(errCode: Int, reqId: String?) {
        Logger4.e(
            TAG,
            "onRequestDoneForSendVerifyCodeImpl begin, errCode=%d, reqId=%s",
            errCode,
            reqId
        )
        val mListenerList = mListenerList
        for (consumer: IListener in mListenerList.getAll()) {
            (consumer as IPBXCellularCompanionServiceEventSink).onRequestDoneForSendVerifyCode2(
                errCode,
                reqId
            )
        }
        Logger4.e(TAG, "onRequestDoneForSendVerifyCodeImpl end")
    }

    /**
     * The manager and the listeners receive different null handling. For example, relayNumber =
     * null reaches PbxCellularCompanionMgr as "" but reaches each listener as null.
     */
    private fun onRequestDoneForRelayNumberImpl(
        outboundDid: String?,
        destinationNumber: String?,
        relayNumber: String?,
        numberType: Int
    ) {
        // numberType is an Int but is formatted with %s, which prints its decimal value.
        Logger4.e(
            TAG,
            "onRequestDoneForRelayNumberImpl begin, outboundDid=%s, destinationNumber=%s, relayNumber=%s,numberType=%s",
            outboundDid,
            destinationNumber,
            relayNumber,
            numberType
        )
        // The elvis operators give the manager non-null strings, so an absent value arrives there
        // as an empty string.
        PbxCellularCompanionMgr.onRequestDoneForRelayNumber(
            outboundDid ?: "",
            destinationNumber ?: "",
            relayNumber ?: "",
            numberType
        )
        val mListenerList = mListenerList
        for (consumer: IListener in mListenerList.getAll()) {
            (consumer as IPBXCellularCompanionServiceEventSink).onRequestDoneForRelayNumber2(
                outboundDid,
                destinationNumber,
                relayNumber,
                numberType
            )
        }
        Logger4.e(TAG, "onRequestDoneForRelayNumberImpl end")
    }

    /**
     * The begin log records isoCode and errorCode but leaves out mobilePhoneNumber, which
     * listeners still receive.
     */
    private fun onRequestDoneForVerifyCellularCountryCodeImpl(
        isoCode: String?,
        mobilePhoneNumber: String?,
        errorCode: Int
    ) {
        Logger4.e(
            TAG,
            "onRequestDoneForVerifyCellularCountryCodeImpl begin, isoCode=%s, errorCode=%d",
            isoCode,
            errorCode
        )
        val mListenerList = mListenerList
        for (consumer: IListener in mListenerList.getAll()) {
            (consumer as IPBXCellularCompanionServiceEventSink).onRequestDoneForVerifyCellularCountryCode2(
                isoCode,
                mobilePhoneNumber,
                errorCode
            )
        }
        Logger4.e(TAG, "onRequestDoneForVerifyCellularCountryCodeImpl end")
    }

    private fun onRequestDoneForBindMobileNumberImpl(
        number: String?,
        isoCode: String?,
        errorCode: Int
    ) {
        Logger4.e(
            TAG,
            "onRequestDoneForBindMobileNumberImpl begin, number=%s, isoCode=%s, errorCode=%d",
            number,
            isoCode,
            errorCode
        )
        // A bind result is passed to onCompanionInfoUpdated before listeners run. Unbind,
        // send-verify-code and country-code results go only to listeners.
        PbxCellularCompanionMgr.onCompanionInfoUpdated(errorCode)
        val mListenerList = mListenerList
        for (consumer: IListener in mListenerList.getAll()) {
            (consumer as IPBXCellularCompanionServiceEventSink).onRequestDoneForBindMobileNumber2(
                number,
                isoCode,
                errorCode
            )
        }
        Logger4.e(TAG, "onRequestDoneForBindMobileNumberImpl end")
    }

    /**
     * Logs number and errorCode, then only notifies listeners.
     */
    private fun onRequestDoneForUnbindMobileNumberImpl(number: String?, errorCode: Int) {
        Logger4.e(
            TAG,
            "onRequestDoneForUnbindMobileNumberImpl begin, number=%s, errorCode=%d",
            number,
            errorCode
        )
        val mListenerList = mListenerList
        for (consumer: IListener in mListenerList.getAll()) {
            (consumer as IPBXCellularCompanionServiceEventSink).onRequestDoneForUnbindMobileNumber2(
                number,
                errorCode
            )
        }
        Logger4.e(TAG, "onRequestDoneForUnbindMobileNumberImpl end")
    }

    /**
     * external means the body is supplied through JNI. The native library must be loaded before
     * this runs, or the call throws UnsatisfiedLinkError.
     */
    private external fun nativeUninitImpl(nativeHandler: Long)
    /**
     * Same JNI requirement as nativeUninitImpl. Its return value becomes the result of nativeInit.
     */
    private external fun nativeInitImpl(): Long
}
