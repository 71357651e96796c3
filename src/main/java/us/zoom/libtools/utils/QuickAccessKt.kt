/*
 * Kotlin extension helpers shared by fragments, views, view models and collections. The lifecycle
 * helpers check the owner's current state once, at call time, then run, launch or collect; they do
 * not wait for a later state. Flow collection is bound to STARTED through repeatOnLifecycle.
 * View-model lazies pair a store producer with a factory producer, and activityViewModel wires in
 * the two provider classes.
 */
package us.zoom.libtools.utils

import android.os.Looper
import android.view.View
import androidx.annotation.StringRes
import androidx.core.util.Consumer
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.resume
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import us.zoom.proguard.AppContextProvider

/**
 * Infix calls bind tighter than ==, so this reads (this and mask) == mask; 0b1011 with mask 0b0011
 * gives 0b0011 == mask, true.
 */
fun Long.containsMask(mask: Long) = this and mask == mask

inline fun <T> MutableList<T>.forEachAndClear(block: (T) -> Unit) {
    forEach(block)
    // The list is emptied only after block has seen every element.
    clear()
}

/**
 * Only VISIBLE qualifies, so both INVISIBLE and GONE skip block; the receiver is returned for
 * chaining.
 */
inline fun <T : View> T.ifVisible(block: (T.() -> Unit)): T {
    if (visibility == View.VISIBLE) {
        block()
    }
    return this
}

inline fun Boolean.ifTrue(block: () -> Unit): Boolean {
    if (this) {
        block()
    }
    return this
}

inline fun Boolean.unlessTrue(block: () -> Unit): Boolean {
    if (!this) {
        block()
    }
    return this
}

/**
 * Uses the owner's own lifecycleScope; collection is cancelled on each stop and started again from
 * scratch on the next start.
 */
fun <T> LifecycleOwner.collectOnStartJava(flow: Flow<T>, consumer: Consumer<T>) {
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(FlowConsumerCollector(consumer))
        }
    }
}

/**
 * Scoped to the view lifecycle, not the fragment, so collection ends with onDestroyView;
 * viewLifecycleOwner must be available when this is called.
 */
fun <T> Fragment.collectOnStart(flow: Flow<T>, collector: FlowCollector<T>) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(collector)
        }
    }
}

/**
 * If the owner is below STARTED, block is dropped rather than deferred.
 */
fun LifecycleOwner.whenStarted(block: () -> Unit) {
    if (isAtLeast(Lifecycle.State.STARTED)) {
        block()
    }
}

fun LifecycleOwner.whenResumed(block: () -> Unit) {
    runWhenResumed(false, block)
}

fun LifecycleOwner.isAtLeast(state: Lifecycle.State) =
    lifecycle.currentState.isAtLeast(state)

fun LifecycleOwner.runWhenResumed(doInBackground: Boolean, block: () -> Unit) {
    if (doInBackground || isAtLeast(Lifecycle.State.RESUMED)) {
        block()
    }
}

/**
 * The suspending form of runWhenResumed: with doInBackground set, block runs whatever the lifecycle state.
 */
suspend fun LifecycleOwner.quickAccess(doInBackground: Boolean, block: suspend () -> Unit) {
    if (doInBackground || isAtLeast(Lifecycle.State.RESUMED)) {
        block()
    }
}

fun CoroutineScope.launchOnIdle(block: suspend () -> Unit) {
    launch {
        suspendUntilIdle()
        block()
    }
}

/**
 * The state is checked only before launching; once launched, block keeps running in lifecycleScope
 * until that scope is cancelled.
 */
fun LifecycleOwner.launchOnResumed(doInBackground: Boolean, block: suspend () -> Unit) {
    if (!doInBackground && !isAtLeast(Lifecycle.State.RESUMED)) {
        return
    }
    lifecycleScope.launch {
        block()
    }
}

// Suspends until the current thread's message queue becomes idle.
private suspend fun suspendUntilIdle() {
    return suspendCancellableCoroutine {
        // Returning false removes the handler after its first call, so the continuation is resumed
        // once.
        Looper.myQueue().addIdleHandler {
            it.resume(Unit)
            false
        }
    }
}

/**
 * With no replay or buffer, emit waits for current subscribers and a value sent while none are
 * collecting is lost.
 */
fun <T> Fragment.createEventFlow(): MutableSharedFlow<T> = MutableSharedFlow()

fun <T> Fragment.emitEvent(flow: MutableSharedFlow<T>, t: T) {
    launchInViewScope {
        flow.emit(t)
    }
}

