package us.zoom.proguard

import android.graphics.drawable.Drawable

/** Stand-in for unite's floating action button handler type (not in this tree): what a page sets on the button. */
interface FloatingActionHandler {
    fun setVisible(show: Boolean)
    fun setIcon(icon: Drawable)
    fun setTitle(title: String)
    fun onClick()
}
