/*
 * Traces one page launch as a named scenario log. onActivityCreateBegin opens the log under a
 * fresh random id, and each activity lifecycle callback writes a matching start or end step under
 * that id. Each fragment draw adds its page track to a list. onTrackEnd closes the log, and its
 * callback logs the collected tracks under tag, which subclasses can override.
 */
package us.zoom.zmsg.ptapp.mgr

import java.util.UUID
import us.zoom.proguard.PageTimepointListener
import us.zoom.proguard.PageTrackLogger
import us.zoom.proguard.PageTrackProvider.PageTrack

open class PageLaunchTimepointTracker(private val scenarioName: String) : PageTimepointListener {
    /**
     * Fixed for each instance, so the scenario log and every step log of this tracker share one
     * trace id.
     */
    val eventId = UUID.randomUUID().toString()

    /**
     * Null tracks are kept as added and handed to PageTrackLogger unchanged. Nothing here ever
     * clears the list, so it keeps growing for the life of the instance.
     */
    private var pageRecords = mutableListOf<PageTrack?>()

    open val tag: String
        get() = TAG

    companion object {
        private const val TAG = "PageLaunchTimepointTracker"
    }

    override fun onTrackBegin() {
        ZmPTrackingMgr.startScenarioLog(
            scenarioTraceId = eventId,
            scenarioId = scenarioName,
            scenarioTime = null,
            isAppLaunchEventID = true,
        )
    }

    override fun onTrackEnd() {
        // The callback logs whatever tracks onFragmentDrawEnd has added to pageRecords, under the
        // tag that may be overridden.
        ZmPTrackingMgr.endScenarioLog(
            eventId = eventId,
            scenarioTime = null,
            isAppLaunchEventID = true,
            isEndEvent = true,
            callBackFun = { result ->
                PageTrackLogger.logPageTracks(tag, result, pageRecords)
            }
        )
    }

    override fun onActivityCreateBegin() {
        // The scenario log is opened before the first step is written, so the create callback also
        // starts the trace. The other lifecycle steps depend on it having run.
        onTrackBegin()
        ZmPTrackingMgr.startStepLog(
            eventId,
            "activity-create",
            null
        )
    }

    override fun onActivityCreateEnd() {
        ZmPTrackingMgr.endStepLog(
            eventId,
            "activity-create",
            null
        )
    }

    override fun onActivityStartBegin() {
        ZmPTrackingMgr.startStepLog(
            eventId,
            "activity-start",
            null
        )
    }

    override fun onActivityStartEnd() {
        ZmPTrackingMgr.endStepLog(
            eventId,
            "activity-start",
            null
        )
    }

    override fun onActivityResumeBegin() {
        ZmPTrackingMgr.startStepLog(
            eventId,
            "activity-resume",
            null
        )
    }

    override fun onActivityResumeEnd() {
        ZmPTrackingMgr.endStepLog(
            eventId,
            "activity-resume",
            null
        )
    }

    override fun onActivityPauseBegin() {
        ZmPTrackingMgr.startStepLog(
            eventId,
            "activity-pause",
            null
        )
    }

    override fun onActivityPauseEnd() {
        ZmPTrackingMgr.endStepLog(
            eventId,
            "activity-pause",
            null
        )
    }

    override fun onActivityStopBegin() {
        ZmPTrackingMgr.startStepLog(
            eventId,
            "activity-stop",
            null
        )
    }

    override fun onActivityStopEnd() {
        ZmPTrackingMgr.endStepLog(
            eventId,
            "activity-stop",
            null
        )
    }

    override fun onActivityDestroyBegin() {
        ZmPTrackingMgr.startStepLog(
            eventId,
            "activity-destroy",
            null
        )
    }

    override fun onActivityDestroyEnd() {
        ZmPTrackingMgr.endStepLog(
            eventId,
            "activity-destroy",
            null
        )
    }

    override fun onFragmentDrawEnd(pageTrack: PageTrack?) {
        pageRecords.add(pageTrack)
    }
}
