package us.zoom.module.api.pbx

import androidx.fragment.app.FragmentActivity
import us.zoom.bridge.template.IZmService
import us.zoom.proguard.ContactAvatarInfo

/**
 * Stand-in for the phone module's service (its interface is not in this tree): what the client asks of the
 * phone module, which registers its implementation with the service locator. No phone module is in this build.
 */
interface IPBXService : IZmService {

    /** Whether the signed-in account holds a phone license. */
    fun hasZoomPhoneLicense(): Boolean

    /** A contact's avatar by the contact's chat id; null when the module knows none. */
    fun getContactAvatarInfo(jid: String): ContactAvatarInfo?

    /** Whether the phone module holds any phone call. */
    fun hasSipCallsInCache(): Boolean

    /** Starts the push-to-talk channel a JS request ([reqId]) asked for. */
    fun startPttChannel(reqId: String, channelId: String)

    /** Opens the started push-to-talk channel. */
    fun openChannel(reqId: String, channelId: String)

    /** Whether the user must confirm leaving the call queues before signing out. */
    fun needConfirmCQOptBeforeLogout(): Boolean

    /** Asks the user to confirm leaving the call queues, then runs [afterCheck]. */
    fun checkAutoOptOutCQBeforeLogout(activity: FragmentActivity?, afterCheck: Runnable)
}
