/*
 * A WalletApiCall whose failed result is the Status itself, which works because Status implements
 * Result; subclasses still supply doExecute.
 */
package wallet;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class WalletApiFailure extends WalletApiCall {

    public WalletApiFailure(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }
}
