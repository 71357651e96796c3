/*
 * Passes each value observed through an androidx Observer to one of two static fragment callbacks,
 * chosen by the type fixed at construction. The fragment and the value are cast without checks, so
 * a fragment or value that does not match the type throws ClassCastException when a change
 * arrives.
 */
package us.zoom.aicplus.conf.dialog.receive;

import androidx.lifecycle.Observer;

import java.util.List;

import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.zmsg.fragment.MMChatInputFragment;

public final class DialogChangeObserver implements Observer {
    /**
     * Fixed at construction; it decides both how the fragment is cast and how every observed value
     * is cast.
     */
    public final int type;
    public final ZMDialogFragment fragment;

    public DialogChangeObserver(ZMDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Type 0 forwards to the AI features dialog, any other type to the chat input
        switch (this.type) {
            case 0:
                ZmAicReceiveTurnOnAiFeaturesDialogFragment.notifyQuestionChanged((ZmAicReceiveTurnOnAiFeaturesDialogFragment) this.fragment, (Boolean) obj);
                return;
            default:
                MMChatInputFragment.onListChanged((MMChatInputFragment) this.fragment, (List) obj);
                return;
        }
    }
}
