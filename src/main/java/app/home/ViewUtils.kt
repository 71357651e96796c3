/*
 * Provides helpers for inflating views and reaching a meeting SDK feature.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.internal.Intrinsics
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.AicRequestApi

object ViewUtils {

    fun createInflater(parent: ViewGroup?, paramName: String): LayoutInflater {
        // Throws when parent is null, with paramName in the message, so the !! below is never
        // reached with null.
        Intrinsics.checkNotNullParameter(parent, paramName)
        return LayoutInflater.from(parent!!.context)
    }

    @JvmStatic
    fun getSettings(mgr: ZmMeetingSDKMgr): AicRequestApi = mgr.features().aicRequest()
}
