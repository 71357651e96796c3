package us.zoom.proguard

/** Stand-in for the team chat's telemetry provider type (not in this tree): hands out the two telemetry managers. */
interface TelemetryManagerProvider {
    fun getMessageTelemetryManager(): MessageTelemetryManager

    fun getReactionTelemetryManager(): MessageReactionTelemetryManager
}
