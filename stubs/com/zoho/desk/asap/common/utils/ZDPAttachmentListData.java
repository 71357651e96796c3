package com.zoho.desk.asap.common.utils;

/**
 * Stand-in for a row of the portal's attachment lists (missing from the tree): the attachment and
 * how far its download has come.
 */
public class ZDPAttachmentListData {
    private final ZDPortalAttachmentData attachmentData;
    private AttachmentStatus attachmentStatus = AttachmentStatus.DOWNLOAD_NOT_STARTED;

    public ZDPAttachmentListData(ZDPortalAttachmentData attachmentData) {
        this.attachmentData = attachmentData;
    }

    public ZDPortalAttachmentData getAttachmentData() {
        return attachmentData;
    }

    public AttachmentStatus getAttachmentStatus() {
        return attachmentStatus;
    }

    public void setAttachmentStatus(AttachmentStatus attachmentStatus) {
        this.attachmentStatus = attachmentStatus;
    }
}
