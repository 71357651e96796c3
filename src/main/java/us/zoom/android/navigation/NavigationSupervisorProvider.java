/*
 * Implements NavigationFragmentFactory by asking ZmNavigationSupervisor.createFragment for a
 * Fragment on every getFragment call and returning it unchanged.
 */
package us.zoom.android.navigation;

import androidx.fragment.app.Fragment;

import us.zoom.proguard.NavigationFragmentFactory;

public final class NavigationSupervisorProvider implements NavigationFragmentFactory {

    @Override // us.zoom.proguard.NavigationFragmentFactory
    public final Fragment getFragment() {
        Fragment nextContent;
        nextContent = ZmNavigationSupervisor.createFragment();
        return nextContent;
    }
}
