package com.pritanor.android.callbacks

import com.pritanor.android.logger.SMTLogger

/**
 * Stand-in for the push SDK's task-result handler (absent from the tree): it keeps the last failure
 * of a Play services task; results go to the callback they were registered with.
 */
class ResultHandler {

    var lastFailure: Exception? = null

    object ResultReporter {
        @JvmStatic fun report(result: Any?, callback: Function1<Any?, *>) {
            callback(result)
        }
    }

    companion object {
        @JvmStatic fun handleFailure(handler: ResultHandler, e: Exception) {
            handler.lastFailure = e
            SMTLogger.printStackTrace(e)
        }

        @JvmStatic fun handleError(e: Exception) {
            SMTLogger.printStackTrace(e)
        }
    }
}
