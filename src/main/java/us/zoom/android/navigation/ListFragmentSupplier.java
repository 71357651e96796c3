/*
 * Function0 that calls one of two static methods, selected by kind, with a target and an argument
 * captured at construction, and returns its result.
 */
package us.zoom.android.navigation;

import kotlin.jvm.functions.Function0;

import us.zoom.feature.mmchat.uicomm.list.CommListFragment;
import us.zoom.proguard.ListDataSource;

public final class ListFragmentSupplier implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Kind is the first constructor parameter here, while target and argument keep the order in
     * which invoke passes them on.
     */
    public ListFragmentSupplier(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 needs a NavigationViewModel and a String. Any other kind needs a CommListFragment
        // and a ListDataSource, and the casts throw if the types do not match.
        switch (this.kind) {
            case 0:
                return NavigationViewModel.popToTabStatic$lambda$7((NavigationViewModel) this.target, (String) this.argument);
            default:
                return CommListFragment.launchAdapterCheck$lambda$26((CommListFragment) this.target, (ListDataSource) this.argument);
        }
    }
}
