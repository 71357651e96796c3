/*
 * Returns a default value from one of two factories on each invoke. Type 0 uses
 * ZmNavigationMoreSheet.provideDefault and every other code uses DefaultFactory.createDefault,
 * with no state beyond the code.
 */
package us.zoom.android.navigation;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.DefaultFactory;

public final class NavigationSupplier implements Function0 {
    public final int type;

    public NavigationSupplier(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return ZmNavigationMoreSheet.provideDefault();
            default:
                return DefaultFactory.createDefault();
        }
    }
}
