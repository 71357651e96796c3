/*
 * Holds one shared instance whose mutable value string starts out empty.
 */
package com.zoho.bm.wms;

public final class WmsState {
    public static final WmsState instance;
    public String value;

    static {
        WmsState wmsState = new WmsState();
        wmsState.value = "";
        instance = wmsState;
    }
}
