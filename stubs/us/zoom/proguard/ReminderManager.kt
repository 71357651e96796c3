package us.zoom.proguard

import android.content.Context
import com.belrozo.videobox.fragment.reminder.AutoCallMeActivity
import com.belrozo.videobox.fragment.reminder.model.AutoCallReminderModel

/**
 * Stand-in for the meeting SDK's reminder manager (not in this tree): no local reminder is pending
 * here, so an auto-call reminder may show, on the auto-call screen.
 */
object ReminderManager {
    @JvmStatic
    fun canShowAutoCallReminder(): Boolean = true

    @JvmStatic
    fun showAutoCallReminder(context: Context, model: AutoCallReminderModel) {
        AutoCallMeActivity.show(context, model)
    }
}
