/*
 * Defines the Wallet API entry point and the options a client connects with. The static block
 * pairs a new client key with a WalletClientFactory under the name "Wallet.API". WalletApiCall
 * passes that API object to its base class, so each call built on it is routed to the client the
 * factory creates. WalletOptions carries the environment, theme and debug flag into that factory.
 */
package wallet;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.internal.wallet.zzac;
import com.google.android.gms.internal.wallet.zzae;
import com.google.android.gms.internal.wallet.zzv;

import java.util.Arrays;

public final class WalletApi {

    @RecentlyNonNull
    public static final Api<WalletOptions> API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey<>();
        WalletClientFactory clientFactory = new WalletClientFactory();
        API = new Api<>("Wallet.API", clientFactory, clientKey);
        new zzv();
        new zzae();
        new zzac();
    }

    public static final class WalletOptions implements Api.d_2 {

        /**
         * The builder argument is not read: each instance gets environment 3, theme 1 and
         * debugEnabled true, so every WalletOptions compares equal to every other.
         */
        public WalletOptions(WalletOptionsBuilder walletOptionsBuilder) {
            this.environment = 3;
            this.theme = 1;
            this.debugEnabled = true;
        }

        public WalletOptions() {
            this(new WalletOptionsBuilder());
        }

        @Override
        public final boolean equals(Object o) {
            if (o instanceof WalletOptions) {
                WalletOptions walletOptions = (WalletOptions) o;
                if (Objects.equal(this.environment, walletOptions.environment)
                        && Objects.equal(this.theme, walletOptions.theme)
                        && Objects.equal(null, null)
                        && Objects.equal(this.debugEnabled, walletOptions.debugEnabled)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Boxes the same fields that equals compares, so equal options hash alike.
            Integer valueOf = this.environment;
            Integer valueOf2 = this.theme;
            Boolean valueOf3 = this.debugEnabled;
            return Arrays.hashCode(new Object[]{valueOf, valueOf2, null, valueOf3});
        }

        public final int environment;
        public final int theme;
        public final boolean debugEnabled;

        public static final class WalletOptionsBuilder {

        }
    }
}
