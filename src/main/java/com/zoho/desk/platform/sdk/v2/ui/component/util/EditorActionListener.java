/*
 * Editor-action listener that keeps the TextView, a handler and a ZPAction from bind time. It
 * forwards every editor action, with those three values, to ViewActionBinder.onEditorAction.
 */
package com.zoho.desk.platform.sdk.v2.ui.component.util;

import android.view.KeyEvent;
import android.widget.TextView;

import com.zoho.desk.platform.proto.ZPlatformUIProto;

import kotlin.jvm.functions.Function2;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final ZPlatformUIProto.ZPAction action;

    public final Function2 handler;

    public final TextView textView;

    public EditorActionListener(TextView textView, EditorActionHandler editorActionHandler, ZPlatformUIProto.ZPAction action) {
        this.textView = textView;
        this.handler = editorActionHandler;
        this.action = action;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The returned boolean goes back to Android: true consumes the action, and false lets the
        // default handling run.
        return ViewActionBinder.onEditorAction(this.textView, this.handler, this.action, textView, actionId, keyEvent);
    }
}
