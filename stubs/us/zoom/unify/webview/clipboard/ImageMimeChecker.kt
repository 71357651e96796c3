package us.zoom.unify.webview.clipboard

/** Stand-in for the unify web view's MIME check (not in this tree): whether a MIME type is an image type. */
object ImageMimeChecker {
    @JvmStatic
    fun isImageMime(mimeType: String?): Boolean = mimeType?.startsWith("image/", ignoreCase = true) == true
}
