/*
 * Creates an empty RemoteViews.RemoteCollectionItems.Builder for the other helpers to fill.
 */
package app.widget.remote;

import android.widget.RemoteViews;

public final class RemoteCollectionItemsFactory {
    public static RemoteViews.RemoteCollectionItems.Builder createBuilder() {
        return new RemoteViews.RemoteCollectionItems.Builder();
    }
}
