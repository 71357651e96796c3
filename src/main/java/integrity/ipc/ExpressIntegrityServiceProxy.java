/*
 * Client proxy that packs each call into a Parcel, in the order descriptor token, request Bundle,
 * callback binder, and sends it through the inherited transact with a fixed code.
 */
package integrity.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ExpressIntegrityServiceProxy extends BaseProxy implements ExpressIntegrityService {
    public ExpressIntegrityServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void requestExpressIntegrityToken(Bundle bundle, IntegrityCallback integrityCallback)
          throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        int i = Composer.version;
        // The leading 1 is the AIDL marker for a non-null Parcelable, matching how the receiver
        // reads a Bundle; a null bundle throws NullPointerException on the next line.
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        // The callback goes out as a binder so the remote side can call back; the cast requires it
        // to be a Binder, as the stub classes are.
        obtain.writeStrongBinder((IBinder) integrityCallback);
        // Code 2 is the token request; the warm-up call below uses 3.
        transact(2, obtain);
    }

    @Override
    public final void warmUpExpressIntegrityToken(Bundle bundle, WarmUpCallback warmUpCallback)
          throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        int i = Composer.version;
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        obtain.writeStrongBinder((IBinder) warmUpCallback);
        transact(3, obtain);
    }
}
