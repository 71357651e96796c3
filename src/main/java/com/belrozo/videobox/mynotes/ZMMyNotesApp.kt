/*
 * Exposes a note-taking and recording feature backed by native code. Each public method checks
 * isInitialized from BaseJniApp and only then calls its matching external function, so calls made
 * before initialize or after unInitialize do nothing. In that state the queries fall back to
 * false, null or 0, and callers cannot tell these apart from a real native answer. initialize and
 * unInitialize bracket the native service sink registration, and stopRecord runs preStopRecord
 * before the native stop. canUseMyNotes puts three Kotlin-side checks in front of the native
 * enabled flag.
 */
package com.belrozo.videobox.mynotes

import com.belrozo.videobox.utils.ZmUtils
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.proguard.Logger4 as AppLogger
import us.zoom.proguard.BaseJniApp
import us.zoom.proguard.FeatureGate

public final class ZMMyNotesApp constructor() : BaseJniApp() {

    /**
     * Returns the TAG constant, which is also the first argument of every log line in this class.
     */
    public override fun getTag(): String = TAG

    override fun initialize() {
        // This guard makes initialize idempotent. A second call returns before super.initialize,
        // so registerServiceSinkImpl runs only once per initialized period.
        if (this.isInitialized) {
            return
        }
        super.initialize()
        // Registration happens only after the base class's initialize has returned.
        registerServiceSinkImpl()
    }

    /**
     * Each external function is bound to a native implementation at run time. These functions are
     * reached only through the wrappers below.
     */
    private /* final */ external fun registerUnifyWebViewImpl(webviewId: String)

    private /* final */ external fun unregisterUnifyWebViewImpl(webviewId: String)

    private /* final */ external fun requestMyNotesPhoneCallPrecheckImpl(toNumber: String)

    private /* final */ external fun pauseRecordImpl(manualPause: Boolean)

    private /* final */ external fun resumeRecordImpl(manualResume: Boolean)

    private /* final */ external fun startRecordImpl()

    private /* final */ external fun stopRecordImpl(needDelay: Boolean)

    private /* final */ external fun setMyNotesInitStateImpl(isFromConf: Boolean, enableAutoSaveRecordings: Boolean)

    private /* final */ external fun setMyNotesInitStateForJoinCallByMyNotesImpl(fromNumber: String, toNumber: String)

    private /* final */ external fun registerServiceSinkImpl()

    private /* final */ external fun unregisterServiceSinkImpl()

    private /* final */ external fun setNeverGoHubTipsImpl()

    private /* final */ external fun preStopRecordImpl()

    private /* final */ external fun preCompleteNoteImpl()

    private /* final */ external fun isMyNotesInProgressImpl(): Boolean

    private /* final */ external fun isMyNotesInProgressByModeImpl(mode: Int): Boolean

    private /* final */ external fun isMyNotesOfflineModeEnabledImpl(): Boolean

    private /* final */ external fun isMyNotesStartedInMeetingImpl(): Boolean

    private /* final */ external fun checkCanModifyMyNotesAutoSaveRecordingsImpl()

    private /* final */ external fun isJoinCallByMyNotesEnabledImpl(): Boolean

    private /* final */ external fun isMyNotesEnabledImpl(): Boolean

    private /* final */ external fun isMyNotesAutoSaveRecordingsEnabledImpl(): Boolean

    private /* final */ external fun isMyNotesEnabledForFaceOnlyImpl(): Boolean

    private /* final */ external fun getMyNotesMinimizeUrlImpl(): String?

    private /* final */ external fun getMyNotesHomeUrlImpl(): String?

    private /* final */ external fun getRecordingElapseMsImpl(): Long

    private /* final */ external fun getAndResetHasValidDataFlagImpl(): Boolean

    /**
     * enableAutoSaveRecordings defaults to false. Before initialization the call returns without
     * logging, so nothing records that it was skipped.
     */
    public fun setMyNotesInitState(isFromConf: Boolean, enableAutoSaveRecordings: Boolean = false) {
        if (!this.isInitialized) {
            return
        }
        AppLogger.log(TAG, ",setMyNotesInitState isFromConf=$isFromConf enableAutoSaveRecordings=$enableAutoSaveRecordings")
        setMyNotesInitStateImpl(isFromConf, enableAutoSaveRecordings)
    }

    public fun setMyNotesInitStateForJoinCallByMyNotes(fromNumber: String, toNumber: String) {
        if (!this.isInitialized) {
            return
        }
        // Only the lengths of the two numbers are logged, never their digits. For example, a
        // 12-character toNumber appears as toNumberLen=12.
        AppLogger.log(TAG, ",setMyNotesInitStateForJoinCallByMyNotes fromNumberLen=${fromNumber.length} toNumberLen=${toNumber.length}")
        setMyNotesInitStateForJoinCallByMyNotesImpl(fromNumber, toNumber)
    }

    public fun registerUnifyWebView(webviewId: String) {
        if (!this.isInitialized) {
            return
        }
        registerUnifyWebViewImpl(webviewId)
    }

    public fun unregisterUnifyWebView(webviewId: String) {
        if (!this.isInitialized) {
            return
        }
        unregisterUnifyWebViewImpl(webviewId)
    }

