/*
 * A LiveData observer whose kind, fixed at construction, selects the handler. Kind 0 passes the
 * value as a Boolean to the AI-features dialog's summary callback; any other kind passes it as an
 * Event to the chat input fragment.
 */
package us.zoom.aicplus.conf.dialog.receive;

import androidx.lifecycle.Observer;

import us.zoom.proguard.Event;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.zmsg.fragment.MMChatInputFragment;

public final class SummaryObserverRelay implements Observer {
    public final int kind;
    public final ZMDialogFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                ZmAicReceiveTurnOnAiFeaturesDialogFragment.notifySummaryChanged((ZmAicReceiveTurnOnAiFeaturesDialogFragment) fragment, (Boolean) value);
                return;
            default:
                // Every kind other than 0 takes this branch, not just one specific value.
                MMChatInputFragment.handleEvent((MMChatInputFragment) fragment, (Event) value);
                return;
        }
    }

    public SummaryObserverRelay(ZMDialogFragment zMDialogFragment, int i) {
        this.kind = i;
        this.fragment = zMDialogFragment;
    }

}
