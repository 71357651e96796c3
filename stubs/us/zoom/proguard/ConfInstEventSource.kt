package us.zoom.proguard

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the meeting engine's conference-instance event source (not in this tree; **engine
 * stand-in**): it keeps its listeners and hands them the events the engine raises; the engine is not
 * here, so none is raised.
 */
object ConfInstEventSource : ObservableSink<ConfInstListener> {
    private val observers = CopyOnWriteArrayList<ConfInstListener>()

    override fun observe(observer: ConfInstListener) {
        observers.addIfAbsent(observer)
    }

    override fun unobserve(observer: ConfInstListener) {
        observers.remove(observer)
    }

    override fun dispatchToObservers(block: (ConfInstListener) -> Unit) {
        observers.forEach(block)
    }

    override fun dispatchToObserversAsync(block: (ConfInstListener) -> Unit) {
        observers.forEach(block)
    }
}
