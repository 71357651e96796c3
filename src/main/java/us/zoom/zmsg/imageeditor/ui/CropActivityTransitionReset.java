/*
 * Passes zero as the override type and as both animation resource ids; requires API 34.
 */
package us.zoom.zmsg.imageeditor.ui;

public final class CropActivityTransitionReset {
    public static void overrideTransition(ImageEditorCropActivity activity) {
        activity.overrideActivityTransition(0, 0, 0);
    }
}
