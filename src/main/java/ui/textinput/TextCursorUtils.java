/*
 * Returns the EditText's cursor drawable; getTextCursorDrawable requires Android API level 29 or
 * later.
 */
package ui.textinput;

import android.graphics.drawable.Drawable;
import android.widget.EditText;

public final class TextCursorUtils {
    public static Drawable getCursorDrawable(EditText editText) {
        return editText.getTextCursorDrawable();
    }
}
