/*
 * Binder callback interface with one method per reply kind; ExpressIntegrityCallbackStub maps
 * incoming transaction codes 2 to 5 onto these methods, each receiving its result as a Bundle.
 */
package integrity.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ExpressIntegrityCallback  extends IInterface {
    void onExpressResult(Bundle bundle) throws RemoteException;

    void onWarmUpResult(Bundle bundle) throws RemoteException;

    @Deprecated
    void onLegacyResult(Bundle bundle) throws RemoteException;

    @Deprecated
    void onLegacyExpressResult(Bundle bundle) throws RemoteException;

}