fun Fragment.launchInViewScope(block: suspend CoroutineScope.() -> Unit): Job {
    // Not attached to a host or without a view lifecycle (before onCreateView or after
    // onDestroyView, where viewLifecycleOwner throws): hand back a job that runs nothing.
    val owner = if (host == null) null else try {
        viewLifecycleOwner
    } catch (e: IllegalStateException) {
        null
    }
    if (owner == null) {
        return Job()
    }
    // The launched job is cancelled when the view lifecycle is destroyed.
    return owner.lifecycleScope.launch {
        block()
    }
}

/**
 * Yields the element only for a list of exactly one that meets condition: [4] with an even test
 * gives 4, [3] or [2, 4] or null give null.
 */
fun <T> List<T>?.singleOrNullWhere(condition: (T) -> Boolean): T? {
    return this?.takeIf { it.size == 1 }
        ?.let { it[0].takeIf(condition) }
}

fun <T> Result.Companion.failureResult(msg: String): Result<T> = failure(Exception(msg))

private fun Fragment.requireDefaultFactory(): ViewModelProvider.Factory {
    return defaultViewModelProviderFactory
}

fun <VM : ViewModel> Fragment.lazyViewModel(
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    // Falls back to the fragment's own default factory; activityViewModel always passes a non-null
    // producer, so it never reaches this fallback.
    val factory = factoryProducer ?: { requireDefaultFactory() }
    return ViewModelLazy(viewModelClass, storeProducer, factory)
}

inline fun <reified VM : ViewModel> Fragment.activityViewModel(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> =
    lazyViewModel(VM::class, FragmentViewModelStoreProvider(this), factoryProducer ?: FragmentDefaultFactoryProvider(this))

fun CharSequence?.isNotNullOrEmpty() = !isNullOrEmpty()

fun <T> T.ifNull(block: () -> Unit): T {
    if (this == null) {
        block()
    }
    return this
}

/**
 * The result puts other first: [1] merged with [2] gives [2, 1]; if one side is null the other is
 * returned as it is.
 */
fun <T> List<T>?.mergeLists(other: List<T>?): List<T>? {
    this?.let {
        return other?.plus(this) ?: this
    }
    return other
}

/**
 * Adds the given element to the MutableList and returns it.
 */
fun <T> MutableList<T>.addAndReturn(item: T): T {
    add(item)
    return item
}

/**
 * A null list leaves the receiver empty.
 */
fun <T> MutableList<T>.replaceAll(list: List<T>?) {
    clear()
    list?.let {
        addAll(it)
    }
}

fun <T> MutableList<T>.addIfNotNull(item: T?) {
    if (item != null) {
        add(item)
    }
}

fun <K, V> MutableMap<K, V>.useAndClearMap(block: MutableMap<K, V>.() -> Unit) {
    with(this) {
        block()
        clear()
    }
}

inline fun <T : View> T.ifGone(block: (T.() -> Unit)): T {
    // Only GONE qualifies; INVISIBLE views skip block.
    if (visibility == View.GONE) {
        block()
    }
    return this
}

/**
 * orEmpty turns a null lookup result into an empty string.
 */
fun ViewModel.getStringOrEmpty(@StringRes resId: Int) = AppContextProvider.getString(resId).orEmpty()

fun ViewModel.getFormattedStringOrEmpty(@StringRes resId: Int, vararg args: Any?) =
    AppContextProvider.getFormattedString(resId, *args).orEmpty()

/**
 * Every present part gets a leading ", ", so (5, null, null) yields ", errorCode = 5" and all
 * nulls yield an empty string.
 */
fun formatError(errorCode: Int?, errorMsg: String?, e: Throwable?): String {
    return buildString {
        errorCode?.let { append(", errorCode = $it") }
        errorMsg?.let { append(", errorMsg = $it") }
        e?.let { append(", exception = ${it.message}") }
    }
}

fun <T> Iterable<T>.forEachIf(predicate: (T) -> Boolean, action: (T) -> Unit) {
    for (element in this) {
        if (predicate(element)) action(element)
    }
}

inline fun <T> MutableList<T>.useAndClear(block: MutableList<T>.() -> Unit) {
    this.block()
    clear()
}

// Shows view a and hides view b when the flow emits true, the other way round on false.
suspend fun Flow<Boolean>.bindVisibility(a: View, b: View, c: (Boolean) -> Unit = {}) {
    // collect suspends until the flow completes, so this must run in a coroutine; c gets each
    // value after both visibilities are set.
    collect { z ->
        a.visibility = if (z) View.VISIBLE else View.GONE
        b.visibility = if (!z) View.VISIBLE else View.GONE
        c(z)
    }
}
