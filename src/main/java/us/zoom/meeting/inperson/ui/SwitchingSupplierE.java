/*
 * Zero-argument supplier: selector 0 yields the result of callEmptyActionE, and any other value
 * yields the result of AvayaButtonModuleGroupItem.newItemList().
 */
package us.zoom.meeting.inperson.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.zphone.zpsi.ui.avaya.AvayaButtonModuleGroupItem;

public final class SwitchingSupplierE implements Function0<Object> {
    public final int selector;
    public SwitchingSupplierE(int selector) {
        this.selector = selector;
    }
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return (ZmTopBarElementUIKt.callEmptyActionE());
            default: return (AvayaButtonModuleGroupItem.newItemList());
        }
    }
}
