/*
 * Holds one object p and exposes it through three callback interfaces, with each override casting
 * p to the type its own body expects. The interface that is called must therefore match the kind
 * of object passed in, or the cast throws ClassCastException.
 */
package androidx.camera.camera2.internal

import com.google.common.util.concurrent.r_2
import com.belrozo.videobox.conference.ui.fragment.ZmMainScrollableGalleryFragment
import com.belrozo.videobox.conference.ui.fragment.ZmScrollableGalleryFragment
import futureops.AsyncFunction
import futures.CallbackFutures
import mediautil.ListenerSet
import player.PlaybackSettings
import player.Player
import us.zoom.proguard.n55
import us.zoom.proguard.t22

class c2_2(@JvmField val p: Any) : AsyncFunction<Void, Void>, n55.b_2, ListenerSet.Event<Player.Listener> {

    override fun a(t: t22) {
        ZmMainScrollableGalleryFragment.R(p as ZmScrollableGalleryFragment, t)
    }

    override fun apply(o: Void?): r_2<Void> {
        val task = p as j1_2.g_2
        // Ignores the incoming value and builds a future whose resolver is h2_2 with selector 0,
        // so the task's attach logic in h2_2 settles it.
        return CallbackFutures.create(h2_2(task, 0))
    }

    override fun invoke(listener: Player.Listener) {
        val settings = p as PlaybackSettings
        listener.onPlaybackSettingsChanged(settings)
    }
}
