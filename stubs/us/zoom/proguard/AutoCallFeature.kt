package us.zoom.proguard

/**
 * Stand-in for the meeting engine's auto-call-me setting (the engine is not rebuilt here): the
 * setting lives in the signed-in account, and with no engine nobody is signed in, so it is off. A
 * reminder put off for a few minutes is the engine's to reschedule: logged.
 */
object AutoCallFeature {
    @JvmStatic
    fun isEnabled(): Boolean = false

    @JvmStatic
    fun onRunningLate(context: android.content.Context, model: com.belrozo.videobox.fragment.reminder.model.AutoCallReminderModel, minutes: Int) {
        Logger4.info("AutoCallFeature", "onRunningLate: meeting ${model.reallyMeetingNumber} in $minutes minutes")
    }
}
