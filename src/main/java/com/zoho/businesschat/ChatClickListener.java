/*
 * Dispatches a click to one of three handlers chosen by the kind. Unlike its sibling listeners,
 * the constructor takes the target first and the kind second.
 */
package com.zoho.businesschat;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import us.zoom.aicplus.conf.dialog.regulated.ZmAicPlusRegulatedUserDisclaimerDialogFragment;
import us.zoom.proguard.p83;

public final class ChatClickListener implements View.OnClickListener {
    // Selects which of the callbacks sharing this class runs.
    public final int kind;
    public final Object target;

    public ChatClickListener(Object obj, int i2) {
        kind = i2;
        target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Kind 0 is the fragment's send button.
                ((ChatFragment2) target).sendTypedMessage();
                return;
            case 1:
                // The static handler gets both the dialog fragment and the clicked view.
                ZmAicPlusRegulatedUserDisclaimerDialogFragment.V((ZmAicPlusRegulatedUserDisclaimerDialogFragment) target, view);
                return;
            // Every kind other than 0 and 1 casts the target to p83, so a wrong kind fails with
            // ClassCastException.
            default:
                p83.K((p83) target, view);
                return;
        }
    }
}
