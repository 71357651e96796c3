/*
 * Defers one of three actions on a stored source: closing the settings primary page (index 0), the
 * SettingsModel primary action (index 1), or the call-forward action on a MitelCallForwardFragment
 * (any other index).
 */
package us.zoom.component.businessline.meeting.feature.meetingsettings.page;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.SettingsModel;
import us.zoom.zphone.zpsi.ui.mitel.MitelCallForwardFragment;

public final class SettingsPageSupplier
    implements Function0 {
    public final int caseIndex;
    /**
     * Cast in invoke to whichever of those three types the index selects.
     */
    public final Object source;
    public SettingsPageSupplier(Object source,int caseIndex) {
        this.caseIndex=caseIndex;
        this.source=source;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex){
            case 0:
                return ZmMeetingSettingPrimaryPage.onCloseRequested((ZmMeetingSettingPrimaryPage)source);
            case 1:
                return SettingsModel.onPrimaryAction((SettingsModel)source);
            default:
                return MitelCallForwardFragment.onCallForwardAction((MitelCallForwardFragment)source);
        }
    }
}
