/*
 * Deprecated, final subclass of ExpansionBehavior that adds nothing beyond calling the parent's
 * no-argument constructor.
 */
package ui.transform;

import expansion.ExpansionBehavior;

@Deprecated
public final class LegacyExpandableBehavior extends ExpansionBehavior {

    public LegacyExpandableBehavior() {
        super();
    }

}
