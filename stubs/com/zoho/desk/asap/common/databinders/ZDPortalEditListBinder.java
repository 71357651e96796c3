package com.zoho.desk.asap.common.databinders;

import android.content.Context;
import android.os.Bundle;

import com.zoho.desk.platform.binder.core.ZPlatformEditListDataBridge;
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData;
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnEditListUIHandler;
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler;
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPSegmentType;
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.response.ASAPAttachment;
import com.zoho.desk.asap.api.response.ASAPAttachmentUploadResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the portal's form-screen binder base (missing from the tree): the form's handler,
 * each field's warning view and its holder (by the field's unique id) with the error shown or
 * hidden on them, the send action, the loading and save-as-draft states, and the form's result.
 */
public abstract class ZDPortalEditListBinder extends ZDPortalBaseBinder implements ZPlatformEditListDataBridge {
    private ZPlatformOnEditListUIHandler uiHandler;
    private final HashMap<String, ZPlatformViewData> errorViewMap = new HashMap<>();
    private final HashMap<String, ZPlatformViewData> errorViewHolderMap = new HashMap<>();
    private boolean isdataloading;
    private boolean isSaveAsDraft;
    private final LinkedHashMap<String, ASAPAttachmentUploadResponse> uploadedAttachment = new LinkedHashMap<>();
    private final ArrayList<String> toDelete = new ArrayList<>();
    private ZPlatformViewData attachmentCountView;
    private boolean hasAttachPerm = true;
    private long fileSizeAllowed;
    private String serverErrorMsg = "";

    public ZDPortalEditListBinder(Context context, String key, int flags) {
        super(context, key, flags);
    }

    public ZDPortalEditListBinder(Context context) {
        this(context, null, 0);
    }

    @Override
    public void initialize(Bundle arguments, Function0<Unit> onSuccess, Function1<? super ZPUIStateType, Unit> onFail,
                           ZPlatformOnEditListUIHandler editListUIHandler, ZPlatformOnNavigationHandler navigationHandler) {
        uiHandler = editListUIHandler;
        initBase(arguments, navigationHandler, editListUIHandler.getSavedInstanceState());
    }

    /** Shows the message on the field's warning view where the value is not valid, hides it where it is. */
    public void enableDisableError(String uniqueId, String message, boolean isValid) {
        ZPlatformViewData warning = errorViewMap.get(uniqueId);
        ZPlatformViewData holder = errorViewHolderMap.get(uniqueId);
        if (warning != null) {
            warning.setData(message, isValid, warning.getTextMovementMethod());
            if (uiHandler != null) uiHandler.updateListItemUI(uniqueId, warning);
        }
        if (holder != null) {
            holder.setHide(isValid);
            if (uiHandler != null) uiHandler.updateListItemUI(uniqueId, holder);
        }
    }

    /** The send (done) action of the form's bar; subclasses check their fields and send. */
    public void sendAction() {
    }

    @Override
    public void doPerform(String actionKey, com.zoho.desk.platform.binder.core.data.ZPlatformPatternData data) {
        if ("zpsend".equals(actionKey) && !isdataloading) {
            sendAction();
        }
    }

    /** Whether leaving the form asks first (something typed). */
    public boolean needToShowAlert() {
        return false;
    }

    public void showLoader() {
        isdataloading = true;
        if (uiHandler != null) uiHandler.updateSegmentItemUI(ZPSegmentType.topNavigationBar, new ZPlatformViewData("zpToolbarProgress").setHide(false));
    }

    public void hideLoader() {
        isdataloading = false;
        if (uiHandler != null) uiHandler.updateSegmentItemUI(ZPSegmentType.topNavigationBar, new ZPlatformViewData("zpToolbarProgress").setHide(true));
    }

    /** Hands the form's result back to the screen that opened it, under the form's request key, and closes the form. */
    public void setResultAndFinishForm(Bundle result) {
        if (getNavHandler() != null) {
            getNavHandler().setResultAndFinish(getReqKey() != null ? getReqKey() : "addEditRes", result);
        }
    }

    /**
     * The attachments the edited conversation already has: they stay attached (sent again with it)
     * unless removed.
     */
    public void setAttachments(java.util.List<ASAPAttachment> attachments, String parentId, String childId, int type) {
        for (ASAPAttachment attachment : attachments) {
            uploadedAttachment.put(attachment.getId(), new ASAPAttachmentUploadResponse(attachment.getId()));
        }
    }

    /** Drops the form's attachments (a draft opened in the form brings its own). */
    public void clearAttachments() {
        uploadedAttachment.clear();
        toDelete.clear();
    }

    /** A failed send: the no-connection message where the network failed, else the form's own message. */
    public void handleErrorToast(com.zoho.desk.asap.api.ZDPortalException exception) {
        String message = exception != null && exception.getErrorCode() == 101
            ? getContext().getString(com.zoho.desk.asap.common.R.string.DeskPortal_errormsg_no_network_connection_toast)
            : serverErrorMsg;
        if (uiHandler != null) uiHandler.showToast(message);
    }

    /** The back key left the form. */
    public void onBackKeyPressed() {
    }

    /** Sends the form once no upload is pending (uploads here finish before the form is sent). */
    public void checkAttachmentsAndSend() {
        sendAction();
    }

    /** Deletes a removed attachment from the server. */
    public void deleteAttachments(String fileId) {
        deleteFromServer(new AttachmentDeleteNoOpCallback(), fileId, new HashMap<>());
    }

    /** The module's upload call; a subclass sends the file. */
    public void uploadToServer(ZDPortalCallback.UploadAttachmentCallback callback, File file, HashMap<String, String> params) {
    }

    /** The module's delete call; here the attachment leaves the uploaded ones. */
    public void deleteFromServer(ZDPortalCallback.AttachmentDeleteCallback callback, String fileId, HashMap<String, String> params) {
        uploadedAttachment.remove(fileId);
    }

    public LinkedHashMap<String, ASAPAttachmentUploadResponse> getUploadedAttachment() { return uploadedAttachment; }

    public ArrayList<String> getToDelete() { return toDelete; }

    /** The top bar's attachment count (none in the renderer stand-in, which shows no count). */
    public ZPlatformViewData getAttachmentCountView() { return attachmentCountView; }

    public boolean getHasAttachPerm() { return hasAttachPerm; }

    public void setHasAttachPerm(boolean hasAttachPerm) { this.hasAttachPerm = hasAttachPerm; }

    public long getFileSizeAllowed() { return fileSizeAllowed; }

    public void setFileSizeAllowed(long fileSizeAllowed) { this.fileSizeAllowed = fileSizeAllowed; }

    public ZPlatformOnEditListUIHandler getUiHandler() { return uiHandler; }

    public HashMap<String, ZPlatformViewData> getErrorViewMap() { return errorViewMap; }

    public HashMap<String, ZPlatformViewData> getErrorViewHolderMap() { return errorViewHolderMap; }

    public boolean getIsdataloading() { return isdataloading; }

    public void setIsdataloading(boolean loading) { isdataloading = loading; }

    public boolean isSaveAsDraft() { return isSaveAsDraft; }

    public String getServerErrorMsg() { return serverErrorMsg; }

    public void setServerErrorMsg(String message) { serverErrorMsg = message; }

    public void setSaveAsDraft(boolean saveAsDraft) { isSaveAsDraft = saveAsDraft; }
}
