package us.zoom.zapp.viewmodel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import us.zoom.proguard.Logger4
import us.zoom.proguard.ZappJsAppResult
import us.zoom.zapp.data.ZappAppInst

/**
 * Stand-in for the meeting SDK's zapp callback view model (not in this tree): one an app instance, carrying what the
 * apps engine's callbacks ask of the apps screen (open or close an app, a page's title and URL, start a meeting, the
 * camera permission); the engine is not here, so only callers in the tree emit.
 */
class ZappCallBackViewModel private constructor() {
    val openAppRequestFlow = MutableSharedFlow<ZappJsAppResult>(extraBufferCapacity = 8)
    val closeAppFlow = MutableSharedFlow<String>(extraBufferCapacity = 8)
    val appInfoFlow = MutableSharedFlow<Pair<String, String>>(extraBufferCapacity = 8)
    val startMeetingFlow = MutableSharedFlow<String>(extraBufferCapacity = 8)
    private val requestVideoPermissionFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 8)

    fun getRequestVideoPermissionFlow(): SharedFlow<Boolean> = requestVideoPermissionFlow

    /** Tells the engine an app's "notify" entry was picked: logged, no engine. */
    fun notifyAppAction(inst: ZappAppInst, appId: String) {
        Logger4.info("ZappCallBackViewModel", "notifyAppAction $inst $appId: no apps engine")
    }

    companion object {
        private val instances = HashMap<ZappAppInst, ZappCallBackViewModel>()

        @JvmStatic
        fun getInstance(inst: ZappAppInst): ZappCallBackViewModel = instances.getOrPut(inst) { ZappCallBackViewModel() }
    }
}
