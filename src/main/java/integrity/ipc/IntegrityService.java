/*
 * Interface for three requests to the remote service, each sending a Bundle plus a callback
 * binder; IntegrityServiceProxy sends them as transaction codes 2, 3 and 6.
 */
package integrity.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IntegrityService  extends IInterface {
    void requestIntegrityToken(Bundle bundle, ExpressIntegrityCallback expressIntegrityCallback) throws RemoteException;

    void warmUpIntegrityToken(Bundle bundle, ExpressIntegrityCallback expressIntegrityCallback) throws RemoteException;

    void prepareIntegrityToken(Bundle bundle, WarmUpCallback warmUpCallback) throws RemoteException;


}
