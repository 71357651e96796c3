/*
 * Kotlin callback that starts the chat with the saved submission parameters once the answer is
 * true. It does not touch the loading state or the awaiting flag.
 */
package com.zoho.livechat.android.modules.conversations.ui.fragments;

import com.zoho.livechat.android.modules.conversations.ui.viewmodels.DorveNoFormViewModel;

/** Starts the chat with the saved parameters when the callback receives true. */
public final class DorvenoSubmitCallback implements kotlin.jvm.functions.Function1 {
    public final DorvenoFormFragment fragment;
    public final DorveNoFormViewModel.Submission.Params params;

    public DorvenoSubmitCallback(DorvenoFormFragment fragment, DorveNoFormViewModel.Submission.Params params) {
        this.fragment = fragment;
        this.params = params;
    }

    @Override
    public Object invoke(Object o) {
        // A null argument would fail when unboxed in the if.
        Boolean confirmed = (Boolean) o;
        if (confirmed) {
            fragment.viewModel.initiateChat(params.chat, params.message, params.type, params.extra);
        }
        // Kotlin expects Unit from a Unit-returning function.
        return kotlin.Unit.INSTANCE;
    }
}
