/*
 * Runtime-retained annotation that carries a MIME type string for a function or parameter. It
 * provides constants for four common types, each declaring UTF-8. Its lookups return the first
 * ContentType found in an annotation array, or a given default string.
 */
package us.zoom.android.network.converter

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class ContentType(val value: String) {
    companion object {

        const val JSON: String = "application/json; charset=utf-8"

        const val XML: String = "application/xml; charset=utf-8"

        const val FORM_URL_ENCODED: String = "application/x-www-form-urlencoded; charset=utf-8"

        const val PLAIN_TEXT: String = "text/plain; charset=utf-8"

        fun findContentType(annotations: Array<out Annotation>): ContentType? {
            for (annotation in annotations) {
                if (annotation is ContentType) {
                    return annotation
                }
            }
            return null
        }

        fun findContentTypeOrDefault(annotations: Array<out Annotation>, default: String): String {
            return findContentType(annotations)?.value ?: default
        }
    }
}
