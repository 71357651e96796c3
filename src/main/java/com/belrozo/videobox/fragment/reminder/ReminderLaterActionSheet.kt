/*
 * Shows a bottom action sheet that offers four delay choices (2, 5, 10 and 15 minutes) and
 * postpones an auto-call reminder by the chosen amount through the meeting helper. show() puts the
 * AutoCallReminderModel into the fragment arguments, attaches the callback, and shows the sheet
 * under TAG only if canShowSheet allows it. initDataSet creates the adapter and fills it through
 * setData. A tap goes through onActionClick, which reads the minute count stored as item data and
 * passes it to handleLaterAction. handleLaterAction works out the target time and chooses a helper
 * call by reminder UI type, and the callback fires only when that call succeeds. The callback is
 * kept in a plain field, not in the arguments.
 */
package com.belrozo.videobox.fragment.reminder

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.adapter.ZmBaseMenuActionSheetAdapter
import com.belrozo.videobox.channelmeeting.MeetingHelperProvider
import com.belrozo.videobox.fragment.ZmBaseClientActionSheet
import com.belrozo.videobox.fragment.reminder.model.AutoCallReminderModel
import us.zoom.proguard.ActionMenuItem
import us.zoom.proguard.AutoCallFeature
import us.zoom.proguard.Logger4
import us.zoom.uicommon.fragment.ZmBaseActionSheet
import us.zoom.videomeetings.R

class ReminderLaterActionSheet : ZmBaseClientActionSheet() {

    /**
     * Set through setCallback or show(); notified only after a postpone call reports success.
     */
    private var callback: LaterTimeCallback? = null

    fun setCallback(cb: LaterTimeCallback?) {
        this.callback = cb
    }

    override fun initDataSet() {
        // If the fragment is not attached, it returns before creating the adapter, so the sheet
        // stays empty.
        val ctx = context ?: return
        mMenuAdapter = ZmBaseMenuActionSheetAdapter<ActionMenuItem>(ctx)
        // Must run after the adapter is created, because setData pushes its items into
        // mMenuAdapter.
        setData(ctx)
    }

    /**
     * 将提醒推迟指定的分钟数
     */
    private fun handleLaterAction(minutes: Int): Boolean {
        // Missing arguments, context or model all end in false, so the caller skips the callback.
        val arguments = arguments ?: return false
        val ctx = context ?: return false

        val reminderModel = arguments.getParcelable<AutoCallReminderModel>(REMINDER_MODEL_ARG) ?: return false

        // 计算稍后时间（秒）
        val currentTime = System.currentTimeMillis() / 1000
        // Times are epoch seconds and 60L forces Long math; e.g. currentTime 1700000000 with
        // minutes 5 gives nextTime 1700000300.
        val nextTime = currentTime + 60L * minutes

        val meetingHelper = MeetingHelperProvider.getMeetingHelper()
        if (meetingHelper != null) {
            Logger4.e(TAG, "onActionClick minutes=$minutes, reminderModel=$reminderModel, currentTime=$currentTime, nextTime=$nextTime")
            // Only the server-online and local auto-call types are handled; every other type, or a
            // null helper, falls through to false.
            if (reminderModel.reminderUIType == ReminderUIType.SERVER_ONLINE_AUTO_CALL) {
                // 服务器在线AutoCall
                val onlinePushExtraData = reminderModel.autoCallExtraModel.onlinePushExtraData
                // If a server-online reminder carries no push data, nothing is sent and the method
                // returns false.
                if (onlinePushExtraData != null) {
                    // The end time is derived as reallyStartTime + duration; the reminder id from
                    // the push data and the target time go along with it, and the literal 5 is
                    // passed unchanged.
                    val result = meetingHelper.onAutoCallAction(onlinePushExtraData.reminderId, reminderModel.reallyStartTime,
                        reminderModel.reallyStartTime + reminderModel.duration, 5, nextTime)
                    Logger4.e(TAG, "SERVER_ONLINE_AUTO_CALL result=$result")
                    return result
                }
            } else if (reminderModel.reminderUIType == ReminderUIType.LOCAL_AUTO_CALL) {
                // 本地AutoCall
                val result = meetingHelper.autoCallRunningLate(reminderModel.reallyMeetingNumber,
                    reminderModel.autoCallExtraModel.occurTimeForDelay,
                    reminderModel.autoCallExtraModel.masterEventId, nextTime)
                // The feature layer gets the original minute count, and only after the helper
                // accepted the delay.
                if (result) {
                    AutoCallFeature.onRunningLate(ctx, reminderModel, minutes)
                }
                Logger4.e(TAG, "LOCAL_AUTO_CALL result=$result")
                return result
            }
        }
        return false
    }

    private fun getMinutesText(minutes: Int): String {
        // The minute count both picks the plural form and fills the placeholder, e.g. 2 yields the
        // plural text for two minutes.
        return resources.getQuantityString(R.plurals.zm_mm_msg_minute_439129, minutes, minutes)
    }

    override fun setData(context: Context) {
        val items = ArrayList<ActionMenuItem>()
        val color = context.resources.getColor(R.color.zm_v2_txt_primary)
        // Each item carries a distinct id and its minute count as data; onActionClick reads that
        // data back as an Int.
        items.add(ActionMenuItem(getMinutesText(2), 171, 2, color))
        items.add(ActionMenuItem(getMinutesText(5), 172, 5, color))
        items.add(ActionMenuItem(getMinutesText(10), 173, 10, color))
        items.add(ActionMenuItem(getMinutesText(15), 174, 15, color))
        mMenuAdapter?.setData(items)
    }

    override fun onGetlayout(): Int {
        return R.layout.zm_action_sheet_with_header
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The header text is set before the base class handles the view.
        view.findViewById<TextView>(R.id.header)?.setText(R.string.zm_meeting_reminder_remind_later_942970)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * A non-menu item returns true without acting, a failed or non-Int item returns false, and
     * only a successful postpone returns true after notifying the callback.
     */
    override fun onActionClick(item: Any): Boolean {
        if (item !is ActionMenuItem) {
            return true
        }

        val itemData = item.getData()
        if (itemData is Int) {
            if (handleLaterAction(itemData)) {
                callback?.onSelectLaterTime()
                return true
            }
        }
        return false
    }

    interface LaterTimeCallback {
        fun onSelectLaterTime()
    }

    companion object {
        /**
         * Used both as the log tag and as the fragment tag that canShowSheet checks.
         */
        private const val TAG = "ReminMeLaterActionSheet"
        private const val REMINDER_MODEL_ARG = "ARG_REMINDER_MODEL"

        @JvmStatic
        fun canShowSheet(manager: FragmentManager?, s: String?, parcelable: Parcelable?): Boolean {
            return ZmBaseActionSheet.shouldShow(manager, s, parcelable)
        }

        fun show(fm: FragmentManager?, reminderModel: AutoCallReminderModel, callback: LaterTimeCallback?) {
            // No parcelable is passed to the check, so only the manager and tag are considered.
            if (canShowSheet(fm, TAG, null)) {
                val bundle = Bundle()
                bundle.putParcelable(REMINDER_MODEL_ARG, reminderModel)
                val fragment = ReminderLaterActionSheet()
                fragment.arguments = bundle
                fragment.setCallback(callback)
                // showNow adds the fragment synchronously, so it exists in the manager as soon as
                // this returns.
                fragment.showNow(fm!!, TAG)
            }
        }
    }
}
