/*
 * Uses one Function1 class for two unrelated callbacks, chosen by the type code given at
 * construction. The target object is cast to suit the chosen branch, so type and target must be
 * paired correctly.
 */
package us.zoom.android.navigation;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ChangeEvent;
import us.zoom.proguard.ChangeEventHandler;
import us.zoom.proguard.NavigationScope;

public final class MoreMenuReorderFunction implements Function1 {
    public final int type;
    public final Object target;

    public MoreMenuReorderFunction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Type 0 resets width on a RecyclerView for a NavigationScope. Any other value, not only
        // 1, falls through to ChangeEventHandler.handleChange.
        switch (this.type) {
            case 0:
                return ZmNavigationMoreMenuReorderFragment.invokeResetWidth((RecyclerView) this.target, (NavigationScope) obj);
            default:
                return ChangeEventHandler.handleChange((ChangeEventHandler) this.target, (ChangeEvent) obj);
        }
    }
}
