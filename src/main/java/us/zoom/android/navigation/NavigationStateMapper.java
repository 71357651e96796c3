package us.zoom.android.navigation;

import kotlin.jvm.functions.Function1;

/**
 * Stateless; maps each ZmNavigationTab to its page through NavigationViewModel.getPageOfTab.
 */
public final class NavigationStateMapper implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return NavigationViewModel.getPageOfTab((ZmNavigationTab) obj);
    }
}
