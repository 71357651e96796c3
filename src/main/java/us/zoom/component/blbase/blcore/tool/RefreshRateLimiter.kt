/*
 * Collects events posted on the main thread and hands them to onRefresh in batches, at most one
 * batch per refreshIntervalMs. Adding events fills a de-duplicating set and starts one coroutine
 * on a MainScope shared by every instance. That coroutine optionally waits refreshStartDelayMs,
 * then drains the set, delays and repeats until a pass finds the set empty, when timerState
 * returns to IDLE. The public methods reject calls off the main thread, so all state is touched
 * there only.
 */
package us.zoom.component.blbase.blcore.tool

import android.os.Looper
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import us.zoom.proguard.Logger4

/**
 * 控制操作事件的刷新频率，避免频繁处理操作事件，消耗性能。
 * - 以固定间隔进行合并更新、合并分发。
 */
internal class RefreshRateLimiter<T>(
    private val tag: String = "Unknown",
    private val refreshStartDelayMs: Long? = null,
    private val refreshIntervalMs: Long = DEFAULT_REFRESH_INTERVAL_MS,
    private val onRefresh: (List<T>) -> Unit,
) {

    companion object {
        private const val TAG = "RefreshRateLimiter"
        private const val DEFAULT_REFRESH_INTERVAL_MS = 500L // 500ms
        private val scope = MainScope()
    }

    /**
     * 待分发的事件
     */
    private val pendingEvents = mutableSetOf<T>()

    /**
     * 更新定时器
     */
    private var timerState: TimerState = TimerState.IDLE
    private var job: Job? = null

    private fun setTimerState(state: TimerState) {
        this.timerState = state
    }

    /**
     * 开启循环定时器
     */
    private fun checkStartRefreshTimer() {
        if (this.timerState == TimerState.RUNNING) {
            // 已经开启了定时器
            return
        }
        setTimerState(TimerState.RUNNING)
        job = scope.launch {
            try {
                refreshStartDelayMs?.let {
                    delay(it) // 先等待指定时长
                }

                // With a 500 ms interval and no start delay: event a added at 0 ms goes out on the
                // first pass, b added at 100 ms goes out at 500 ms, and the pass at 1000 ms finds
                // the set empty and ends the loop.
                while (isActive && timerState == TimerState.RUNNING && pendingEvents.isNotEmpty()) {
                    dispatchPendingEvents()
                    delay(refreshIntervalMs) // 循环指定时间间隔
                }
            } finally {
                // The body is dispatched to the main looper after launch returns, so job holds
                // this coroutine here unless cancel() cleared it or a later call started a new
                // one. The check keeps an old coroutine that is finishing from resetting the
                // RUNNING state of the new one.
                if (job === coroutineContext[Job]) {
                    setTimerState(TimerState.IDLE)
                }
            }
        }
    }

    private fun dispatchPendingEvents() {
        // 获取事件，返回新列表，并且清空集合
        val snapshotEvents = pendingEvents.toList()
        pendingEvents.clear()

        // 如果事件集合为空，则不需要处理
        if (snapshotEvents.isEmpty()) {
            return
        }

        try {
            onRefresh(snapshotEvents)
        } catch (e: Exception) {
            logError("onRefresh error: $e")
        }
    }

    private fun isMainThread(): Boolean = Looper.getMainLooper() == Looper.myLooper()

    private fun logError(msg: String) {
        Logger4.error(TAG, "($tag) $msg")
    }

    /**
     * 添加待分发的事件
     */
    fun addEvent(event: T) {
        if (!isMainThread()) {
            logError("addEvent error: !isMainThread()")
            return
        }
        pendingEvents.add(event)
        checkStartRefreshTimer()
    }

    /**
     * 添加待分发的事件
     */
    fun addEvents(events: List<T>) {
        if (!isMainThread()) {
            logError("addEvents error: !isMainThread()")
            return
        }
        if (events.isEmpty()) {
            return
        }
        pendingEvents.addAll(events)
        checkStartRefreshTimer()
    }

    /**
     * 取消定时器，清除所有待分发的事件
     */
    fun cancel() {
        if (!isMainThread()) {
            logError("cancel error: !isMainThread()")
            return
        }
        setTimerState(TimerState.IDLE)
        job?.cancel()
        job = null
        pendingEvents.clear()
    }

    /**
     * 定时器的状态枚举
     */
    enum class TimerState {
        IDLE,
        RUNNING
    }
}
