/*
 * Pairs a SubscriptionFragment with the PackageListItem it concerns; both are held in public final
 * fields set once by the constructor.
 */
package app.rental;

import com.bratemex.aol.model.subscriptionplan.PackageListItem;
import com.bratemex.aol.ui.dashboard.subscription.SubscriptionFragment;

public final class SubscriptionPackageHolder {

    public final SubscriptionFragment subscriptionFragment;
    /**
     * Stored as given; the constructor applies no null check.
     */
    public final PackageListItem packageItem;

    public SubscriptionPackageHolder(
            SubscriptionFragment subscriptionFragment,
            PackageListItem packageItem) {
        this.subscriptionFragment = subscriptionFragment;
        this.packageItem = packageItem;
    }
}
