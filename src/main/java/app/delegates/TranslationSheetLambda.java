/*
 * A four-way kind switch on one target. It returns field s of the f2_2 target's c.b, or the result
 * of ZmVideoStreamRenderUnit$ConfEventHandler.rerunRenderUnitRef,
 * MediaPlayerDelegate.createController or
 * MMTranslationActionBottomSheetFragment.createTranslationViewModel applied to it.
 */
package app.delegates;

import app.delegates.f2_2;

import kotlin.jvm.functions.Function0;

import us.zoom.component.businessline.meeting.render.unit.ZmVideoStreamRenderUnit;
import us.zoom.component.businessline.meeting.render.unit.ZmVideoStreamRenderUnit$ConfEventHandler;
import us.zoom.proguard.MediaPlayerDelegate;
import us.zoom.zmsg.translation.MMTranslationActionBottomSheetFragment;

public final class TranslationSheetLambda implements Function0 {
    public final int kind;
    public final Object target;

    public TranslationSheetLambda(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kinds 3 and above use the default branch. The target must fit each branch's cast, or
        // invoke throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ((f2_2) this.target).c.b.s;
            case 1:
                return ZmVideoStreamRenderUnit$ConfEventHandler.rerunRenderUnitRef((ZmVideoStreamRenderUnit) this.target);
            case 2:
                return MediaPlayerDelegate.createController((MediaPlayerDelegate) this.target);
            default:
                return MMTranslationActionBottomSheetFragment.createTranslationViewModel((MMTranslationActionBottomSheetFragment) this.target);
        }
    }
}
