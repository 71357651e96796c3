package us.zoom.proguard

import android.view.View
import us.zoom.zapp.view.AppsContainerLayout

/**
 * Stand-in for the meeting SDK's in-meeting apps manager (not in this tree): the app layouts it keeps, one per app page,
 * and the one attached to the screen now. With the members AppsViewContainer reads.
 */
class AppsManager {
    val layouts: MutableList<View> = ArrayList()
    var attachedLayout: AppsContainerLayout? = null
}
