package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's data-sink interface (not in this tree): a sink that the native
 * engine asks for data holds one implementation, injected by the app side, and runs a block on it.
 */
interface DataSink<I> {
    fun inject(impl: I)
    fun uninject()
    fun <R : Any> delegateToImpl(block: I.() -> R): R?
}
