/*
 * Resolves i_2 from the container before returning a new oj.a_2 built without arguments.
 */
package mlkit.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.i_2;

public final class ModelInfoFactory
       implements ComponentFactory {
   @Override
   public Object create(ComponentContainer container) {
      i_2 dependency = container.get(i_2.class);
      return new oj.a_2();
   }
}
