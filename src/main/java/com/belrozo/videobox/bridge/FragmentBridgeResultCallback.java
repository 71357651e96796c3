/*
 * Fragment-transaction callback that captures a fragment, a Bundle and a string. It passes them,
 * with the SafeTransaction it receives, to
 * ZmGenericAppBridgeServiceHelperFragment.notifyMessageResult$lambda$23.
 */
package com.belrozo.videobox.bridge;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import us.zoom.proguard.FragmentTransactionHelper;
import us.zoom.proguard.SafeTransaction;

public final class FragmentBridgeResultCallback implements FragmentTransactionHelper.Callback {
    public final Bundle bundle;
    public final String value;
    public final Fragment fragment;

    public FragmentBridgeResultCallback(Fragment fragment, Bundle bundle, String str) {
        this.fragment = fragment;
        this.bundle = bundle;
        this.value = str;
    }

    @Override
    public final void onTransaction(SafeTransaction safeTransaction) {
        ZmGenericAppBridgeServiceHelperFragment.notifyMessageResult$lambda$23(this.fragment, this.bundle, this.value, safeTransaction);
    }
}
