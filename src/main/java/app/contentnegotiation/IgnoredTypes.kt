/*
 * Body classes the content negotiation send hook returns early on, compared by exact class.
 */
package app.contentnegotiation

import io.ktor.utils.io.x_2
import java.io.InputStream
import kotlin.reflect.KClass

internal object IgnoredTypes {

    val ignoredTypes: Set<KClass<*>> = setOf(
        ix.b_2::class,
        x_2::class,
        InputStream::class,
        ByteArray::class
    )

}
