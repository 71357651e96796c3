/*
 * Zero-argument supplier: selector 0 calls delegateNoopL, and any other value returns the result
 * of IMShareSpaceChannelsFragment.createChatListDraftViewModelFactory().
 */
package us.zoom.meeting.inperson.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.zimmsg.teamchat.sharedspaces.IMShareSpaceChannelsFragment;

public final class SwitchingSupplierK implements Function0<Object> {
    public final int selector;
    public SwitchingSupplierK(int selector) {
        this.selector = selector;
    }
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return ZmDefaultBottomControlbarElementUIKt.delegateNoopL();
            default: return (IMShareSpaceChannelsFragment.createChatListDraftViewModelFactory());
        }
    }
}
