/*
 * Routes phone interaction telemetry to the SIP app: the five integer event fields are copied into
 * a PhoneInteractInfoProto and the built message is forwarded. The service provides no module and
 * ignores incoming messages, so only trackingPhoneV2InteractionEvents does any work.
 */
package com.belrozo.videobox

import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.ptapp.ZmPTApp
import us.zoom.annotation.ZmRoute
import us.zoom.core.model.ZmMainboardType
import us.zoom.module.api.telemetry.IContactTelemetryService
import us.zoom.proguard.ConfDocsModule
import us.zoom.proguard.MessageEvent

@ZmRoute(
    path = "/videbox/IContactTelemetryService",
    group = "videobox",
    name = "IContactTelemetryService"
)
class ZmContactTelemetryServiceImpl : IContactTelemetryService {

    override fun getModuleName(): String {
        return "contact telemetry"
    }

    override fun createModule(mainboardType: ZmMainboardType): ConfDocsModule? {
        // No module is created for any mainboard type.
        return null
    }

    override fun <T> onMessageReceived(msg: MessageEvent<T>) {
    }

    override fun trackingPhoneV2InteractionEvents(
        featureName: Int,
        eventType: Int,
        eventLocation: Int,
        eventName: Int,
        eventSource: Int
    ) {

        // A fresh builder is used per call, so events never share field values. All five fields
        // are set before build(), so each sent proto carries every argument as passed.
        val builder = PhoneProtos.PhoneInteractInfoProto.newBuilder()
        builder.setFeatureName(featureName)
        builder.setEventType(eventType)
        builder.setEventLocation(eventLocation)
        builder.setEventName(eventName)
        builder.setEventSource(eventSource)

        ZmPTApp.getInstance().sipApp.trackingPhoneV2InteractionEvents(builder.build())
    }
}
