/*
 * Provides a process-wide entry point that forwards join flow page creation, release and refresh
 * to one shared ZmJoinFlowDependencyMgrOld, so per-flow state persists across callers.
 */
package com.belrozo.videobox.confapp.joinflow

import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.component.features.joinflow.JOIN_FLOW_TYPE
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.AppContextProvider
import us.zoom.proguard.ZmPageHost

object ZmJoinFlowHelperOld {

    /**
     * Built on first use with no locking. The !! throws if AppContextProvider has no context yet,
     * and because the lazy initializer is kept after a failure, the next access tries to build it
     * again.
     */
    private val dependencyMgr by lazy(LazyThreadSafetyMode.NONE) {
        ZmJoinFlowDependencyMgrOld(
            AppContextProvider.getContext()!!,
            AiInterpreterServiceLocator.scope(),
            AiInterpreterServiceLocator.eventBus(),
            ZmMeetingSDKMgr,
        )
    }

    /**
     * Initializes the given flow and creates its display page.
     */
    fun createDisplayPage(type: JOIN_FLOW_TYPE, host: ZmPageHost): ZmAbsComposePage {
        return dependencyMgr.createDisplayPage(type, host)
    }

    /**
     * Release the callbacks of the given flow.
     */
    fun release(type: JOIN_FLOW_TYPE) {
        dependencyMgr.release(type)
    }

    /**
     * Refresh the current page
     */
    fun updateDisplayPage(type: JOIN_FLOW_TYPE) {
        dependencyMgr.updateDisplayPage(type)
    }

}
