/*
 * Implements two callback interfaces over one untyped target. Menu item clicks go to
 * MainProfileFragment.onMenuItemSelected, and activity results are cast to ResultContract.Result
 * and passed to the target's invoke.
 */
package com.belrozo.videobox.fragment.profile;

import com.facebook.login.i_2;

import us.zoom.proguard.MenuItem2;
import us.zoom.proguard.PrismMenu;

public final class ProfileCallbackAdapter2 implements PrismMenu.OnItemClickListener, ResultContract.Callback {
    public final Object target;

    public ProfileCallbackAdapter2(Object obj) {
        this.target = obj;
    }

    @Override // us.zoom.proguard.PrismMenu.OnItemClickListener
    public void onItemClick(MenuItem2 rl) {
        MainProfileFragment.onMenuItemSelected((MainProfileFragment) this.target, rl);
    }

    /**
     * Each method casts target to its own type, so an instance only serves the interface whose
     * type matches it.
     */
    @Override // com.belrozo.videobox.fragment.profile.ResultContract.Callback
    public void onActivityResult(Object obj) {
        ((i_2) this.target).invoke((ResultContract.Result) obj);
    }
}
