package utils

/** Stand-in for the live-chat SDK's image address helper (the SDK's core is not in this tree): a blank address counts as none. */
object ImageUrlResolver {
    @JvmStatic
    fun resolve(url: String): String? = url.ifBlank { null }
}
