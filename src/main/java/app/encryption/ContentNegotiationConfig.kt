/*
 * Adds one entry to the passed-in configuration's list, pairing a converter built from
 * NetworkClients.json with the JSON content type and a matcher for it.
 */
package app.encryption

import app.contentnegotiation.g_2
import hx.f_2

internal object ContentNegotiationConfig : (bx.b_2.a_2) -> Unit {
    override fun invoke(config: bx.b_2.a_2) {
        val json = NetworkClients.json
        val contentType = hx.e_2.a_2.a
        val converter = kx.d_2(json)
        val configuration = jx.a_2.p
        // Registers the JSON converter for the JSON content type.
        val matcher: f_2 = if (contentType == hx.e_2.a_2.a) g_2.a else bx.c_2(contentType)
        configuration.invoke(converter)
        config.a.add(bx.b_2.a_2.a_3(converter, contentType, matcher))
    }
}
