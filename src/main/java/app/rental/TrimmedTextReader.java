package app.rental;

import c10.t_2;

import com.bratemex.aol.customview.NormalEditText;

/**
 * Reads text and passes it through t_2.g0 before toString.
 */
public final class TrimmedTextReader {

    public static String readTrimmedText(NormalEditText editText) {
        // If getText returns null, String.valueOf yields the text "null", not an empty string.
        return t_2.g0(String.valueOf(editText.getText())).toString();
    }
}
