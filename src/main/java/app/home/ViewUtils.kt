package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.internal.Intrinsics
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.ve2

object ViewUtils {

    /**
     * Fails right away with paramName in the message when parent is null.
     */
    fun createInflater(parent: ViewGroup?, paramName: String): LayoutInflater {
        Intrinsics.checkNotNullParameter(parent, paramName)
        return LayoutInflater.from(parent!!.context)
    }

    fun getSettings(mgr: ZmMeetingSDKMgr): ve2 = mgr.a().g().t()
}
