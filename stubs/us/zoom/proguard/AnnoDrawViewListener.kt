package us.zoom.proguard

import android.graphics.Bitmap
import us.zoom.component.sdk.annotatedef.def.AnnoUIState

/**
 * Stand-in for the annotation draw view's listener (not in this tree), which the share view that hosts an
 * annotation container hands in: repaint the annotation, switch its toolbar from the bar to the entry point,
 * be told before the toolbar changes state, and the shared picture it shows (for saving a photo's annotation).
 */
interface AnnoDrawViewListener {
    fun onRepaintAnno()

    fun forceBarToPoint()

    fun beforeUISwitchState(state: AnnoUIState)

    fun currentBitmap(): Bitmap?
}
