package us.zoom.proguard

import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the annotation module's lock manager (not in this tree): runs a task under its annotation
 * instance's lock, so that tasks of one instance do not overlap.
 */
class AnnoLockManager private constructor() {
    private val locks = ConcurrentHashMap<AnnoInstConfig, Any>()

    fun runWithLock(config: AnnoInstConfig, task: Runnable) {
        synchronized(locks.getOrPut(config) { Any() }) {
            task.run()
        }
    }

    companion object {
        private val manager = AnnoLockManager()

        @JvmStatic
        fun getInstance(): AnnoLockManager = manager
    }
}
