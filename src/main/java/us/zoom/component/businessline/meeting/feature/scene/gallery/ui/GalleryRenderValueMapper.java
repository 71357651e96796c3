package us.zoom.component.businessline.meeting.feature.scene.gallery.ui;

import kotlin.jvm.functions.Function1;

/**
 * Stateless. value must be an Integer, which is passed to ignoreCountChange.
 */
public final class GalleryRenderValueMapper implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return ZmGalleryRenderView.ignoreCountChange((Integer) value);
    }
}
