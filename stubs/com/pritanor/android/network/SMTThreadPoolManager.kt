package com.pritanor.android.network

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Stand-in for the push SDK's worker pool (absent from the tree): a small fixed thread pool. */
class SMTThreadPoolManager private constructor(private val pool: ExecutorService) {

    fun execute(task: Runnable) = pool.execute(task)

    companion object {
        private val instance = SMTThreadPoolManager(Executors.newFixedThreadPool(2))

        @JvmStatic fun getInstance() = instance
    }
}
