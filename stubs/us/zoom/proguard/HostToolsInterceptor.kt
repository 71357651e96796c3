package us.zoom.proguard

/**
 * Stand-in for the host tools host's click interceptor (not in this tree): it may take the topic's
 * click or the all-screens toggle (true: taken, the page does nothing more).
 */
interface HostToolsInterceptor {
    fun interceptClickTopic(): Boolean

    fun interceptToggleAllScreens(currentValue: Boolean): Boolean
}
