/*
 * Adapts one held fragment to two callbacks: a transaction callback that runs the phone tab's
 * keyboard-hiding steps, and a menu callback that forwards a clicked item to the voicemail detail
 * fragment. Each callback casts the fragment to a different type, so only the callback matching
 * that type may fire.
 */
package us.zoom.zphone.zpbx.fragment.tablet;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import us.zoom.proguard.FragmentTransactionHelper;
import us.zoom.proguard.MenuItem2;
import us.zoom.proguard.PrismMenu;
import us.zoom.proguard.SafeTransaction;
import us.zoom.zphone.zpsi.ui.mitel.MitelVoicemailDetailFragment;

public final class FragmentTransactionListener implements FragmentTransactionHelper.Callback, PrismMenu.Callback {
    public final Fragment fragment;

    @Override
    public void onVoicemailDetailReady(@NonNull MenuItem2 detail) {
        MitelVoicemailDetailFragment.onMenuItemClicked((MitelVoicemailDetailFragment)this.fragment, detail);
    }

    @Override
    public void onKeyboardTransaction(@NonNull SafeTransaction transaction) {
        PhoneTabFragment.runHideKeyboardTransaction((PhoneTabFragment)this.fragment, transaction);
    }

    public FragmentTransactionListener(Fragment fragment) {
        this.fragment = fragment;
    }

}
