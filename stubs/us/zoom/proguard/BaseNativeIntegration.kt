package us.zoom.proguard

/**
 * Stand-in for the SDK's native integration base (not in this tree): an integration with the engine is
 * initialized once and uninitialized once; a subclass names itself by its tag.
 */
abstract class BaseNativeIntegration {

    var isInitialized: Boolean = false
        private set

    abstract fun getTag(): String

    open fun initialize() {
        isInitialized = true
    }

    open fun unInitialize() {
        isInitialized = false
    }
}
