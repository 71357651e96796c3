package utils

import com.bumptech.glide.load.model.GlideUrl

/** Stand-in for the live-chat SDK's image model helper (the SDK's core is not in this tree): an address as the model that Glide loads. */
object ImageModelFactory {
    @JvmStatic
    fun create(url: String): Any = GlideUrl(url)
}
