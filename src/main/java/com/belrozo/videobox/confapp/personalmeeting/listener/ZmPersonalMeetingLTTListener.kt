/*
 * Forwards live-transcription callbacks to the personal meeting controller's event sink. Each
 * callback is forwarded only when its conference instance type matches the one ZmMeetingSDKMgr
 * currently reports; callbacks for other instances are dropped without effect.
 */
package com.belrozo.videobox.confapp.personalmeeting.listener

import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.meeting.inperson.ZmPersonalMeetingMgr
import us.zoom.proguard.CaptionStatusListener
import us.zoom.proguard.ConfInstInfo2

class ZmPersonalMeetingLTTListener : CaptionStatusListener {

    // Runs the action only for callbacks that belong to the current conference instance.
    private fun filterInst(confInstInfo: ConfInstInfo2, action: () -> Unit) {
        // The current instance is read again on every callback, so a change of instance applies
        // from the next event on.
        if (ZmMeetingSDKMgr.getInstance().getConfInstInfo().confInstType == confInstInfo.confInstType) {
            action()
        }
    }

    override fun OnASRIdentifiedSpeakingLanguage(confInstInfo: ConfInstInfo2, speakingLanguage: Int) {
        filterInst(confInstInfo) {
            ZmPersonalMeetingMgr.controller.getEventSink().onASRIdentifiedSpeakingLanguage(confInstInfo, speakingLanguage)
        }
    }

    override fun OnLTTTextMessageReceived(confInstInfo: ConfInstInfo2, contentArray: ByteArray, op: Int) {
        filterInst(confInstInfo) {
            // Unlike the other two callbacks, the instance info is not passed on; only the raw
            // bytes and op reach the sink.
            ZmPersonalMeetingMgr.controller.getEventSink().onLTTTextMessageReceived(contentArray, op)
        }
    }

    override fun OnMeetingSpeakingLanguageUpdatedByRoster(confInstInfo: ConfInstInfo2, newLanguage: Int) {
        filterInst(confInstInfo) {
            ZmPersonalMeetingMgr.controller.getEventSink().onMeetingSpeakingLanguageUpdatedByRoster(confInstInfo, newLanguage)
        }
    }
}
