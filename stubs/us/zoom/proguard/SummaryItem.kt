package us.zoom.proguard

import androidx.fragment.app.Fragment

/**
 * Stand-in for a chat app summary's sub-menu row (not in this tree): its text, its arrow, and the action data (the
 * menu key and the chosen action, as JSON) that a tap hands to the chat app. The chat app is reached through the
 * messaging engine, which is not rebuilt, so the chosen action is logged.
 */
interface SummaryItem : ActionSheetItem2 {
    fun getActionData(): String

    override fun onSelected(fragment: Fragment) {
        Logger4.info("SummaryItem", "[onSelected] action=${getActionData()}, no engine")
    }
}
