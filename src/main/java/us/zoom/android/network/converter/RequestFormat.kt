/*
 * Runtime-retained annotation that names a request body format from a fixed enum instead of a MIME
 * string. findRequestFormat returns the first such annotation in an array, or null when there is
 * none.
 */
package us.zoom.android.network.converter

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class RequestFormat(val format: Format) {
    enum class Format {
        JSON,
        XML,
        FORM_URL_ENCODED,
        PLAIN_TEXT,
        CUSTOM
    }

    companion object {
        fun findRequestFormat(annotations: Array<out Annotation>): RequestFormat? {
            for (annotation in annotations) {
                if (annotation is RequestFormat) {
                    return annotation
                }
            }
            return null
        }
    }
}
