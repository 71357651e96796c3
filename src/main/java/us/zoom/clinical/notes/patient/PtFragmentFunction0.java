/*
 * No-argument function that picks a factory by index. Index 0 builds logic for a
 * CNotePtListFragment target, and any other index calls LazyValueOwner.createLazyValue on the
 * target, whose class must match or the cast fails.
 */
package us.zoom.clinical.notes.patient;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.LazyValueOwner;

public final class PtFragmentFunction0 implements Function0 {
    public final int index;
    public final Object target;

    public PtFragmentFunction0(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return CNotePtListFragment.createPtLogic((CNotePtListFragment) target);
            default:
                return LazyValueOwner.createLazyValue((LazyValueOwner) target);
        }
    }
}
