/*
 * Receiving end of IntegrityCallback: it accepts only transaction code 2, reads and finishes its
 * Bundle, then passes it to onTokenResult; any other code returns false, so Binder treats it as
 * unhandled.
 */
package integrity.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IntegrityCallbackStub extends BinderStub implements IntegrityCallback {
    public IntegrityCallbackStub() {
        super("com.google.android.play.core.integrity.protocol.IIntegrityServiceCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags)
          throws RemoteException {
        if (code != 2) {
            return false;
        }
        Bundle bundle = (Bundle) Composer.readParcelable(parcel);
        Composer.finishRead(parcel);
        onTokenResult(bundle);
        return true;
    }
}
