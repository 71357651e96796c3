package us.zoom.proguard

/** Stand-in for the meeting SDK's two-button dialog listener (not in this tree). */
interface DialogButtonListener {
    fun onPositiveClick()
    fun onNegativeClick()
}
