/*
 * Serves three callbacks from one stored object p by casting it for each use. Text matching goes
 * to a chat input fragment. Window insets go to a map activity's top-space handling. Analytics
 * events go to a static dispatch that takes an event time.
 */
package com.google.android.exoplayer2.analytics

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.exoplayer2.util.ListenerSet
import com.zoho.desk.conversation.map.ZDMapActivity
import us.zoom.proguard.TextMatcher
import us.zoom.zimmsg.fragment.ZmIMChatInputFragment

class x_2(@JvmField val p: Any?) :
    ListenerSet.Event<Any?>, OnApplyWindowInsetsListener, TextMatcher {

    /**
     * The cast is nullable, so a null p is passed on as is rather than failing at the cast.
     */
    override fun matchesText(text: String?) = ZmIMChatInputFragment.acceptsText(p as ZmIMChatInputFragment?, text)

    override fun invoke(listener: Any?) {
        DefaultAnalyticsCollector.H(
            this.p as AnalyticsListener.EventTime?,
            listener as AnalyticsListener?
        )
    }

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        return (this.p as ZDMapActivity).applyTopSpaceInsets(view, windowInsets)
    }
}
