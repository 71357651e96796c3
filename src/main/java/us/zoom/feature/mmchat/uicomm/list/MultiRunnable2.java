/*
 * Runnable that chooses its action by kind. Kind 0 calls MMListAdapter.postNotifyDataSetChangedNow
 * on the stored adapter, and any other kind calls StarredItemViewHolder.focusAccessibilityStatic
 * on the stored holder. If target does not have the type its kind expects, the cast fails.
 */
package us.zoom.feature.mmchat.uicomm.list;

import us.zoom.zimmsg.teamchat.StarredListAdapter;

public final class MultiRunnable2 implements Runnable {
    public final Object target;
    public final int kind;

    public MultiRunnable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MMListAdapter.postNotifyDataSetChangedNow((MMListAdapter) this.target);
                break;
            default:
                StarredListAdapter.StarredItemViewHolder.focusAccessibilityStatic((StarredListAdapter.StarredItemViewHolder) this.target);
                break;
        }
    }
}
