/*
 * Gathers every nj.c_2.a_2 registered in the container through setOf and builds nj.c_2 from that
 * set; NestedProviderFactory creates values of that type.
 */
package mlkit.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.Set;

public final class SetComponentFactory
       implements ComponentFactory {
   @Override
   public Object create(ComponentContainer container) {
      Set set = container.setOf(nj.c_2.a_2.class);
      return new nj.c_2(set);
   }
}