    public fun requestMyNotesPhoneCallPrecheck(toNumber: String) {
        if (!this.isInitialized) {
            return
        }
        requestMyNotesPhoneCallPrecheckImpl(toNumber)
    }

    public override fun unInitialize() {
        // unInitialize mirrors initialize in reverse order. The sink is unregistered first, then
        // super.unInitialize runs, and repeated calls are no-ops once isInitialized is false.
        if (!this.isInitialized) {
            return
        }
        unregisterServiceSinkImpl()
        super.unInitialize()
    }

    public fun setNeverGoHubTips() {
        if (!this.isInitialized) {
            return
        }
        setNeverGoHubTipsImpl()
    }

    public fun preStopRecord() {
        if (!this.isInitialized) {
            return
        }
        AppLogger.log(TAG, "preStopRecord(): ")
        preStopRecordImpl()
    }

    public fun preCompleteNote() {
        if (!this.isInitialized) {
            return
        }
        preCompleteNoteImpl()
    }

    public fun isMyNotesInProgress(): Boolean {
        // A false result here means either that nothing is in progress or that the class is not
        // initialized. The same holds for every Boolean query below.
        if (!this.isInitialized) {
            return false
        }
        return isMyNotesInProgressImpl()
    }

    public fun isMyNotesInProgressByMode(mode: Int): Boolean {
        if (!this.isInitialized) {
            return false
        }
        return isMyNotesInProgressByModeImpl(mode)
    }

    public fun isMyNotesOfflineModeEnabled(): Boolean {
        if (!this.isInitialized) {
            return false
        }
        return isMyNotesOfflineModeEnabledImpl()
    }

    public fun isMyNotesStartedInMeeting(): Boolean {
        if (!this.isInitialized) {
            return false
        }
        return isMyNotesStartedInMeetingImpl()
    }

    public fun checkCanModifyMyNotesAutoSaveRecordings() {
        if (!this.isInitialized) {
            return
        }
        checkCanModifyMyNotesAutoSaveRecordingsImpl()
    }

    public fun isJoinCallByMyNotesEnabled(): Boolean {
        if (!this.isInitialized) {
            return false
        }
        return isJoinCallByMyNotesEnabledImpl()
    }

    public fun canUseMyNotes(): Boolean {
        // The native flag is read only when FeatureGate.isEnabled, ZmOsUtils.isAtLeastQ and
        // ZmUtils.isSupportedDevice all return true. For example, if FeatureGate is off, the
        // result is false and isMyNotesEnabledImpl is never called. isMyNotesEnabled skips these
        // three checks.
        if (!this.isInitialized) {
            return false
        }
        return if (FeatureGate.isEnabled()) {
            if (ZmOsUtils.isAtLeastQ()) {
                if (ZmUtils.isSupportedDevice()) {
                    isMyNotesEnabledImpl()
                } else {
                    false
                }
            } else {
                false
            }
        } else {
            false
        }
    }

    public fun isMyNotesEnabled(): Boolean {
        if (!this.isInitialized) {
            return false
        }
        return isMyNotesEnabledImpl()
    }

    public fun isMyNotesAutoSaveRecordingsEnabled(): Boolean {
        if (!this.isInitialized) {
            return false
        }
        return isMyNotesAutoSaveRecordingsEnabledImpl()
    }

    public fun isMyNotesEnabledForFaceOnly(): Boolean {
        if (!this.isInitialized) {
            return false
        }
        return isMyNotesEnabledForFaceOnlyImpl()
    }

    public fun getMyNotesMinimizeUrl(): String? {
        // null comes back both before initialization and whenever the native side returns null, so
        // callers must handle null in either case.
        if (!this.isInitialized) {
            return null
        }
        return getMyNotesMinimizeUrlImpl()
    }

    public fun getMyNotesHomeUrl(): String? {
        if (!this.isInitialized) {
            return null
        }
        return getMyNotesHomeUrlImpl()
    }

    public fun getRecordingElapseMs(): Long {
        // Before initialization this returns 0, the same value as a recording with no elapsed
        // time.
        if (!this.isInitialized) {
            return 0
        }
        return getRecordingElapseMsImpl()
    }

    public fun getAndResetHasValidDataFlag(): Boolean {
        if (!this.isInitialized) {
            return false
        }
        return getAndResetHasValidDataFlagImpl()
    }

    public fun startRecord() {
        if (!this.isInitialized) {
            return
        }
        startRecordImpl()
    }

    /**
     * manualPause defaults to false, as does manualResume in resumeRecord.
     */
    public fun pauseRecord(manualPause: Boolean = false) {
        if (!this.isInitialized) {
            return
        }
        pauseRecordImpl(manualPause)
    }

    public fun resumeRecord(manualResume: Boolean = false) {
        if (!this.isInitialized) {
            return
        }
        resumeRecordImpl(manualResume)
    }

    // Stopping goes through the pre-stop step, then the native stop with needDelay.
    public fun stopRecord(needDelay: Boolean = true) {
        // preStopRecord repeats this same guard. Because both checks read the same flag here,
        // preStopRecordImpl and stopRecordImpl run together or not at all.
        if (!this.isInitialized) {
            return
        }
        preStopRecord()
        stopRecordImpl(needDelay)
    }

    companion object {
        private const val TAG: String = "ZMMyNotesApp"
    }
}
