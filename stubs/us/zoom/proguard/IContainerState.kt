package us.zoom.proguard

import us.zoom.uicommon.model.ZmMultitaskingContainerStateEnum

/**
 * Stand-in for the meeting SDK's multitasking container-state listener (not in this tree): what the multitasking
 * sheet (`ZmMultitaskingViewContainer`) tells the screen that holds it: its state changed, its content is ready.
 */
interface IContainerState {
    fun notifyContainerStateChanged(state: ZmMultitaskingContainerStateEnum)

    fun onFragmentInteractionReady()
}
