/*
 * Kotlin function that casts its argument to OverlaySnapshot and returns
 * PhotoEditorMarkupEngine.snapshotOverlayId of it.
 */
package us.zoom.zmsg.imageeditor.impl;

import kotlin.jvm.functions.Function1;

public final class SnapshotOverlayIdFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return PhotoEditorMarkupEngine.snapshotOverlayId((PhotoEditorMarkupEngine.OverlaySnapshot) obj);
    }
}
