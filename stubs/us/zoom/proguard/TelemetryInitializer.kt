package us.zoom.proguard

/** Stand-in for the engine's telemetry set-up (not in this tree). **Engine stand-in**: the native telemetry is not here, so there is nothing to prepare; the call is logged. */
object TelemetryInitializer {
    @JvmStatic
    fun prepare() {
        Logger4.i("TelemetryInitializer", "prepare: no native telemetry")
    }
}
