package us.zoom.proguard

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.View
import us.zoom.libtools.screenshot.ShotType

/**
 * Stand-in for the screenshot library's controller (not in this tree): draws a view into a bitmap,
 * once or in a loop at the configured interval, and hands each frame to the caller's callback.
 */
class ScreenShotController(private var target: View) {
    private val handler = Handler(Looper.getMainLooper())
    private var config: ShotConfig = ShotConfig.ShotConfigBuilder().build()
    private var running = false
    private var callback: ((ShotFrame?) -> Unit)? = null

    fun setConfig(builder: ShotConfig.ShotConfigBuilder) {
        config = builder.build()
    }

    fun init(context: Context, view: View) {
        target = view
    }

    /** Starts shooting; [immediately] takes the first shot now, else after one interval. */
    fun startShot(callback: (ShotFrame?) -> Unit, type: ShotType, immediately: Boolean) {
        stopShot(true)
        this.callback = callback
        running = true
        val shoot = object : Runnable {
            override fun run() {
                if (!running) return
                callback(capture())
                if (type == ShotType.LOOP) handler.postDelayed(this, config.intervalMs) else running = false
            }
        }
        if (immediately) handler.post(shoot) else handler.postDelayed(shoot, config.intervalMs)
    }

    private fun capture(): ShotFrame? {
        val w = target.width
        val h = target.height
        if (w <= 0 || h <= 0) return null
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        target.draw(Canvas(bitmap))
        return ShotFrame(bitmap)
    }

    fun stopShot(clearPending: Boolean) {
        running = false
        if (clearPending) handler.removeCallbacksAndMessages(null)
    }

    fun release(clearCallback: Boolean) {
        stopShot(true)
        if (clearCallback) callback = null
    }
}
