/*
 * Animator listener that sets the stored behavior's h0 field back to null once an animation
 * finishes.
 */
package ui.transform;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

public final class BehaviorAnimatorListener extends AnimatorListenerAdapter {
    
    public final ExpandableTransformationBehavior behavior;

    public BehaviorAnimatorListener(ExpandableTransformationBehavior behavior) {
        this.behavior = behavior;
    }
    
    @Override
    public final void onAnimationEnd(Animator animation) {
        // onAnimationEnd also runs after a cancel, so the field is cleared either way.
        behavior.h0 = null;
    }
    
}
