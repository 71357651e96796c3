/*
 * Wraps a native reminder module handle. It reads and resets unread reminders, and starts or stops
 * native observers whose callbacks feed two shared flows. Each native call is wrapped so that an
 * exception yields a fallback value (0, false or 3) instead of propagating. Observer handles live
 * in fields where 0 means not observing. Starting is therefore a no-op once a handle is held,
 * stopping clears the handle, and release stops both. Native code calls the private change
 * methods, which emit into the flows from a Default-dispatcher scope.
 */
package us.zoom.zmsg.ptapp.mgr

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ReminderNativeModule(
    private val reminderModuleHandle: Long
) {

    private val moduleScope: CoroutineScope = CoroutineScope(Dispatchers.Default)

    private var reminderCountObserverHandle: Long = 0L
    private var reminderUnreadObserverHandle: Long = 0L

    /**
     * These flows have no replay and no buffer: emit suspends until every current subscriber takes
     * the value, and a value emitted with no subscribers is lost.
     */
    private val _reminderCountUpdates = MutableSharedFlow<Int>()
    private val _reminderUnreadCountUpdates = MutableSharedFlow<Int>()

    private val reminderCountUpdates = _reminderCountUpdates.asSharedFlow()
    private val reminderUnreadCountUpdates = _reminderUnreadCountUpdates.asSharedFlow()

    private external fun getReminderUnreadImpl(reminderModuleHandle: Long): Int
    private external fun resetReminderUnreadImpl(reminderModuleHandle: Long, readTime: Long): Int

    private external fun observeReminderCountImpl(messageModuleHandle: Long): Long
    private external fun observeReminderUnreadCountImpl(messageModuleHandle: Long): Long

    private external fun stopObserveReminderCountImpl(observerHandle: Long)
    private external fun stopObserveReminderUnreadCountImpl(observerHandle: Long)

    private external fun isUseObserverImpl(reminderModuleHandle: Long): Boolean

    fun getReminderCountUpdates(): SharedFlow<Int> = reminderCountUpdates

    fun getReminderUnread() = try {
        getReminderUnreadImpl(reminderModuleHandle)
    } catch (e: Exception) {
        0
    }

    fun getReminderUnreadCountUpdates(): SharedFlow<Int> = reminderUnreadCountUpdates

    fun isUseObserver() = try {
        isUseObserverImpl(reminderModuleHandle)
    } catch (e: Exception) {
        false
    }

    fun release() {
        stopObserveReminderCount()
        stopObserveReminderUnreadCount()
    }

    fun resetReminderUnread(readTime: Long) = try {
        resetReminderUnreadImpl(reminderModuleHandle, readTime)
    } catch (e: Exception) {
        // A native failure returns 3 instead of throwing.
        3
    }

    fun startObserveReminderCount() = try {
        // A held handle means an observer is already registered, so this reports success without
        // registering a second one.
        if (reminderCountObserverHandle != 0L) {
            true
        } else {
            reminderCountObserverHandle = observeReminderCountImpl(reminderModuleHandle)

            // A 0 handle from native is reported as failure and leaves the field at 0, so a later
            // call tries again.
            reminderCountObserverHandle != 0L
        }
    } catch (e: Exception) {
        false
    }

    fun startObserveReminderUnreadCount() = try {
        if (reminderUnreadObserverHandle != 0L) {
            true
        } else {
            reminderUnreadObserverHandle = observeReminderUnreadCountImpl(reminderModuleHandle)

            reminderUnreadObserverHandle != 0L
        }
    } catch (e: Exception) {
        false
    }

    fun stopObserveReminderCount()  {
        try {
            if (reminderCountObserverHandle != 0L) {
                stopObserveReminderCountImpl(reminderCountObserverHandle)

                // The handle is cleared only after the native stop returns; if that call throws,
                // the handle is kept and stop can be retried.
                reminderCountObserverHandle = 0L
            }
        } catch (e: Exception) {
            // nothing
        }
    }

    fun stopObserveReminderUnreadCount()  {
        try {
            if (reminderUnreadObserverHandle != 0L) {
                stopObserveReminderUnreadCountImpl(reminderUnreadObserverHandle)

                reminderUnreadObserverHandle = 0L
            }
        } catch (e: Exception) {
            // nothing
        }
    }

    // 这里是提供给 native 层调用的方法，使用协程异步执行
    private fun onReminderCountChanged(newCount: Int) {
        // Called from native code. Each update launches its own coroutine that starts emitting on
        // the calling thread, so the native caller never waits on emit, and rapid updates queue
        // in the order they arrive.
        moduleScope.launch(start = CoroutineStart.UNDISPATCHED) {
            _reminderCountUpdates.emit(newCount)
        }
    }

    // 这里是提供给 native 层调用的方法，使用协程异步执行
    private fun onReminderUnreadCountChanged(newCount: Int) {
        // Feeds the unread-count flow the same way the count callback feeds its flow.
        moduleScope.launch(start = CoroutineStart.UNDISPATCHED) {
            _reminderUnreadCountUpdates.emit(newCount)
        }
    }
}
