/*
 * Component factory that builds DetectorComponents from a TextDetectorFactory and a d_2 instance
 * taken from the container.
 */
package ocr;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class DetectorComponentsRegistrar implements ComponentFactory {

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Both dependencies are looked up in the container each time create runs.
        return new DetectorComponents(componentContainer.get(TextDetectorFactory.class), componentContainer.get(com.google.mlkit.common.sdkinternal.d_2.class));
    }
}
