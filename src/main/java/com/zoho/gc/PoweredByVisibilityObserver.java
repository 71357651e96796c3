/*
 * Shows or hides the powered_by_asap view of a ChatFragment2 from a boolean. True starts
 * ShowPoweredByFooterCoroutine, and false hides the text view.
 */
package com.zoho.gc;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zoho.gc.chat.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PoweredByVisibilityObserver implements Observer {
    public final ChatFragment2 fragment;

    public PoweredByVisibilityObserver(ChatFragment2 chatFragment2) {
        this.fragment = chatFragment2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ChatFragment2 chatFragment2 = this.fragment;
        // A new scope is built on each true value and is not tied to the fragment's lifecycle, so
        // the footer task is not cancelled when the view goes away.
        if (booleanValue) {
            // The footer task (ShowPoweredByFooterCoroutine) is launched on a main-thread scope.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ShowPoweredByFooterCoroutine(chatFragment2).invoke(scope, continuation));
            return;
        }
        // getView is null before the view is created or after it is destroyed, and the hide step
        // is then skipped.
        View view = chatFragment2.getView();
        TextView textView = view != null ? (TextView) view.findViewById(R.id.powered_by_asap) : null;
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
    }
}
