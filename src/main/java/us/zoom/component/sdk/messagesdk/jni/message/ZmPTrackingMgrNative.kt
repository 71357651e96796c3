/*
 * Forwards performance-tracking calls from PTrackingMgr to native code: scenario and step start
 * and end markers, plus launch and page statistics. Every method first checks
 * ZmMessageSDKMgr.isInitialized(). On false it logs a warning and returns false, or null for
 * endScenarioLogWithParam, without touching native code. Scenario and step calls also log their
 * arguments at info level before the native call, identifying themselves as name@eventId or by
 * eventId alone. The class keeps no state, so the pairing of start and end calls rests entirely
 * with callers and native code.
 */
package us.zoom.component.sdk.messagesdk.jni.message

import us.zoom.component.sdk.messagesdk.ZmMessageSDKMgr
import us.zoom.proguard.Logger4
import us.zoom.proguard.PTrackingMgr

class ZmPTrackingMgrNative : PTrackingMgr {
    companion object {
        private const val TAG = "ZmPTrackingMgrNative"
        const val DEFAULT_CHAT_TYPE = 0
        private const val LOG_ENABLED = true
    }

    /**
     * customTimeMs and enableMemLog go to native code unchanged. This layer does not substitute
     * the current time, so whatever the caller passes, including 0, is what native code receives.
     */
    override fun startScenarioLog(chatType: Int, eventId: String, scenarioName: String, ctxInfo: String, enableMemLog: Boolean, customTimeMs: Long): Boolean {

        if (!isSdkInitialized()) {
            Logger4.warn(TAG, "startScenarioLog $scenarioName@$eventId，sdk mgr not initialized")
            return false
        }
        // The info log is written before the native call, so the attempt shows in the log even
        // when native code then returns false.
        Logger4.info(TAG, "startScenarioLog $scenarioName@$eventId, ctx: $ctxInfo, timestamp: $customTimeMs")
        return startScenarioLogImpl(chatType, eventId, scenarioName, ctxInfo, enableMemLog, customTimeMs)
    }

    override fun endScenarioLog(chatType: Int, eventId: String, ctxInfo: String, customTimeMs: Long): Boolean {

        if (!isSdkInitialized()) {
            Logger4.warn(TAG, "endScenarioLog $eventId，sdk mgr not initialized")
            return false
        }
        Logger4.info(TAG, "endScenarioLog $eventId, ctx: $ctxInfo, timestamp: $customTimeMs")
        return endScenarioLogImpl(chatType, eventId, ctxInfo, customTimeMs)
    }

    override fun startStepLog(chatType: Int, eventId: String, stepName: String, ctxInfo: String, customTimeMs: Long): Boolean {

        if (!isSdkInitialized()) {
            Logger4.warn(TAG, "startStepLog $stepName@$eventId，sdk mgr not initialized")
            return false
        }
        Logger4.info(TAG, "startStepLog $stepName@$eventId, ctx: $ctxInfo, timestamp: $customTimeMs")
        return startStepLogImpl(chatType, eventId, stepName, ctxInfo, customTimeMs)
    }

    override fun endStepLog(chatType: Int, eventId: String, stepName: String, ctxInfo: String, customTimeMs: Long): Boolean {

        if (!isSdkInitialized()) {
            Logger4.warn(TAG, "endStepLog $stepName@$eventId，sdk mgr not initialized")
            return false
        }
        Logger4.info(TAG, "endStepLog $stepName@$eventId, ctx: $ctxInfo, timestamp: $customTimeMs")
        return endStepLogImpl(chatType, eventId, stepName, ctxInfo, customTimeMs)
    }

    /**
     * Order matters here: the initialization check runs before the empty check. For example, an
     * empty array returns false before initialization and true after it, and in neither case is
     * native code called.
     */
    override fun trackLaunchStats(data: ByteArray): Boolean {
        if (!isSdkInitialized()) {
            Logger4.warn(TAG,"trackLaunchStats: sdk mgr not initialized")
            return false
        }
        if (data.isEmpty()) {
            return true
        }
        return trackLaunchStatsImpl(data)
    }

    /**
     * Uses the same order as trackLaunchStats: an uninitialized SDK gives false first, and an
     * empty array then counts as success without a native call.
     */
    override fun trackPageStats(data: ByteArray): Boolean {
        if (!isSdkInitialized()) {
            Logger4.warn(TAG,"trackPageStats: sdk mgr not initialized")
            return false
        }
        if (data.isEmpty()) {
            return true
        }
        return trackPageStatsImpl(data)
    }

    /**
     * Returns the native String? directly, so null can come from either the guard or native code.
     * needGlobalSteps and needReturnJsonString are only passed through; this method does not
     * itself decide the format of the returned string.
     */
    override fun endScenarioLogWithParam(chatType: Int, eventId: String, ctxInfo: String,
                                         customTimeMs: Long, needGlobalSteps: Boolean,
                                         needReturnJsonString: Boolean): String? {
        return if (!isSdkInitialized()) {
            Logger4.warn(TAG, "endScenarioLogWithParam $eventId，sdk mgr not initialized")
            null
        } else {
            Logger4.info(TAG, "endScenarioLogWithParam $eventId, ctx: $ctxInfo, customTimeMs: $customTimeMs, needGlobalSteps: $needGlobalSteps, needReturnJsonString: $needReturnJsonString")
            endScenarioLogWithParamImpl(chatType, eventId, ctxInfo, customTimeMs, needGlobalSteps, needReturnJsonString)
        }
    }

    /**
     * These externals are bound through JNI by package, class and method name, so renaming any of
     * them needs the matching native symbol to change. The library must also be loaded before the
     * first call, or it throws UnsatisfiedLinkError.
     */
    private external fun startScenarioLogImpl(
        chatType: Int,
        eventId: String,
        scenarioName: String,
        ctxInfo: String,
        enableMemLog: Boolean,
        customTimeMs: Long
    ): Boolean

    private external fun endScenarioLogImpl(chatType: Int, eventId: String, ctxInfo: String, customTimeMs: Long): Boolean

    private external fun startStepLogImpl(chatType: Int, eventId: String, stepName: String, ctxInfo: String, customTimeMs: Long): Boolean

    private external fun endStepLogImpl(chatType: Int, eventId: String, stepName: String, ctxInfo: String, customTimeMs: Long): Boolean

    private external fun trackLaunchStatsImpl(data: ByteArray): Boolean

    private external fun trackPageStatsImpl(data: ByteArray): Boolean

    private external fun endScenarioLogWithParamImpl(chatType: Int,
                                                     eventId: String,
                                                     ctxInfo: String, 
                                                     customTimeMs: Long,
                                                     needGlobalSteps: Boolean,
                                                     needReturnJsonString: Boolean): String?

    private fun isSdkInitialized() = ZmMessageSDKMgr.isInitialized()
}
