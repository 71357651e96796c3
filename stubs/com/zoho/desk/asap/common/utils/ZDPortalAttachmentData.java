package com.zoho.desk.asap.common.utils;

import com.zoho.desk.asap.api.response.ASAPAttachment;

/**
 * Stand-in for the portal's attachment reference (missing from the tree): a server attachment with
 * where it belongs (its type: 1 article, 2 community topic, 3 topic comment, 4 ticket thread,
 * 5 ticket comment, 6 ticket; the ids of its record and sub-record), its place in its list and the
 * list as JSON, handed between screens as JSON.
 */
public class ZDPortalAttachmentData {
    private ASAPAttachment attachment;
    private String attachId;
    private String attachId2;
    private int type;
    private int attachPos;
    private String attachmentsData;

    /** The attachment's own id, which its stored file is named by. */
    public String getId() {
        return attachment == null ? null : attachment.getId();
    }

    public ASAPAttachment getAttachment() {
        return attachment;
    }

    public void setAttachment(ASAPAttachment attachment) {
        this.attachment = attachment;
    }

    public String getAttachId() {
        return attachId;
    }

    public void setAttachId(String attachId) {
        this.attachId = attachId;
    }

    public String getAttachId2() {
        return attachId2;
    }

    public void setAttachId2(String attachId2) {
        this.attachId2 = attachId2;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAttachPos() {
        return attachPos;
    }

    public void setAttachPos(int attachPos) {
        this.attachPos = attachPos;
    }

    public String getAttachmentsData() {
        return attachmentsData;
    }

    public void setAttachmentsData(String attachmentsData) {
        this.attachmentsData = attachmentsData;
    }
}
