package app.rental;

import kotlin.text.StringsKt;

import com.bratemex.aol.customview.NormalEditText;

/**
 * Reads text and trims it before toString.
 */
public final class TrimmedTextReader {

    public static String readTrimmedText(NormalEditText editText) {
        // If getText returns null, String.valueOf yields the text "null", not an empty string.
        return StringsKt.trim((CharSequence) String.valueOf(editText.getText())).toString();
    }
}
