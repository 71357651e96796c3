/*
 * Turns the share session's status stream into a simple share-source state and tells the scene
 * manager when sharing begins. initialize sets up the annotation and region-selection helpers,
 * then launches a collector on mainScope. release cancels that collector and releases the helpers
 * in reverse order. The initialized flag makes a repeated call of either method return early. Each
 * status the collector receives replaces the value on sourceFlow with either MultipleSources or
 * NoneSource.
 */
package us.zoom.component.businessline.meeting.feature.scene.shareviewer

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import us.zoom.proguard.Logger4
import us.zoom.proguard.DefaultMgrShareAnnotationInfo
import us.zoom.proguard.DefaultMgrShareRegionSelection
import us.zoom.proguard.EventBus
import us.zoom.proguard.MeetingSceneMgr
import us.zoom.proguard.ShareNotifications
import us.zoom.proguard.ShareReceivingState
import us.zoom.proguard.ShareSessionHub
import us.zoom.proguard.ShareStates
import us.zoom.proguard.ShareStatus
import us.zoom.proguard.ShareType

class ZmShareViewerMgr(
    private val appContext: Context,
    private val sceneMgr: MeetingSceneMgr,
    private val eventBus: EventBus,
    private val mainScope: CoroutineScope,
) {

    companion object {
        private const val TAG = "ZmShareViewerMgr"
    }

    /**
     * Set by initialize and cleared by release, so initialize then release always pair up even if
     * either is called twice in a row.
     */
    private var initialized = false

    private var observerJob: Job? = null

    /**
     * Starts at NoneSource, so the first status that carries sources counts as sources appearing.
     */
    private val sourceState = MutableStateFlow<ShareSource>(ShareSource.NoneSource)
    val sourceFlow: StateFlow<ShareSource> = sourceState.asStateFlow()

    /**
     * The notifications of the share session.
     */
    val notifications: ShareNotifications
        get() = ShareSessionHub.notifications

    /**
     * All states related to shared session.
     */
    val states: ShareStates
        get() = ShareSessionHub.states

    /**
     * Built on first access without synchronization; initialize hands it to the region-selection
     * helper only through a lambda, so creation waits until that helper reads it.
     */
    private val stateHolder by lazy(LazyThreadSafetyMode.NONE) { ShareStateHolder() }

    fun onReceivingShareStatusChanged(isReceiving: Boolean) {
        Logger4.e(TAG, "[onReceivingShareStatusChanged] isReceiving:$isReceiving")
    }

    fun initialize() {
        Logger4.e(TAG, "[initialize]")
        if (initialized) return
        initialized = true
        DefaultMgrShareAnnotationInfo.initialize(appContext)
        DefaultMgrShareRegionSelection.initialize(appContext) { stateHolder }
        registerObserver()
    }

    fun release() {
        Logger4.e(TAG, "[release]")
        if (!initialized) return
        initialized = false
        // Cancelling ends the suspended collect in registerObserver; clearing the reference lets a
        // later initialize launch a fresh job.
        observerJob?.cancel()
        observerJob = null
        DefaultMgrShareRegionSelection.release()
        DefaultMgrShareAnnotationInfo.release()
    }

    private fun registerObserver() {
        Logger4.e(TAG, "[registerObserver]")
        observerJob = mainScope.launch {
            // collect suspends until release cancels this job or mainScope ends, so this coroutine
            // keeps running after it is launched.
            states.statusFlow.collect(SourceCollector())
        }
    }

    /**
     * The state holder that can be applied in [ZmShareViewerMgr].
     */
    class ShareStateHolder : ShareReceivingState {

        override var isReceiving: Boolean = false
    }

    private inner class SourceCollector : FlowCollector<ShareStatus?> {
        override suspend fun emit(status: ShareStatus?) {
            // Read before the update so the transition check below compares against the previous
            // state.
            val old = sourceState.value
            // Sources of a supported type become the new share source; otherwise nothing is shared.
            val new = status?.sources
                ?.mapNotNull { share -> share.type as? ShareType.Source }
                ?.takeIf { it.isNotEmpty() }
                ?.let { ShareSource.MultipleSources(typeList = it) }
                ?: ShareSource.NoneSource
            // Example: sources whose types are a ShareType.Source plus one other type give
            // MultipleSources holding that single source; a null status, or one whose shares have
            // only other types, gives NoneSource.
            sourceState.update { new }

            // Fires only on the change from NoneSource to sources; a change from one source list
            // to another does not notify again.
            if (old is ShareSource.NoneSource && new !is ShareSource.NoneSource) {
                sceneMgr.onShareSourcesAppeared()
            }
        }

    }
}
