/*
 * Click listener that sends selector 0 to CustomDNDTimeFragment.onDndPanelClick and any other
 * selector to VIPChoseDialogFragment.dismissOnCloseClick, passing along the clicked view.
 */
package com.belrozo.videobox.fragment.profile;

import android.view.View;

import androidx.fragment.app.Fragment;

import us.zoom.zimmsg.teamchat.VIPChoseDialogFragment;

public final class FragmentClickListener implements android.view.View.OnClickListener {
    /**
     * Typed only as Fragment. Each branch casts it to the subclass it expects, so a mismatched
     * pair throws ClassCastException on click.
     */
    public final Fragment target;
    public final int selector;

    public FragmentClickListener(Fragment target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                CustomDNDTimeFragment.onDndPanelClick((CustomDNDTimeFragment) this.target, view);
                break;
            default:
                VIPChoseDialogFragment.dismissOnCloseClick((VIPChoseDialogFragment) this.target, view);
                break;
        }
    }
}
