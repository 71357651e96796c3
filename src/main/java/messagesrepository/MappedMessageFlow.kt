/*
 * A cold Flow that turns each List<MessageEntity> from upstream into a List<Message>. Every
 * collect call subscribes to upstream afresh and wraps the given collector in a
 * MessageMappingCollector, which converts and forwards each list.
 */
package messagesrepository

import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedMessageFlow(
	@JvmField val upstream: Flow<List<MessageEntity>>,
	@JvmField val repository: MessagesRepository
) : Flow<List<Message>> {
	override suspend fun collect(collector: FlowCollector<List<Message>>) {
		upstream.collect(MessageMappingCollector(collector, repository))
	}
}
