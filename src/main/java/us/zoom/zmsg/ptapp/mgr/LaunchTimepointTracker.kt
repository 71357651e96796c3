/*
 * Records app launch timing on two channels at once. The first channel is named start/end step
 * logs under one random launch id, written through ZmPTrackingMgr's static log calls. The second
 * is numbered steps of LAUNCH_SCENARIO, written through its instance scenario calls. onAppStart
 * opens both the named scenario log and the numbered scenario event. Most listener callbacks then
 * open or close a matching pair of steps on both channels. A final draw callback (home draw,
 * thread list, comments list or home list) attaches a ChatPerformance entity from
 * prepareLaunchPerfEntity, and every final draw callback except home draw also closes the named
 * scenario log.
 */
package us.zoom.zmsg.ptapp.mgr

import com.belrozo.videobox.ptapp.PTAppProtos
import java.util.UUID
import org.json.JSONObject
import us.zoom.apm.stats.ZMStats
import us.zoom.proguard.LaunchTimepointListener
import us.zoom.proguard.Logger4
import us.zoom.proguard.PageTrackLogger
import us.zoom.proguard.PageTrackProvider.PageTrack
import us.zoom.telemetry.jni.Scenario
import us.zoom.telemetry.jni.ScenarioContext

class LaunchTimepointTracker : LaunchTimepointListener {
    /**
     * One id per tracker instance. It is the trace id of the named scenario log, the key of every
     * named step log below and the launch id inside each ChatPerformance entity, so all records
     * from one launch share it.
     */
    private val eventId = UUID.randomUUID().toString()
    /**
     * Set only by onInputBoxDrawnEnd and read only when the thread or comments list finishes. If
     * the input box has not been drawn by then it is null and is filtered out of the logged
     * tracks.
     */
    private var inputPageTrack: PageTrack? = null

    companion object {
        private const val TAG = "LaunchTimepointTracker"
        private const val SCENARIO_ANDROID_LAUNCH = "Android_Launch"

        /**
         * Every numbered Scenario start, step and end call in this class passes this id, so all
         * numbered steps fall under one scenario.
         */
        private const val LAUNCH_SCENARIO = 14

        private const val STEP_SPLASH = "Splash"

        private const val STEP_SPLASH_LOAD_LIBS = "Splash-LoadLibs"

        private const val STEP_SPLASH_LOAD_RESOURCE = "Splash-LoadResource"
        private const val STEP_SPLASH_LOAD_RESOURCE_INIT_MAINBOARD = "Splash-LoadResource-InitMainboard"

        private const val STEP_APP_CREATE = "AppCreate"

        private const val STEP_HOME_CREATE = "Home-Create"

        private const val STEP_HOME_DRAW = "Home-Draw"

        private const val STEP_NN_DISPATCH = "NN-Dispatch"

        private const val STEP_NN_THREAD_ANCHOR = "NN-Thread-Anchor"
        private const val STEP_NN_COMMENT_ANCHOR = "NN-Comment-Anchor"

        private const val STEP_CHAT_LOCAL_DATA = "Chat-LocalData"
        private const val STEP_CHAT_DATA = "Chat-Data"
        private const val STEP_CHAT_INPUT_BOX = "Chat-InputBox"
        private const val STEP_CHAT_FINAL_DRAW = "Chat-FinalDraw"

        // Step names in the native launch report.
        private const val STEP_UPDATE_CUR_USER = "update_curr_user_attr"
        private const val STEP_READ_DB = "read_data_from_db"
        private const val STEP_READ_BUDDY = "read_buddies"
        private const val STEP_READ_GROUP = "read_groups"
        private const val STEP_READ_SESSION = "read_sessions"
        private const val STEP_XMPP_LOGIN = "xmpp_login"
    }

    override fun onSplashStart() {
        ZmPTrackingMgr.startStepLog(
            eventId,
            STEP_SPLASH,
            null
        )

    }

    override fun onSplashEnd() {
        ZmPTrackingMgr.endStepLog(
            eventId,
            STEP_SPLASH,
            null
        )
    }

