/*
 * A cold Flow over upstream entity lists that emits mapped List<Message> values. Each collect call
 * starts a new upstream collection through a MessageStateMappingCollector, which converts every
 * entity list and hands it to the downstream collector.
 */
package messagesrepository

import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedMessageStateFlow(
	@JvmField val upstream: Flow<List<MessageEntity>>,
	@JvmField val repository: MessagesRepository
) : Flow<List<Message>> {
	override suspend fun collect(collector: FlowCollector<List<Message>>) {
		upstream.collect(MessageStateMappingCollector(collector, repository))
	}
}
