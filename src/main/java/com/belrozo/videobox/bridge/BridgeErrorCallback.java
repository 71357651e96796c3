/*
 * Fragment-transaction callback. It passes the SafeTransaction it receives, together with the
 * helper fragment captured at construction, to
 * ZmGenericAppBridgeServiceHelperFragment.notifyResponseFailed$lambda$14.
 */
package com.belrozo.videobox.bridge;

import us.zoom.proguard.FragmentTransactionHelper;
import us.zoom.proguard.SafeTransaction;

public final class BridgeErrorCallback implements FragmentTransactionHelper.Callback {
    public final ZmGenericAppBridgeServiceHelperFragment fragment;

    public BridgeErrorCallback(ZmGenericAppBridgeServiceHelperFragment zmGenericAppBridgeServiceHelperFragment) {
        this.fragment = zmGenericAppBridgeServiceHelperFragment;
    }

    @Override
    public final void onTransaction(SafeTransaction safeTransaction) {
        ZmGenericAppBridgeServiceHelperFragment.notifyResponseFailed$lambda$14(this.fragment, safeTransaction);
    }
}
