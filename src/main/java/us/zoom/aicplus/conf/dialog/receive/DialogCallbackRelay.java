/*
 * Adapts one dialog fragment to two callbacks: a selected number goes to the eSIM number-select
 * fragment's static handler, and an alert-button click goes to the enable dialog's static enable
 * handler.
 */
package us.zoom.aicplus.conf.dialog.receive;

import us.zoom.proguard.ZmAlertDialogBuilder;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.zphone.zpbx.ui.PBXESimMobileNumberSelectFragment;
import us.zoom.zphone.zpbx.ui.PhoneNumberSelectCallbacks;

public final class DialogCallbackRelay implements ZmAlertDialogBuilder.Companion.ClickListener, PhoneNumberSelectCallbacks.OnNumberSelectedListener {
    public final ZMDialogFragment fragment;

    @Override
    public void onNumberSelected(String number) {
        PBXESimMobileNumberSelectFragment.handleNumberSelected((PBXESimMobileNumberSelectFragment) fragment, number);
    }

    @Override
    public void call() {
        ZmAicReceiveEnableDialogFragment.callEnableFeature((ZmAicReceiveEnableDialogFragment) fragment);
    }

    /**
     * The fragment is stored untyped and cast at each call, so an instance must only be wired to
     * the callback whose fragment type it was built with; otherwise the cast throws
     * ClassCastException.
     */
    public DialogCallbackRelay(ZMDialogFragment zMDialogFragment) {
        this.fragment = zMDialogFragment;
    }

}
