package us.zoom.proguard

import android.app.Activity
import com.belrozo.videobox.confapp.CmmUser
import us.zoom.zapp.protos.ZappProtos

/**
 * Stand-in for the meeting SDK's manager of conference instances (not in this tree), which the
 * native engine holds. The engine is not here (see README): the app runs in the one, default
 * instance.
 */
object ConfManager {
    @JvmStatic fun isDefaultConfInstance(): Boolean = true

    /** Leaves the meeting screen: the activity is finished. */
    @JvmStatic fun closeActivity(activity: Activity) = activity.finish()

    /** An app's head (name, icon path) as the engine holds it; with no engine there is none, and no later head arrives. */
    @JvmStatic fun getZappHead(appId: String, onHead: (String, String, String) -> Unit): ZappProtos.ZappHead? = null

    /** Starts the download of an app's icon; with no engine nothing is downloaded (false) and the callback is not called. */
    @JvmStatic fun downloadAppIcon(appId: String, onDownloaded: (String, String?) -> Unit): Boolean = false

    /** Whether the meeting's apps (AAN) are available: they run in the engine, which is not here. */
    @JvmStatic fun isAanAvailable(): Boolean = false

    /** The meeting's user at an index of the engine's list: no meeting, so none. */
    @JvmStatic fun getUserByIndex(index: Long): CmmUser? = null

    /** How many apps access the meeting (all, or the user's own): none without the engine. */
    @JvmStatic fun getAccessingAppCount(includeRtms: Boolean): Int = 0

    @JvmStatic fun getOwnAccessingAppCount(includeRtms: Boolean): Int = 0
}
