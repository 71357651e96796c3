package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's holder of a sink's injected implementation (not in this tree):
 * keeps the last one injected until it is uninjected; with none, a delegated block does not run
 * and gives null.
 */
class ImplDelegate<I>(private val name: String) {
    @Volatile
    private var impl: I? = null

    fun inject(impl: I) {
        this.impl = impl
    }

    fun uninject() {
        impl = null
    }

    fun <R : Any> delegateToImpl(block: I.() -> R): R? {
        val current = impl
        if (current == null) {
            Logger4.w("ImplDelegate", "$name: no implementation injected")
            return null
        }
        return current.block()
    }
}
