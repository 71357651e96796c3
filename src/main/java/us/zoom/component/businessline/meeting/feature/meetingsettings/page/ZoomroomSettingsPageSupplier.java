/*
 * Defers until invoke either closing the ZmMeetingSettingZoomroomPage (index 0) or the
 * SettingsModel secondary action (any other index), and casts the stored source to match.
 */
package us.zoom.component.businessline.meeting.feature.meetingsettings.page;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.SettingsModel;

public final class ZoomroomSettingsPageSupplier
    implements Function0 {
    public final int caseIndex;
    public final Object source;
    /**
     * The source comes first and the index second.
     */
    public ZoomroomSettingsPageSupplier(Object source,int caseIndex) {
        this.caseIndex=caseIndex;
        this.source=source;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex){
            case 0:
                return ZmMeetingSettingZoomroomPage.onCloseRequested((ZmMeetingSettingZoomroomPage)source);
            default:
                return SettingsModel.onSecondaryAction((SettingsModel)source);
        }
    }
}
