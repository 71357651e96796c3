package us.zoom.proguard

import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for the annotation module's manager (not in this tree), as the engine's sink use cases
 * and the annotation views reach it: the scope the annotation's UI events run in, set by the meeting's
 * business line (none while that line is out), the toolbar's tip presenter and the notification
 * listener, each set by the view that shows them (none while no annotation view is built).
 */
object AnnoManager {
    val instance: AnnoManager
        get() = this

    @Volatile
    var coroutineScope: CoroutineScope? = null

    @Volatile
    var toolbarTipPresenter: AnnoToolbarTipPresenter? = null

    @Volatile
    var notification: AnnoNotification? = null
}
