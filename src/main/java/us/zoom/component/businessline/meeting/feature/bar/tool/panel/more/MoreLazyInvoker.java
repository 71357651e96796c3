/*
 * A zero-argument Kotlin function that stores a single target and, on each call, hands it to one
 * of five lazy-value helpers picked by mode. The target's required type depends on that mode.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ComponentHelper;
import us.zoom.proguard.LazyComponent;
import us.zoom.proguard.PageHelper;
import us.zoom.proguard.SelectRecordState;

public final class MoreLazyInvoker implements Function0 {
    public final int mode;
    public final Object target;

    public MoreLazyInvoker(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Mode 0 needs a Function0, 1 a SelectRecordState, 2 a ComponentHelper and 3 a PageHelper.
        // Every other mode casts to LazyComponent. For example, mode 4 with a PageHelper target
        // fails the cast.
        switch (this.mode) {
            case 0: {
                return MoreElementUIKt.invokeAction((Function0)this.target);
            }
            case 1: {
                return SelectRecordState.lazyValue((SelectRecordState)this.target);
            }
            case 2: {
                return ComponentHelper.lazyValue((ComponentHelper)this.target);
            }
            case 3: {
                return PageHelper.lazyValue((PageHelper)this.target);
            }
        }
        return LazyComponent.lazyValue((LazyComponent)this.target);
    }
}
