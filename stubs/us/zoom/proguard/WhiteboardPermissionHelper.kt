package us.zoom.proguard

import android.os.Bundle
import us.zoom.zimmsg.module.MessengerModule

/**
 * Stand-in for the messenger engine's whiteboard permission check (the engine is not here): a
 * result of 0 or more permits the page; the engine decides, so without it none is permitted (-1).
 */
object WhiteboardPermissionHelper {
    @JvmStatic
    fun checkPermission(messenger: MessengerModule, pageArgs: Bundle?): Int = -1
}
