package us.zoom.proguard

/** Stand-in for the team chat's offline-reply telemetry (not in this tree): see [BaseTelemetryManager]. */
class MessageTelemetryManager : BaseTelemetryManager<OfflineMsgIQ, Boolean, String>()
