/*
 * Runtime exception carrying an integer code; code 1 marks a class that was not found.
 */
package us.zoom.xbinder

class XBinderException(
    val code: Int,
    message: String?,
    cause: Throwable? = null
) : RuntimeException(message, cause) {
    companion object {
        const val EXCEPTION_CLASS_NOT_FOUND = 1
    }
}
