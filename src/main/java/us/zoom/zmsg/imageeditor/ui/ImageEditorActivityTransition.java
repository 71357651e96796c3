package us.zoom.zmsg.imageeditor.ui;

public final class ImageEditorActivityTransition {
    /**
     * Type 0 is OVERRIDE_TRANSITION_OPEN, and zero resource ids mean no animation. Requires API
     * 34.
     */
    public static void overrideTransition(ImageEditorActivity activity) {
        activity.overrideActivityTransition(0, 0, 0);
    }
}
