package us.zoom.proguard

import androidx.fragment.app.FragmentManager
import us.zoom.feature.newbo.ZmNewBOMgr

/**
 * Stand-in for the meeting SDK's breakout-room helpers (not in this tree): a room by its id and its name, from
 * the manager's room list; whether joining a room must be confirmed first and the confirming action, which are
 * the engine's. The engine is not here (see README): no room is listed, none asks for confirmation, and an
 * action is logged.
 */
object BORoomUtils {
    @JvmStatic
    fun getRoomById(roomId: Long): BORoom? =
        ZmNewBOMgr.getInstance().getBOList()?.getRooms()?.firstOrNull { it.getId() == roomId }

    @JvmStatic
    fun getRoomName(roomId: Long): String = getRoomById(roomId)?.getName().orEmpty()

    @JvmStatic
    fun needsConfirmation(room: BORoomItem): Boolean = false

    @JvmStatic
    fun showBOAction(action: Int, roomId: Long, fragmentManager: FragmentManager, tag: String) {
        Logger4.i("BORoomUtils", "showBOAction %d for room %d from %s: no engine", action, roomId, tag)
    }
}
