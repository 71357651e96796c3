/*
 * Defers until invoke either the primary page's back action (index 0) or a StateActions call on a
 * q4_2 (any other index). The source is cast to match the chosen branch.
 */
package us.zoom.component.businessline.meeting.feature.hosttools.page;

import b2.q4_2;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.StateActions;

public final class PrimaryPageSupplier
    implements Function0 {
    public final int caseIndex;
    public final Object source;
    /**
     * The source comes first and the index second in this constructor.
     */
    public PrimaryPageSupplier(Object source,int caseIndex) {
        this.caseIndex=caseIndex;
        this.source=source;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex){
            case 0:
                return ZmHostToolsPrimaryPage.onBackClicked((ZmHostToolsPrimaryPage)source);
            default:
                return StateActions.onStateAction((q4_2)source);
        }
    }
}
