/*
 * Function0 that returns ZmPersonalMeetingDependencyImpl.a() when type is 0 and gq7.j() for any
 * other type. The chosen method is called again on every invoke.
 */
package app.meeting.providers;

import com.belrozo.videobox.confapp.personalmeeting.ZmPersonalMeetingDependencyImpl;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.gq7;

/**
 * Supplies one of two Zoom dependencies, chosen by type.
 */
public final class DependencyProvider implements Function0 {
    public final int type;

    public DependencyProvider(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return ZmPersonalMeetingDependencyImpl.a();
            default:
                return gq7.j();
        }
    }
}
