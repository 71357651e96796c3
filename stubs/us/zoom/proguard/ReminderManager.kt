package us.zoom.proguard

import android.content.Context
import com.belrozo.videobox.fragment.reminder.model.AutoCallReminderModel

/**
 * Stand-in for the meeting SDK's reminder manager (not in this tree): no local reminder is pending
 * here, so an auto-call reminder may show; the auto-call screen is not in this build, so showing one
 * is logged.
 */
object ReminderManager {
    @JvmStatic
    fun canShowAutoCallReminder(): Boolean = true

    @JvmStatic
    fun showAutoCallReminder(context: Context, model: AutoCallReminderModel) {
        Logger4.info("ReminderManager", "[showAutoCallReminder] meeting ${model.reallyMeetingNumber}: no auto-call screen")
    }
}
