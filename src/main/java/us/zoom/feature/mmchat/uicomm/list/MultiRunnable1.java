/*
 * Runnable that chooses its action by kind. Kind 0 calls MMListAdapter.postNotifyDataSetChanged on
 * the stored adapter, and any other kind calls onStarSessionChanged on a VIPChoseDialogFragment.
 * If target does not have the type its kind expects, the cast fails.
 */
package us.zoom.feature.mmchat.uicomm.list;

import us.zoom.zimmsg.teamchat.VIPChoseDialogFragment;

public final class MultiRunnable1 implements Runnable {
    public final Object target;
    public final int kind;

    public MultiRunnable1(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MMListAdapter.postNotifyDataSetChanged((MMListAdapter) this.target);
                break;
            default:
                VIPChoseDialogFragment.MessengerListener.onStarSessionChanged((VIPChoseDialogFragment) this.target);
                break;
        }
    }
}
