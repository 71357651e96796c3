/*
 * Mutable holder with one public SubscriptionPackageHolder field, null until a caller assigns it.
 */
package app.dialog2;

import app.rental.SubscriptionPackageHolder;

public final class AudioSheetHolder {

    public SubscriptionPackageHolder sheet;
}
