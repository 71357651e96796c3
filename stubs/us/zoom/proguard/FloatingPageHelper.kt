package us.zoom.proguard

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import us.zoom.meeting.inperson.controller.ZmPersonalMeetingPageController

/**
 * Stand-in for the personal meeting's floating page (not in this tree): a small bar drawn over other
 * apps while the meeting's page is away, showing the meeting's title and elapsed time from the
 * controller's floating state; a tap on it goes back to the meeting.
 */
class FloatingPageHelper(private val context: Context, private val controller: ZmPersonalMeetingPageController) {
    private var view: TextView? = null
    private var widthPx = WindowManager.LayoutParams.WRAP_CONTENT

    private val windowManager: WindowManager
        get() = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /** Makes the bar, [widthDp] wide. */
    fun prepare(widthDp: Float) {
        widthPx = DisplayUtils.dip2px(context, widthDp)
        if (view == null) {
            view = TextView(context).apply { setOnClickListener { controller.onFloatBarClicked() } }
        }
    }

    fun isShowing(): Boolean = view?.isAttachedToWindow == true

    /** Shows the bar at ([x], [y]) on the screen. */
    fun show(x: Int, y: Int) {
        val bar = view ?: return
        val state = controller.floatingState.value
        bar.text = "${state.title} ${state.elapsedSeconds / 60}:${"%02d".format(state.elapsedSeconds % 60)}"
        val params = WindowManager.LayoutParams(
            widthPx, WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT,
        )
        params.gravity = Gravity.TOP or Gravity.START
        params.x = x
        params.y = y
        windowManager.addView(bar, params)
    }

    fun dismiss() {
        view?.takeIf { it.isAttachedToWindow }?.let { windowManager.removeView(it) }
    }

    fun release() {
        dismiss()
        view = null
    }
}
