/*
 * Drives the share viewer's source picker. While the page is loaded, it collects the repository's
 * count of normal share sources and either leaves the scene when none remain or rebuilds an
 * AanPageState that lists each source with a label and marks the one being viewed. The UI reads
 * that state through getSourceViewState and calls back through the toggle, dismiss and selection
 * lambdas stored in it. Picking a source subscribes to it and closes the picker. The stripe video
 * controller runs from onPrepare to onClear, while load-time collection jobs are cancelled in
 * onUnload.
 */
package us.zoom.component.businessline.meeting.feature.scene.shareviewer.controller

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import us.zoom.component.businessline.meeting.feature.common.video.ZmStripeVideoCtrl
import us.zoom.component.businessline.meeting.feature.scene.shareviewer.NormalShareSourceCount
import us.zoom.component.businessline.meeting.feature.scene.shareviewer.present_mode.ui.PurePresentModeViewerFragment
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.AanPageState
import us.zoom.proguard.ConfInfoBundles
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.EventBus
import us.zoom.proguard.Logger4
import us.zoom.proguard.SceneManager
import us.zoom.proguard.ShareListenManager
import us.zoom.proguard.ShareSessionHub
import us.zoom.proguard.ShareSourceCountRepo
import us.zoom.proguard.ShareSourceItem
import us.zoom.proguard.ShareSourceType
import us.zoom.proguard.ShareSubscriptionInfo
import us.zoom.proguard.getShareUser

