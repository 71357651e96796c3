/*
 * Returns a new j_2 on each call, with no dependencies; ProviderFactory takes j_2 only through a
 * Provider.
 */
package mlkit.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.j_2;

public final class SharedStateFactory
       implements ComponentFactory {
   @Override
   public Object create(ComponentContainer container) {
      return new j_2();
   }
}
