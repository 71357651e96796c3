/*
 * Answers whether watermarks apply to shared content or to video by forwarding the encoded
 * conference info to native code. Each method returns false without a native call when the meeting
 * SDK is not initialized, so an uninitialized SDK reads as watermark off.
 */
package us.zoom.component.sdk.meetingsdk.jni.universalui;

import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.component.sdk.meetingsdk.api.universalui.IZmWaterMarkUniversalUiNative;
import us.zoom.proguard.ConfInstInfoCodec;
import us.zoom.proguard.ConfInstInfo2;

public class ZmWaterMarkUniversalUiNative implements IZmWaterMarkUniversalUiNative {
    private static final String TAG = "ZmWaterMarkUniversalUiNative";

    private native boolean isShareWatermarkEnabledImpl(byte[] confInstInfo);

    private native boolean isShareWatermarkEnabledWithSourceIdImpl(byte[] confInstInfo, long sourceId);

    private native boolean isVideoWatermarkEnabledImpl(byte[] confInstInfo);

    @Override
    public boolean isShareWatermarkEnabled(ConfInstInfo2 confInstInfo) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }
        return isShareWatermarkEnabledImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo));

    }

    /**
     * Like isShareWatermarkEnabled, but also forwards sourceId unchanged to a separate native
     * method.
     */
    @Override
    public boolean isShareWatermarkEnabledWithSourceId(ConfInstInfo2 confInstInfo, long sourceId) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }
        return isShareWatermarkEnabledWithSourceIdImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo), sourceId);

    }

    @Override
    public boolean isVideoWatermarkEnabled(ConfInstInfo2 confInstInfo) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }
        return isVideoWatermarkEnabledImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo));

    }
}
