/*
 * Adapts one of two static calls to a Kotlin one-argument function, chosen by the kind fixed at
 * construction. The stored target and the invoke argument are cast to the types that call needs.
 */
package us.zoom.android.navigation;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.NavigationScope;
import us.zoom.proguard.ShareEvent;
import us.zoom.proguard.ShareHelper;

public final class ActivityEventMapper implements Function1 {
    public final int kind;
    public final Object target;

    public ActivityEventMapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 checks navigation for the Activity target. Any other kind, not only 1, falls
        // through to the share toggle call.
        switch (this.kind) {
            case 0:
                return NavigationViewModel.canNavigateInActivity((Activity) this.target, (NavigationScope) obj);
            default:
                return ShareHelper.onShareToggled((ShareEvent) this.target, (Boolean) obj);
        }
    }
}
