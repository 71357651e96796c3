package us.zoom.proguard

/**
 * Stand-in for the annotation module's manager (not in this tree), as the engine's sink use cases
 * reach it: the toolbar's tip presenter and the notification listener, each set by the view that
 * shows them (none while no annotation view is built).
 */
object AnnoManager {
    val instance: AnnoManager
        get() = this

    @Volatile
    var toolbarTipPresenter: AnnoToolbarTipPresenter? = null

    @Volatile
    var notification: AnnoNotification? = null
}
