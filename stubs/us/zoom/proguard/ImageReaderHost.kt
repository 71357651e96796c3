package us.zoom.proguard

import kotlinx.coroutines.CoroutineScope

/** Stand-in for the meeting SDK's image-reader host (not in this tree): the reader's scope, the size it should have, and its size check. */
interface ImageReaderHost {
    fun getScope(): CoroutineScope?

    fun getSize(): DisplaySize?

    fun isValidSize(width: Int, height: Int): Boolean
}
