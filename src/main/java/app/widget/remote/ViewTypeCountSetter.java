/*
 * Sets the view type count of a collection-items builder to 1 and returns it, so the items are
 * declared to use one view type.
 */
package app.widget.remote;

import android.widget.RemoteViews;

public final class ViewTypeCountSetter {
    public static RemoteViews.RemoteCollectionItems.Builder withViewTypeCount(RemoteViews.RemoteCollectionItems.Builder builder) {
        return builder.setViewTypeCount(1);
    }
}
