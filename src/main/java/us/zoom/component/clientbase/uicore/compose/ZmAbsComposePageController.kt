/*
 * Drives a page's lifecycle as a state machine running Unprepared, Prepared, Loaded, Activated,
 * Deactivated, Unloaded and Cleared, calling the matching on* hook at each step. Public calls
 * reach a target through the *IfNeeded helpers, which fill in skipped earlier steps and do nothing
 * in states they don't apply to. Two main-thread scopes are exposed: children of the active scope
 * are cancelled on deactivation, and children of the clear scope on clearing.
 */
package us.zoom.component.clientbase.uicore.compose

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import us.zoom.proguard.Logger4

public abstract class ZmAbsComposePageController {
    private val _activeScope = MainScope()
    private val _clearScope = MainScope()

    private var _state = State.Unprepared
    /**
     * Set when clear() arrives in a state where clearing can't happen now; destroy() then clears
     * and resets it.
     */
    private var _requestClearWhenDestroyed: Boolean = false

    public abstract fun getContext(): Context

    public open fun onPrepare() {
        log("onPrepare")
    }

    public open fun onLoad() {
        log("onLoad")
    }

    public open fun onActivate() {
        log("onActivate")
    }

    public open fun onDeactivate() {
        log("onDeactivate")
    }

    public open fun onUnload() {
        log("onUnload")
    }

    public open fun onClear() {
        log("onClear")
    }

    private fun prepareIfNeeded() {
        // Cleared loops back to Prepared, so a cleared controller can be reused by prepare() or
        // activate().
        if (_state === State.Unprepared || _state === State.Cleared) {
            onPrepare()
            _state = State.Prepared
        }
    }

    private fun clearIfNeeded() {
        // Steps down first: from Activated this runs onDeactivate, then onUnload, then onClear,
        // ending in Cleared.
        deactivateIfNeeded()
        unloadIfNeeded()
        if (_state === State.Prepared || _state === State.Unloaded) {
            onClear()
            _clearScope.coroutineContext.cancelChildren()
            _state = State.Cleared
        }
    }

    private fun loadIfNeeded() {
        prepareIfNeeded()
        if (_state === State.Prepared || _state === State.Unloaded) {
            onLoad()
            _state = State.Loaded
        }
    }

    private fun activateIfNeeded() {
        prepareIfNeeded()
        loadIfNeeded()
        // Example: from Unloaded, loading moves to Loaded and this step to Activated; from
        // Deactivated neither helper matches, so only onActivate runs.
        if (_state === State.Loaded || _state === State.Deactivated) {
            onActivate()
            _state = State.Activated
        }
    }

    private fun deactivateIfNeeded() {
        // Loaded is included so that a controller loaded but never activated still gets
        // onDeactivate before unloading.
        if (_state === State.Loaded || _state === State.Activated) {
            onDeactivate()
            _activeScope.coroutineContext.cancelChildren()
            _state = State.Deactivated
        }
    }

    private fun unloadIfNeeded() {
        deactivateIfNeeded()
        if (_state === State.Loaded || _state === State.Deactivated) {
            onUnload()
            _state = State.Unloaded
        }
    }

    public fun prepare() {
        if (_state === State.Unprepared || _state === State.Cleared) {
            prepareIfNeeded()
        }
    }

    public fun clear() {
        // Unprepared and Cleared also fall through to the deferral, not just Loaded, Activated and
        // Deactivated.
        if (_state === State.Prepared || _state === State.Unloaded) {
            clearIfNeeded()
        } else {
            // Defer clearing until the page is removed from the screen
            _requestClearWhenDestroyed = true
        }
    }

    public fun activate() {
        activateIfNeeded()
    }

    public fun restore() {
        // Example: Activated goes to Deactivated; Prepared goes to Loaded; Unprepared or Cleared
        // runs onPrepare and onLoad to reach Loaded; Deactivated stays unchanged, since loading
        // only starts from Prepared or Unloaded.
        if (_state === State.Activated) {
            deactivateIfNeeded()
        } else {
            loadIfNeeded()
        }
    }

    public fun destroy() {
        // Unloads whenever the state is Loaded, Activated or Deactivated, then applies any
        // deferred clear.
        unloadIfNeeded()
        if (_requestClearWhenDestroyed) {
            clearIfNeeded()
            _requestClearWhenDestroyed = false
        }
    }

    /**
     * Only child jobs are ever cancelled, so both scopes stay usable after each deactivation or
     * clear.
     */
    public fun getActiveScope(): CoroutineScope = _activeScope
    public fun getClearScope(): CoroutineScope = _clearScope

    private fun log(message: String) {
        Logger4.log(TAG, "(${this::class.java.simpleName})->$message")
    }

    public enum class State {
        Unprepared,
        Prepared,
        Loaded,
        Activated,
        Deactivated,
        Unloaded,
        Cleared
    }

    public companion object {
        private const val TAG = "ZmAbsComposePageController"
    }
}
