package us.zoom.module.api.telemetry

import us.zoom.bridge.template.IZmService

/**
 * Stand-in for the meeting SDK's contact telemetry service type (not in this tree): the module
 * service that the router hands out under this name, which reports the phone's interaction events.
 */
interface IContactTelemetryService : IZmService {
    fun trackingPhoneV2InteractionEvents(featureName: Int, eventType: Int, eventLocation: Int, eventName: Int, eventSource: Int)
}
