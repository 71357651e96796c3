/*
 * Casts each argument to TranscriptDialogEvent and returns the result of isTranscriptDialog; it
 * holds no fields, so each call depends only on its argument.
 */
package us.zoom.component.businessline.meeting.layout.common.controller;

import us.zoom.proguard.TranscriptDialogEvent;

public final class TranscriptDialogEventFunction implements kotlin.jvm.functions.Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ZmMeetingAlertPageController$listenTranscriptDialogEvents$1.isTranscriptDialog((TranscriptDialogEvent) obj);
    }
}
