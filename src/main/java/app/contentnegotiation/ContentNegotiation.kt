/*
 * Content negotiation plugin: Config collects registrations, each pairing a converter with a
 * content type and a matcher, and a builds the plugin from that list. b installs two hooks on the
 * given scope. The receive hook takes a body of type x_2 and matches the content type from p.d()
 * against the registrations. It then passes the first non-null converter result on through d,
 * wrapped with the original type info.
 */
package app.contentnegotiation

import ax.w_2
import hx.e_2
import hx.f_2
import hx.q_2
import hx.t_2
import io.ktor.utils.io.x_2
import java.nio.charset.Charset
import kx.d_2
import mx.a_2

public class ContentNegotiation(
    public val registrations: List<Config.Registration>
) {

    public class Config {

        public class Registration(
            public val converter: d_2,
            public val contentTypeToSend: e_2,
            public val matcher: f_2
        )

        public val registrations: ArrayList<Registration> = ArrayList()

    }

    companion object Plugin : w_2<Config, ContentNegotiation> {
        override val key: a_2<ContentNegotiation> = a_2("ContentNegotiation")

        override fun a(function: Config.() -> Unit): ContentNegotiation {
            val config = Config().apply(function)

            return ContentNegotiation(config.registrations)
        }

        override fun b(plugin: ContentNegotiation, scope: tw.a_2) {

            scope.I.f(dx.f_2.h) { body ->
                // Don't substitute already serialized objects
                if (body is ix.b_2) return@f

                // Skip bodies of ignored types.
                if (IgnoredTypes.ignoredTypes.contains(body::class)) return@f
            }

            scope.J.f(ex.g_2.h) { container ->
                val info = container.a
                val body = container.b

                if (body !is x_2) return@f

                // When the target type is x_2 itself, the hook returns without decoding anything.
                if (info.a == x_2::class) return@f

                val contentType = hx.x_2.a(p.d()) ?: return@f

                val matchingRegistrations = plugin.registrations
                    .filter { it.matcher.a(contentType) }
                if (matchingRegistrations.isEmpty()) return@f

                // Registrations are tried in list order and the first converter returning non-null
                // wins; if every one returns null, nothing is passed on.
                val decoded = matchingRegistrations
                    .firstNotNullOfOrNull {
                        // Charset from the request's Accept-Charset header, UTF-8 when none fits
                        val charset =
                            t_2.a(p.c().headers.a("Accept-Charset"))
                            .sortedWith(q_2())
                            .firstNotNullOfOrNull { headerValue ->
                                when (headerValue.a) {
                                    "*" -> Charsets.UTF_8
                                    else -> headerValue.a.let { name ->
                                        if (Charset.isSupported(name)) {
                                            // An unsupported name maps to null, so the next value
                                            // in sorted order is tried; for example, an unknown
                                            // name followed by ISO-8859-1 resolves to ISO-8859-1.
                                            Charset.forName(name)
                                        } else null
                                    }
                                }
                            } ?: Charsets.UTF_8

                        it.converter.a(charset, info, body)
                    } ?: return@f

                d(ex.d_2(info, decoded))
            }
        }

    }
}
