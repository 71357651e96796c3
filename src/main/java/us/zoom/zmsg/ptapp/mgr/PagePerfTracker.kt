/*
 * Reports one page's load timings as tracking scenario steps, and reportPageTrack is the entry
 * point. reportPageTrack builds a page detail holding the page name. It then reports the create
 * step, followed by local data, local draw, remote data and draw in that order, stopping at the
 * given end stage. Each timing goes through postLaunchStep, which drops costs that are not
 * positive and otherwise sends a start and then an end to the shared tracking manager. For the
 * final page, the draw step instead ends the whole scenario and attaches a snapshot of memory,
 * thread, database and load counts.
 */
package us.zoom.zmsg.ptapp.mgr

import com.belrozo.videobox.ptapp.PTAppProtos
import us.zoom.apm.stats.ZMStats
import us.zoom.proguard.Logger4
import us.zoom.proguard.PageLoadStats
import us.zoom.proguard.PageTrackProvider
import us.zoom.proguard.ProcessStatsProvider
import us.zoom.telemetry.jni.Scenario

object PagePerfTracker {
    private const val TAG = "PagePerfTracker"

    private fun startLaunchStep(scenarioId: Int, stepId: Int) {
        ZmPTrackingMgr.getInstance().startScenarioStep(
            Scenario.StartStep(scenarioId, stepId)
        )
    }

    private fun endLaunchStep(
        scenarioId: Int,
        stepId: Int,
        stepCost: Long = 0L,
        pageDetail: PTAppProtos.PageDetail? = null
    ) {
        ZmPTrackingMgr.getInstance().endScenarioStep(
            Scenario.EndStep(
                scenarioId,
                stepId,
                stepCost
            ).apply {
                // The page detail is attached under key 1001, the same key the final-page scenario
                // end uses, and only when one is given.
                if (pageDetail != null) {
                    putEntity(1001, pageDetail)
                }
            }
        )
    }

    /**
     * 报告耗时
     *
     * @param scenarioId 场景
     * @param stepId stepId
     * @param stepCost 耗时
     */
    private fun postLaunchStep(scenarioId: Int, stepId: Int, stepCost: Long, pageDetail: PTAppProtos.PageDetail?) {
        // A cost of 0 or less is logged and then dropped with no tracking call, so a step is only
        // ever sent as a start immediately followed by its end.
        if (stepCost <= 0) {
            Logger4.log(TAG, "illegal step: $stepId")
            return
        }
        startLaunchStep(scenarioId, stepId)
        endLaunchStep(scenarioId, stepId, stepCost, pageDetail)
    }

    private fun reportPageDataLoading(scenarioId: Int, pageStats: PageLoadStats?, pageDetail: PTAppProtos.PageDetail?, local: Boolean) {
        // Null stats mean none of the three data-loading steps are reported for this pass.
        pageStats ?: return
        //页面数据加载
        val pageDataLoadStepId = if (local) 144 else 147
        postLaunchStep(scenarioId, pageDataLoadStepId, pageStats.dataLoadCost, pageDetail)
        //页面数据加载首屏 UI
        val pageDataLoadUIStepId = if (local) 143 else 148
        postLaunchStep(scenarioId, pageDataLoadUIStepId, pageStats.dataLoadUICost, pageDetail)
        //页面数据加载全部 UI
        val pageDataLoadALLStepId = if (local) 145 else 149
        postLaunchStep(scenarioId, pageDataLoadALLStepId, pageStats.dataLoadAllUICost, pageDetail)
    }

    private fun reportPageDrawing(scenarioId: Int, pageTrack: PageTrackProvider.PageTrack, pageDetail: PTAppProtos.PageDetail?, local: Boolean) {
        // The local pass reports step 146 with the local draw cost, and the remote pass reports
        // step 150 with the full draw cost.
        val pageDrawingStepId = if (local) 146 else 150
        postLaunchStep(scenarioId, pageDrawingStepId, if (local) pageTrack.getLocalDrawCost() else pageTrack.getDrawCost(), pageDetail)
    }


