package us.zoom.proguard

import us.zoom.videomeetings.R

/** Stand-in for the engine's My Notes state (not in this tree): with no meeting neither notes nor the AI Companion run. */
object MyNotesHelper {
    @JvmStatic
    fun isAicStarted(): Boolean = false

    @JvmStatic
    fun isMyNotesStarted(): Boolean = false

    /** The notes button's icon. */
    @JvmStatic
    fun myNotesIcon(): Int = R.drawable.icon_topbar_my_notes
}
