package com.belrozo.videobox.signin;

import us.zoom.core.model.ZmMainboardType;
import us.zoom.proguard.ConfDocsModule;

/**
 * Passes both arguments unchanged to the module base ConfDocsModule and adds no behaviour.
 */
public class NamedMainboardType extends ConfDocsModule {
    public NamedMainboardType(String str, ZmMainboardType zmMainboardType) {
        super(str, zmMainboardType);
    }
}
