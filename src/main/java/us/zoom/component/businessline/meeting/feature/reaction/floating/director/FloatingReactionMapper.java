/*
 * A Function1 that by kind either passes the stored Animator and an incoming animation info to
 * matchesAnimator, or applies the stored description string to an incoming j0_2 value.
 */
package us.zoom.component.businessline.meeting.feature.reaction.floating.director;

import android.animation.Animator;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.premeeting.ui.ZmPreMeetingListElementUI;

public final class FloatingReactionMapper implements Function1 {
    public final Object target;
    // Selects which lambda body invoke() runs.
    public final int kind;

    public FloatingReactionMapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // The helper's result is returned unchanged.
                return ZmFloatingReactionDirector.RecycleAnimatorListener.matchesAnimator((Animator) this.target, (ZmFloatingReactionDirector.AnimationInfo) value);
            default:
                return ZmPreMeetingListElementUI.setDescriptionSemantics((String) this.target, (j0_2) value);
        }
    }
}
