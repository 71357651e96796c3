package us.zoom.zmsg.imageeditor.ui;

import android.app.Activity;

public final class CropActivityTransitionOverride {
    /**
     * Zero resource ids mean no animation. Requires API 34.
     */
    public static void overrideTransition(ImageEditorCropActivity activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0);
    }
}
