package us.zoom.proguard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Stand-in for the annotation module's share-screen notification (not in this tree): what the share's draw bar
 * hears of its instance. As the colour updater it hands a colour picked in the colour view back as a colour
 * event ([positionUpdates]) and a touch outside that view as a tool event ([toolEvents]); refresh events come
 * from the engine, which is not here.
 */
class AnnoShareScreenNotify : AnnoColorUpdater {
    private val colorEvents = MutableSharedFlow<AnnoActionEvent<Pair<Int, Int>>>(extraBufferCapacity = 16)
    private val touchEvents = MutableSharedFlow<AnnoActionEvent<Unit>>(extraBufferCapacity = 16)
    private val refreshRequests = MutableSharedFlow<AnnoActionEvent<Unit>>(extraBufferCapacity = 16)

    override fun setColorFromUi(event: AnnoActionEvent<Pair<Int, Int>>) {
        colorEvents.tryEmit(event)
    }

    override fun onTouchOutside(event: AnnoActionEvent<Unit>) {
        touchEvents.tryEmit(event)
    }

    fun positionUpdates(): Flow<AnnoActionEvent<Pair<Int, Int>>> = colorEvents

    fun toolEvents(): Flow<AnnoActionEvent<Unit>> = touchEvents

    fun refreshEvents(): Flow<AnnoActionEvent<Unit>> = refreshRequests
}
