/*
 * Runs one caller-supplied task on a coroutine and reports its completion by id through
 * TaskCallback. execute launches into a lazily built scope, then doJobInBg switches to Main or
 * Default for the task and returns to Main, where the listener is called. Failures go to
 * CoroutineErrorHandler, which logs them and reports them wrapped in RuntimeException. Each
 * execute call overwrites job and task, so cancel reaches only the most recently launched job.
 */
package us.zoom.zphone.zpbx.ptt

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import us.zoom.proguard.ErrorReporter
import us.zoom.proguard.Logger4

class PbxAsyncTaskHelper {
    /**
     * Registered under the CoroutineExceptionHandler key, so uncaught exceptions from jobs
     * launched in the scope are delivered here instead of to the thread's default handler.
     */
    private class CoroutineErrorHandler(
        private val helper: PbxAsyncTaskHelper,
    ) : AbstractCoroutineContextElement(key = CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val threadName = Thread.currentThread().name
            Logger4.error(TAG, "PbxAsyncTaskHelper, coroutineErrorHandler ,error:$exception, thread name：$threadName")
            ErrorReporter.report(RuntimeException(exception))
        }
    }

    private val exceptionHandler by lazy {
        createExceptionHandler()
    }

    // Define coroutineScope
    private val scope by lazy {
        // SupervisorJob keeps one failed task from cancelling the scope, so later execute calls
        // can still launch. Dispatchers.Main means the launch body, and with it onTaskFinished,
        // runs on the main thread.
        createScope()
    }

    private var running = false
    private var task: (() -> Unit)? = null
    private var job: Job? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    var listener: TaskCallback? = null

    /**
     * isInMainThread chooses the dispatcher only for the task itself. If the task throws,
     * onTaskFinished is skipped and the exception goes to the exception handler instead.
     */
    fun execute(isInMainThread: Boolean = true, taskId: Int, task: () -> Unit) {
        running = true
        this.task = task
        job = scope.launch {
            val threadName = Thread.currentThread().name
            Logger4.info(TAG, "execute, thread name：$threadName")
            doJobInBg(isInMainThread, task)
            listener?.onTaskFinished(taskId)
        }
    }

    /**
     * Cancelling makes withContext end with a CancellationException, so onTaskFinished is not
     * delivered for that job. A task that is already running synchronously is not interrupted.
     */
    fun cancel(){
        Logger4.info(TAG, "[cancel]")
        running = false
        job?.cancel()
        job = null
        task = null
    }

    /**
     * withContext suspends until task() returns, which is why the listener in execute runs only
     * after the task has finished.
     */
    private suspend fun doJobInBg(isInMainThread: Boolean, task: () -> Unit){
        val dispatcher = if (isInMainThread){
            Dispatchers.Main
        }else{
            Dispatchers.Default
        }
        withContext(dispatcher){
            val threadName = Thread.currentThread().name
            Logger4.info(TAG, "doJobInBg, thread name：$threadName")
            task()
            running = false
        }
    }

    interface TaskCallback {
        fun onTaskFinished(taskId: Int)
    }

    private fun createExceptionHandler(): CoroutineExceptionHandler {
        return CoroutineErrorHandler(this)
    }

    private fun createScope(): CoroutineScope {
        return CoroutineScope(SupervisorJob() + Dispatchers.Main + exceptionHandler)
    }

    companion object {
        const val TAG = "PbxAsyncTaskHelper"
    }
}
