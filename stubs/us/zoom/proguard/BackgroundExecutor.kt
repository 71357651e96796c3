package us.zoom.proguard

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/**
 * Stand-in for the meeting SDK's background executors (not in this tree): a pool for I/O work, a
 * scheduler for delayed work and a general pool for tasks.
 */
object BackgroundExecutor {
    private val ioPool: ExecutorService by lazy { Executors.newCachedThreadPool() }
    private val schedulerPool: ScheduledExecutorService by lazy { Executors.newScheduledThreadPool(1) }
    private val taskPool: ExecutorService by lazy { Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors()) }

    @JvmStatic
    fun io(): ExecutorService = ioPool

    @JvmStatic
    fun scheduler(): ScheduledExecutorService = schedulerPool

    @JvmStatic
    fun getExecutor(): ExecutorService = taskPool

    @JvmStatic
    fun execute(task: Runnable) = taskPool.execute(task)
}
