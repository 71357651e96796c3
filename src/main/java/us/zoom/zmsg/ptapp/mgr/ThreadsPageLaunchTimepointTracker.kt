/*
 * Records timing steps for the chat thread page's data loading as loader callbacks arrive. Each
 * start callback opens a step and its matching end callback closes it, under one of three step
 * names: cache, database or XMS. Both calls use eventId and the identical name string, so a step
 * only closes when the strings match exactly. No extra data is attached to any step.
 */
package us.zoom.zmsg.ptapp.mgr

import us.zoom.proguard.LoadDataCallback
import us.zoom.proguard.endEventStep
import us.zoom.proguard.startEventStep

class ThreadsPageLaunchTimepointTracker(scenarioName: String) : PageLaunchTimepointTracker(scenarioName),
    LoadDataCallback {

    companion object {
        private val TAG = "ThreadsPageLaunchTimepointTracker"
    }

    override fun getTag(): String {
        return TAG
    }

    /**
     * 从内存获取数据完成
     */
    override fun onLoadDataFromCacheEnd() {
        ZmPTrackingMgr.endEventStep(
            eventId,
            "ChatThread-dataLoadingFromCache",
            null
        )
    }

    /**
     * 从内存获取数据开始
     */
    override fun onLoadDataFromCacheStart() {
        ZmPTrackingMgr.startEventStep(
            eventId,
            "ChatThread-dataLoadingFromCache",
            null
        )
    }

    /**
     * 从 DB获取数据完成
     */
    override fun onLoadDataFromDBEnd() {
        ZmPTrackingMgr.endEventStep(
            eventId,
            "ChatThread-dataLoadingFromDB",
            null
        )
    }

    /**
     * 从 DB获取数据开始
     */
    override fun onLoadDataFromDBStart() {
        ZmPTrackingMgr.startEventStep(
            eventId,
            "ChatThread-dataLoadingFromDB",
            null
        )
    }

    /**
     * 从 XMS 获取数据完成
     */
    override fun onLoadDataFromXMSEnd() {
        ZmPTrackingMgr.endEventStep(
            eventId,
            "ChatThread-dataLoadingFromXms",
            null
        )
    }

    /**
     * 从 XMS 获取数据开始
     */
    override fun onLoadDataFromXMSStart() {
        ZmPTrackingMgr.startEventStep(
            eventId,
            "ChatThread-dataLoadingFromXms",
            null
        )
    }
}
