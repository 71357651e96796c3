/*
 * Stateless Function1 that passes each ParentFragmentState to
 * ZmNavigationParentFragment.createItemSkelentonWithState$lambda$1 and returns the result.
 */
package us.zoom.android.navigation;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ParentFragmentState;

public final class ParentFragmentStateMapper implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ZmNavigationParentFragment.createItemSkelentonWithState$lambda$1((ParentFragmentState) obj);
    }
}