    /**
     * Replaces the ordinary remote draw step for the final page by starting step 150 and then
     * ending the whole scenario, rather than ending just the step.
     */
    private fun reportEventForDrawingFinalPage(
        scenarioId: Int,
        pageTrack: PageTrackProvider.PageTrack,
        pageDetail: PTAppProtos.PageDetail,
        createPerfEntity: () -> PTAppProtos.ChatPerformance.Builder
    ) {
        //最后一页的绘制完成，结束上报，上报场景数据
        startLaunchStep(scenarioId, 150)

        // If no snapshot exists for the page's snapshot ID, the memory and thread stats stay null
        // and those builder fields are left as the supplier set them.
        val processSnapShotInfo = ProcessStatsProvider.getInstance().getSnapshot(pageTrack.getProcessSnapshotId())
        var threadStats: ProcessStatsProvider.IThreadStats? = null
        var memStats: ProcessStatsProvider.IMemStats? = null

        processSnapShotInfo?.apply {
            threadStats = this.threadStats
            memStats = this.memStats
        }

        val loadDataStatsInfo = pageTrack.getDataStats()

        val perfEntity = createPerfEntity().apply {
            memStats?.also { mem ->
                deviceMemory = mem.getDeviceMemory().takeIf { it >= 0 } ?: 0L
                availableDeviceMemory = mem.getAvailableDeviceMemory().takeIf { it >= 0 } ?: 0L
                memoryUsage = mem.getMemoryUsage().takeIf { it >= 0 } ?: 0L
            }
            threadStats?.also { threads ->
                threadsCount = threads.getThreadsCount().takeIf { it >= 0 } ?: 0
                fdCount = threads.getFdCount().takeIf { it >= 0 } ?: 0
            }
            // The database size is always written, unlike the snapshot and load counts, which
            // depend on their sources being present.
            dbSize = ZMStats.getDbSize().takeIf { it >= 0 } ?: 0
            loadDataStatsInfo?.also { loadData ->
                sessionCount = loadData.sessionCount.takeIf { it >= 0 } ?: 0
                totalItemCount = loadData.totalItemCount.takeIf { it >= 0 } ?: 0
            }
            pageLoadingLocal = pageTrack.getPageLoadingLocal().takeIf { it >= 0 } ?: 0L
            pageLoading = pageTrack.getPageLoading().takeIf { it >= 0 } ?: 0L
        }

        //绘制完成，结束上报，上报场景数据
        ZmPTrackingMgr.getInstance().endScenarioEvent(
            Scenario.End(scenarioId, 150, pageTrack.getDrawCost()).apply {
                // Page detail goes under 1001 and the built performance entity under 1000. The
                // draw cost is passed as is, without the positive check that postLaunchStep
                // applies.
                putEntity(1001, pageDetail)
                putEntity(1000, perfEntity.build())
            }
        )
    }

    /**
     * Each stage block runs when endLoadAt is at or past that stage in enum order. For example,
     * LOCAL_DRAW reports create, local data and local draw, and skips both remote steps. The
     * create step (185) is always attempted.
     */
    fun reportPageTrack(
        scenarioName: Int,
        pageName: Int,
        pageTrack: PageTrackProvider.PageTrack,
        endLoadAt: PageStage,
        isFinalPage: Boolean,
        createPerfEntity: () -> PTAppProtos.ChatPerformance.Builder
    ) = with(pageTrack) {

        val pageDetail = PTAppProtos.PageDetail.newBuilder()
            .setPageName(pageName)
            .build()

        //页面白屏时间
        val pageCreateStepId = 185
        postLaunchStep(scenarioName, pageCreateStepId, getCreateCost(), pageDetail)

        if(endLoadAt.isAtLeast(PageStage.LOCAL_DATA)){
            //本地页面数据加载
            reportPageDataLoading(scenarioName, getLocalDataStats(), pageDetail, true)
        }

        if(endLoadAt.isAtLeast(PageStage.LOCAL_DRAW)){
            //页面绘制
            reportPageDrawing(scenarioName, pageTrack, pageDetail , true)
        }

        if(endLoadAt.isAtLeast(PageStage.DATA)){
            //页面数据加载
            reportPageDataLoading(scenarioName, getDataStats(), pageDetail, false)
        }

        if(endLoadAt.isAtLeast(PageStage.DRAW)){
            // Only at DRAW does isFinalPage matter: it chooses between closing the scenario and
            // reporting a plain draw step.
            if(isFinalPage){
                reportEventForDrawingFinalPage(scenarioName, pageTrack, pageDetail, createPerfEntity)
            }else{
                reportPageDrawing(scenarioName, pageTrack, pageDetail , false)
            }
        }
    }
}
