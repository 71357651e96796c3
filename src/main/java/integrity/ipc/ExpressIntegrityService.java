/*
 * Client-facing interface for two requests, each sending a Bundle with a callback that receives
 * the answer; ExpressIntegrityServiceProxy sends them as transactions 2 and 3.
 */
package integrity.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ExpressIntegrityService extends IInterface {
    void requestExpressIntegrityToken(Bundle bundle, IntegrityCallback integrityCallback) throws RemoteException;

    void warmUpExpressIntegrityToken(Bundle bundle, WarmUpCallback warmUpCallback) throws RemoteException;
}
