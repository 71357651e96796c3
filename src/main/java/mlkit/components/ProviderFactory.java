/*
 * Returns a d_2 holding a Provider for j_2, the type SharedStateFactory creates, so this factory
 * does not obtain the j_2 itself.
 */
package mlkit.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.d_2;
import com.google.mlkit.common.sdkinternal.j_2;

public final class ProviderFactory
       implements ComponentFactory {
   @Override
   public Object create(ComponentContainer container) {
      return new d_2(container.getProvider(j_2.class));
   }
}
