/*
 * Resolves the a_2 that CleanerFactory builds from the container, then returns a new b_2 built
 * without arguments.
 */
package mlkit.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.a_2;
import com.google.mlkit.common.sdkinternal.b_2;

public final class ResourceFactory
       implements ComponentFactory {
   @Override
   public Object create(ComponentContainer container) {
      a_2 cleaner = container.get(a_2.class);
      return new b_2();
   }
}
