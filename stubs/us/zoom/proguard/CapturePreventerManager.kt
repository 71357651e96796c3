package us.zoom.proguard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.uicommon.capture.preventer.base.ICapturePreventerHost
import us.zoom.uicommon.capture.preventer.base.ICapturePreventerMgr
import us.zoom.uicommon.capture.preventer.di.CapturePreventerDiContainerImpl
import us.zoom.uicommon.capture.preventer.state.ICapturePreventerStateClient
import us.zoom.uicommon.capture.preventer.state.ICapturePreventerStateHost

/**
 * Stand-in for the meeting SDK's capture-preventer manager (not in this tree): the one `ICapturePreventerMgr`. It
 * holds the API that `initialize` generates, the state, and the container that works on them in its scope.
 */
object CapturePreventerManager : ICapturePreventerMgr {

    private val stateHolder = object : ICapturePreventerStateHost, ICapturePreventerStateClient {
        private val flow = MutableStateFlow<CapturePreventerState>(CapturePreventerState.Idle)
        override val capturePreventerState: StateFlow<CapturePreventerState> get() = flow
        override suspend fun updateCapturePreventerState(newState: CapturePreventerState) {
            flow.value = newState
        }
    }

    private var scope: CoroutineScope? = null

    override var api: CapturePreventerApi? = null
        private set

    override val state: ICapturePreventerStateClient get() = stateHolder

    override val di: CapturePreventerDiContainerImpl = CapturePreventerDiContainerImpl(object : ICapturePreventerHost {
        override val api: CapturePreventerApi? get() = CapturePreventerManager.api
        override val state: ICapturePreventerStateHost get() = stateHolder
        override val lifecycleScope: CoroutineScope? get() = scope
    })

    override fun initialize(apiGenerator: () -> CapturePreventerApi) {
        api = apiGenerator()
        if (scope == null) scope = MainScope()
    }

    override fun release() {
        di.release()
        api = null
    }
}
