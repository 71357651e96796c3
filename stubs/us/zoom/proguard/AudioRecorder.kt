package us.zoom.proguard

import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Stand-in for the SDK's voice clip recorder (not in this tree), written from its caller, the chat-mail voice
 * recorder: records the microphone to an AAC (.m4a) file through Android's `MediaRecorder`, tells its listener the
 * time recorded every tenth of a second, and the whole time when it stops (on `stop`, or at the maximum duration).
 */
class AudioRecorder {
    interface RecorderListener {
        fun onProgress(millis: Long)
        fun onStopped(millis: Long)
        fun onError(what: Int, extra: Int)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var recorder: MediaRecorder? = null
    private var outputFile: String? = null
    private var maxDurationMs = 0L
    private var listener: RecorderListener? = null
    private var startedAt = 0L

    private val progress = object : Runnable {
        override fun run() {
            if (recorder == null) return
            listener?.onProgress(elapsed())
            handler.postDelayed(this, 100)
        }
    }

    fun setOutputFile(path: String?) {
        outputFile = path
    }

    fun setMaxDuration(millis: Long) {
        maxDurationMs = millis
    }

    fun setListener(listener: RecorderListener?) {
        this.listener = listener
    }

    /** Starts recording; false when there is no output file or the microphone can't be opened. */
    @Suppress("DEPRECATION")
    fun start(): Boolean {
        val path = outputFile ?: return false
        val r = MediaRecorder()
        return try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC)
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            r.setOutputFile(path)
            if (maxDurationMs > 0) r.setMaxDuration(maxDurationMs.coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
            r.setOnInfoListener { _, what, _ ->
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) stop()
            }
            r.setOnErrorListener { _, what, extra ->
                release()
                listener?.onError(what, extra)
            }
            r.prepare()
            r.start()
            recorder = r
            startedAt = SystemClock.elapsedRealtime()
            handler.post(progress)
            true
        } catch (e: Exception) {
            Logger4.e("AudioRecorder", e, "start failed")
            r.release()
            false
        }
    }

    /** Stops a running recording; the listener hears the time recorded. */
    fun stop() {
        val r = recorder ?: return
        val millis = elapsed()
        release()
        try {
            r.stop()
        } catch (e: RuntimeException) {
            Logger4.e("AudioRecorder", e, "stop failed")
        }
        r.release()
        listener?.onStopped(millis)
    }

    /** Drops the recorder without telling the listener. */
    fun release() {
        handler.removeCallbacks(progress)
        val r = recorder ?: return
        recorder = null
        r.release()
    }

    private fun elapsed(): Long = SystemClock.elapsedRealtime() - startedAt
}
