/*
 * Focus listener that passes the stored handler and ZPAction, plus the view and its new focus
 * state, to ViewActionBinder.notifyFocusChange on every gain or loss of focus.
 */
package com.zoho.desk.platform.sdk.v2.ui.component.util;

import android.view.View;

import com.zoho.desk.platform.proto.ZPlatformUIProto;

import kotlin.jvm.functions.Function2;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final ZPlatformUIProto.ZPAction action;

    public final Function2 handler;

    public FocusChangeListener(ActionFocusHandler actionFocusHandler, ZPlatformUIProto.ZPAction action) {
        this.handler = actionFocusHandler;
        this.action = action;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ViewActionBinder.notifyFocusChange(this.handler, this.action, view, hasFocus);
    }
}
