/*
 * Supplies a value with no arguments and no bound state: kind 0 calls
 * ShareActionSheetControllerImpl.createDefault, and any other kind calls InstanceFactory.create.
 */
package us.zoom.component.businessline.meeting.feature.share.sheet.common;

import us.zoom.proguard.InstanceFactory;

public final class ShareActionSheetSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * The only field and the only input to the choice; for example, 0 picks the controller and 2
     * picks InstanceFactory.
     */
    public final int kind;

    public ShareActionSheetSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ShareActionSheetControllerImpl.createDefault();
            default:
                return InstanceFactory.create();
        }
    }
}
