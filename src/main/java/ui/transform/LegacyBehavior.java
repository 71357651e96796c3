/*
 * Deprecated, final subclass of TransitionBehavior that adds nothing beyond calling the parent's
 * no-argument constructor.
 */
package ui.transform;

import transition.TransitionBehavior;

@Deprecated
public final class LegacyBehavior extends TransitionBehavior {

    public LegacyBehavior() {
        super();
    }
    
}
