package us.zoom.proguard

/**
 * Stand-in for the team chat's tracking type (not in this tree): what a tracker logs, scenarios and their steps by
 * event id, as the team chat's tracking manager implements it.
 */
interface TrackingEventHelper {
    fun startScenarioLog(eventId: String, scenarioName: String, ctxInfo: String?, enableMemLog: Boolean)

    fun endScenarioLog(eventId: String, ctxInfo: String?, needGlobalSteps: Boolean, needReturnJson: Boolean, callback: (String) -> Unit)

    fun startStepLog(eventId: String, stepName: String, ctxInfo: String?, startTimeMills: Long)

    fun endStepLog(eventId: String, stepName: String, ctxInfo: String?, endTimeMills: Long)
}
