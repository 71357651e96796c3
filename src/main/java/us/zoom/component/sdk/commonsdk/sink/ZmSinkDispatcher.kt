/*
 * Keeps a set of observers and runs a caller-supplied block on each one, either directly in
 * registration order or by launching one coroutine per observer. Both dispatch paths expect the
 * main thread, but they only report calls from other threads and do not refuse them. An exception
 * that reaches either catch is handed to the default uncaught-exception handler.
 */
package us.zoom.component.sdk.commonsdk.sink

import kotlinx.coroutines.launch
import us.zoom.proguard.AppVersion
import us.zoom.proguard.CoroutineScopeProvider
import us.zoom.proguard.ErrorReporter
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink

class ZmSinkDispatcher<T>(private val tag: String = "", private val asyncCallback: Boolean = false) : ObservableSink<T> {

    companion object {
        private const val TAG = "ZmSinkDispatcher"
    }

    /**
     * A set keeps one entry per observer, so observing the same instance twice still notifies it
     * once, and the log then shows equal sizes such as 3 to 3.
     */
    private val observers: MutableSet<T> = mutableSetOf<T>()

    fun isAsyncCallback(): Boolean {
        return asyncCallback
    }

    fun getTag(): String {
        return tag
    }

    override fun dispatchToObservers(block: T.() -> Unit) {
        // A call off the main thread is reported, and dispatch goes on anyway.
        if (!AppVersion.isMainThread()) {
            ErrorReporter.report("ZmSinkDispatcher: sinks must be dispatched on the main thread")
        }
        try {
            // With asyncCallback set, this path does the same as dispatchToObserversAsync.
            if (asyncCallback) {
                observers.forEach {
                    CoroutineScopeProvider.getScope().launch {
                        it.block()
                    }
                }
            } else {
                // Iterate over a copy so observers may unregister while being notified.
                observers.toMutableList().forEach {
                    // The try wraps the whole loop, so an exception from one observer skips every
                    // observer after it.
                    it.block()
                }
            }
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    override fun dispatchToObserversAsync(block: T.() -> Unit) {
        if (!AppVersion.isMainThread()) {
            ErrorReporter.report("ZmSinkDispatcher: sinks must be dispatched on the main thread")
        }
        try {
            observers.forEach {
                // launch returns at once, so the try covers only starting the coroutines; an
                // exception inside a block goes to the coroutine's own handling, not this catch.
                CoroutineScopeProvider.getScope().launch {
                    it.block()
                }
            }
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    override fun observe(observer: T) {
        val preSize = observers.size
        observers.add(observer)
        val curSize = observers.size
        Logger4.log(TAG, "$tag: observe called, size changes from $preSize to $curSize, observer=$observer")
    }

    override fun unobserve(observer: T) {
        val preSize = observers.size
        // Removing an observer that is not in the set leaves it unchanged, and the log shows the
        // same size twice.
        observers.remove(observer)
        val curSize = observers.size
        Logger4.log(TAG, "$tag: unobserve called, size changes from $preSize to $curSize, observer=$observer")
    }
}
