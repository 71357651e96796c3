/*
 * Keeps a set of TranscriptionSink observers and forwards events to them by launching each
 * dispatch as a coroutine on mainDispatcher, which is the main thread unless another dispatcher is
 * passed in. Observers are held by strong reference until they are removed or cleared.
 */
package us.zoom.component.features.transcription.business

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import us.zoom.proguard.Logger4
import us.zoom.proguard.TranscriptionSink

/**
 * 转写事件观察者分发器
 * 负责管理观察者并在指定调度器（默认主线程）上安全分发事件
 */
class TranscriptionSinkDispatcher(
    private val scope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) {
    companion object {
        private const val TAG = "TranscriptionSinkDispatcher"
    }

    // 使用强引用管理观察者
    private val observers = mutableSetOf<TranscriptionSink>()

    fun removeObserver(observer: TranscriptionSink) {
        observers.remove(observer)
    }

    fun addObserver(observer: TranscriptionSink) {
        // Set semantics mean adding the same observer twice keeps one entry, so it is still called
        // once per dispatch.
        observers.add(observer)
    }

    /**
     * 获取当前观察者数量
     */
    fun getObserverCount(): Int = observers.size

    /**
     * 在 mainDispatcher 上安全分发事件到所有观察者
     * @param block 对每个观察者执行的操作
     */
    fun dispatchToObservers(block: (TranscriptionSink) -> Unit) {
        // Dispatch is asynchronous: this returns before any observer runs, and nothing runs if
        // scope is already cancelled.
        scope.launch(mainDispatcher) {
            // 创建副本以避免并发修改异常
            val observersCopy = observers.toList()

            // The snapshot is taken when the coroutine runs, not when dispatch was called, so add
            // or remove calls made in between take effect.
            observersCopy.forEach { observer ->
                try {
                    block(observer)
                } catch (e: Exception) {
                    // A failing observer is only logged, so the loop still reaches the remaining
                    // observers.
                    Logger4.e(TAG, "Error dispatching to observer: ${observer.javaClass.simpleName}", e)
                }
            }
        }
    }

    /**
     * 清理所有观察者
     */
    fun clearObservers() {
        observers.clear()
    }
}
