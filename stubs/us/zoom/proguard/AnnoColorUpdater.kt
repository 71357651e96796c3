package us.zoom.proguard

/**
 * Stand-in for the annotation module's colour updater (not in this tree): what the share's draw bar tells its
 * colour view, a colour picked (with its accessibility text's resource) and a touch outside the view.
 */
interface AnnoColorUpdater {
    fun setColorFromUi(event: AnnoActionEvent<Pair<Int, Int>>)

    fun onTouchOutside(event: AnnoActionEvent<Unit>)
}
