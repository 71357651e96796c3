/*
 * Binder callback with a single method that receives the token result as a Bundle.
 */
package integrity.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IntegrityCallback extends IInterface {
    void onTokenResult(Bundle bundle) throws RemoteException;
}
