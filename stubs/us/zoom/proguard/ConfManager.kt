package us.zoom.proguard

import android.app.Activity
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
}
