/*
 * Wraps five no-argument calls behind one Function0. The constructor stores a selector and a
 * receiver. invoke switches on the selector and passes the receiver to the matching static method,
 * returning that method's result unchanged. The receiver is cast only when invoke runs, so a
 * receiver that does not match its selector fails then with a ClassCastException, not at
 * construction.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui;

import b2.x1_2;

import kotlin.jvm.functions.Function0;

import us.zoom.premeeting.ui.ZmPreMeetingListElementUI;
import us.zoom.proguard.LazyInitHost;
import us.zoom.proguard.MessageItemHelper;
import us.zoom.proguard.MessageItem;
import us.zoom.proguard.LazyProviderOwner;
import us.zoom.proguard.AvatarCreateRunner;

public final class CreateBoDataSupplier implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 3 pick the listed calls, and any other value, negatives
     * included, falls to the default branch.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast its selector's branch applies.
     */
    public final Object target;

    public CreateBoDataSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmCreateBOElementUIKt.onConfirmClick((AvatarCreateRunner) this.target);
            case 1:
                return ZmPreMeetingListElementUI.observeLoadingState((x1_2) this.target);
            case 2:
                return LazyInitHost.initValue((LazyInitHost) this.target);
            case 3:
                return MessageItemHelper.createItemAction((MessageItem) this.target);
            default:
                return LazyProviderOwner.createProvider((LazyProviderOwner) this.target);
        }
    }
}
