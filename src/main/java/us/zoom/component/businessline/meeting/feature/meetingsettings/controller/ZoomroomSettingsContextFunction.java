package us.zoom.component.businessline.meeting.feature.meetingsettings.controller;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ZoomroomSettingsContextFunction
    implements Function1 {
    @Override
    public final Object invoke(Object context) {
        return ZmMeetingSettingsZoomroomPageController.getUnitFromContext((Context)context);
    }
}
