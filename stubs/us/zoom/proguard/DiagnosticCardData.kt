package us.zoom.proguard

/** What a diagnostics card shows (in no file; written from the diagnostics screen): icon, title, description and a value with its colour and background. */
data class DiagnosticCardData(
    val icon: Int,
    val title: String,
    val description: String,
    val value: String,
    val valueColor: Int,
    val valueBackground: Int,
    val valueBackgroundPadding: Boolean,
)
