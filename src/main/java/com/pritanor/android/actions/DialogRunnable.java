/*
 * Runnable that carries three untyped arguments and a kind code, and on run casts the arguments to
 * the types one of two dialog routines expects before calling it. Kind 0 shows an ActionHandler
 * dialog; any other kind loads a web view dialog URL through UniteViewModelWrapper.
 */
package com.pritanor.android.actions;

import android.content.Context;

import com.pritanor.android.model2.SessionState;

import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.unify.webview.UnifyWebView;

import us.zoom.unite.logic.UniteViewModelWrapper;

public final class DialogRunnable implements Runnable {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * The kind code comes last here but selects the branch, and the three arguments must match
     * that branch's types in order, or run throws ClassCastException.
     */
    public DialogRunnable(Object arg1, Object arg2, Object arg3, int value) {
        this.kind = value;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ActionHandler.showDialog((ActionHandler) arg1, (Context) arg2, (SessionState) arg3);
                break;
            default:
                UniteViewModelWrapper.loadDialogUrl((ZmHybridProtos.UnifyWebViewDialogParam) arg1, (UnifyWebView) arg2, (String) arg3);
        }
    }
}
