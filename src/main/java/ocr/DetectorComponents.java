/*
 * Immutable pair that bundles a text-detector factory with a d_2 instance, as built by
 * DetectorComponentsRegistrar.
 */
package ocr;

public final class DetectorComponents {
    public final TextDetectorFactory factory;
    public final com.google.mlkit.common.sdkinternal.d_2 manager;

    public DetectorComponents(TextDetectorFactory factory, com.google.mlkit.common.sdkinternal.d_2 manager) {
        this.factory = factory;
        this.manager = manager;
    }
}
