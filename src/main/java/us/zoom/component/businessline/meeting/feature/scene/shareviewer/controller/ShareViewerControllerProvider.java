/*
 * Pairs a selector with an untyped target and, on invoke, casts the target to the type its branch
 * needs before passing it to a static function. The constructor does not check the type, so a
 * mismatched target is accepted there and fails with ClassCastException only when invoke runs.
 */
package us.zoom.component.businessline.meeting.feature.scene.shareviewer.controller;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import t10.f_2;

import us.zoom.unite.navigation.DefaultNavigationSearchHandler;

import v10.a2_2;
import v10.z1_2;

public final class ShareViewerControllerProvider implements Function0 {
    public final int selector;
    public final Object target;

    public ShareViewerControllerProvider(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ZmShareViewerPageController.provideController((ZmShareViewerPageController) this.target);
            case 1:
                // Selector 1 expects the target to be a CharSequence.
                return DefaultNavigationSearchHandler.createForQuery((CharSequence) this.target);
            default:
                z1_2 source = (z1_2) this.target;
                // Reads the target's j field as a Kotlin Lazy; getValue may compute the value on
                // first access, and the result is cast to an array before both are passed on.
                return a2_2.a(source, (f_2[]) ((Lazy) source.j).getValue());
        }
    }
}
