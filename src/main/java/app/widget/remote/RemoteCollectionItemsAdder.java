/*
 * Adds one RemoteViews to a collection-items builder under the fixed id 0, so every item added
 * through this helper shares that id.
 */
package app.widget.remote;

import android.widget.RemoteViews;

public final class RemoteCollectionItemsAdder {
    public static void addRemoteItem(RemoteViews.RemoteCollectionItems.Builder builder, RemoteViews views) {
        builder.addItem(0L, views);
    }
}
