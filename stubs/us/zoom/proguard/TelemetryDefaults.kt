package us.zoom.proguard

/** Stand-in for telemetry's defaults (not in this tree): performance telemetry is off until switched on. */
object TelemetryDefaults {
    const val PERFORMANCE_SWITCH = false
}
