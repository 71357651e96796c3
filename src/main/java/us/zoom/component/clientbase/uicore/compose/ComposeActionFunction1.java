/*
 * Wraps four one-argument callbacks as a single Function1. The constructor fixes a receiver and a
 * selector. Each invoke(arg) casts the stored receiver and the incoming argument to the pair of
 * types the selector calls for, then returns what the matching static method returns.
 */
package us.zoom.component.clientbase.uicore.compose;

import b2.w0_2;

import kotlin.jvm.functions.Function1;

import us.zoom.feature.videoeffects.ui.avatar.Zm3DAvatarPage;
import us.zoom.proguard.AvatarEffectsHelper;
import us.zoom.proguard.AvatarEffectsParam;
import us.zoom.proguard.Event;
import us.zoom.proguard.AvatarState;
import us.zoom.zphone.zpbx.ui.history.PhonePBXHistoryNewFragment;

public final class ComposeActionFunction1 implements Function1 {
    // Selects which of the grouped lambda bodies invoke() runs.
    public final int kind;
    public final Object target;

    public ComposeActionFunction1(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 0 to 2 are exact matches, and every other value, negative or above 2, falls
        // through to default.
        switch (this.kind) {
            case 0:
                return ZmAbsFragmentComposePage.getDisposable((ZmAbsFragmentComposePage) this.target, (w0_2) obj);
            case 1:
                return Zm3DAvatarPage.onAvatarStateChanged((Zm3DAvatarPage) this.target, (AvatarState) obj);
            case 2:
                return AvatarEffectsHelper.applyEffectsParam((AvatarEffectsHelper) this.target, (AvatarEffectsParam) obj);
            default:
                // An argument of the wrong type for the selected case fails at the cast with
                // ClassCastException, before any call is made.
                return PhonePBXHistoryNewFragment.onListEvent((PhonePBXHistoryNewFragment) this.target, (Event) obj);
        }
    }
}
