/*
 * Supplies a value chosen by kind. It can derive one from an EpubNavigatorFragment's h3.c.J, build
 * a wz.a_2 from 0.0 and a number, or return NavigationViewModel.createRouter. It can also return
 * CaptionModeView.resolveCaptionMode for a ZmCaptionDetailController target.
 */
package app.delegates;

import kotlin.jvm.functions.Function0;

import org.readium.r2.navigator.epub.EpubNavigatorFragment;

import us.zoom.android.navigation.NavigationViewModel;
import us.zoom.component.features.captions.controller.ZmCaptionDetailController;
import us.zoom.proguard.CaptionModeView;

public final class EpubNavigatorLambda implements Function0 {
    public final int kind;
    public final Object target;

    public EpubNavigatorLambda(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Passes h3.c.J through the static EpubNavigatorFragment.P8 and then through
                // lz.y_2.p, and returns the latter's result.
                return lz.y_2.p(EpubNavigatorFragment.P8(((EpubNavigatorFragment) this.target).h3.c.J));
            case 1:
                // The kz.o_2 target's value must be a Number; a value of 3 gives wz.a_2(0.0, 3.0).
                double doubleValue = ((Number) ((kz.o_2) this.target).getValue()).doubleValue();
                return new wz.a_2(0.0d, doubleValue);
            case 2:
                return NavigationViewModel.createRouter((NavigationViewModel) this.target);
            default:
                return CaptionModeView.resolveCaptionMode((ZmCaptionDetailController) this.target);
        }
    }
}
