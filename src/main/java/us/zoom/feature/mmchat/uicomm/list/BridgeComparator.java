/*
 * Orders MMListAdapter.DataEvent objects by delegating to compareEventsByIndex; any other element
 * type fails with a ClassCastException.
 */
package us.zoom.feature.mmchat.uicomm.list;

import java.util.Comparator;

public final class BridgeComparator implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        return MMListAdapter.compareEventsByIndex((MMListAdapter.DataEvent) left, (MMListAdapter.DataEvent) right);
    }
}
