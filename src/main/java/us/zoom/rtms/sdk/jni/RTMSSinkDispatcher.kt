/*
 * Keeps an insertion-ordered set of observers and runs a caller-supplied block on each of them,
 * either right away on the calling thread or by launching one coroutine per observer in the given
 * scope. Both dispatch paths report a call made off the main thread but carry on. Both return
 * without running anything unless ConfManager reports the default conf instance. observe and
 * unobserve only change the set and log its size before and after.
 */
package us.zoom.rtms.sdk.jni

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import us.zoom.proguard.AppVersion
import us.zoom.proguard.ConfManager
import us.zoom.proguard.ErrorReporter
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink

class RTMSSinkDispatcher<T : Any>(
    private val scope: CoroutineScope,
    val tag: String = ""
) : ObservableSink<T> {

    companion object {
        private const val TAG = "ZmSinkDispatcher"
        private const val DEBUG = false
    }

    /**
     * A LinkedHashSet keeps registration order and ignores a second add of the same observer, so
     * that observer still gets each block only once.
     */
    private val observers = LinkedHashSet<T>()

    override fun dispatchToObservers(
        block: T.() -> Unit
    ) {
        // Reporting does not stop the dispatch; the block still runs on whatever thread called
        // this.
        if (!AppVersion.isMainThread()) {
            ErrorReporter.report("RTMSSinkDispatcher: sinks must be dispatched on the main thread")
        }
        if (!ConfManager.isDefaultConfInstance()) {
            Logger4.debug(
                TAG,
                "sinks must be dispatched in default conf instance"
            )
            return
        }
        try {
            // Iterates a copy so an observer that calls observe or unobserve from inside the block
            // does not change the set being walked. The first observer that throws stops the rest,
            // and the error goes to the default uncaught handler if one is set.
            observers.toList().forEach(block)
        } catch (sinkEx: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(
                    Thread.currentThread(),
                    sinkEx
                )
        }
    }

    override fun dispatchToObserversAsync(
        block: T.() -> Unit
    ) {
        if (!AppVersion.isMainThread()) {
            ErrorReporter.report("RTMSSinkDispatcher: sinks must be dispatched on the main thread")
        }

        if(!ConfManager.isDefaultConfInstance()) {
            Logger4.debug(
                TAG,
                "sinks must be dispatched in default conf instance"
            )
            return
        }
        try {
            // Walks the live set, and each launch returns at once, so the blocks run later on the
            // scope's dispatcher. An exception thrown inside a block is handled by the scope, not
            // by this catch.
            for (observer in observers) {
                scope.launch {
                    observer.block()
                }
            }
        } catch (sinkEx: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(
                    Thread.currentThread(),
                    sinkEx
                )
        }
    }

    override fun observe(observer: T) {
        // Comparing the sizes shows in the log whether the add was a duplicate, for example 3 to
        // 3.
        val sizeBefore = observers.size
        observers.add(observer)
        val sizeAfter = observers.size
        Logger4.debug(TAG, "$tag: observe called, size changes from $sizeBefore to $sizeAfter, observer=$observer")
    }

    override fun unobserve(observer: T) {
        val sizeBefore = observers.size
        observers.remove(observer)
        val sizeAfter = observers.size
        Logger4.debug(TAG, "$tag: unobserve called, size changes from $sizeBefore to $sizeAfter, observer=$observer")
    }
}
