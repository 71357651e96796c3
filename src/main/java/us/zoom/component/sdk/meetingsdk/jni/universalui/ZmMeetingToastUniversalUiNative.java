/*
 * Forwards the three toast lifecycle events (show, close-button click and hide) from Java to
 * native code. Each handler checks that ZmMeetingSDKMgr is initialized and returns early if it is
 * not. Otherwise it logs the toast uuid, serializes the whole ZmZpnsToastProto with toByteArray
 * and passes the bytes to the matching native method. No state is kept between calls.
 */
package us.zoom.component.sdk.meetingsdk.jni.universalui;

import com.belrozo.videobox.confapp.ConfAppProtos;

import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.MeetingToastCallback;

public class ZmMeetingToastUniversalUiNative implements MeetingToastCallback {
    private static final String TAG = "ZmMeetingToastNative";

    public ZmMeetingToastUniversalUiNative() {
    }

    @Override
    public void onMeetingZpnsCommonToastShow(ConfAppProtos.ZmZpnsToastProto toast) {
        // An event that arrives while the manager reports it is not initialized is dropped, not
        // queued for later delivery.
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }

        Logger4.log(TAG, "onMeetingZpnsCommonToastShow toast uuid = " + toast.getUuid());
        onMeetingZpnsCommonToastShowImpl(toast.toByteArray());
    }

    @Override
    public void onMeetingZpnsCommonToastCloseButtonClicked(ConfAppProtos.ZmZpnsToastProto toast) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }

        Logger4.log(TAG, "onMeetingZpnsCommonToastCloseButtonClicked toast uuid = " + toast.getUuid());
        onMeetingZpnsCommonToastCloseButtonClickedImpl(toast.toByteArray());
    }

    @Override
    public void onMeetingZpnsCommonToastHide(ConfAppProtos.ZmZpnsToastProto toast) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return;
        }

        Logger4.log(TAG, "onMeetingZpnsCommonToastHide toast uuid = " + toast.getUuid());
        onMeetingZpnsCommonToastHideImpl(toast.toByteArray());
    }

    /**
     * Each native method receives the serialized ZmZpnsToastProto bytes, not the object.
     */
    private native void onMeetingZpnsCommonToastShowImpl(byte[] bArray);

    private native void onMeetingZpnsCommonToastCloseButtonClickedImpl(byte[] bArray);

    private native void onMeetingZpnsCommonToastHideImpl(byte[] bArray);
}
