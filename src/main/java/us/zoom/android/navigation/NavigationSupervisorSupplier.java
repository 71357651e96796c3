/*
 * Picks one of two static suppliers by the type code set in the constructor. Code 0 returns
 * ZmNavigationSupervisor.checkSortEnabled, and any other code returns StateDefaults.createConfig.
 */
package us.zoom.android.navigation;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.StateDefaults;

public final class NavigationSupervisorSupplier implements Function0 {
    public final int type;

    public NavigationSupervisorSupplier(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call re-runs the static method, and results are not cached.
        switch (this.type) {
            case 0:
                return ZmNavigationSupervisor.checkSortEnabled();
            default:
                return StateDefaults.createConfig();
        }
    }
}
