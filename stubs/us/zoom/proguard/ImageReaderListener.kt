package us.zoom.proguard

import android.media.Image

/** Stand-in for the meeting SDK's image-reader listener (not in this tree): an image kept, or dropped for its size. */
interface ImageReaderListener {
    fun onImage(img: Image)

    fun onImageDropped()
}
