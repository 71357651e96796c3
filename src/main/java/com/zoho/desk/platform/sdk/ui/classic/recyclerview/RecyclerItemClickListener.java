/*
 * Binds one ZPAction to a view's click: each click passes the stored item-action callback, that
 * action and the clicked view to AttachmentViewHolder.onActionClick, so every list item keeps the
 * action it was built with.
 */
package com.zoho.desk.platform.sdk.ui.classic.recyclerview;

import android.view.View;

import com.zoho.desk.platform.proto.ZPlatformUIProto;
import com.zoho.desk.platform.sdk.ui.classic.recyclerview.adapter.ItemActionCallback;

import kotlin.jvm.functions.Function1;

public final class RecyclerItemClickListener implements View.OnClickListener {
    
    public final Function1 callback;
    public final ZPlatformUIProto.ZPAction action;
    
    public RecyclerItemClickListener(ItemActionCallback onClick, ZPlatformUIProto.ZPAction component) {
        this.callback = onClick;
        this.action = component;
    }
    
    @Override
    public void onClick(View v) {
        AttachmentViewHolder.onActionClick(callback, action, v);
    }
}
