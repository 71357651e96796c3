/*
 * Click listener whose kind selects the action. Kind 0 runs a ZPAction tap through
 * ViewActionBinder; any other kind forwards a message view and item to MessageViewActions. Both
 * the view given to the constructor and the clicked view are passed on.
 */
package com.zoho.desk.platform.sdk.v2.ui.component.util;

import android.view.View;

import com.zoho.desk.platform.proto.ZPlatformUIProto;

import us.zoom.proguard.MessageItem;
import us.zoom.proguard.MessageViewActions;
import us.zoom.zmsg.view.mm.message.AbsMessageView;

public final class ActionClickListener implements View.OnClickListener {

    public final int kind;

    public final Object payload;

    public final View view;

    public ActionClickListener(View view, int kind, Object payload) {
        this.kind = kind;
        this.view = view;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 requires the payload to be a ZPAction. The stored view, which need not be
                // the clicked one, is passed first.
                ZPlatformUIProto.ZPAction action = (ZPlatformUIProto.ZPAction) this.payload;
                ViewActionBinder.performTapAction(this.view, action, view);
                return;
            default:
                // Every kind other than 0 requires the stored view to be an AbsMessageView and the
                // payload a MessageItem.
                MessageViewActions.onMessageViewClick((AbsMessageView) this.view, (MessageItem) this.payload, view);
                return;
        }
    }
}
