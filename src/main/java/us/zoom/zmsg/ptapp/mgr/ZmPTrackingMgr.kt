/*
 * Buffers and forwards performance-tracking records: scenario and step log calls go to the
 * messaging SDK's native tracking module, and telemetry scenario events go to TelemetryHelper.
 * Each log call builds an immutable TrackRecord through a companion factory and passes it to
 * submitOrCache. submitOrCache submits the record at once if isInitialized is set; otherwise it
 * appends the record to trackRecordCache. onSDKInitialized flips the flag and replays the cache in
 * call order, and records cached before then carry the wall-clock time of the original call. Page
 * and launch stats go straight to the native module without the cache.
 */
package us.zoom.zmsg.ptapp.mgr

import com.belrozo.videobox.ptapp.PTAppProtos
import us.zoom.component.sdk.messagesdk.ZmMessageSDKMgr
import us.zoom.proguard.Logger4
import us.zoom.proguard.PTrackingMgr
import us.zoom.proguard.TrackingEventHelper
import us.zoom.telemetry.jni.Scenario as ScenarioEvent
import us.zoom.telemetry.jni.TelemetryHelper

/**
 * As a Kotlin object, the flag, the cache and the start-time map below are single shared instances
 * for the whole process.
 */
object ZmPTrackingMgr : TrackingEventHelper {
    private const val TAG = "ZmPTrackingMgr"

    const val EVENT_PAGE_CREATE = "page_create"
    const val EVENT_PAGE_DRAW = "page_draw"
    const val EVENT_PAGE_DATA = "page_data"
    const val EVENT_PAGE_DATA_LOCAL = "page_data_local"

    /**
     * Set only by onSDKInitialized and never reset. It decides whether records are cached and
     * whether the factories stamp a wall-clock time.
     */
    private var isInitialized: Boolean = false
    /**
     * Holds records in the order the calls were made until onSDKInitialized replays them and
     * clears the list.
     */
    private val trackRecordCache = ArrayList<TrackRecord>()
    /**
     * Maps a "scenario_step" key to the wall-clock millis at which a telemetry start was seen
     * before initialization. The matching end call removes the entry.
     */
    private val scenarioStepStartTimes = mutableMapOf<String, Long>()

    /**
     * Lets Java callers reach the object through a static getInstance() call.
     */
    @JvmStatic
    fun getInstance(): ZmPTrackingMgr = this

    /**
     * Scenario and Step records go to the native tracking module; ScenarioEvent and ScenarioStep
     * records go to TelemetryHelper.
     */
    enum class RecordType {
        Scenario,
        Step,
        ScenarioEvent,
        ScenarioStep,
    }

