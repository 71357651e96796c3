/*
 * Adapts three callbacks to static handlers. Slash-command range changes go to the share input
 * view, chip selection goes to the dial keyboard search list, and an alert-button click confirms
 * the AI-features dialog. Only the callback matching the target's actual type runs without a
 * ClassCastException.
 */
package us.zoom.aicplus.conf.dialog.receive;

import us.zoom.prism.chip.tab.ZMPrismChipTabLayout;
import us.zoom.proguard.ZmAlertDialogBuilder;
import us.zoom.zimmsg.chats.session.MMShareInputView2;
import us.zoom.zmsg.view.mm.MMSlashCommandPopupView;
import us.zoom.zphone.zpbx.ui.PbxDialKeyBoardPbxSearchListView;

public final class RangeCallbackRelay implements ZmAlertDialogBuilder.Companion.ClickListener, MMSlashCommandPopupView.OnRangeChangedListener, ZMPrismChipTabLayout.OnChipTabSelectListener {
    public final Object target;

    @Override
    public void onRangeChanged(Object item, int start, int end) {
        MMShareInputView2.handleRangeChanged((MMShareInputView2) target, item, start, end);
    }

    @Override
    public void onChipSelected(ZMPrismChipTabLayout.ChipTab chipTab, ZMPrismChipTabLayout layout) {
        PbxDialKeyBoardPbxSearchListView.handleChipSelected((PbxDialKeyBoardPbxSearchListView) target, chipTab, layout);
    }

    @Override
    public void call() {
        ZmAicReceiveTurnOnAiFeaturesDialogFragment.onConfirmClicked((ZmAicReceiveTurnOnAiFeaturesDialogFragment) target);
    }

    /**
     * The target is kept untyped and cast on each call, so one constructor serves all three uses.
     */
    public RangeCallbackRelay(Object obj) {
        this.target = obj;
    }

}
