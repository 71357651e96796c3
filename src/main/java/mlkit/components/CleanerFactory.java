/*
 * Builds an a_2 whose reference queue and set are shared with a q_2 added to that set and with a
 * p_2 run on a new daemon thread named "MlKitCleaner". Every create call starts another such
 * thread.
 */
package mlkit.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.a_2;
import com.google.mlkit.common.sdkinternal.o_2;
import com.google.mlkit.common.sdkinternal.p_2;
import com.google.mlkit.common.sdkinternal.q_2;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanerFactory
       implements ComponentFactory {
   @Override
   public Object create(ComponentContainer container) {
      a_2 cleaner = new a_2();
      o_2 referent = new o_2();
      ReferenceQueue queue = cleaner.a;
      Set references = cleaner.b;
      references.add(new q_2(cleaner, queue, references, referent));
      // Background daemon thread that drains the reference queue.
      p_2 task = new p_2(queue, references);
      Thread thread = new Thread(task, "MlKitCleaner");
      // Daemon status lets the process exit while this thread is still running.
      thread.setDaemon(true);
      thread.start();
      return cleaner;
   }
}
