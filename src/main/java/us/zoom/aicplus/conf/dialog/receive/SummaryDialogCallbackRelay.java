/*
 * Relays a transaction callback to the share input view and an alert-button click to the
 * enable-summary dialog's enable handler. The untyped target is cast at each call, so an instance
 * suits only the callback matching what it was built with.
 */
package us.zoom.aicplus.conf.dialog.receive;

import us.zoom.proguard.FragmentTransactionHelper;
import us.zoom.proguard.SafeTransaction;
import us.zoom.proguard.ZmAlertDialogBuilder;
import us.zoom.zimmsg.chats.session.MMShareInputView;

public final class SummaryDialogCallbackRelay implements ZmAlertDialogBuilder.Companion.ClickListener, FragmentTransactionHelper.OnTransactionListener {
    public final Object target;

    @Override
    public void onInputChanged(SafeTransaction transaction) {
        MMShareInputView.handleInputChanged((MMShareInputView) target, transaction);
    }

    @Override
    public void call() {
        ZmAicReceiveEnableSummaryDialogFragment.onEnableClicked((ZmAicReceiveEnableSummaryDialogFragment) target);
    }

    public SummaryDialogCallbackRelay(Object obj) {
        this.target = obj;
    }

}
