/*
 * Client proxy for IntegrityService: each method writes the descriptor token, a non-null Bundle
 * and a callback binder into a new Parcel and hands it to transact with its own code. The three
 * methods differ only in code and callback type, so the receiving side tells them apart by code
 * alone.
 */
package integrity.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class IntegrityServiceProxy extends BaseProxy implements IntegrityService {
    public IntegrityServiceProxy(IBinder binder, String str) {
        super(binder, str);
    }

    @Override
    public final void requestIntegrityToken(Bundle bundle, ExpressIntegrityCallback expressIntegrityCallback)
          throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        int i = Composer.version;
        // Writes 1 as the non-null marker before the Bundle's contents; a null bundle fails on the
        // next line with NullPointerException.
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        // The cast needs a Binder-backed callback, such as a subclass of
        // ExpressIntegrityCallbackStub.
        obtain.writeStrongBinder((IBinder) expressIntegrityCallback);
        transact(2, obtain);
    }

    @Override
    public final void warmUpIntegrityToken(Bundle bundle, ExpressIntegrityCallback expressIntegrityCallback)
          throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        int i = Composer.version;
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        obtain.writeStrongBinder((IBinder) expressIntegrityCallback);
        transact(3, obtain);
    }

    @Override
    public final void prepareIntegrityToken(Bundle bundle, WarmUpCallback warmUpCallback)
          throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        int i = Composer.version;
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        obtain.writeStrongBinder((IBinder) warmUpCallback);
        // Code 6 is prepare, beside 2 for request and 3 for warm-up.
        transact(6, obtain);
    }
}
