package us.zoom.android.navigation;

import androidx.fragment.app.Fragment;

import us.zoom.proguard.FragmentProvider;

/**
 * Hands out whatever ZmNavigationSupervisor.createFragment returns, on every getFragment call.
 */
public final class NavigationSupervisorProvider implements FragmentProvider {

    @Override // us.zoom.proguard.FragmentProvider
    public final Fragment getFragment() {
        Fragment nextContent;
        nextContent = ZmNavigationSupervisor.createFragment();
        return nextContent;
    }
}
