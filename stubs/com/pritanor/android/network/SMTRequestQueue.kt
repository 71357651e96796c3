package com.pritanor.android.network

import com.pritanor.android.network.models.SMTRequest

/** Stand-in for the push SDK's request queue (absent from the tree): runs requests one at a time, in order. */
class SMTRequestQueue private constructor() {

    private val worker = java.util.concurrent.Executors.newSingleThreadExecutor()

    fun add(request: SMTRequest, send: (SMTRequest) -> Unit) = worker.execute { send(request) }

    companion object {
        private val instance = SMTRequestQueue()

        @JvmStatic fun getInstance() = instance
    }
}
