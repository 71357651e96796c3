/*
 * Builds an a_2 for Firebase's component container from the set of all registered a_2.a_3
 * components, and one shared INSTANCE serves as the factory.
 */
package preload;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.vision.common.internal.a_2;

public final class MobileVisionComponentFactory implements ComponentFactory {
    public static final MobileVisionComponentFactory INSTANCE = new MobileVisionComponentFactory();

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        return new a_2(componentContainer.setOf(a_2.a_3.class));
    }
}
