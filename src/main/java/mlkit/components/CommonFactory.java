/*
 * Resolves i_2 from the container, calls zzss.zzb with "common", then returns a new mj.a_2, the
 * type NestedProviderFactory requests through a Provider.
 */
package mlkit.components;

import com.google.android.gms.internal.mlkit_common.zzss;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.i_2;

public final class CommonFactory
       implements ComponentFactory {
   @Override
   public Object create(ComponentContainer container) {
      i_2 dependency = container.get(i_2.class);
      zzss.zzb("common");
      return new mj.a_2();
   }
}
