/*
 * Deduplicates telemetry events for the process and hands the first occurrence of each to the main
 * thread. There it runs the event's record() and then logs it.
 */
package us.zoom.component.support.other.utility.telemetry

import androidx.annotation.Keep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import us.zoom.proguard.Logger4
import java.util.concurrent.ConcurrentHashMap

/**
 * 后期打点统计 reporter —— 每个事件进程生命周期内只上报一次。
 *
 * 线程安全性：
 *  - [reportedEvents] 使用 [ConcurrentHashMap.newKeySet]，天然支持多线程并发 add。
 *  - dispatch 采用 fire-and-forget：[reportOnce] 只负责"是否需要派发"的幂等保证，
 *    真正的打点执行统一交由主线程（immediate 调度）的 [mainScope]。
 */
@Keep
object ZmTelemetryReporter {

    private const val TAG = "ZmTelemetryReporter"

    /** 已上报事件集合，lock-free，可多线程并发访问。 */
    private val reportedEvents: ConcurrentHashMap.KeySetView<ZmTelemetryEvent, Boolean> =
        ConcurrentHashMap.newKeySet()

    /** 打点派发使用的协程作用域（Main.immediate 调度器，SupervisorJob 防止单条失败影响其他）。 */
    private val mainScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate
    )

    /**
     * 首次上报事件后记录日志。
     * 注意：会在 [mainScope] 协程中调用。
     */
    private fun logReported(event: ZmTelemetryEvent) {
        Logger4.log(TAG, "[reportOnce()] first time, event=${event.name}")
    }

    /** 上报埋点事件（进程内首次）。 */
    fun reportOnce(event: ZmTelemetryEvent) {
        // add returns false for an event that is already present, so concurrent callers with the
        // same event get exactly one true. The event is marked before record() runs, so it is
        // never dispatched again even if that run does not finish.
        if (!reportedEvents.add(event)) return
        // With Main.immediate, a caller already on the main thread runs the block before launch
        // returns, and other threads have it posted to the main thread.
        mainScope.launch {
            event.record()
            // The log line comes after record(), so it appears only if record() returned normally.
            logReported(event)
        }
    }
}
