/*
 * Defers one of three static calls on a single stored source object. The index fixed at
 * construction decides both which call runs and the type the source is cast to in invoke.
 */
package us.zoom.component.businessline.meeting.feature.hosttools.controller;

import b2.x1_2;

import kotlin.jvm.functions.Function0;

import us.zoom.meeting.inperson.ui.ZmTopBarElementUIKt;
import us.zoom.zimmsg.teamchat.tabreorder.ReorderTabBarViewModel;

public final class SecurityTabSupplier
    implements Function0 {
    public final int caseIndex;
    public final Object source;
    public SecurityTabSupplier(Object source,int caseIndex) {
        this.caseIndex=caseIndex;
        this.source=source;
    }

    @Override
    public final Object invoke() {
        // Index 0 needs the security page controller, index 1 an x1_2, and any other index a
        // ReorderTabBarViewModel.
        switch (caseIndex){
            case 0:
                return ZmHostToolsSecurityPageController.createConfStatusListener((ZmHostToolsSecurityPageController)source);
            case 1:
                return ZmTopBarElementUIKt.callHideCoachMarkFlag((x1_2)source);
            default:
                return ReorderTabBarViewModel.createTabService((ReorderTabBarViewModel)source);
        }
    }
}
