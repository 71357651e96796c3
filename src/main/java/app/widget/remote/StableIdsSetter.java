/*
 * Marks a collection-items builder as having stable ids and returns the builder for chaining.
 */
package app.widget.remote;

import android.widget.RemoteViews;

public final class StableIdsSetter {
    public static RemoteViews.RemoteCollectionItems.Builder withStableIds(RemoteViews.RemoteCollectionItems.Builder builder) {
        return builder.setHasStableIds(true);
    }
}
