/*
 * Holds an image viewer's state: an ImageMessagesUseCase built lazily over the shared
 * MessagesRepository, a state flow of image items exposed read-only as images, and a slot for a
 * coroutine job.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.zoho.livechat.android.models.ImageItem
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.provider.MobilistenInitProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import usecases.ImageMessagesUseCase

internal class ImageViewerViewModel : ViewModel() {

    private val repositoryLazy = lazy {
        val application = MobilistenInitProvider.Companion.getApplication()!!
        // Shared repository instance, created once under the repository lock.
        synchronized(MessagesRepository.lock) {
            MessagesRepository.instance ?: MessagesRepository(application).also {
                MessagesRepository.instance = it
            }
        }
    }

    val useCaseLazy = lazy { ImageMessagesUseCase(repositoryLazy.value) }

    internal val imagesState = MutableStateFlow<List<ImageItem>>(emptyList())

    private val imagesStateLazy = lazy { imagesState }

    /**
     * Delegated through a Lazy that wraps imagesState, so it reads the same flow that internal
     * code writes.
     */
    val images: StateFlow<List<ImageItem>> by imagesStateLazy

    var coroutineJob: Job? = null
}
