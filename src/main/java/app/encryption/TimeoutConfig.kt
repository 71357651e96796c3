package app.encryption

import ax.p0_2

/**
 * Timeout plugin setup; 30 * 1000L = 30000 is stored in config.a.
 */
internal object TimeoutConfig : (p0_2.a_2) -> Unit {
    override fun invoke(config: p0_2.a_2) {
        // Validates and sets a 30 second timeout.
        val timeout: Long? = 30 * 1000L
        p0_2.a_2.a(timeout)
        config.a = timeout
    }
}
