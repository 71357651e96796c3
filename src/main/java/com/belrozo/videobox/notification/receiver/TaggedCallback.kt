/*
 * Wraps one of two callbacks, chosen by kind, in a single function object. Kind 0 passes the
 * network result, with the stored receiver and string, to
 * IMNotificationActionReceiver.notifyReactionSending. Any other kind handles a dynamic link
 * lookup: it stores the link in the shared reference and then routes the launcher activity.
 */
package com.belrozo.videobox.notification.receiver

import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.bratemex.aol.ui.splash.LauncherActivity
import kotlin.jvm.internal.Ref
import us.zoom.proguard.NetworkResult2

// kind 0: reaction result callback; any other kind: dynamic link lookup result
class TaggedCallback(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> IMNotificationActionReceiver.notifyReactionSending(first as IMNotificationActionReceiver, second as String, p1 as NetworkResult2)
        else -> {
            val ref = first as Ref.ObjectRef<String?>
            val activity = second as LauncherActivity
            val data = p1 as PendingDynamicLinkData?
            if (data != null) {
                val link = data.link.toString()
                ref.element = link
                // A found link goes to handleDeepLink only while deepLinkHandled is false.
                // Otherwise, as when no link was found, the activity falls back to routeOnLaunch.
                if (!activity.deepLinkHandled) activity.handleDeepLink(link) else activity.routeOnLaunch()
            } else activity.routeOnLaunch()
            Unit
        }
    }
}
