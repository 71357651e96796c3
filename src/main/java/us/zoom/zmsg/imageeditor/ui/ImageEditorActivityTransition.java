package us.zoom.zmsg.imageeditor.ui;

import android.app.Activity;

public final class ImageEditorActivityTransition {
    /**
     * Zero resource ids mean no animation. Requires API 34.
     */
    public static void overrideTransition(ImageEditorActivity activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0);
    }
}
