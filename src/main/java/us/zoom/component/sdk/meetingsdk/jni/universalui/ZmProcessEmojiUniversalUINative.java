/*
 * Forwards emoji status changes, and the time gap for the emoji callback, for one conference
 * instance to native code. ConfInstInfo2 is encoded with ConfInstInfoCodec first. Both methods do
 * nothing when the SDK is not initialized. Each calls native code first and logs afterward, so the
 * log line appears only after the native call returns.
 */
package us.zoom.component.sdk.meetingsdk.jni.universalui;

import us.zoom.component.businessline.meeting.feature.joinflow.waitingroom.WaitingRoomLabelBuilder;
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.ConfInstInfoCodec;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.ProcessEmojiCallback;

public class ZmProcessEmojiUniversalUINative implements ProcessEmojiCallback {
    private static final String TAG = "ZmProcessEmojiUniversalUINative";

    @Override
    public void setEmojiStatus(ConfInstInfo2 confInstInfo, String emojiContent, int emojiCategory, int emojiStatus) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }

        // The emoji content string and both int codes are forwarded unchanged, with no validation
        // at this layer.
        setEmojiStatusImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo), emojiContent, emojiCategory, emojiStatus);
        Logger4.log(TAG, "setEmojiStatus called, confInstInfo=" + confInstInfo + ", emojiContent=" + emojiContent
                + ", emojiCategory=" + emojiCategory + ", emojiStatus=" + emojiStatus);
    }

    @Override
    public void setProcessEmojiCallbackTimeGap(ConfInstInfo2 confInstInfo, long timeGap) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }

        // timeGap is passed through as given; this class neither stores nor interprets it.
        setProcessEmojiCallbackTimeGapImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo), timeGap);
        Logger4.log(TAG, WaitingRoomLabelBuilder.buildLabel(confInstInfo, "setEmojiStatus called, confInstInfo=", timeGap, ", time="));
    }

    private native void setEmojiStatusImpl(byte[] bArray, String emojiContent, int emojiCategory, int emojiStatus);
    private native void setProcessEmojiCallbackTimeGapImpl(byte[] bArray, long timeGap);
}
