/*
 * Thunk that chooses among five actions by kind. Kind 0 invokes target as a Function0 and returns
 * Unit, kinds 1 to 3 return the result of a static method on target's class, and any other kind
 * falls to is8.g.
 */
package app.player.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.clinical.notes.patient.CNotePtListLogic;
import us.zoom.component.features.captions.page.ZmCaptionPage;
import us.zoom.proguard.is8;

public final class SwitchingThunk implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * target's type must match kind, because invoke casts it without checking; a mismatch throws
     * ClassCastException, and kind 4 or higher, or a negative kind, reaches the default.
     */
    public SwitchingThunk(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                return CNotePtListLogic.j((CNotePtListLogic) this.target);
            case 2:
                return ZmCaptionPage.B((ZmCaptionPage) this.target);
            case 3:
                return us.zoom.feature.videoeffects.ui.b_2.I((us.zoom.feature.videoeffects.ui.b_2) this.target);
            default:
                return is8.g((is8) this.target);
        }
    }
}
