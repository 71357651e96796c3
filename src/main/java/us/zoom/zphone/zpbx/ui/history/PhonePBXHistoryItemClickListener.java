/*
 * List item action callback that passes the view holder, the menu item and the int argument
 * unchanged to PhonePBXHistoryNewFragment.handleItemClick.
 */
package us.zoom.zphone.zpbx.ui.history;

import us.zoom.proguard.ListItemAdapter;
import us.zoom.proguard.MenuItem2;

public final class PhonePBXHistoryItemClickListener implements ListItemAdapter.ContentListProvider {
    @Override
    public final void onItemAction(ListItemAdapter.ListItemViewHolder listItemViewHolder, MenuItem2 menuItem2, int i2) {
        PhonePBXHistoryNewFragment.handleItemClick(listItemViewHolder, menuItem2, i2);
    }
}
