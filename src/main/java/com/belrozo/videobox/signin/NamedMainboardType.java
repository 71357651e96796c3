package com.belrozo.videobox.signin;

import us.zoom.core.model.ZmMainboardType;
import us.zoom.proguard.MainboardTypeEntry;

/**
 * Passes both arguments unchanged to MainboardTypeEntry and adds no behaviour.
 */
public class NamedMainboardType extends MainboardTypeEntry {
    public NamedMainboardType(String str, ZmMainboardType zmMainboardType) {
        super(str, zmMainboardType);
    }
}
