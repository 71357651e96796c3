/*
 * One Function1 class serves two unrelated callbacks, chosen by the integer fixed at construction.
 * invoke casts its argument to the type that branch expects and returns the target's result.
 */
package us.zoom.component.businessline.meeting.feature.share.outer.ui.view;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.unite.navigation.NavigationHandler;
import us.zoom.unite.navigation.UniteNavigationBar;

public final class PagerSwitchFunction1 implements Function1 {
    public final int kind;

    public PagerSwitchFunction1(int value) {
        this.kind = value;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                return ImagesPreviewPagerKt.onPageEvent((j0_2) it);
            // Every kind other than 0, including negatives, goes to the navigation-bar setup and
            // must therefore receive a UniteNavigationBar.
            default:
                return NavigationHandler.setupNavigationBar((UniteNavigationBar) it);
        }
    }
}
