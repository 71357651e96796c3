/*
 * Function1 that captures a ZmGenericAppBridgeServiceImpl and two strings. When invoked it returns
 * what pushMessage$lambda$5 gives for them plus the call's argument.
 */
package com.belrozo.videobox.bridge;

import kotlin.jvm.functions.Function1;

public final class BridgeStringCallback implements Function1 {
    public final String firstValue;
    public final String secondValue;
    public final ZmGenericAppBridgeServiceImpl service;

    public BridgeStringCallback(ZmGenericAppBridgeServiceImpl zmGenericAppBridgeServiceImpl, String str, String str2) {
        this.service = zmGenericAppBridgeServiceImpl;
        this.firstValue = str;
        this.secondValue = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a String or null, or the cast throws ClassCastException.
        return ZmGenericAppBridgeServiceImpl.pushMessage$lambda$5(this.service, this.firstValue, this.secondValue, (String) obj);
    }
}
