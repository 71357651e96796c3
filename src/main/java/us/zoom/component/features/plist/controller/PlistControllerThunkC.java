/*
 * A Kotlin Function0 that holds only a kind code; invoke() uses no captured state and returns the
 * result of one of six parameterless static calls. Kinds 0 to 4 match exactly, and every other
 * value, negative ones included, falls to IPBXCommonAreaAPIListenerUI.newInstance(). Nothing is
 * cached, so each invoke() repeats the call.
 */
package us.zoom.component.features.plist.controller;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ZmActionDefaults;
import us.zoom.proguard.ZmDefaultProvider;
import us.zoom.proguard.ZmListenerDefaults;
import us.zoom.zphone.zpbx.server.IPBXCommonAreaAPIListenerUI;
import us.zoom.zphone.zpsi.server.avaya.IAvayaConferenceControllerListenerUI;

public final class PlistControllerThunkC implements Function0 {

    // Selects which callback invoke() dispatches to.
    public final int kind;

    /**
     * No other state is kept, so two instances with the same kind behave the same way.
     */
    public PlistControllerThunkC(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmPListPageController.runDoNothing();
            case 1:
                return ZmDefaultProvider.createDefault();
            case 2:
                return ZmActionDefaults.emptyAction();
            case 3:
                return ZmListenerDefaults.newListener();
            case 4:
                return IAvayaConferenceControllerListenerUI.newInstance();
            default:
                return IPBXCommonAreaAPIListenerUI.newInstance();
        }
    }
}
