/*
 * Serves three no-argument suppliers through one class keyed by type. Code 0 reports
 * ZmNavigationSupervisor.isFeatureActive, 1 builds StateDefaults.createState, and 2 or any other
 * code creates an IMTeamChatFragment through createInstance.
 */
package us.zoom.android.navigation;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.StateDefaults;
import us.zoom.zimmsg.teamchat.IMTeamChatFragment;

public final class NavigationTeamChatSupplier implements Function0 {
    public final int type;

    public NavigationTeamChatSupplier(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any code above 1 selects the fragment branch, not only 2.
        switch (this.type) {
            case 0:
                return ZmNavigationSupervisor.isFeatureActive();
            case 1:
                return StateDefaults.createState();
            default:
                return IMTeamChatFragment.createInstance();
        }
    }
}
