/*
 * Supplies a value from one of three static factories chosen by the type code. It holds no target,
 * so each invoke depends only on that code.
 */
package us.zoom.android.navigation;

import kotlin.jvm.functions.Function0;

import us.zoom.component.businessline.meeting.feature.share.pressentmode.repository.ShareZoomRepository;
import us.zoom.proguard.StateDefaults;

public final class NavigationProvider implements Function0 {
    public final int type;

    public NavigationProvider(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Codes 0 and 1 are explicit. Code 2 and every other value, including negatives, reach
        // StateDefaults.createValue.
        switch (this.type) {
            case 0:
                return ZmNavigationSupervisor.returnUnit();
            case 1:
                return ShareZoomRepository.newMotionStatus();
            default:
                return StateDefaults.createValue();
        }
    }
}
