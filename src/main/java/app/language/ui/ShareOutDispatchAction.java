/*
 * Serves five no-argument actions chosen by kind, with target holding each one's capture. Kind 0
 * writes false into a state holder and returns Unit. Kinds 1 to 3 and any other value call a
 * static helper on the target and return its result.
 */
package app.language.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import runtime.MutableState2;

import us.zoom.component.businessline.meeting.feature.share.outer.ui.fragment.ShareOutUiFragment;
import us.zoom.proguard.ds8;
import us.zoom.proguard.lx_2;
import us.zoom.proguard.q76;

/**
 * Function0 shared by several call sites; {@code kind} selects the action. kind=0 clears a
 * boolean state, the other kinds delegate to static helpers.
 */
public final class ShareOutDispatchAction implements Function0 {

    public final int kind;
    public final Object target;

    public ShareOutDispatchAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public Object invoke() {
        switch (kind) {
            case 0:
                MutableState2 newSubscription = (MutableState2) target;
                // Always writes false, so calling it again leaves the state false.
                newSubscription.setValue(Boolean.FALSE);
                return Unit.INSTANCE;

            case 1:
                ShareOutUiFragment fragment = (ShareOutUiFragment) target;
                return ShareOutUiFragment.c0(fragment);

            case 2:
                return ds8.b((ds8) target);

            case 3:
                return lx_2.c((lx_2) target);

            default:
                return q76.h((q76) target);
        }
    }
}
