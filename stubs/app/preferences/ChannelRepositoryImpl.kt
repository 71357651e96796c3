package app.preferences

import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository

/**
 * Stand-in for the live-chat SDK's channel repository (the SDK's core is not in this tree): the
 * SDK's channel, its departments those that the server last listed.
 */
class ChannelRepositoryImpl {
    fun getChannel(): Channel = Channel(MessagesRepository.instance?.departments)
}
