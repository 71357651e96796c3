package us.zoom.proguard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Stand-in for the team chat's shared spaces store (not in this tree): the shared spaces the messaging engine keeps
 * and the ids of those it reports changed. The engine is not rebuilt, so there are no spaces and no change comes.
 */
class SharedSpacesRepository {

    /** Hears the engine's shared space changes and hands on the changed space's id while it is registered. */
    inner class SharedSpacesUICallback {
        internal var registered = true

        fun onSharedSpaceChanged(sharedSpaceId: String) {
            if (registered) sharedSpaceIds.tryEmit(sharedSpaceId)
        }
    }

    private val sharedSpaceIds = MutableSharedFlow<String>(extraBufferCapacity = 16)
    private val callback = SharedSpacesUICallback()

    fun getSharedSpaceIdFlow(): Flow<String> = sharedSpaceIds

    fun getSharedSpacesUICallback(): SharedSpacesUICallback = callback

    fun removeSharedSpacesUICallback(callback: SharedSpacesUICallback) {
        callback.registered = false
    }

    /** The space of the given id: the engine keeps them, so there is none without it. */
    fun getSharedSpace(sharedSpaceId: String): SharedSpace? = null
}
