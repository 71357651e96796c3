package us.zoom.proguard

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import java.util.function.Consumer

/**
 * Stand-in for the meeting SDK's audio task hub (not in this tree): a worker thread and a main/worker
 * dispatcher. The engine's device list is not here (the native engine is absent): it knows no device,
 * and a request to route audio to one reports failure.
 */
class TaskManager private constructor() {
    val worker: Handler by lazy { Handler(HandlerThread("ZmAudioTask").apply { start() }.looper) }
    private val main = Handler(Looper.getMainLooper())
    val dispatcher = Dispatcher()

    inner class Dispatcher {
        fun postToWorker(task: Runnable) {
            worker.post(task)
        }

        fun postToMain(task: Runnable) {
            main.post(task)
        }

        /** Runs at once on the main thread, else posts there. */
        fun runOnMain(task: Runnable) {
            if (Looper.myLooper() == Looper.getMainLooper()) task.run() else main.post(task)
        }
    }

    fun getDevices(): ArrayList<AudioDevice> = ArrayList()

    fun setCommunicationDevice(device: AudioDevice, result: Consumer<Boolean>) {
        result.accept(false)
    }

    companion object {
        private val instance = TaskManager()

        @JvmStatic
        fun getInstance(): TaskManager = instance
    }
}
