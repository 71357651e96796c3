/*
 * Immutable wrapper that holds one QueryParamAppender, set at construction.
 */
package ocr;

public final class DetectorHolder {
    public final QueryParamAppender detector;

    public DetectorHolder(QueryParamAppender detector) {
        this.detector = detector;
    }
}
