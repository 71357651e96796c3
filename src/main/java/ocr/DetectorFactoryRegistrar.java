/*
 * Component factory that builds a TextDetectorFactory from the i_2 instance in the container; this
 * is the type DetectorComponentsRegistrar asks for.
 */
package ocr;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class DetectorFactoryRegistrar implements ComponentFactory {

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new TextDetectorFactory(componentContainer.get(com.google.mlkit.common.sdkinternal.i_2.class));
    }
}
