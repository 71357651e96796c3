/*
 * Wraps a Provider for mj.a_2, which CommonFactory builds, in a new nj.c_2.a_2 instead of fetching
 * the instance here.
 */
package mlkit.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class NestedProviderFactory
       implements ComponentFactory {
   @Override
   public Object create(ComponentContainer container) {
      return new nj.c_2.a_2(container.getProvider(mj.a_2.class));
   }
}
