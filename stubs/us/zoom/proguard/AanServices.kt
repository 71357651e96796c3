package us.zoom.proguard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Stand-in for the AAN session's services (not in this tree), one set per session of `ZmAanUiMgr`: its scope,
 * event source, the apps list's controller (which is also the session's listener), the bottom sheet's and the
 * data page's controllers.
 */
class AanServices {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val eventSource = AanEventSource()
    private val listController = AanPageController()
    private val controller = AanPageController()
    private val pageController = AanPageController()

    fun scope(): CoroutineScope = scope
    fun eventSource(): AanEventSource = eventSource
    fun listController(): AanPageController = listController
    fun listener(): AanPageController = listController
    fun controller(): AanPageController = controller
    fun pageController(): AanPageController = pageController
}
