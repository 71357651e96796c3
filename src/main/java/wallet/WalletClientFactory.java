/*
 * Builds the zzab client for WalletApi.API, passing along the connection callbacks and the
 * options' environment, theme and debug flag.
 */
package wallet;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.wallet.zzab;

public final class WalletClientFactory extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
        // Options of any other type make this cast throw. Null means no options were given, and
        // the fallback then supplies environment 3, theme 1 and debug true.
        WalletApi.WalletOptions walletOptions = (WalletApi.WalletOptions) options;
        if (walletOptions == null) {
            walletOptions = new WalletApi.WalletOptions(new WalletApi.WalletOptions.WalletOptionsBuilder());
        }
        return new zzab(context, looper, clientSettings, connectionCallbacks, failedListener, walletOptions.environment, walletOptions.theme, walletOptions.debugEnabled);
    }
}
