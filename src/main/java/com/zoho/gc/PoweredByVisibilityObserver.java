package com.zoho.gc;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zoho.gc.chat.R;

import f10.f1_2;

public final class PoweredByVisibilityObserver implements Observer {
    public final ChatFragment2 fragment;

    public PoweredByVisibilityObserver(ChatFragment2 chatFragment2) {
        this.fragment = chatFragment2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // A null value throws on unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ChatFragment2 chatFragment2 = this.fragment;
        if (booleanValue) {
            // This local is never read. The task is launched on the scope built from k10.s_2.a.
            m10.b_2 dispatcher = f1_2.a;
            f10.i_2.c(f10.p0_2.a(k10.s_2.a), null, null, new ShowPoweredByTask(chatFragment2, null), 3);
            return;
        }
        // getView is null when no view exists, so both the lookup and the hide are skipped.
        View view = chatFragment2.getView();
        TextView textView = view != null ? (TextView) view.findViewById(R.id.powered_by_asap) : null;
        if (textView != null) {
            // 8 is View.GONE, so the label takes no space.
            textView.setVisibility(8);
        }
    }
}
