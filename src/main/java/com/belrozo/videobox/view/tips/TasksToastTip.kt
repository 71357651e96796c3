/*
 * Shows a toast-style tip that reports a task by title and, when tapped, opens its link through
 * the tasks service. show logs the calling activity and picks a tip layer for it. It then stores
 * the title, url and layer id in the arguments and shows the tip for 5000 ms. onCreateTip reads
 * those arguments back, fills in and announces the message, and keeps the url in mUrl for onClick.
 * It finally builds a styled ZMTip whose offset comes from getTipOffset.
 */
package com.belrozo.videobox.view.tips

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.zoomtasks.IZoomTasksService
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.ServiceLocator3
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMTipFragment
import us.zoom.uicommon.widget.view.ZMTip
import us.zoom.videomeetings.R
import us.zoom.zimmsg.MMChatActivity

class TasksToastTip : ZMTipFragment(), View.OnClickListener {

    companion object {
        const val TAG = "TasksToastTip"
        private const val DURATION = 5000L
        private const val TASK_MESSAGE = "TASK_MESSAGE"
        private const val TASK_URL = "TASK_URL"

        fun show(
            fm: FragmentManager,
            activity: ZMActivity,
            url: String,
            title: String
        ) {
            Logger4.i(
                TAG,
                "TaskToastTip called with activity: %s",
                activity::class.simpleName
            )
            val tip = TasksToastTip()

            // Team chat uses its own tip layer
            var layerId = R.id.tipLayer
            // Activities are compared by simple class name, so any activity whose simple name
            // matches MMChatActivity's gets the team chat layer.
            if (activity::class.simpleName ==
                MMChatActivity::class.simpleName ) {
                layerId = R.id.teamChatTipLayer
            }

            val args = Bundle()
            args.putString(TASK_MESSAGE, title)
            args.putString(TASK_URL, url)
            args.putInt("ARG_TIP_LAYER_ID", layerId)

            tip.arguments = args
            tip.show(fm, TAG, DURATION)
        }

        /**
         * Base offset in dp; getTipOffset may add to it, and onCreateTip converts the result to
         * pixels.
         */
        private const val TIP_OFFSET_DEFAULT = 80
    }

    /**
     * Set from the TASK_URL argument in onCreateTip and read by onClick; it stays empty when the
     * fragment has no arguments.
     */
    private var mUrl = ""

    private fun onClickToastUrl(url: String) {
        if ("" == url) {
            Logger4.w(TAG, "tasks url is empty.")
        }
        // Nothing happens when no tasks service is registered or isZoomTaskEnabled returns false.
        val realService = ServiceLocator3.getInstance().getService(
            IZoomTasksService::class.java
        )
        if (realService != null
            && realService.isZoomTaskEnabled()
        ) {
            realService.directShowZoomTasksFromLink(url)
        }
    }

    /**
     * On tablets, the small padding dimension is read in pixels and divided by density to give dp,
     * then added to the base. For example, 8 px at density 2 adds 4, giving 84; the sum is
     * truncated to Int. Other devices get 80.
     */
    private fun getTipOffset(): Int {
        val extraOffset: Float = if (ZmDeviceUtils.isTabletNew(context)) {
            resources.getDimension(R.dimen.zm_padding_small_size) / resources.displayMetrics.density
        } else {
            0F
        }
        return (TIP_OFFSET_DEFAULT + extraOffset).toInt()
    }

    override fun onClick(v: View?) {
        // Only clicks whose view id is the toast container open the link.
        if (v?.id == R.id.tasks_toast_tip_container) {
            onClickToastUrl(mUrl)
        }
    }

    override fun onCreateTip(
        context: Context,
        layoutInflater: LayoutInflater,
        savedInstanceState: Bundle?
    ): ZMTip? {
        val toastView = layoutInflater.inflate(R.layout.zm_layout_tasks_toast_tip, null)
        val args = arguments
        var message = ""
        // Without arguments, the message stays empty and the view gets no text, description or
        // click listener, so tapping it does nothing.
        if (args != null) {
            message = args.getString(TASK_MESSAGE, "")
            mUrl = args.getString(TASK_URL, "")

            (toastView.findViewById<View>(R.id.txtMessage) as TextView).text =
                getString(R.string.zm_message_on_show_toast_tasks_1002783, message)
            toastView.contentDescription = getString(R.string.zm_message_on_show_toast_tasks_1002783, message)
            toastView.isClickable = true
            toastView.setOnClickListener(this)
        }
        mAutoFocus = false
        // With accessibility on, the same formatted message is announced; with no arguments, it
        // uses an empty title.
        if (AccessibilityUtils.isAccessibilityEnabled(context)) {
            AccessibilityUtils.announce(
                toastView,
                getString(R.string.zm_message_on_show_toast_tasks_1002783, message)
            )
        }

        val tipView = ZMTip(context)
        tipView.setShadow(4f, 0, 14, 0)
        tipView.setBorderColor(resources.getColor(R.color.border_border_subtle_neutral, context.theme))
        tipView.setBackgroundColor(resources.getColor(R.color.fill_fill_default, context.theme))
        // A zero arrow size and 10 dp rounded corners give the tip a toast shape instead of a
        // pointer.
        tipView.setArrowSize(0, 0)
        tipView.setCornerArcSize(DisplayUtils.dip2px(context, 10.0f))
        // getTipOffset returns dp, which is converted to pixels here.
        tipView.setOffset(3, DisplayUtils.dip2px(context, getTipOffset().toFloat()))
        tipView.setOverlyingType(1)
        tipView.setVisibility(View.VISIBLE)
        tipView.addView(toastView)
        return tipView
    }
}
