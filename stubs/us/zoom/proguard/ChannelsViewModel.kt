package us.zoom.proguard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Stand-in for a shared space's channel list model (not in this tree). The shared spaces, their channels and their
 * sort order are the messaging engine's, so without it the option is off, no space lists a channel and the list
 * keeps the order it has (sort type 0).
 */
class ChannelsViewModel(val repository: SharedSpacesRepository) : ViewModel() {
    /** A space's channels, by id. */
    class ChannelListInfo(val channelIDsList: List<String>)

    val isEnabled: Boolean get() = false

    fun getSortType(sharedSpaceId: String?): Int = 0

    fun getChannelListInfo(sharedSpaceId: String?): ChannelListInfo? = null

    /** Drops what the model holds for the space: it holds nothing without the engine. */
    fun release(sharedSpaceId: String?) {}
}

/** Makes the channel list model over the given shared spaces store. */
class ChannelsViewModelFactory(private val repository: SharedSpacesRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ChannelsViewModel(repository) as T
}
