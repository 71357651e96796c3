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
            case 0: {
                // Kind 0 expects target to be a ChatFragment2; without a view model the click does
                // nothing.
                ChatViewModel2 chatViewModel = ((ChatFragment2) target).viewModel;
                if (chatViewModel != null) {
                    MutableLiveData statusLiveData = chatViewModel.statusLiveData;
                    String message = c10.t_2.g0(String.valueOf(statusLiveData.getValue())).toString();
                    // Only non-blank input is sent; the input is cleared first.
                    if (message.length() > 0) {
                        statusLiveData.postValue("");
                        // SendMessageLambda gets the message captured before the input was
                        // cleared.
                        f10.i_2.c(f10.p0_2.a(chatViewModel.ioDispatcher), null, null, new SendMessageLambda(chatViewModel, message, null), 3);
                    }
                }
                return;
            }
            case 1:
                // Kinds 1 and 2 cast target to the dialog fragment or p83; any other type throws
                // ClassCastException.
                ZmAicPlusRegulatedUserDisclaimerDialogFragment.V((ZmAicPlusRegulatedUserDisclaimerDialogFragment) target, view);
                return;
            default:
                p83.K((p83) target, view);
                return;
        }
    }
}
