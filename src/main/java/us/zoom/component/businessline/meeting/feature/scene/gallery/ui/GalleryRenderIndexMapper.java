package us.zoom.component.businessline.meeting.feature.scene.gallery.ui;

import kotlin.jvm.functions.Function1;

/**
 * Same shape as the count mapper, but it routes the Integer to ignoreSizeChange.
 */
public final class GalleryRenderIndexMapper implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return ZmGalleryRenderView.ignoreSizeChange((Integer) value);
    }
}
