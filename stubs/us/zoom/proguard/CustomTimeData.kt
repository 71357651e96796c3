package us.zoom.proguard

/**
 * Stand-in for the phone's business hour row (not in this tree): one weekday of custom business hours, whether it is
 * open, and its opening and closing times as shown ("9:00 AM") and as the engine keeps them ("9:00:00").
 */
data class CustomTimeData(
    val isEnabled: Boolean,
    val dayName: String,
    val openHourText: String,
    val openHour: String,
    val closeHourText: String,
    val closeHour: String,
)
