/*
 * Base for Wallet API calls: the constructor binds each call to WalletApi.API and the given
 * client, and subclasses put the remote request in doExecute, which receives the connected zzab
 * client.
 */
package wallet;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.internal.wallet.zzab;

public abstract class WalletApiCall<R extends Result> extends com.google.android.gms.common.api.internal.d_2<R, zzab> {

    public WalletApiCall(GoogleApiClient googleApiClient) {
        super(WalletApi.API, googleApiClient);
    }

    @Override
    public abstract void doExecute(zzab client) throws RemoteException;
}
