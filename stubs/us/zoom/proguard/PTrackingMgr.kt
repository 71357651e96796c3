package us.zoom.proguard

/**
 * Stand-in for the messaging SDK's tracking manager (not in this tree): the native API that
 * ZmPTrackingMgrNative implements, with the methods it declares.
 */
interface PTrackingMgr {
    fun startScenarioLog(chatType: Int, eventId: String, scenarioName: String, ctxInfo: String, enableMemLog: Boolean, customTimeMs: Long): Boolean
    fun endScenarioLog(chatType: Int, eventId: String, ctxInfo: String, customTimeMs: Long): Boolean
    fun startStepLog(chatType: Int, eventId: String, stepName: String, ctxInfo: String, customTimeMs: Long): Boolean
    fun endStepLog(chatType: Int, eventId: String, stepName: String, ctxInfo: String, customTimeMs: Long): Boolean
    fun trackLaunchStats(data: ByteArray): Boolean
    fun trackPageStats(data: ByteArray): Boolean
    fun endScenarioLogWithParam(chatType: Int, eventId: String, ctxInfo: String, customTimeMs: Long, needGlobalSteps: Boolean, needReturnJsonString: Boolean): String?
}
