/*
 * Provides one Function1 class that covers three unrelated callbacks, chosen by kind. Kind 0 runs
 * a NotificationEntity callback, kind 1 forwards to Zm3DAvatarPage.handleAvatarState, and any
 * other kind forwards to PhonePBXHistoryNewFragment.handleEvent.
 */
package app.notification2

import com.bratemex.aol.data.local.roomdb.entities.NotificationEntity
import us.zoom.feature.videoeffects.ui.avatar.Zm3DAvatarPage
import us.zoom.proguard.AvatarState
import us.zoom.proguard.Event
import us.zoom.zphone.zpbx.ui.history.PhonePBXHistoryNewFragment

class SwitchFunction1(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * A receiver or argument of the wrong class fails a cast at runtime.
     */
    override fun invoke(argument: Any?): Any? = when (kind) {
        0 -> {
            (receiver as (NotificationEntity) -> Unit)(argument as NotificationEntity)
            // Kind 0 always returns Unit, whatever the callback does.
            Unit
        }
        1 -> Zm3DAvatarPage.handleAvatarState(receiver as Zm3DAvatarPage, argument as AvatarState)
        else -> PhonePBXHistoryNewFragment.handleEvent(receiver as PhonePBXHistoryNewFragment, argument as Event)
    }
}
