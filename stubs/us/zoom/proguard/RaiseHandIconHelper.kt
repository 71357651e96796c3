package us.zoom.proguard

import us.zoom.videomeetings.R

/**
 * Stand-in for the meeting SDK's raise-hand icon choice (not in this tree): the icon of the raise-hand button for
 * the hand's state; the hand's other looks are the engine's emoji set, which this build lacks, so every state
 * shows the toolbar's raise-hand icon.
 */
object RaiseHandIconHelper {
    @JvmStatic
    fun getRaiseHandIcon(raiseHandState: Int): Int = R.drawable.icon_toolbar_raise_hand
}