class ZmShareViewerPageController(
    private val appCtx: Context,
    private val sdk: ConfSdk,
    private val sceneMgr: SceneManager,
    private val eventBus: EventBus,
    private val mainScope: CoroutineScope,
) : ZmAbsComposePageController() {

    companion object {
        private const val TAG = "ZmShareViewerPageController"
    }

    /**
     * Built with the clear scope and started and stopped only by onPrepare and onClear, so it
     * outlives load and unload cycles.
     */
    private val stripeVideoCtrl = ZmStripeVideoCtrl(sdk, eventBus, getClearScope())

    /**
     * Only this class writes the picker state; callers get the read-only view below.
     */
    private val _sourceState = MutableStateFlow(AanPageState())
    private val sourceState = _sourceState.asStateFlow()

    /**
     * Holds every job started by doSuspendJob so that onUnload can cancel them all and a later
     * onLoad does not stack a second collector.
     */
    private val launchedJobs = mutableListOf<Job>()

    override fun getContext(): Context = appCtx

    override fun onPrepare() {
        Logger4.info(TAG, "[onPrepare]")
        stripeVideoCtrl.start()
    }

    override fun onClear() {
        Logger4.info(TAG, "[onClear]")
        stripeVideoCtrl.stop()
    }

    fun createPresentModeFragment(): PurePresentModeViewerFragment = PurePresentModeViewerFragment()

    fun getSourceViewState(): StateFlow<AanPageState> = sourceState

    fun getStripeVideoCtrl() = stripeVideoCtrl

    override fun onLoad() {
        Logger4.info(TAG, "[onLoad]")
        // The collection never finishes by itself, so it keeps rebuilding the state on each
        // emitted count until onUnload cancels its job.
        doSuspendJob {
            val shareSourceCount = ShareSourceCountRepo.getInstance()
                .getNormalShareSourceCount()
            shareSourceCount.collect {
                handleNormalShareSourceCountChanged(it)
            }
        }
    }

    override fun onUnload() {
        Logger4.info(TAG, "[onUnload]")
        launchedJobs.forEach {
            it.cancel()
        }
        // Clearing after cancelling stops already-cancelled jobs from piling up across reloads.
        launchedJobs.clear()
    }

    private fun handleNormalShareSourceCountChanged(newCount: NormalShareSourceCount) {
        Logger4.info(TAG, "[handleNormalShareSourceCountChanged] newCount:$newCount")
        when (newCount) {
            is NormalShareSourceCount.MultipleSources -> {
                onMultipleSourcesChanged(newCount.types)
            }
            is NormalShareSourceCount.NoneSource -> {
                // With no sources left, the page exits its scene instead of showing an empty
                // picker.
                sceneMgr.exitScene()
            }
        }
    }

    /**
     * Items are added in typeList order, so item i matches type i, which is the index
     * switchToSelectedShareSource later looks up.
     */
    private fun onMultipleSourcesChanged(typeList: List<ShareSourceType>) {
        val visibleItems = ArrayList<ShareSourceItem>()
        // Index of the source that is currently being viewed, -1 if none of them is
        var selectedIndex = -1
        // Each type is tested for region before window, and any type that is neither, including
        // every non-Normal type, becomes a Default item.
        typeList.forEachIndexed { index, type ->
            visibleItems.add(
                when {
                    isRegionSource(type) -> ShareSourceItem.Region(getSourceDisplayName(type))
                    isWindowSource(type) -> ShareSourceItem.Window(getSourceDisplayName(type))
                    else -> ShareSourceItem.Default(getSourceDisplayName(type))
                }
            )
            // Only the first type equal to the current source is marked, so a later duplicate
            // never moves the selection.
            if (selectedIndex == -1 && isCurrentSource(type)) {
                selectedIndex = index
            }
        }

        _sourceState.update { cur ->
            val sourceCount = typeList.size
            // The picker's open flag is kept only while more than one source exists. For example,
            // dropping from 3 sources to 1 forces enabled to false.
            val enabled = if (sourceCount > 1) {
                cur.enabled
            } else {
                false
            }
            // The callbacks are rebuilt on every update, and each one writes back into
            // _sourceState rather than into the captured snapshot.
            cur.copy(
                enabled = enabled,
                current = getCurrentShareSource(),
                sourceCount = sourceCount,
                items = visibleItems,
                selectedIndex = selectedIndex,
                onToggle = {
                    _sourceState.update { state ->
                        state.copy(enabled = !state.enabled)
                    }
                },
                onDismiss = {
                    _sourceState.update { state ->
                        state.copy(enabled = false)
                    }
                },
                onSourceSelected = ::switchToSelectedShareSource,
            )
        }
    }

    private fun switchToSelectedShareSource(index: Int) {
        // The index is checked against the repository's latest list rather than the list the items
        // were built from.
        val sourcesData = ShareSourceCountRepo.getInstance().getNormalShareSourceCount().value as? NormalShareSourceCount.MultipleSources
        if (sourcesData == null) {
            Logger4.error(TAG, "[switchToSelectedShareSource] don not have multiple share sources")
            // Without multiple sources, the whole state is reset to its default value.
            _sourceState.update { AanPageState() }
            return
        }
        val typeList = sourcesData.types
        if (index < 0 || index >= typeList.size) {
            Logger4.error(TAG, "[switchToSelectedShareSource] index is wrong")
            // An out-of-range index only closes the picker and leaves the items and selection as
            // they were.
            _sourceState.update { cur ->
                cur.copy(enabled = false)
            }
            return
        }

        val type = typeList[index]
        // The chosen type is subscribed first, so the current source read just after reflects the
        // repository at that moment.
        ShareSessionHub.ShareStateHolder.getDi().getShareSessionRepo().subscribeShareSource(ShareSubscriptionInfo(type))
        _sourceState.update { cur ->
            val current = getCurrentShareSource()
            cur.copy(enabled = false, current = current, selectedIndex = index)
        }

    }

    private fun getCurrentShareSource(): ShareSourceItem? {
        // Returns null when the session repository reports no current source type.
        val currentType = ShareSessionHub.ShareStateHolder.getDi().getShareSessionRepo().getCurrentShareSourceType() ?: return null
        return if (isRegionSource(currentType)) {
            ShareSourceItem.Region(getSourceDisplayName(currentType))
        } else if (isWindowSource(currentType)) {
            ShareSourceItem.Window(getSourceDisplayName(currentType))
        } else {
            ShareSourceItem.Default(getSourceDisplayName(currentType))
        }
    }

    private fun getSourceDisplayName(type: ShareSourceType): String {
        val confInst = ZmMeetingSDKMgr.getMeetingService().getConfInst()
        // The label is the display name of the sharing user, looked up by the type's instance type
        // and user id.
        val userInfo = confInst.getShareUser(ConfInfoBundles.fromInstType(type.getInstType()), type.getUserId())
        return ZmMeetingSDKMgr.getMeetingService().getConfInst().getUserHelper().getDisplayName(userInfo)
    }

    private fun isRegionSource(type: ShareSourceType): Boolean {
        if (type !is ShareSourceType.Normal) {
            return false
        }
        // Only Normal types can match, and the window type from the source info repository is
        // compared against a fixed code.
        return ShareListenManager.di.getShareSourceInfoRepo().getWinType(type.getInstType(), type.getSourceId()) == 26
    }

    private fun isWindowSource(type: ShareSourceType): Boolean {
        if (type !is ShareSourceType.Normal) {
            return false
        }
        return ShareListenManager.di.getShareSourceInfoRepo().getWinType(type.getInstType(), type.getSourceId()) == 24
    }

    private fun isCurrentSource(type: ShareSourceType): Boolean {
        // Plain equality with the repository's current type is used, so a null current type
        // matches no listed type.
        return type == ShareSessionHub.ShareStateHolder.getDi().getShareSessionRepo().getCurrentShareSourceType()
    }

    private fun doSuspendJob(block: suspend CoroutineScope.() -> Unit) {
        // Jobs run in the injected mainScope rather than the clear scope, so they end only when
        // onUnload cancels them or when that scope itself ends.
        val job = mainScope.launch { block() }
        launchedJobs += job
    }
}
