/*
 * Holds a shared JSON instance and one HTTP client, both built once when the object is first used.
 * The init block applies ClientConfig, which installs ContentNegotiationConfig and TimeoutConfig,
 * and then builds the engine and the client from that configuration.
 */
package app.encryption

import ax.p0_2
import f10.a2_2
import w10.p_2
import w10.q_2
import xw.h_2

object NetworkClients {
    /**
     * Property initializers run in declaration order, so json is already set before init builds
     * the client that ContentNegotiationConfig configures from it.
     */
    val json: p_2 = q_2.a {
        e = true
        d = true
        c = true
    }

    val client: tw.a_2

    init {
        val config = tw.b_2<h_2>()
        ClientConfig.invoke(config)
        val engineConfig = h_2()
        config.d.invoke(engineConfig)
        val engine = xw.a_2(engineConfig)
        val httpClient = tw.a_2(engine, config)
        // Closes the engine once the client's job completes.
        val job = httpClient.H[a2_2.a_2.p]!!
        (job as a2_2).invokeOnCompletion(tw.e_2(engine))
        client = httpClient
    }

    private object ClientConfig : (tw.b_2<*>) -> Unit {
        override fun invoke(config: tw.b_2<*>) {
            config.a(bx.b_2.b, ContentNegotiationConfig)
            config.a(p0_2.d, TimeoutConfig)
        }
    }
}
