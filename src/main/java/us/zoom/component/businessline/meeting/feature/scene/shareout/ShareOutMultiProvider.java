/*
 * Wraps three no-argument factories behind one Kotlin Function0. The constructor's selector fixes
 * which factory every later invoke calls, and each call's result is returned directly.
 */
package us.zoom.component.businessline.meeting.feature.scene.shareout;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.DeferredValueSource;
import us.zoom.proguard.SecondaryValueSource;

public final class ShareOutMultiProvider implements Function0 {
    public final int selector;

    public ShareOutMultiProvider(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 and 1 have their own branches; 2, -1 or any larger value all reach the default
        // factory.
        switch (this.selector) {
            case 0:
                return ZmShareOutMgr.lazyPrimary();
            case 1:
                return DeferredValueSource.createPrimary();
            default:
                return SecondaryValueSource.createValue();
        }
    }
}
