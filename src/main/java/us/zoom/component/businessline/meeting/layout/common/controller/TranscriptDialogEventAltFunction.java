/*
 * Forwards each TranscriptDialogEvent to isReceivedRequestDialog and returns its result; with no
 * fields, one instance serves any number of calls.
 */
package us.zoom.component.businessline.meeting.layout.common.controller;

import us.zoom.proguard.TranscriptDialogEvent;

public final class TranscriptDialogEventAltFunction implements kotlin.jvm.functions.Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ZmMeetingAlertPageController$listenTranscriptDialogEvents$1.isReceivedRequestDialog((TranscriptDialogEvent) obj);
    }
}
