/*
 * Single-method interface that turns an IBinder into an object of the implementer's choosing.
 */
package integrity.ipc;

import android.os.IBinder;

public interface BinderConverter {
      Object convert(IBinder binder);
}
