/*
 * Server-side Binder base: the constructor registers this object under an interface descriptor,
 * and onTransact screens each incoming call before handing it to dispatchTransaction, which
 * subclasses override per transaction code.
 */
package integrity.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
     public BinderStub(String name) {
        attachInterface(this, name);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    // Subclasses handle the transaction codes of their interface.
    public boolean dispatchTransaction(int transactionId, Parcel data, Parcel reply, int flags)
          throws RemoteException {
        throw null;
    }

    @Override
    public final boolean onTransact(int transactionId, Parcel data, Parcel reply, int flags)
          throws RemoteException {
        // Codes above 0xffffff (LAST_CALL_TRANSACTION) are system transactions such as interface
        // queries and pings; Binder handles those first, and only unhandled ones fall through.
        if (transactionId > 0xffffff) {
            if (super.onTransact(transactionId, data, reply, flags)) {
                return true;
            }
        } else {
            // Ordinary calls must begin with this stub's descriptor token, as the proxies write
            // with writeInterfaceToken; a mismatch throws before dispatch.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(transactionId, data, reply, flags);
    }
}
