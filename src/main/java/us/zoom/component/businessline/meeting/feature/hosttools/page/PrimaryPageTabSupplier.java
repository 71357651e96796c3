/*
 * Defers until invoke either the primary page's suspend action (index 0) or building a tab bar
 * config from a TabBarViewModel (any other index).
 */
package us.zoom.component.businessline.meeting.feature.hosttools.page;

import kotlin.jvm.functions.Function0;

import us.zoom.zimmsg.teamchat.viewmodel.TabBarViewModel;

public final class PrimaryPageTabSupplier
    implements Function0 {
    public final int caseIndex;
    /**
     * Must match the type the index selects, or the cast in invoke throws ClassCastException.
     */
    public final Object source;
    public PrimaryPageTabSupplier(Object source,int caseIndex) {
        this.caseIndex=caseIndex;
        this.source=source;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex){
            case 0:
                return ZmHostToolsPrimaryPage.onSuspendClicked((ZmHostToolsPrimaryPage)source);
            default:
                return TabBarViewModel.createTabBarConfigFor((TabBarViewModel)source);
        }
    }
}
