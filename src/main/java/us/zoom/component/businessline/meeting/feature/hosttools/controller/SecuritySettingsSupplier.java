/*
 * Defers one of two static calls on a stored source object until invoke runs. caseIndex 0 casts
 * the source to the security page controller, and any other value casts it to x1_2.
 */
package us.zoom.component.businessline.meeting.feature.hosttools.controller;

import b2.x1_2;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.MutableStateActions;

public final class SecuritySettingsSupplier
    implements Function0 {
    public final int caseIndex;
    public final Object source;
    /**
     * Takes the source before the index, so callers must pass them in that order.
     */
    public SecuritySettingsSupplier(Object source,int caseIndex) {
        this.caseIndex=caseIndex;
        this.source=source;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex){
            case 0:
                return ZmHostToolsSecurityPageController.createDeepfakeListener((ZmHostToolsSecurityPageController)source);
            default:
                return MutableStateActions.onStateAction((x1_2)source);
        }
    }
}
