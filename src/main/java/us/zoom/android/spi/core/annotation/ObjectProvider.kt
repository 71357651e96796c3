/*
 * Repeatable class annotation with a value, an alias, a lifecycle (default 1) and a priority
 * (default 10), kept in class files but hidden from reflection.
 */
package us.zoom.android.spi.core.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
@JvmRepeatable(ObjectProviders::class)
annotation class ObjectProvider(
    val value: String = "",
    // class alias name, optional
    val alias: String = "",
    val lifecycle: Int = 1,
    val priority: Int = 10,
)
