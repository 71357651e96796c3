/*
 * Maps a recognized text element to its string, turning a null text into the empty string, and
 * offers an equality check that accepts null.
 */
package ocr;

import com.google.android.gms.internal.mlkit_vision_text_common.zzu;

import recognition.RecognizedText;

public final class TextExtractor implements zzu {

    @Override
    public Object zza(Object obj) {
        String str = ((RecognizedText.TextElement) obj).text;
        return str == null ? "" : str;
    }

    public static boolean objectsEqual(Object a, Object b) {
        // The same reference, including two nulls, counts as equal; otherwise a non-null a decides
        // through equals.
        if (a == b) return true;
        return a != null && a.equals(b);
    }
}
