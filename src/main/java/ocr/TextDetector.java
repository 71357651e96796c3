/*
 * Contract for a text detector: load prepares it, detect turns a rotated bitmap into recognized
 * text, and release frees it.
 */
package ocr;

import error.DetectorException;
import image.RotatedBitmap;
import recognition.RecognizedText;

public interface TextDetector {

    /**
     * Recognition failures are reported as the checked DetectorException.
     */
    RecognizedText detect(RotatedBitmap image) throws DetectorException;

    void release();

    void load() throws DetectorException;
}
