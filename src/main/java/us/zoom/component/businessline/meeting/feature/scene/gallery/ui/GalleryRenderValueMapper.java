package us.zoom.component.businessline.meeting.feature.scene.gallery.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stateless. value must be an Integer, which is ignored (the gallery view's count-change lambda).
 */
public final class GalleryRenderValueMapper implements Function1 {
    @Override
    public final Object invoke(Object value) {
        // The gallery view's count-change lambda ignores its value, { _: Int -> }.
        Integer ignored = (Integer) value;
        return Unit.INSTANCE;
    }
}