    override fun onLoadLibsStart() {
        ZmPTrackingMgr.startStepLog(
            eventId,
            STEP_SPLASH_LOAD_LIBS,
            null
        )
        // Each named step is mirrored by a numbered scenario step. The matching end callback must
        // pass the same id to endLaunchStep, here 136 in onLoadLibsEnd.
        startLaunchStep(136)

    }

    override fun onLoadLibsEnd() {
        ZmPTrackingMgr.endStepLog(
            eventId,
            STEP_SPLASH_LOAD_LIBS,
            null
        )
        endLaunchStep(136)

    }

    override fun onLoadResourceStart() {
        ZmPTrackingMgr.startStepLog(
            eventId,
            STEP_SPLASH_LOAD_RESOURCE,
            null
        )
        startLaunchStep(138)

    }

    override fun onLoadResourceEnd() {
        ZmPTrackingMgr.endStepLog(
            eventId,
            STEP_SPLASH_LOAD_RESOURCE,
            null
        )
        endLaunchStep(138)

    }

    override fun onInitMainBoardStart() {
        ZmPTrackingMgr.startStepLog(
            eventId,
            STEP_SPLASH_LOAD_RESOURCE_INIT_MAINBOARD,
            null
        )
        startLaunchStep(137)

    }

    override fun onInitMainBoardEnd() {
        ZmPTrackingMgr.endStepLog(
            eventId,
            STEP_SPLASH_LOAD_RESOURCE_INIT_MAINBOARD,
            null
        )
        endLaunchStep(137)

    }

    override fun onAppStart() {
        // The end callbacks pass the same eventId with isAppLaunchEventID set, so they close this
        // log rather than another one.
        ZmPTrackingMgr.startScenarioLog(
            scenarioTraceId = eventId,
            scenarioId = SCENARIO_ANDROID_LAUNCH,
            scenarioTime = null,
            isAppLaunchEventID = true,
        )
        ZmPTrackingMgr.startStepLog(
            eventId,
            STEP_APP_CREATE,
            null
        )
        // The last argument, 133, is the same step id that onAppInitialized later ends through
        // endLaunchStep(133).
        ZmPTrackingMgr.getInstance().startScenarioEvent(
            Scenario.Start(
                ScenarioContext.create(),
                LAUNCH_SCENARIO,
                80,
                133,
            )
        )

    }

    override fun onAppInitialized() {
        ZmPTrackingMgr.endStepLog(
            eventId,
            STEP_APP_CREATE,
            null
        )
        endLaunchStep(133)

    }

    override fun onDispatchBegin() {
        startLaunchStep(134)
        ZmPTrackingMgr.startStepLog(
            eventId,
            STEP_NN_DISPATCH,
            null
        )

    }

    override fun onDispatchEnd() {
        endLaunchStep(134)
        ZmPTrackingMgr.endStepLog(
            eventId,
            STEP_NN_DISPATCH,
            null
        )

    }

    override fun onHomeCreateStart() {
        ZmPTrackingMgr.startStepLog(
            eventId,
            STEP_HOME_CREATE,
            null
        )
        startLaunchStep(139)
    }

    override fun onHomeCreateEnd() {
        ZmPTrackingMgr.endStepLog(
            eventId,
            STEP_HOME_CREATE,
            null
        )
        endLaunchStep(139)
    }

    override fun onHomeDrawStart() {
        ZmPTrackingMgr.startStepLog(
            eventId,
            STEP_HOME_DRAW,
            null
        )
        startLaunchStep(140)
    }

