/*
 * Resets an image button's accessibility state description; View.setStateDescription needs API 30
 * or later.
 */
package us.zoom.zmsg.fragment.textmenu;

import android.widget.ImageButton;

public final class ImageButtonStateHelper {
    public static void clearStateDescription(ImageButton button) {
        button.setStateDescription("");
    }
}
