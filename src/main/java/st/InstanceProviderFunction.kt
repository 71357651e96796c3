/*
 * Wraps the instance provided by DependencyProvider as a no-argument function, fetching a fresh
 * instance on each call.
 */
package st

import kotlin.jvm.functions.Function0
import rr.DependencyProvider

class InstanceProviderFunction : Function0<Any?> {
    override fun invoke(): Any? {
        return DependencyProvider.getInstance().provide()
    }
    companion object {
        /**
         * Exposed as a static field so Java callers share one stateless instance.
         */
        @JvmField
        val instance = InstanceProviderFunction()
    }
}
