/*
 * Fans whiteboard events from native callers out to UI collectors, with one shared flow per event
 * kind. Each sink or emit method drops its event once destroy has run, and most pass it to
 * emitOrSchedule, which tries a non-suspending emit and falls back to a coroutine in the given
 * scope. Signals that may be replayed carry a growing sequence number, and collectors can pass it
 * to an advance*Cursor method so each sequence is acted on once. destroy clears replay caches,
 * sequences and cursors.
 */
package us.zoom.component.features.webwhiteboard.uinotify

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import us.zoom.proguard.JsResponse
import us.zoom.proguard.Logger4
import us.zoom.proguard.WebWbSettings
import us.zoom.proguard.WebWbStateInfo

/**
 * UI 层通知/事件分发（与业务实现相关）。
 */
public class WebWbUiNotify(
    private val scope: CoroutineScope,
    private val dataSaverProvider: () -> WebWbSettings
) {
    /**
     * Read without locking by every emit path and again inside launched emissions. Once set to
     * true it stays true.
     */
    @Volatile
    private var destroyed: Boolean = false
    /**
     * Pairs a value with a per-flow sequence number, so a collector that receives the same
     * replayed signal twice can tell it has already seen it.
     */
    public data class ReplayableSignal<T>(
        val sequence: Long,
        val value: T
    )

    private val stateSequence: AtomicLong = AtomicLong(0L)
    /**
     * This flow has no replay and no buffer. tryEmit succeeds only when nobody is collecting, and
     * then the value is dropped. When collectors exist it fails, and the value is emitted from a
     * launched coroutine.
     */
    private val loadUrlFlow: MutableSharedFlow<LoadUrlState> = MutableSharedFlow()
    val loadUrlSharedFlow: SharedFlow<LoadUrlState> = loadUrlFlow.asSharedFlow()
    private val jsMessageType2Flow: MutableSharedFlow<JsResponse?> = MutableSharedFlow()
    val jsMessageType2SharedFlow: SharedFlow<JsResponse?> = jsMessageType2Flow.asSharedFlow()
    private val jsMessageType1Flow: MutableSharedFlow<JsResponse?> = MutableSharedFlow()

    /**
     * With no replay, a state change emitted while nobody collects is lost. The 64-slot buffer
     * lets tryEmit succeed without suspending when collectors are slow.
     */
    private val stateChangedFlow = MutableSharedFlow<ReplayableSignal<WebWbStateInfo>>(extraBufferCapacity = 64)

    // Suspends until the state flow has at least one subscriber.
    suspend fun awaitStateChangedSubscriber() {
        /**
         * Returns at once if a collector already exists. Otherwise it waits on the
         * subscription-count StateFlow until the first positive value.
         */
        if (stateChangedFlow.subscriptionCount.value > 0) return
        stateChangedFlow.subscriptionCount.first { it > 0 }
    }

    val jsMessageType1SharedFlowAlias: SharedFlow<JsResponse?> = jsMessageType1Flow.asSharedFlow()

    public val stateChangedSharedFlow: SharedFlow<ReplayableSignal<WebWbStateInfo>> = stateChangedFlow.asSharedFlow()

    private val _onFileListChanged = MutableSharedFlow<Pair<String?, ByteArray?>>()
    val onFileListChanged: SharedFlow<Pair<String?, ByteArray?>> = _onFileListChanged.asSharedFlow()

    public fun advanceLoadCursor(sequence: Long): Boolean = advanceCursor(loadCursor, sequence)
    public fun advanceStatusCursor(sequence: Long): Boolean = advanceCursor(statusCursor, sequence)
    public fun advanceShareCursor(sequence: Long): Boolean = advanceCursor(shareCursor, sequence)
    /**
     * Compare-and-set loop that only moves the cursor forward. For example, with the cursor at 3,
     * sequence 5 sets it to 5 and returns true, while a second call with 5, or any call with 4,
     * returns false. It retries if another thread changed the cursor between the read and the set.
     */
    private fun advanceCursor(cursor: AtomicLong, sequence: Long): Boolean {
        while (true) {
            val cur = cursor.get()
            if (sequence <= cur) return false
            if (cursor.compareAndSet(cur, sequence)) return true
        }
    }
    /**
     * Cursors start at 0 and sequences start at 1, so the first signal passes.
     */
    private val loadCursor = AtomicLong(0L)
    private val statusCursor = AtomicLong(0L)
    private val shareCursor = AtomicLong(0L)

    data class LoadUrlState(val type: Int, val url: String?)

    public fun sinkLoadUrl(type: Int, url: String?) {
        if (destroyed) return
        // Only types 1 and 2 reach collectors. Any other type is logged and dropped.
        when (type) {
            1, 2 -> {
                emitOrSchedule(loadUrlFlow, LoadUrlState(type, url))
            }
            else -> {
                Logger4.warn(TAG, "sinkLoadUrl ignore unsupported type=$type")
            }
        }
    }

    public fun sinkPostJSMessageToWeb(type: Int, js: JsResponse?) {
        if (destroyed) return
        when (type) {
            2 -> {
                emitOrSchedule(jsMessageType2Flow, js)
            }
            1 -> {
                emitOrSchedule(jsMessageType1Flow, js)
            }
            else -> {
                Logger4.warn(TAG, "sinkPostJSMessageToWeb ignore unsupported type=$type")
            }
        }
    }

    fun emitStateChanged(state: Int, id: String?, userId: Long) {
        if (destroyed) return
        val signal = ReplayableSignal(stateSequence.incrementAndGet(), WebWbStateInfo(state, id, userId))
        emitOrSchedule(stateChangedFlow, signal)
    }

    fun emitFile(fileName: String?, data: ByteArray?) {
        if (destroyed) return
        emitOrSchedule(_onFileListChanged, Pair(fileName, data))
    }

    private val trySharePTSequence: AtomicLong = AtomicLong(0L)
    private val trySharePTFlow: MutableSharedFlow<Long> = MutableSharedFlow(replay = 1)
    val trySharePTSharedFlow: SharedFlow<Long> = trySharePTFlow.asSharedFlow()

    fun checkTrySharePTWhiteboard() {
        if (destroyed) return
        val sk = dataSaverProvider()
        // The non-short-circuit and reads both settings even when the first one is false.
        val flag = sk.isSharePTAllowed() and sk.isWhiteboardSharing()
        if (flag) {
            Logger4.info(TAG, "checkTrySharePTWhiteboard emit onTrySharePTWhiteboardFlow")
            val seq = trySharePTSequence.incrementAndGet()
            emitOrSchedule(trySharePTFlow, seq)
            // The handled flag is cleared only when both settings allow sharing. trySharePTFlow
            // keeps the latest sequence in its replay slot, so a late collector still sees it.
            sk.setTrySharePTHandled(false)
        }
    }

    private val visibilitySequence: AtomicLong = AtomicLong(0L)
    /**
     * Replays the latest visibility signal to new collectors, and 32 extra slots absorb slow
     * collectors before tryEmit fails.
     */
    private val visibilityFlow: MutableSharedFlow<ReplayableSignal<Boolean>> = MutableSharedFlow(replay = 1, extraBufferCapacity = 32)
    val visibilitySharedFlow: SharedFlow<ReplayableSignal<Boolean>> = visibilityFlow.asSharedFlow()
    fun emitVisibility(show: Boolean) {
        if (destroyed) return
        val signal = ReplayableSignal(visibilitySequence.incrementAndGet(), show)
        emitOrSchedule(visibilityFlow, signal)
    }

    /**
     * When tryEmit fails, the value is emitted from a new coroutine, so the caller never suspends
     * but delivery may happen later.
     */
    private fun <T> emitOrSchedule(flow: MutableSharedFlow<T>, value: T) {
        if (!flow.tryEmit(value)) {
            scope.launch { emitSuspend(flow, value) }
        }
    }

    private suspend fun <T> emitSuspend(flow: MutableSharedFlow<T>, value: T) {
        // Checked again because the launched coroutine can run after destroy.
        if (destroyed) return
        flow.emit(value)
    }

    private val _onPageLoaded = MutableSharedFlow<Boolean>(replay = 1)
    val onPageLoaded: SharedFlow<Boolean> = _onPageLoaded.asSharedFlow()

    private val _wbWebStatusRefreshFlow = MutableSharedFlow<Unit>(replay = 1)
    val wbWebStatusRefreshFlow: SharedFlow<Unit> = _wbWebStatusRefreshFlow.asSharedFlow()

    public fun notifyWbWebStatusRefresh() {
        Logger4.debug(TAG, "notifyWbWebStatusRefresh")
        if (destroyed) return
        val emitted = _wbWebStatusRefreshFlow.tryEmit(Unit)
        if (!emitted) scope.launch { emitSuspend(_wbWebStatusRefreshFlow, Unit) }
    }

    fun notifyPageLoaded() {
        if (destroyed) return
        val emitted = _onPageLoaded.tryEmit(true)
        if (!emitted) scope.launch { emitSuspend(_onPageLoaded, true) }
    }

    public fun destroy() {
        if (destroyed) return
        destroyed = true
        stateSequence.set(0)
        // resetReplayCache has nothing to clear on flows built without replay. It empties the
        // stored value only on trySharePTFlow, visibilityFlow, _onPageLoaded and
        // _wbWebStatusRefreshFlow.
        loadUrlFlow.resetReplayCache()
        jsMessageType2Flow.resetReplayCache()
        jsMessageType1Flow.resetReplayCache()
        stateChangedFlow.resetReplayCache()
        _onFileListChanged.resetReplayCache()

        trySharePTSequence.set(0)
        trySharePTFlow.resetReplayCache()

        visibilitySequence.set(0)
        loadCursor.set(0)
        statusCursor.set(0)
        shareCursor.set(0)
        visibilityFlow.resetReplayCache()

        _onPageLoaded.resetReplayCache()
        _wbWebStatusRefreshFlow.resetReplayCache()
    }

    companion object {
        private const val TAG = "WebWbUiNotify"
    }
}