    override fun onHomeDrawEnd(targetTab: String, totalTime: Long, finishLaunch: Boolean) {
        ZmPTrackingMgr.endStepLog(
            eventId,
            STEP_HOME_DRAW,
            null
        )
        // If the launch goes on past the home screen, Home-Draw ends like any other numbered step.
        // If it finishes here, step 140 is not ended on its own: the whole scenario is ended
        // through Scenario.End with the same id and carries the performance entity.
        if (!finishLaunch) {
            endLaunchStep(140)
        } else {
            val statMetric = ZMStats.getStatMetric()
            val statGlobalInfo = ZMStats.getStatGlobalInfo()
            // launchFrom 1 is also used by onHomeListDrawEnd, while the thread and comments paths
            // pass 2. Each stat is clamped at zero, so a negative reading is reported as 0.
            val entity = prepareLaunchPerfEntity(totalTime, 1)
                .setMainTab(targetTab)
                .setDeviceMemory(statMetric.deviceMemory().coerceAtLeast(0L))
                .setAvailableDeviceMemory(statMetric.availableDeviceMemory().coerceAtLeast(0L))
                .setMemoryUsage(statMetric.memoryUsage().coerceAtLeast(0L))
                .setThreadsCount(statGlobalInfo.threadsCount().coerceAtLeast(0))
                .setFdCount(statGlobalInfo.fdCount().coerceAtLeast(0))
                .setDbSize(ZMStats.dbSize().coerceAtLeast(0))
            val endStep = Scenario.End(LAUNCH_SCENARIO, 140)
            // The performance entity goes under key 1000, while endLaunchStep attaches page
            // details under 1001, so the two payloads never share a key.
            endStep.putEntity(
                1000,
                entity.build()
            )
            ZmPTrackingMgr.getInstance().endScenarioEvent(endStep)
        }
    }

    override fun onThreadListDrawEnd(
        threadPageTrack: PageTrack?,
        totalTime: Long,
        finishLaunch: Boolean
    ) {
        // With a null track the method returns before anything is reported, so neither step 142
        // nor the named scenario log is closed on that call.
        if (threadPageTrack == null) {
            return
        }
        val pageDetail = PTAppProtos.PageDetail.newBuilder()
            .setPageName(2)
            .build()
        // If the launch goes on, the thread list draw time is posted as a finished step 142 with
        // the page detail attached; postLaunchStep drops it when drawDuration is zero or negative.
        // If the launch ends here, the track is reported to PagePerfTracker under page id 2, and
        // the lambda supplies the entity.
        if (!finishLaunch) {
            val drawDuration = threadPageTrack.drawDuration()
            postLaunchStep(
                142,
                drawDuration,
                pageDetail,
            )
        } else {
            Logger4.e(TAG, "onThreadListDrawEnd, launchTime: $totalTime")
            PagePerfTracker.reportPageTrack(
                LAUNCH_SCENARIO,
                2,
                threadPageTrack,
                PageStage.DRAW,
                true
            ) {
                prepareLaunchPerfEntity(
                    totalTime,
                    2
                )
            }
        }
        // Runs in both branches. The callback logs the thread track together with the stored input
        // box track, if one exists.
        ZmPTrackingMgr.endScenarioLog(
            eventId = eventId,
            scenarioTime = null,
            isAppLaunchEventID = true,
            isEndEvent = true,
            callBackFun = { result ->
                PageTrackLogger.logPageTracks(
                    TAG,
                    result,
                    arrayOf(threadPageTrack, inputPageTrack).filterNotNull()
                )
            }
        )
    }

    override fun onCommentsListDrawEnd(pageTrack: PageTrack?, launchTime: Long) {
        if (pageTrack == null) {
            return
        }
        Logger4.e(TAG, "onCommentsListDrawEnd, launchTime: $launchTime")
        // Works like the finishing branch of onThreadListDrawEnd, but under page id 3 and with no
        // branch for a launch that goes on. Any non-null track is therefore reported and closes
        // the scenario log.
        PagePerfTracker.reportPageTrack(
            LAUNCH_SCENARIO,
            3,
            pageTrack,
            PageStage.DRAW,
            true
        ) {
            prepareLaunchPerfEntity(
                launchTime,
                2
            )
        }
        ZmPTrackingMgr.endScenarioLog(
            eventId = eventId,
            scenarioTime = null,
            isAppLaunchEventID = true,
            isEndEvent = true,
            callBackFun = { result ->
                PageTrackLogger.logPageTracks(
                    TAG,
                    result,
                    arrayOf(pageTrack, inputPageTrack).filterNotNull()
                )
            }
        )
    }

