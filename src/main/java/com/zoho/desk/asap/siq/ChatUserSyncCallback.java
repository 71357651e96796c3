/*
 * Sync callback that copies a portal chat user's email, name and phone onto the SalesIQ visitor
 * after the portal sync succeeds; serverHitNeeded and onException do nothing.
 */
package com.zoho.desk.asap.siq;

import android.text.TextUtils;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.salesiqembed.ZohoSalesIQ;

public final class ChatUserSyncCallback implements ZDPortalCallback.ASAPSyncCallback {

    public final ZDPortalChatUser chatUser;

    public ChatUserSyncCallback(ZDPortalChatUser chatUser) {
        this.chatUser = chatUser;
    }

    @Override
    public final void serverHitNeeded() {

    }

    @Override
    public final void onASAPSyncSuccess() {
        // Nothing is copied unless ChatUtil reports that chat init is done, so a sync that ends
        // before init leaves the visitor unchanged.
        if(ChatUtil.Companion.getInstance().isChatInitDone()) {
            // Each value is sent only when non-empty; TextUtils.isEmpty treats null and "" alike,
            // so a missing value just skips that setter.
            if (!TextUtils.isEmpty(chatUser.getEmail())) {
                ZohoSalesIQ.Visitor.setEmail(chatUser.getEmail());
            }
            if (!TextUtils.isEmpty(chatUser.getName())) {
                ZohoSalesIQ.Visitor.setName(chatUser.getName());
            }
            if (!TextUtils.isEmpty(chatUser.getPhone())) {
                ZohoSalesIQ.Visitor.setPhone(chatUser.getPhone());
            }
        }
    }

    @Override
    public final void onException(ZDPortalException zdPortalException) {

    }

}
