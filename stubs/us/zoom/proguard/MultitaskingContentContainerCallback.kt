package us.zoom.proguard

import us.zoom.uicommon.model.ZmMultitaskingContainerStateEnum

/**
 * Stand-in for the meeting SDK's multitasking container callback (not in this tree): what the
 * sheet's container (`ZmMultitaskingViewContainer`) answers its content: its heights and state, a
 * state change or hiding asked for, and the content telling it that it is ready.
 */
interface MultitaskingContentContainerCallback {
    fun getContainerHeight(): Int

    fun changeScreenState(screenState: ZmMultitaskingContainerStateEnum): Boolean

    fun getContentContainerHeight(state: ZmMultitaskingContainerStateEnum): Int

    fun hideContainer()

    fun getContainerState(): ZmMultitaskingContainerStateEnum

    fun onFragmentInteractionReady()
}