    override fun onInputBoxDrawnEnd(pageTrack: PageTrack?, totalTime: Long, finishLaunch: Boolean) {
        // Only stores the track; totalTime and finishLaunch are ignored. A later call overwrites
        // an earlier one, even with null.
        this.inputPageTrack = pageTrack
    }

    override fun onHomeListDrawEnd(totalTime: Long, pageTrack: PageTrack?) {
        if (pageTrack == null) {
            return
        }
        // First fills in the chat steps from times recorded in the track and closes the scenario
        // log. The page is then reported under id 7, with the main tab set to teamchat whatever
        // tab was drawn.
        pTrackLaunchToChat(pageTrack)
        Logger4.e(TAG, "onHomeListDrawEnd, launchTime: $totalTime")
        PagePerfTracker.reportPageTrack(
            LAUNCH_SCENARIO,
            7,
            pageTrack,
            PageStage.DRAW,
            true
        ) {
            prepareLaunchPerfEntity(
                totalTime,
                1
            ).setMainTab("teamchat")
        }
    }

    private fun pTrackLaunchToChat(homePageTrack: PageTrack) {
        // These steps are written after the fact, using timestamps taken from the track instead of
        // the time of the call. So they can all be logged at once after the list has been drawn.
        if (homePageTrack.localDataInfo() != null) {
            ZmPTrackingMgr.startStepLog(
                eventId,
                STEP_CHAT_LOCAL_DATA,
                null,
                homePageTrack.localDataStartTime()
            )
            ZmPTrackingMgr.endStepLog(
                eventId,
                STEP_CHAT_LOCAL_DATA,
                null,
                homePageTrack.localDataEndTime()
            )
        }
        homePageTrack.chatDataInfo()?.let {
            ZmPTrackingMgr.startStepLog(
                eventId,
                STEP_CHAT_DATA,
                null,
                homePageTrack.chatDataStartTime()
            )
            ZmPTrackingMgr.endStepLog(
                eventId,
                STEP_CHAT_DATA,
                null,
                homePageTrack.chatDataEndTime()
            )
            // Final draw starts at chatDataEndTime, where Chat-Data ends, so the two steps cover
            // the span up to finalDrawEndTime with no gap between them.
            ZmPTrackingMgr.startStepLog(
                eventId,
                STEP_CHAT_FINAL_DRAW,
                null,
                homePageTrack.chatDataEndTime()
            )
            ZmPTrackingMgr.endStepLog(
                eventId,
                STEP_CHAT_FINAL_DRAW,
                null,
                homePageTrack.finalDrawEndTime()
            )
        }
        // Unlike the thread and comments paths, this callback first turns the native report into
        // numbered steps and then logs it.
        ZmPTrackingMgr.endScenarioLog(
            eventId = eventId,
            scenarioTime = null,
            isAppLaunchEventID = true,
            isEndEvent = true,
            callBackFun = { result ->
                reportNativeLaunchSteps(result)
                PageTrackLogger.logReport(TAG, result)
            }
        )
    }

    /**
     * result is not used by any of the four anchor callbacks; totalTime only goes into the log
     * line.
     */
    override fun onThreadTargetAnchoredStart(result: String, totalTime: Long) {
        Logger4.e(TAG, "onThreadTargetAnchoredStart, launchTime: $totalTime")
        ZmPTrackingMgr.startStepLog(
            eventId,
            STEP_NN_THREAD_ANCHOR,
            null
        )
    }

    override fun onThreadTargetAnchoredEnd(result: String, totalTime: Long) {
        Logger4.e(TAG, "onThreadTargetAnchoredEnd, launchTime: $totalTime")
        ZmPTrackingMgr.endStepLog(
            eventId,
            STEP_NN_THREAD_ANCHOR,
            null
        )
    }

