/*
 * Wraps two unrelated one-argument callbacks in one Function1 class and picks the call by kind.
 * The target captured at construction is passed first and the invoke argument second, each cast to
 * the type that call expects.
 */
package us.zoom.android.navigation;

import kotlin.jvm.functions.Function1;

import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.proguard.AvatarHelper;
import us.zoom.proguard.AvatarSource;
import us.zoom.proguard.NavigationScope;

public final class AvatarMapper implements Function1 {
    public final int kind;
    public final Object target;

    public AvatarMapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 needs a ZmNavigationTabsController target and a NavigationScope argument. Every
        // other kind binds an AvatarSource to a ZMPrismAvatarView, and a mismatched cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return ZmNavigationTabsController.launchNavigationCollectors$lambda$4((ZmNavigationTabsController) this.target, (NavigationScope) obj);
            default:
                return AvatarHelper.bindAvatar((AvatarSource) this.target, (ZMPrismAvatarView) obj);
        }
    }
}
