/*
 * Result listener that captures a helper fragment, a ZoomMessenger, one string and four lists.
 * When onResult arrives it passes all of them, plus the result string, to
 * ZmGenericAppBridgeServiceHelperFragment.notifyInternalError$lambda$5$lambda$4$lambda$3.
 */
package com.belrozo.videobox.bridge;

import java.util.ArrayList;

import us.zoom.proguard.MessageUtils;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public final class BridgeMessengerCallback implements MessageUtils.Listener {
    public final String value;
    public final ZmGenericAppBridgeServiceHelperFragment fragment;
    public final ArrayList firstList;
    public final ArrayList secondList;
    public final ArrayList thirdList;
    public final ArrayList fourthList;
    public final ZoomMessenger messenger;

    /**
     * The string comes fourth in the parameter list, after the first list, unlike the field order.
     * The lists are stored by reference, so later changes by the caller are seen when onResult
     * runs.
     */
    public BridgeMessengerCallback(ZmGenericAppBridgeServiceHelperFragment zmGenericAppBridgeServiceHelperFragment, ZoomMessenger zoomMessenger, ArrayList arrayList, String str, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4) {
        this.fragment = zmGenericAppBridgeServiceHelperFragment;
        this.messenger = zoomMessenger;
        this.firstList = arrayList;
        this.value = str;
        this.secondList = arrayList2;
        this.thirdList = arrayList3;
        this.fourthList = arrayList4;
    }

    @Override
    public final void onResult(String str) {
        ArrayList arrayList = this.thirdList;
        ArrayList arrayList2 = this.fourthList;
        // The argument order is fragment, messenger, firstList, value, secondList, thirdList,
        // fourthList, then the result string, and it must match the target's parameters.
        ZmGenericAppBridgeServiceHelperFragment.notifyInternalError$lambda$5$lambda$4$lambda$3(this.fragment, this.messenger, this.firstList, this.value, this.secondList, arrayList, arrayList2, str);
    }
}