    override fun onCommentTargetAnchoredStart(result: String, totalTime: Long) {
        Logger4.e(TAG, "onCommentTargetAnchoredStart, launchTime: $totalTime")
        ZmPTrackingMgr.startStepLog(
            eventId,
            STEP_NN_COMMENT_ANCHOR,
            null
        )
    }

    override fun onCommentTargetAnchoredEnd(result: String, totalTime: Long) {
        Logger4.e(TAG, "onCommentTargetAnchoredEnd, launchTime: $totalTime")
        ZmPTrackingMgr.endStepLog(
            eventId,
            STEP_NN_COMMENT_ANCHOR,
            null
        )
    }

    private fun postLaunchStep(
        launchStepId: Int,
        stepCost: Long,
        pageDetail: PTAppProtos.PageDetail? = null,
    ) {
        // A cost of zero or less is logged and dropped. Otherwise the step is opened and closed
        // back to back with the measured cost. For example, a cost of 250 for id 142 becomes
        // StartStep(142) and then EndStep(142, 250).
        if (stepCost <= 0) {
            Logger4.f(TAG, "illegal step: $launchStepId")
            return
        }
        startLaunchStep(launchStepId)
        endLaunchStep(launchStepId, stepCost, pageDetail)
    }

    private fun endLaunchStep(
        launchStepId: Int,
        stepCost: Long = 0,
        pageDetail: PTAppProtos.PageDetail? = null,
    ) {
        // stepCost stays 0 for steps that were opened live by startLaunchStep. postLaunchStep
        // passes a measured cost instead.
        val endStep = Scenario.EndStep(LAUNCH_SCENARIO, launchStepId, stepCost)
        if (pageDetail != null) {
            endStep.putEntity(
                1001,
                pageDetail,
            )
        }
        ZmPTrackingMgr.getInstance()
            .endScenarioStep(endStep)
    }

    private fun startLaunchStep(vararg launchStepId: Int) {
        // Each id gets its own StartStep. Every caller in this class passes a single id.
        launchStepId.forEach { step ->
            ZmPTrackingMgr.getInstance().startScenarioStep(Scenario.StartStep(LAUNCH_SCENARIO, step))
        }
    }

    private fun prepareLaunchPerfEntity(
        launchTime: Long,
        launchFrom: Int,
    ): PTAppProtos.ChatPerformance.Builder {
        return PTAppProtos.ChatPerformance.newBuilder()
            .setLaunchId(eventId)
            .setLaunchFrom(launchFrom)
            .setLaunchType(1)
            .setTotalTimeCost(if (launchTime < 0) 0L else launchTime)
    }

    private fun reportNativeLaunchSteps(reportJson: String?) {
        Logger4.e(TAG, "reportNativeLaunchSteps: $reportJson")
        // A null or empty report is skipped before parsing. JSONObject throws JSONException on
        // malformed text, and that exception is not caught in this method.
        reportJson ?: return
        if (reportJson.isEmpty()) {
            return
        }
        val jObj = JSONObject(reportJson)
        // Expects an object whose "global" array holds entries with "name" and "elapsed". If the
        // array is missing the method returns, and any array entry that is not an object is
        // skipped.
        val jArray = jObj.optJSONArray("global") ?: return
        for (i in 0 until jArray.length()) {
            val stepObj = jArray.optJSONObject(i) ?: continue
            val stepKey = stepObj.optString("name")
            // Only the six known names map to step ids; any other name moves on to the next entry.
            // For example, {"name":"read_groups","elapsed":40} posts step 153 with cost 40. A
            // missing elapsed reads as 0 through optLong and is not posted.
            val stepId = when (stepKey) {
                STEP_UPDATE_CUR_USER -> 157
                STEP_READ_DB -> 151
                STEP_READ_BUDDY -> 152
                STEP_READ_GROUP -> 153
                STEP_READ_SESSION -> 154
                STEP_XMPP_LOGIN -> 155
                else -> continue
            }
            val stepCost = stepObj.optLong("elapsed")
            if (stepCost > 0) {
                postLaunchStep(stepId, stepCost)
            }
        }
    }
}
