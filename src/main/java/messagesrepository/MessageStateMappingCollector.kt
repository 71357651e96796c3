/*
 * The collector behind MappedMessageStateFlow. It maps each incoming entity list with toMessages,
 * passing the repository's mapper context and options, ChatMessageKind and 4. These are the same
 * arguments MessageMappingCollector uses. It then emits the converted list downstream.
 */
package messagesrepository

import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.data.repository.mapper.toMessages
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import kinds.MessageKinds
import kotlinx.coroutines.flow.FlowCollector

class MessageStateMappingCollector(
	@JvmField val downstream: FlowCollector<List<Message>>,
	@JvmField val repository: MessagesRepository
) : FlowCollector<List<MessageEntity>> {
	override suspend fun emit(value: List<MessageEntity>) {
		// Conversion runs on the collecting coroutine before emit, so a slow toMessages delays
		// each downstream emission.
		downstream.emit(toMessages(value, repository.mapperContext, MessageKinds.ChatMessageKind, repository.mapperOptions, 4))
	}
}
