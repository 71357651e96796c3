/*
 * Chooses a result by kind. The options are field h of the f2_2 target's c.b,
 * NavigationViewModel.createBackStack, MessageActionHandler.createCopyAction on a MessageItemView
 * target, or the negation of i2() on a z0.f0_2 target.
 */
package app.delegates;

import app.delegates.f2_2;

import kotlin.jvm.functions.Function0;

import us.zoom.android.navigation.NavigationViewModel;
import us.zoom.proguard.MessageActionHandler;
import us.zoom.proguard.MessageItemView;

public final class ContentVisibilityLambda implements Function0 {
    public final int kind;
    public final Object target;

    public ContentVisibilityLambda(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((f2_2) this.target).c.b.h;
            case 1:
                return NavigationViewModel.createBackStack((NavigationViewModel) this.target);
            case 2:
                return MessageActionHandler.createCopyAction((MessageItemView) this.target);
            default:
                // Boxes the inverted result, so true from i2 gives false here.
                return Boolean.valueOf(!((z0.f0_2) this.target).i2());
        }
    }
}
