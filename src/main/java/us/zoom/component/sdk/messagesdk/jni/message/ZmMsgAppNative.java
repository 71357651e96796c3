/*
 * Gives the messaging layer its messenger queries and native managers, checking
 * ZmMessageSDKMgr.INSTANCE.isInitialized() anew on each call and, only when it is true, forwarding
 * the same arguments to the private native method of matching purpose. The class keeps no state
 * and caches nothing, so the same call made before and after initialization can return different
 * values. Long results come straight from the native layer, and int results are codes passed
 * through unchanged.
 */
package us.zoom.component.sdk.messagesdk.jni.message;

import us.zoom.component.sdk.messagesdk.ZmMessageSDKMgr;
import us.zoom.proguard.MsgAppNativeApi;

// Every call returns a default value while the message SDK is not ready.
public class ZmMsgAppNative implements MsgAppNativeApi {
    private static final String TAG = "ZmMsgAppNative";

    /**
     * Before initialization this gives false, so callers see no business messenger rather than an
     * error; after it, the native answer for this instType and messengerType is returned.
     */
    @Override
    public boolean hasBusinessMessenger(int instType, int messengerType) {
        return !ZmMessageSDKMgr.INSTANCE.isInitialized() ? false : hasBusinessMessengerImpl(instType, messengerType);
    }

    @Override
    public long getSearchMgr(int instType) {
        // The not-ready result is 0, so a caller cannot tell it apart from the native layer itself
        // returning 0 and should test for 0 before using the value.
        return !ZmMessageSDKMgr.INSTANCE.isInitialized() ? 0 : getSearchMgrImpl(instType);
    }

    @Override
    public int isFileAllowDownloadInChat(int instType, long fileSize) {
        // The int code is passed through exactly as the native layer returns it; before
        // initialization it is 0 whatever fileSize is, so a 10-byte file and a 1 GB file both get
        // 0.
        return !ZmMessageSDKMgr.INSTANCE.isInitialized() ? 0 : isFileAllowDownloadInChatImpl(instType, fileSize);
    }

    @Override
    public long getFileContentMgr(int instType, int mgrType) {
        // This forwards to getZoomFileContentMgrImpl, whose name differs from this method's;
        // instType and mgrType both pass through unchanged.
        return !ZmMessageSDKMgr.INSTANCE.isInitialized() ? 0 : getZoomFileContentMgrImpl(instType, mgrType);
    }

    @Override
    public int isFileTypeAllowSendInChat(int instType, String sessionId, String fileName) {
        return !ZmMessageSDKMgr.INSTANCE.isInitialized() ? 0 : isFileTypeAllowSendInChatImpl(instType, sessionId, fileName);
    }

    @Override
    public int getFileTransferRestriction(int instType) {
        return !ZmMessageSDKMgr.INSTANCE.isInitialized() ? 0 : getFileTransferRestrictionImpl(instType);
    }

    @Override
    public boolean trackingChatInteract(int instType, byte[] data) {
        return !ZmMessageSDKMgr.INSTANCE.isInitialized() ? false : trackingChatInteractImpl(instType, data);
    }

    /**
     * These native declarations are bound to native code by class, name and signature. Renaming
     * one, changing its parameters or moving the class makes its call fail with
     * UnsatisfiedLinkError.
     */
    private native void dispatchIdleMessageImpl(int instType);

    private native String getAdvancedChatUrlImpl(int instType);

    private native long getEmbeddedFileIntegrationMgrImpl(int instType);

    private native String getEmojiVersionImpl(int instType);

    private native int getFileTransferRestrictionImpl(int instType);

    private native long getGroupMemberSynchronizerHandleImpl(int instType);

    private native long getLinkCrawlerImpl(int instType);

    private native long getSearchMgrImpl(int instType);

    private native long getUnsupportMessageMgrImpl(int instType);

    private native long getZoomCustomEmojiMgrImpl(int instType);

    private native long getZoomFileContentMgrImpl(int instType, int mgrType);

    private native long getZoomFileInfoCheckerImpl(int instType);

    private native long getZoomMessageTemplateHandleImpl(int instType);

    private native long getZoomPrivateStickerMgrImpl(int instType);

    private native boolean hasBusinessMessengerImpl(int instType, int messengerType);

    private native int isFileAllowDownloadInChatImpl(int instType, long fileSize);

    private native boolean isFileTransferDisabledImpl(int instType);

    private native int isFileTypeAllowSendInChatImpl(int instType, String sessionId, String fileName);

    private native boolean isMessengerEnabledImpl(int instType);

    private native boolean trackingChatInteractImpl(int instType, byte[] data);

    @Override
    public boolean isMessengerEnabled(int instType) {
        return !ZmMessageSDKMgr.INSTANCE.isInitialized() ? false : isMessengerEnabledImpl(instType);
    }

    @Override
    public String getEmojiVersion(int instType) {
        // Before initialization this returns the empty string, not null; after it, the native
        // string is returned as is.
        return !ZmMessageSDKMgr.INSTANCE.isInitialized() ? "" : getEmojiVersionImpl(instType);
    }

    @Override
    public long getMessageTemplateHandle(int instType) {
        return !ZmMessageSDKMgr.INSTANCE.isInitialized() ? 0 : getZoomMessageTemplateHandleImpl(instType);
    }

    @Override
    public long getFileInfoChecker(int instType) {
        return !ZmMessageSDKMgr.INSTANCE.isInitialized() ? 0 : getZoomFileInfoCheckerImpl(instType);
    }

    @Override
    public long getCustomEmojiMgr(int instType) {
        return !ZmMessageSDKMgr.INSTANCE.isInitialized() ? 0 : getZoomCustomEmojiMgrImpl(instType);
    }

    @Override
    public void dispatchIdleMessage(int instType) {
        // The method is void, so it has no default to return and does nothing while the SDK is not
        // initialized.
        if (!ZmMessageSDKMgr.INSTANCE.isInitialized()) {
            return;
        }
        dispatchIdleMessageImpl(instType);
    }

    @Override
    public long getEmbeddedFileIntegrationMgr(int instType) {
        return !ZmMessageSDKMgr.INSTANCE.isInitialized() ? 0 : getEmbeddedFileIntegrationMgrImpl(instType);
    }

    @Override
    public long getPrivateStickerMgr(int instType) {
        return !ZmMessageSDKMgr.INSTANCE.isInitialized() ? 0 : getZoomPrivateStickerMgrImpl(instType);
    }

    @Override
    public boolean isFileTransferDisabled(int instType) {
        // Before initialization this gives false, which reads as file transfer not disabled even
        // though no native check ran.
        return !ZmMessageSDKMgr.INSTANCE.isInitialized() ? false : isFileTransferDisabledImpl(instType);
    }

    @Override
    public long getUnsupportMessageMgr(int instType) {
        return !ZmMessageSDKMgr.INSTANCE.isInitialized() ? 0 : getUnsupportMessageMgrImpl(instType);
    }

    @Override
    public long getGroupMemberSynchronizerHandle(int instType) {
        return !ZmMessageSDKMgr.INSTANCE.isInitialized() ? 0 : getGroupMemberSynchronizerHandleImpl(instType);
    }

    @Override
    public String getAdvancedChatUrl(int instType) {
        return !ZmMessageSDKMgr.INSTANCE.isInitialized() ? "" : getAdvancedChatUrlImpl(instType);
    }

    @Override
    public long getLinkCrawler(int instType) {
        return !ZmMessageSDKMgr.INSTANCE.isInitialized() ? 0 : getLinkCrawlerImpl(instType);
    }
}
