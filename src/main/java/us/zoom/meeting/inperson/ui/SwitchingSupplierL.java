/*
 * Zero-argument supplier: selector 0 calls delegateNoopT, and any other value returns the result
 * of IMShareSpaceChannelsFragment.createSessionPlanter().
 */
package us.zoom.meeting.inperson.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.zimmsg.teamchat.sharedspaces.IMShareSpaceChannelsFragment;

public final class SwitchingSupplierL implements Function0<Object> {
    public final int selector;
    public SwitchingSupplierL(int selector) {
        this.selector = selector;
    }
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return ZmDefaultBottomControlbarElementUIKt.delegateNoopT();
            default: return IMShareSpaceChannelsFragment.createSessionPlanter();
        }
    }
}
