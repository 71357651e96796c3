package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's observable-sink interface (not in this tree): a sink that the
 * native engine calls keeps observers and hands each event to them, inline or on a coroutine.
 */
interface ObservableSink<T> {
    fun observe(observer: T)
    fun unobserve(observer: T)
    fun dispatchToObservers(block: (T) -> Unit)
    fun dispatchToObserversAsync(block: (T) -> Unit)
}
