package us.zoom.proguard

import us.zoom.videomeetings.R

/**
 * Stand-in for the meeting SDK's older breakout-room names (not in this tree): a room's name, which the engine
 * keeps (none here: empty), and the name used for the host who invites when the invitation names none.
 */
object BoNameUtils {
    @JvmStatic
    fun getBoName(bid: String): String = ""

    @JvmStatic
    fun getDefaultMasterName(): String = AppContextProvider.getAppContext().getString(R.string.zm_bo_lbl_default_master_name)
}
