/*
 * Loads a chat's image messages and writes them into the viewer model's image list. run asks the
 * messages repository for image-type messages. On success, ImageMessageFlow wraps the returned
 * flow, and its ImageMessageEmitter turns each message list into ImageItems and drops those
 * without data. UpdateImagesCollector stores each resulting list in imagesState.
 */
package app.imageviewer2

import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.ImageItem
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.ui.viewmodels.ImageViewerViewModel
import com.zoho.livechat.android.provider.MobilistenInitProvider
import extensions.orZero
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import localization.LocalizationHelper
import java.io.File

internal class LoadImageMessagesJob(
    private val viewModel: ImageViewerViewModel,
    private val chatId: String
) {
    suspend fun run() {
        val result = viewModel.useCaseLazy.value.repository.getMessages(chatId, null, Message.Type.Image)

        // On failure nothing is collected and imagesState keeps its previous value.
        if (result.isSuccess) {
            result.getOrThrow()
                .toImageItemList()
                .flowOn(Dispatchers.IO)
                .collectLatest(UpdateImagesCollector(viewModel)::invoke)
        }
    }

    inner class ImageMessageEmitter(private val collector: FlowCollector<List<ImageItem>>) :
        FlowCollector<List<Message>> {
        override suspend fun emit(value: List<Message>) {
            // Items whose attachment size is zero are dropped, and so are items whose local file
            // is null or has zero length; File.length() is zero for a missing file.
            collector.emit(value.toImageItems().filter { it.size != 0L && it.file?.length().orZero() > 0L })
        }
    }

    inner class ImageMessageFlow(private val flow: Flow<List<Message>>) : Flow<List<ImageItem>> {
        override suspend fun collect(collector: FlowCollector<List<ImageItem>>) {
            flow.collect(ImageMessageEmitter(collector))
        }
    }

    class UpdateImagesCollector(private val model: ImageViewerViewModel) {
        suspend operator fun invoke(messages: List<ImageItem>) {
            model.imagesState.value = messages
        }
    }

    private fun Flow<List<Message>>.toImageItemList() = ImageMessageFlow(this)

    private fun List<Message>.toImageItems() = map {
        val file = it.extras?.localFileLarge?.let { path -> File(path) }
        // Messages sent by the visitor are shown with the "you" label
        val displayName: CharSequence? =
            if (it.sender?.startsWith("$", false) == true) {
                MobilistenInitProvider.Companion.getApplication()?.getString(R.string.livechat_messages_you)
                    ?: LocalizationHelper.getInstance().toSpannable(it.displayName)
            } else {
                LocalizationHelper.getInstance().toSpannable(it.displayName)
            }
        val item = ImageItem()
        // A server time of zero or less falls back to the client time, so serverTime 0 with
        // clientTime 500 gives 500.
        item.time = it.serverTime.takeIf { time -> time > 0L }
            ?: it.clientTime
        item.displayName = displayName
        item.id = it.id
        item.fileName = it.attachment?.fileName
        item.size = it.attachment?.size ?: 0L
        item.file = file
        item
    }
}
