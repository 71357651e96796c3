/*
 * Keeps up to three toast callbacks in an ordered queue, showing each one on enqueue and evicting
 * the oldest when a fourth arrives. Records hold their callbacks weakly and are matched by
 * identity, or by duplicate key when duplicates are refused. Auto-dismiss timers are delayed
 * main-looper messages whose obj is the record, so scheduling, pausing and eviction cancel them
 * with removeCallbacksAndMessages(record). Every public method takes the same lock, and show and
 * dismiss callbacks run while it is held.
 */
package us.zoom.prism.toast

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

/**
 * Manager of bottom Toast. This manager use a fix size queue to manage
 * toasts, it will "auto" handle enqueue&dequeue
 *
 * @suppress
 */
class BottomToastManager {
    private val lock = Any()
    companion object {
        private const val MSG_DISMISS = 0

        private const val SHORT_DURATION_MS = 1500
        private const val LONG_DURATION_MS = 3500

        /**
         * The size of the queue.
         */
        private const val MAX_VISIBLE = 3
    }
    /**
     * Ordered oldest first: index 0 is the record evicted when the queue is full, and indexOf
     * reports positions in this order.
     */
    private val records = ArrayList<ToastRecord>()
    /**
     * Timer messages are delivered on the main thread, and the record serves both as the message
     * obj and as the token used to cancel them.
     */
    private val handler =
        Handler(Looper.getMainLooper(), Handler.Callback { message ->
            if (message.what == MSG_DISMISS) {
                val record = message.obj as ToastRecord
                dismissIfQueued(record)
                true
            } else false
        })

    interface ToastCallback {
        /**
         * Optional duplicate detection key, used when a toast is enqueued
         * with allowDuplicate = false.
         *
         * Returns null by default, meaning no duplicate detection is performed.
         */
        fun duplicateKey(): String? = null

        fun dismiss(event: Int)

        fun show()
    }

    /**
     * duration keeps the raw code (-2, -1, other non-positive values, or milliseconds) and is read
     * again each time the timer is scheduled.
     */
    class ToastRecord(var duration: Int, callback: ToastCallback) {
        /**
         * Weak, so a queued record does not keep its callback alive; once the reference is
         * cleared, the record can no longer be matched.
         */
        val callbackRef: WeakReference<ToastCallback> = WeakReference(callback)
        var paused = false

        internal fun matches(callback: ToastCallback?): Boolean {
            // The match uses identity, not equals.
            return callback != null && callbackRef.get() === callback
        }
    }
    private fun scheduleDismiss(record: ToastRecord) {
        // -2: stays until dismissed explicitly
        if (record.duration == -2) {
            return
        }
        // Example: -1 gives 1500 ms, 0 or -5 give 3500 ms, and 2000 stays 2000 ms.
        var delay = record.duration
        // -1: short duration, any other non-positive value: long duration
        delay =
            if (delay > 0) delay else if (delay == -1) SHORT_DURATION_MS else LONG_DURATION_MS
        // Replaces any pending timer, so a record never has two.
        handler.removeCallbacksAndMessages(record)
        handler.sendMessageDelayed(Message.obtain(handler, MSG_DISMISS, record), delay.toLong())
    }

    val size: Int
        get() = synchronized(lock) {
            records.size}

    /**
     * Returns the callback's queue position, with 0 for the oldest, or -1 when it is absent or
     * collected.
     */
    fun indexOf(callback: ToastCallback): Int = synchronized(lock) {
        for (i in records.indices) {
            if (records[i].matches(callback)) return i }
        -1 }

    // allowDuplicate defaults to true; pass false to reuse a queued record
    // whose callback has the same duplicate key.
    fun enqueue(duration: Int, callback: ToastCallback, allowDuplicate: Boolean = true) {
        synchronized(lock) { enqueueLocked(duration, callback, allowDuplicate) }
    }

    private fun enqueueLocked(duration: Int, callback: ToastCallback, allowDuplicate: Boolean) {
        // Enqueueing the same callback object again keeps its place; it only takes the new
        // duration and restarts its timer.
        val existing = findRecord(callback)
        if (existing != null) {
            existing.duration = duration
            handler.removeCallbacksAndMessages(existing)
            scheduleDismiss(existing)
            return
        }
        // Optional de-dup by duplicate key
        if (!allowDuplicate) {
            val key = callback.duplicateKey()
            if (key != null) {
                val dup = findRecordByKey(key)
                if (dup != null) {
                    dup.duration = duration
                    handler.removeCallbacksAndMessages(dup)
                    scheduleDismiss(dup)
                    return
                }
            }
        }
        // A new record is shown at once but gets no timer here; reschedule starts one.
        val record = ToastRecord(duration, callback)
        if (records.size < MAX_VISIBLE) {
            records.add(record)
            callback.show()
        } else {
            // Example: with three records queued, a fourth removes the record at index 0 first, so
            // the list never holds more than three.
            val discarded = records.removeAt(0)
            // 3: dismissed because the queue is full
            dismissRecord(discarded, 3)
            records.add(record)
            callback.show()
        }
    }

    fun dismiss(callback: ToastCallback, event: Int) {
        synchronized(lock) {
            val record = findRecord(callback)
            if (record != null) {
                dismissRecord(record, event)
            }
        }
    }

    private fun dismissRecord(record: ToastRecord, event: Int): Boolean {
        // Does not take the record out of the queue. Returns false when the callback has been
        // collected.
        val callback = record.callbackRef.get() ?: return false
        handler.removeCallbacksAndMessages(record)
        callback.dismiss(event)
        return true
    }

    private fun findRecord(callback: ToastCallback): ToastRecord? {
        return records.firstOrNull { it.matches(callback) }
    }

    private fun findRecordByKey(dupKey: String): ToastRecord? {
        // Records whose callback has been collected are skipped.
        return records.firstOrNull {
            val toast = it.callbackRef.get() ?: return@firstOrNull false
            toast.duplicateKey() == dupKey
        }
    }

    private fun dismissIfQueued(record: ToastRecord) {
        synchronized(lock) {
            // A timer that fires for a record already removed or evicted does nothing.
            if (records.contains(record)) {
                // 1: dismissed because its duration elapsed
                dismissRecord(record, 1)
            }
        }
    }

    fun hasCallback(callback: ToastCallback): Boolean = synchronized(lock) {
        findRecord(callback) != null }
    fun isQueued(callback: ToastCallback): Boolean = synchronized(lock) {
        findRecord(callback) != null }

    fun remove(callback: ToastCallback) {
        synchronized(lock) {
            val record = findRecord(callback)
            if (record != null) {
                records.remove(record)
            }
        }
    }

    fun reschedule(callback: ToastCallback) {
        synchronized(lock) {
            val record = findRecord(callback)
            if (record != null) {
                scheduleDismiss(record)
            }
        }
    }

    fun pause(callback: ToastCallback) {
        synchronized(lock) {
            val record = findRecord(callback)
            // Pausing cancels the timer, and a second pause is a no-op.
            if (record == null || record.paused) {
                return
            }
            record.paused = true
            handler.removeCallbacksAndMessages(record)
        }
    }

    fun resume(callback: ToastCallback) {
        synchronized(lock) {
            val record = findRecord(callback)
            if (record == null || !record.paused) {
                return
            }
            record.paused = false
            // The timer restarts with the full duration, not the time that was left when paused.
            scheduleDismiss(record)
        }
    }


}
