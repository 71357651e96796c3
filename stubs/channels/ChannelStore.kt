package channels

import app.di.Dependencies
import com.zoho.livechat.android.modules.core.domain.entities.Channel

/** Stand-in for the live-chat SDK's channel store (the SDK's core is not in this tree): the current channel, none while it can't be read. */
object ChannelStore {
    @JvmStatic
    fun getChannel(): Channel? = runCatching { Dependencies.getCurrentChannel() }.getOrNull()
}
