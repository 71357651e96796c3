package us.zoom.android.navigation;

import kotlin.jvm.functions.Function1;

/**
 * Stateless; maps each ZmNavigationTab through getPageOfTab$lambda$0.
 */
public final class NavigationStateMapper implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return NavigationViewModel.getPageOfTab$lambda$0((ZmNavigationTab) obj);
    }
}
