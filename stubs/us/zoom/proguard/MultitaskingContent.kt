package us.zoom.proguard

import android.content.Context
import us.zoom.uicommon.model.ZmMultitaskingContainerStateEnum

/**
 * Stand-in for the meeting SDK's multitasking content contract (not in this tree): what a screen
 * shown in the multitasking sheet answers to its container (the sheet's state, the keyboard, its
 * top bar) and the callback through which it reaches the container.
 */
interface MultitaskingContent {
    fun notifyContainerStateChanged(screenState: ZmMultitaskingContainerStateEnum?)

    fun onGetTopbarView(context: Context): TopBarView

    fun onSofKeyboardOpen()

    fun onSoftKeyboardClosed()

    fun setCallback(callback: MultitaskingContentContainerCallback?)
}
