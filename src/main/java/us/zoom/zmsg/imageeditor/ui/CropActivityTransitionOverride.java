package us.zoom.zmsg.imageeditor.ui;

public final class CropActivityTransitionOverride {
    /**
     * Type 1 is OVERRIDE_TRANSITION_CLOSE, and zero resource ids mean no animation. Requires API
     * 34.
     */
    public static void overrideTransition(ImageEditorCropActivity activity) {
        activity.overrideActivityTransition(1, 0, 0);
    }
}
