/*
 * On invoke, runs the primary page's remove action for index 0, or the PageModel action for any
 * other index, and returns the result.
 */
package us.zoom.component.businessline.meeting.feature.hosttools.page;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.PageModel;

public final class PrimaryPageLoader
    implements Function0 {
    public final int caseIndex;
    /**
     * Cast in invoke to the type the index selects.
     */
    public final Object source;
    public PrimaryPageLoader(Object source,int caseIndex) {
        this.caseIndex=caseIndex;
        this.source=source;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex){
            case 0:
                return ZmHostToolsPrimaryPage.onRemoveClicked((ZmHostToolsPrimaryPage)source);
            default:
                return PageModel.onAction((PageModel)source);
        }
    }
}
