package us.zoom.proguard

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import us.zoom.videomeetings.R

/**
 * Stand-in for the SDK's select-mode popup of a phone list (not in this tree), written from the SMS tab that uses
 * it: while the list is in select mode, a bar at the bottom of the window (the list behind it stays usable) shows
 * how many rows are selected and the list's actions: the SMS list, open, new SMS and, where the page asks for it,
 * its extra action. Its labels are asked of the page, and the page may adjust the bar's window.
 */
class SelectModePopup(private val activity: FragmentActivity, private val callback: Callback) {
    interface Callback {
        fun getString(resId: Int): String

        fun isSelectMode(): Boolean

        fun onSmsListClick()

        fun onExtraActionClick()

        fun onOpenSmsClick()

        fun onNewSmsClick()

        fun adjustLayoutParams(params: WindowManager.LayoutParams)

        fun shouldShowExtraAction(): Boolean
    }

    private var dialog: Dialog? = null
    private var countView: TextView? = null
    private var selectedCount = 0

    /** Shows the bar while the page is in select mode; it appears at once ([animate] has no animation here). */
    fun show(animate: Boolean) {
        if (!callback.isSelectMode() || activity.isFinishing) return
        val shown = dialog ?: create().also { dialog = it }
        shown.show()
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
        countView = null
    }

    /** The list's selection changed: the bar shows the new count. */
    fun onSelectionChanged(event: SelectModeEvent) {
        selectedCount = event.selectedCount
        countView?.text = countText()
    }

    private fun countText(): String = String.format(callback.getString(R.string.zm_sms_select_mode_count), selectedCount)

    private fun create(): Dialog {
        val bar = LinearLayout(activity).apply { orientation = LinearLayout.HORIZONTAL }
        countView = TextView(activity).apply { text = countText() }
        bar.addView(countView, LinearLayout.LayoutParams(0, WindowManager.LayoutParams.WRAP_CONTENT, 1f))
        addAction(bar, R.string.zm_sms_select_mode_list) { callback.onSmsListClick() }
        addAction(bar, R.string.zm_sms_select_mode_open) { callback.onOpenSmsClick() }
        addAction(bar, R.string.zm_sms_select_mode_new) { callback.onNewSmsClick() }
        if (callback.shouldShowExtraAction()) addAction(bar, R.string.zm_sms_select_mode_more) { callback.onExtraActionClick() }
        val padding = DisplayUtils.dip2px(activity, 12f)
        bar.setPadding(padding, padding, padding, padding)
        return Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(bar)
            setCanceledOnTouchOutside(false)
            window?.let { window ->
                window.setGravity(Gravity.BOTTOM)
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                val params = window.attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                callback.adjustLayoutParams(params)
                window.attributes = params
            }
        }
    }

    private fun addAction(bar: LinearLayout, label: Int, onClick: () -> Unit) {
        val action = TextView(activity).apply {
            text = callback.getString(label)
            setOnClickListener(View.OnClickListener { onClick() })
        }
        val params = LinearLayout.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        params.marginStart = DisplayUtils.dip2px(activity, 16f)
        bar.addView(action, params)
    }
}
