package us.zoom.module.api.zapp.internal

import android.util.Pair
import us.zoom.bridge.template.IZmService

/**
 * Stand-in for the zapp module's pre-meeting service interface (not in this tree), as the frontline Today page
 * reaches it: the current JS request id with its push-to-talk channel id, none while no request is running.
 * Its implementation (`us.zoom.zapp.ZmZappInternalPtServiceImpl`) is not built, so no service is registered.
 */
interface IZmZappInternalPtService : IZmService {
    fun getCurrentJsReqIdAndChannelId(): Pair<String, String>?
}
