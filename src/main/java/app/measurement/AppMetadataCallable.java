/*
 * Deferred factory: each call() builds a new zzu named "internal.appMetadata" whose
 * AppMetadataSupplier holds the BundleHelper and service name captured at construction.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzu;

import java.util.concurrent.Callable;

public final class AppMetadataCallable implements Callable {
    public final BundleHelper owner;
    public final String serviceName;

    public AppMetadataCallable(BundleHelper owner, String serviceName) {
        this.owner = owner;
        this.serviceName = serviceName;
    }

    @Override
    public final Object call() {
        return new zzu("internal.appMetadata", new AppMetadataSupplier(this.owner, this.serviceName));
    }
}
