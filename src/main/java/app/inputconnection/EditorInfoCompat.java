/*
 * Fills an EditorInfo with the text around the selection so input methods can read context. On API
 * 30 and up the platform setter does this. Below that, the text is trimmed and stored in the
 * extras bundle under compat keys, with selection offsets relative to the stored text. Password
 * inputs get no text, and a selection outside the text stores null.
 */
package app.inputconnection;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

@SuppressLint({"PrivateConstructorForUtilityClass"})
public final class EditorInfoCompat {

    // The selection comes from editorInfo.initialSelStart and initialSelEnd, which must be set
    // before this call.
    public static void setSurroundingText(EditorInfo editorInfo, CharSequence charSequence) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Api30Helper.setInitialSurroundingText(editorInfo, charSequence);
            return;
        }
        // Throws NullPointerException for null text before the fallback path runs.
        charSequence.getClass();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Api30Helper.setInitialSurroundingText(editorInfo, charSequence);
            return;
        }
        int i = editorInfo.initialSelStart;
        int i2 = editorInfo.initialSelEnd;
        // i3 becomes the selection start and i the end, whichever order the fields hold; for
        // example, 10 and 4 give 4 and 10.
        int i3 = i > i2 ? i2 : i;
        if (i <= i2) {
            i = i2;
        }
        int length = charSequence.length();
        // A negative start, such as the default -1, or an end past the text stores null text with
        // offsets 0 and 0.
        if (i3 < 0 || i > length) {
            putSurroundingExtras(editorInfo, null, 0, 0);
            return;
        }
        // Only the class and variation bits are kept, so flags such as multi-line cannot hide a
        // password type.
        int i4 = editorInfo.inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        if (i4 == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD) || i4 == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) || i4 == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)) {
            putSurroundingExtras(editorInfo, null, 0, 0);
        } else if (length <= 2048) {
            // Text of up to 2048 chars goes in whole with the original offsets.
            putSurroundingExtras(editorInfo, charSequence, i3, i);
        } else {
            // Keep at most 2048 chars around the selection, dropping a selection longer than 1024
            int i5 = i - i3;
            if (i5 > 1024) {
                i5 = 0;
            }
            int length2 = charSequence.length() - i;
            int i6 = 2048 - i5;
            // The text before the selection gets up to 80% of the budget left after the selection,
            // and the text after gets the rest. For example, length 5000 with selection 3000 to
            // 3010 gives a budget of 2038, 408 chars after and 1630 before, which stores chars
            // 1370 to 3418 with offsets 1630 and 1640.
            int min = Math.min(length2, i6 - Math.min(i3, (int) (i6 * 0.8d)));
            int min2 = Math.min(i3, i6 - min);
            int i7 = i3 - min2;
            // A window edge that would split a surrogate pair moves inward by one char, so no half
            // pair is stored.
            if (Character.isLowSurrogate(charSequence.charAt(i7))) {
                i7++;
                min2--;
            }
            if (Character.isHighSurrogate(charSequence.charAt((i + min) - 1))) {
                min--;
            }
            int i8 = min2 + i5;
            // When the selection was dropped, the text before and after it is joined and both
            // offsets equal min2, which puts a cursor at the join.
            if (i5 != i - i3) {
                charSequence = TextUtils.concat(new CharSequence[]{charSequence.subSequence(i7, min2 + i7), charSequence.subSequence(i, min + i)});
                i8 = min2;
            } else {
                charSequence = charSequence.subSequence(i7, i8 + min + i7);
            }
            putSurroundingExtras(editorInfo, charSequence, min2, i8);
        }
    }

    // Creates the extras if absent and stores the text as a SpannableStringBuilder, which keeps
    // its spans; null text is stored as null, replacing any earlier value.
    public static void putSurroundingExtras(EditorInfo editorInfo, CharSequence charSequence, int i, int i2) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        SpannableStringBuilder spannableStringBuilder = null;
        if (charSequence != null) {
            spannableStringBuilder = new SpannableStringBuilder(charSequence);
        }
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", spannableStringBuilder);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", i);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", i2);
    }

    public static final class Api30Helper {
        public static void setInitialSurroundingText(EditorInfo editorInfo, CharSequence charSequence) {
            // Offset 0 tells the platform the given text begins at the start of the editor
            // content.
            editorInfo.setInitialSurroundingSubText(charSequence, 0);
        }
    }
    public static final class StylusHandwritingHelper {
        public static void setStylusHandwriting(EditorInfo editorInfo, boolean z) {
            editorInfo.setStylusHandwritingEnabled(z);
        }
    }
}
