/*
 * Responds to a true value by setting ChatGlobals.dialogActionTaken. If the fragment has a
 * BaseViewModel, it also hands a ReinitSessionTask to f10.i_2.c and clears ZDUtil's reinit-session
 * flag.
 */
package com.zoho.gc;

import androidx.lifecycle.Observer;

import com.zoho.desk.conversation.util.ZDUtil;
import com.zoho.gc.chat.util.ChatGlobals;

import f10.f1_2;

public final class SessionReinitObserver implements Observer {
    public final ChatFragment2 fragment;

    public SessionReinitObserver(ChatFragment2 chatFragment2) {
        this.fragment = chatFragment2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            ChatGlobals.dialogActionTaken = true;
            BaseViewModel baseViewModel = this.fragment.baseViewModel;
            // With no BaseViewModel, no task is started and the reinit flag stays set, even though
            // dialogActionTaken is already true.
            if (baseViewModel != null) {
                m10.b_2 dispatcher = f1_2.a;
                f10.i_2.c(f10.p0_2.a(m10.a_2.G), null, null, new ReinitSessionTask(baseViewModel, null), 3);
                ZDUtil.INSTANCE.setReinitSessionValue(false);
            }
        }
    }
}
