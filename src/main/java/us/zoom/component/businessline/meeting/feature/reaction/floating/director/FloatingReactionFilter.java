/*
 * A Function1 predicate. By kind it tests whether an incoming value matches the stored target,
 * either an animation info against an Animator or two selectable contacts, and returns the answer
 * boxed as a Boolean.
 */
package us.zoom.component.businessline.meeting.feature.reaction.floating.director;

import android.animation.Animator;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.SelectableContact;
import us.zoom.zphone.zpbx.ui.chatmail.PBXChatMailContactSelectViewModel;

public final class FloatingReactionFilter implements Function1 {
    public final Object target;
    // Selects which lambda body invoke() runs.
    public final int kind;

    public FloatingReactionFilter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        boolean matches;
        switch (this.kind) {
            case 0:
                matches = ZmFloatingReactionDirector.RecycleAnimatorListener.matchesAnimatorInfo((Animator) this.target, (ZmFloatingReactionDirector.AnimationInfo) value);
                break;
            // Any kind other than 0 compares contacts, so value must be a SelectableContact too.
            default:
                matches = PBXChatMailContactSelectViewModel.isSameContact((SelectableContact) this.target, (SelectableContact) value);
                break;
        }
        // Boxing is needed because Function1.invoke returns Object.
        return Boolean.valueOf(matches);
    }
}
