/*
 * Function0 that defers creating one of two share-side objects until invoked. Kind 0 calls
 * ShareZoomRepository.newZoomController, and any other value uses ShareRepositoryFactory.create.
 * Each invoke returns whatever that call produces.
 */
package us.zoom.component.businessline.meeting.feature.share.pressentmode.repository;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ShareRepositoryFactory;

public final class ShareRepositoryInvoker implements Function0 {
    public final int kind;

    public ShareRepositoryInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ShareZoomRepository.newZoomController();
            default:
                return ShareRepositoryFactory.create();
        }
    }
}