    /**
     * startEvent picks the start or end call within a type. The scenarioEvent subtype must match
     * type and startEvent, which the factories below guarantee; otherwise the casts in
     * submitEventUnsafe fail.
     */
    data class TrackRecord(
        private val type: RecordType,
        private val eventId: String = "",
        private val traceName: String = "",
        private val startEvent: Boolean = false,
        private val cxtInfo: String = "",
        private val timeMills: Long = 0,
        private val enableMemLog: Boolean = true,
        private val scenarioEvent: ScenarioEvent? = null,
        private val needGlobalSteps: Boolean = false,
        private val needReturnJson: Boolean = false,
        private val callback: (String) -> Unit = {},
    ) {

        companion object {
            /**
             * Returns 0 once initialized and wall-clock millis before that, so a cached record
             * keeps the time of the original call rather than the time it is replayed. For
             * example, a scenario started at 5000 ms before init keeps 5000.
             */
            private fun currentTime(): Long = if (isInitialized) {
                0
            } else {
                System.currentTimeMillis()
            }

            fun scenarioStart(
                eventId: String,
                scenarioName: String,
                ctxInfo: String,
                enableMemLog: Boolean,
            ) = TrackRecord(
                type = RecordType.Scenario,
                eventId = eventId,
                traceName = scenarioName,
                startEvent = true,
                cxtInfo = ctxInfo,
                timeMills = currentTime(),
                enableMemLog = enableMemLog,
            )

            /**
             * The end record has an empty traceName. The callback is kept in the record and runs
             * only when the record is submitted, which can be at replay if it was cached.
             */
            fun scenarioEnd(
                eventId: String,
                ctxInfo: String,
                needGlobalSteps: Boolean,
                needReturnJson: Boolean,
                callback: (String) -> Unit,
            ) = TrackRecord(
                type = RecordType.Scenario,
                eventId = eventId,
                traceName = "",
                startEvent = false,
                timeMills = currentTime(),
                cxtInfo = ctxInfo,
                needGlobalSteps = needGlobalSteps,
                needReturnJson = needReturnJson,
                callback = callback,
            )

            /**
             * A nonzero startTimeMills is used as given, and 0 falls back to currentTime(). So
             * passing 0 after init yields 0, and passing 0 before init yields the call time.
             */
            fun stepStart(
                eventId: String,
                stepName: String,
                ctxInfo: String,
                startTimeMills: Long = 0,
            ) = TrackRecord(
                type = RecordType.Step,
                eventId = eventId,
                traceName = stepName,
                startEvent = true,
                cxtInfo = ctxInfo,
                timeMills = if (startTimeMills == 0L) currentTime() else startTimeMills,
            )

            /**
             * Uses the same time rule as stepStart, applied to endTimeMills.
             */
            fun stepEnd(
                eventId: String,
                stepName: String,
                ctxInfo: String,
                endTimeMills: Long = 0,
            ) = TrackRecord(
                type = RecordType.Step,
                eventId = eventId,
                traceName = stepName,
                startEvent = false,
                cxtInfo = ctxInfo,
                timeMills = if (endTimeMills == 0L) currentTime() else endTimeMills,
            )

            fun scenarioEventStart(event: ScenarioEvent.Start) = TrackRecord(
                type = RecordType.ScenarioEvent,
                startEvent = true,
                scenarioEvent = event,
            )

            /**
             * End records rely on startEvent defaulting to false, which routes them to the End
             * cast.
             */
            fun scenarioEventEnd(event: ScenarioEvent.End) = TrackRecord(
                type = RecordType.ScenarioEvent,
                scenarioEvent = event,
            )

            fun scenarioStepStart(event: ScenarioEvent.StartStep) = TrackRecord(
                type = RecordType.ScenarioStep,
                startEvent = true,
                scenarioEvent = event,
            )

            fun scenarioStepEnd(event: ScenarioEvent.EndStep) = TrackRecord(
                type = RecordType.ScenarioStep,
                scenarioEvent = event,
            )
        }

        // Callers run this only once isInitialized is set, either directly from submitOrCache or
        // during replay. Native start and step calls return the module's own result; scenario ends
        // and telemetry events always report true.
        fun submitEventUnsafe(): Boolean {
            return when (type) {
                RecordType.Scenario -> {
                    if (startEvent) {
                        native.startScenarioLog(1, eventId, traceName, cxtInfo, enableMemLog, timeMills)
                    } else {
                        // A non-null string result is passed to the callback. A null result skips
                        // the callback, and the branch still returns true.
                        native.endScenarioLogWithParam(
                            1,
                            eventId,
                            cxtInfo,
                            timeMills,
                            needGlobalSteps,
                            needReturnJson
                        )?.let {
                            callback.invoke(it)
                        }
                        true
                    }
                }

                RecordType.Step -> {
                    if (startEvent) {
                        native.startStepLog(1, eventId, traceName, cxtInfo, timeMills)
                    } else {
                        native.endStepLog(1, eventId, traceName, cxtInfo, timeMills)
                    }
                }

                RecordType.ScenarioEvent -> {
                    if (startEvent) {
                        // The cast holds because scenarioEventStart is the only factory that pairs
                        // startEvent with a Start event.
                        TelemetryHelper.getInstance()
                            .startScenarioEvent(scenarioEvent as ScenarioEvent.Start)
                    } else {
                        TelemetryHelper.getInstance()
                            .endScenarioEvent(scenarioEvent as ScenarioEvent.End)
                    }
                    true
                }

                RecordType.ScenarioStep -> {
                    if (startEvent) {
                        TelemetryHelper.getInstance()
                            .startScenarioStepEvent(scenarioEvent as ScenarioEvent.StartStep)
                    } else {
                        TelemetryHelper.getInstance()
                            .endScenarioStepEvent(scenarioEvent as ScenarioEvent.EndStep)
                    }
                    true
                }
            }
        }

    }

    // Records are queued until the SDK is initialized.
    private fun submitOrCache(record: TrackRecord) {
        // When a record is submitted directly, the Boolean from submitEventUnsafe is discarded.
        if (isInitialized) {
            record.submitEventUnsafe()
        } else {
            trackRecordCache.add(record)
        }
    }

    /**
     * Builds keys such as "3_5" for scenario 3, step 5. Step starts and scenario-event starts
     * share this key space in scenarioStepStartTimes.
     */
    private fun getScenarioStepKey(scenarioName: Int, stepName: Int): String {
        return "${scenarioName}_${stepName}"
    }


    override fun startScenarioLog(
        eventId: String,
        scenarioName: String,
        ctxInfo: String?,
        enableMemLog: Boolean,
    ) {
        submitOrCache(
            TrackRecord.scenarioStart(
                eventId,
                scenarioName,
                ctxInfo ?: "",
                enableMemLog,
            )
        )
    }

