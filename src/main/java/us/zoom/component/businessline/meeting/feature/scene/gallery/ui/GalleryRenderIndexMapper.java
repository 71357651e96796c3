package us.zoom.component.businessline.meeting.feature.scene.gallery.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Same shape as the count mapper, but it ignores the Integer (the gallery view's size-change lambda).
 */
public final class GalleryRenderIndexMapper implements Function1 {
    @Override
    public final Object invoke(Object value) {
        // The gallery view's size-change lambda ignores its value, { _: Int -> }.
        Integer ignored = (Integer) value;
        return Unit.INSTANCE;
    }
}
