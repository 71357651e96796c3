package events

/**
 * Stand-in for the screen engine's event stream (the engine's library is not in the tree): a value
 * handed to onNext reaches each subscriber once; values sent before anyone subscribes wait for the
 * first subscriber.
 */
class EventSubject<T> {
    private val pending = ArrayList<T>()
    private val subscribers = ArrayList<(T) -> Unit>()

    @Synchronized
    fun onNext(value: T) {
        if (subscribers.isEmpty()) pending.add(value) else subscribers.forEach { it(value) }
    }

    @Synchronized
    fun subscribe(subscriber: (T) -> Unit) {
        subscribers.add(subscriber)
        pending.forEach(subscriber)
        pending.clear()
    }
}
