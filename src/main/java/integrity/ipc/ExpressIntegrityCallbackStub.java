/*
 * Receiving end of ExpressIntegrityCallback: its constructor registers the callback descriptor,
 * and dispatchTransaction unpacks one Bundle per call and forwards it to the matching abstract
 * method.
 */
package integrity.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ExpressIntegrityCallbackStub extends BinderStub implements ExpressIntegrityCallback {
    public ExpressIntegrityCallbackStub() {
        super("com.google.android.play.core.integrity.protocol.IExpressIntegrityServiceCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags)
          throws RemoteException {
        // Code 2 goes to onExpressResult, 3 to onWarmUpResult, 4 to onLegacyResult and 5 to
        // onLegacyExpressResult; each branch reads the Bundle and finishes the read before calling
        // its handler.
        if (code == 2) {
            Bundle bundle = (Bundle) Composer.readParcelable(parcel);
            Composer.finishRead(parcel);
            onExpressResult(bundle);
            return true;
        } else if (code == 3) {
            Bundle bundle = (Bundle) Composer.readParcelable(parcel);
            Composer.finishRead(parcel);
            onWarmUpResult(bundle);
            return true;
        } else if (code == 4) {
            Bundle bundle = (Bundle) Composer.readParcelable(parcel);
            Composer.finishRead(parcel);
            onLegacyResult(bundle);
            return true;
        } else if (code != 5) {
            return false;
        } else {
            Bundle bundle = (Bundle) Composer.readParcelable(parcel);
            Composer.finishRead(parcel);
            onLegacyExpressResult(bundle);
            return true;
        }
    }
}
