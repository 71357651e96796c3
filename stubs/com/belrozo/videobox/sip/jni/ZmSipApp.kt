package com.belrozo.videobox.sip.jni

import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.proguard.Logger4

/**
 * Stand-in for the meeting SDK's SIP phone app front (the native phone engine, not in this tree):
 * the engine records the phone's telemetry; without it an interaction event is logged.
 */
class ZmSipApp {
    fun trackingPhoneV2InteractionEvents(info: PhoneProtos.PhoneInteractInfoProto) {
        Logger4.info(TAG, "phone interaction event (no engine): feature %d, type %d, location %d, name %d, source %d",
            info.featureName, info.eventType, info.eventLocation, info.eventName, info.eventSource)
    }

    private companion object {
        const val TAG = "ZmSipApp"
    }
}
