package com.zoho.desk.asap.common.databinders;

import android.content.Context;
import android.os.Bundle;

import com.zoho.desk.asap.ZDPHomeConfiguration;
import com.zoho.desk.asap.ZDPortalHome;
import com.zoho.desk.asap.common.utils.ZDPortalAttachmentData;
import com.zoho.desk.platform.binder.core.ZPlatformDetailDataBridge;
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData;
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData;
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnDetailUIHandler;
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler;
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the portal's details-screen binder base (missing from the tree): the details
 * screen's handler besides what all the portal's binders share; the content shown, its attachments,
 * the call its web content makes once loaded, and the "submit a ticket"
 * and "chat with us" holders below it (shown where the host enabled those modules), whether its bottom
 * actions show.
 */
public abstract class ZDPortalDetailsBinder extends ZDPortalBaseBinder implements ZPlatformDetailDataBridge {
    private ZPlatformOnDetailUIHandler uiHandler;
    private ZPlatformContentPatternData currentContentData;
    private ZDPortalAttachmentsBridge attachmentsBridge;
    private List<ZDPortalAttachmentData> attachmentData = new ArrayList<>();
    private ZPlatformViewData submitTicketHolder;
    private ZPlatformViewData liveChatHolder;
    private ZPlatformViewData shareViewHolder;
    private boolean isHideBottomActions = true;
    private final Function0<Unit> onContentLoaded = () -> {
        onWebContentLoaded();
        return Unit.INSTANCE;
    };

    public ZDPortalDetailsBinder(Context context, String key, int flags) {
        super(context, key, flags);
    }

    public ZDPortalDetailsBinder(Context context, String key) {
        this(context, key, 0);
    }

    public ZDPortalDetailsBinder(Context context) {
        this(context, null, 0);
    }

    @Override
    public void initialize(Bundle arguments, Function0<Unit> onSuccess, Function1<? super ZPUIStateType, Unit> onFail,
                           ZPlatformOnDetailUIHandler detailUIHandler, ZPlatformOnNavigationHandler navigationHandler) {
        uiHandler = detailUIHandler;
        initBase(arguments, navigationHandler, detailUIHandler.getSavedInstanceState());
    }

    public ZPlatformOnDetailUIHandler getUiHandler() { return uiHandler; }

    /** Called once the content's web view has loaded it. */
    public void onWebContentLoaded() {
    }

    public Function0<Unit> getOnContentLoaded() { return onContentLoaded; }

    /** Back pressed: false and no result, the screen closes. */
    public Pair<Boolean, Pair<String, Bundle>> onBackPressed() {
        return new Pair<>(false, null);
    }

    private static boolean moduleOn(boolean tickets) {
        ZDPHomeConfiguration config = ZDPortalHome.getConfiguration();
        return config == null ? tickets : tickets ? config.myTicketsEnabled : config.liveChatEnabled;
    }

    /** The holders of "submit a ticket" and "chat with us", hidden where the host left the module out. */
    public void bindSubmitTicketLiveChatHolder(ArrayList<ZPlatformViewData> items) {
        for (ZPlatformViewData item : items) {
            if ("zpSubmitTicketHolder".equals(item.getKey())) {
                submitTicketHolder = item.setHide(!moduleOn(true));
            } else if ("zpLiveChatHolder".equals(item.getKey())) {
                liveChatHolder = item.setHide(!moduleOn(false));
            }
        }
    }

    /** The holder of those two, hidden when neither shows. */
    public void setOtherItemsHolder(ZPlatformViewData holder) {
        holder.setHide(!moduleOn(true) && !moduleOn(false));
    }

    public ZPlatformViewData getSubmitTicketHolder() { return submitTicketHolder; }

    public ZPlatformViewData getLiveChatHolder() { return liveChatHolder; }

    /** The bottom bar's actions; its share holder is kept (a subclass hides it where sharing does not apply). */
    @Override
    public ArrayList<ZPlatformViewData> bindBottomNavigation(ArrayList<ZPlatformViewData> items) {
        for (ZPlatformViewData item : items) {
            if ("zpShareHolder".equals(item.getKey())) {
                shareViewHolder = item;
            }
        }
        return items;
    }

    public ZPlatformViewData getShareViewHolder() { return shareViewHolder; }

    public ZPlatformContentPatternData getCurrentContentData() { return currentContentData; }

    public void setCurrentContentData(ZPlatformContentPatternData data) { currentContentData = data; }

    public ZDPortalAttachmentsBridge getAttachmentsBridge() { return attachmentsBridge; }

    public void setAttachmentsBridge(ZDPortalAttachmentsBridge bridge) { attachmentsBridge = bridge; }

    /** The content's attachments, as the attachment preview pages them. */
    public List<ZDPortalAttachmentData> getAttachmentData() { return attachmentData; }

    public void setAttachmentData(List<ZDPortalAttachmentData> data) { attachmentData = data; }

    /** Whether the bottom bar's actions are hidden (until the content has loaded). */
    public boolean isHideBottomActions() { return isHideBottomActions; }

    public void setHideBottomActions(boolean hide) { isHideBottomActions = hide; }
}
