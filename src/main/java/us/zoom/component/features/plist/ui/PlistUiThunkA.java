/*
 * A Kotlin Function0 that maps a kind code to one of four parameterless static calls and returns
 * its result on each invoke(), caching nothing between calls. Kinds 0, 1 and 2 match exactly; any
 * other value reaches IPBXModuleListenerUI.newInstance().
 */
package us.zoom.component.features.plist.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ZmDefaultProvider;
import us.zoom.zphone.zpbx.server.IPBXModuleListenerUI;
import us.zoom.zphone.zpsi.server.avaya.ButtonListenerBroadcaster;

public final class PlistUiThunkA implements Function0 {

    // Selects which callback invoke() dispatches to.
    public final int kind;

    public PlistUiThunkA(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmPListElementUIKt.noOpActionX();
            case 1:
                return ZmDefaultProvider.createEmpty();
            case 2:
                return ButtonListenerBroadcaster.newInstance();
            default:
                return IPBXModuleListenerUI.newInstance();
        }
    }
}
