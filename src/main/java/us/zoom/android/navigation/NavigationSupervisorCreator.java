/*
 * Stateless Function0 that returns whatever ZmNavigationSupervisor.checkHomeTabEnabled returns on
 * each call.
 */
package us.zoom.android.navigation;

import kotlin.jvm.functions.Function0;

public final class NavigationSupervisorCreator implements Function0 {

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ZmNavigationSupervisor.checkHomeTabEnabled();
    }
}