    override fun endScenarioLog(
        eventId: String,
        ctxInfo: String?,
        needGlobalSteps: Boolean,
        needReturnJson: Boolean,
        callback: (String) -> Unit,
    ) {
        submitOrCache(
            TrackRecord.scenarioEnd(
                eventId,
                ctxInfo ?: "",
                needGlobalSteps,
                needReturnJson,
                callback,
            )
        )
    }

    override fun startStepLog(
        eventId: String,
        stepName: String,
        ctxInfo: String?,
        startTimeMills: Long,
    ) {
        submitOrCache(TrackRecord.stepStart(eventId, stepName, ctxInfo ?: "", startTimeMills))
    }

    override fun endStepLog(
        eventId: String,
        stepName: String,
        ctxInfo: String?,
        endTimeMills: Long,
    ) {
        submitOrCache(TrackRecord.stepEnd(eventId, stepName, ctxInfo ?: "", endTimeMills))
    }

    /**
     * Resolved on every access rather than stored, so each use asks the SDK manager for its
     * current tracking module.
     */
    private val native: PTrackingMgr
        get() = ZmMessageSDKMgr.getInstance().getNativeModule().getTrackingMgr()

    /**
     * The flag is set before replay, so any record created afterwards is submitted directly. The
     * cache is cleared only after every cached record has been submitted in order. A second call
     * finds the cache empty.
     */
    fun onSDKInitialized() {
        isInitialized = true
        val startTime = System.currentTimeMillis()
        trackRecordCache.forEach { it.submitEventUnsafe() }
        Logger4.info(
            TAG,
            "submit cached tracking record, time cost: ${System.currentTimeMillis() - startTime}"
        )
        trackRecordCache.clear()
    }


    fun startScenarioStep(event: ScenarioEvent.StartStep) {
        // A start time is stored only when the start comes before init. If the start happens after
        // init, the matching end finds no entry and leaves stepCost unchanged.
        if (!isInitialized) {
            scenarioStepStartTimes[getScenarioStepKey(event.scenarioName, event.stepName)] =
                System.currentTimeMillis()
        }
        submitOrCache(TrackRecord.scenarioStepStart(event))
    }

    fun endScenarioStep(event: ScenarioEvent.EndStep) {
        // The entry is removed whether or not it is used, so each stored start time is consumed by
        // at most one end.
        val startTime = scenarioStepStartTimes.remove(
            getScenarioStepKey(
                event.scenarioName,
                event.stepName
            )
        )
        val trackRecord = TrackRecord.scenarioStepEnd(event)
        // An event that already carries a cost keeps it. Otherwise a start at 1000 ms and an end
        // at 1250 ms give a stepCost of 250. The record holds the same event object, so setting
        // stepCost after building the record still reaches the submitted event.
        if (event.stepCost == 0L && startTime != null) {
            event.stepCost = System.currentTimeMillis() - startTime
        }
        submitOrCache(trackRecord)
    }

    fun startScenarioEvent(event: ScenarioEvent.Start) {
        if (!isInitialized) {
            // The key is built from firstStep, while endScenarioEvent looks it up by finalStep.
            scenarioStepStartTimes[getScenarioStepKey(event.scenarioName, event.firstStep)] =
                System.currentTimeMillis()
        }
        submitOrCache(TrackRecord.scenarioEventStart(event))
    }

    fun endScenarioEvent(event: ScenarioEvent.End) {
        // A stored time is found only when finalStep equals the firstStep used at the start for
        // the same scenario, or when a step start left an entry under that key.
        val startTime = scenarioStepStartTimes.remove(
            getScenarioStepKey(
                event.scenarioName,
                event.finalStep
            )
        )
        val trackRecord = TrackRecord.scenarioEventEnd(event)
        if (event.stepCost == 0L && startTime != null) {
            event.stepCost = System.currentTimeMillis() - startTime
        }
        submitOrCache(trackRecord)
    }

    /**
     * A null argument is ignored. The protobuf is serialized to bytes and sent to the native
     * module at once, without checking isInitialized or using the cache; the result is only
     * logged.
     */
    fun trackPageStats(pageStats: PTAppProtos.PagePerfStats?) {
        pageStats ?: return
        val rs = native.trackPageStats(pageStats.toByteArray())
        Logger4.debug(TAG, "trackPageStats: success=$rs")
    }

    /**
     * Follows the same path as trackPageStats, for launch stats.
     */
    fun trackLaunchStats(launchStats: PTAppProtos.LaunchPerfStats?) {
        launchStats ?: return
        val rs = native.trackLaunchStats(launchStats.toByteArray())
        Logger4.debug(TAG, "trackLaunchStats: success=$rs")
    }
}
