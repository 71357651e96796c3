package us.zoom.proguard

import android.graphics.drawable.Drawable
import android.view.View

/**
 * Stand-in for the SDK's floating action button handler (not in this tree): a page that shows the
 * navigation's floating button, with its icon, description and clicks; by default none is shown.
 */
interface FabHandler {
    fun shouldShowFloatingActionButton(): Boolean = false

    fun getFabIcon(): Drawable? = null

    fun fabContentDescription(): String = ""

    fun isFabEnabled(): Boolean = true

    fun onFloatingActionClicked(anchor: View) {}

    fun onFloatingActionLongClicked(anchor: View) {}
}
