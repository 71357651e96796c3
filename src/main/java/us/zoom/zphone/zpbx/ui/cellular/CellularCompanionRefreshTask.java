/*
 * Runnable that, when run, reports a registration timeout to the shared cellular companion
 * manager.
 */
package us.zoom.zphone.zpbx.ui.cellular;

public final class CellularCompanionRefreshTask implements Runnable {
    @Override
    public final void run() {
        PbxCellularCompanionMgr.INSTANCE.onRegistrationTimeout();
    }
}
