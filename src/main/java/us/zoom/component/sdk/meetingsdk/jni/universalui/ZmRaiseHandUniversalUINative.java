/*
 * Asks native code for raise-hand ordering data within a conference instance, encoding
 * ConfInstInfo2 with ConfInstInfoCodec first. getMinRaiseHandTimeStampInGroup receives protobuf
 * bytes and parses them into a RaiseHandTimeStampInfoProto. It returns null when the SDK is not
 * initialized, when native code returns null, or when parsing fails. getRaiseHandRankById returns
 * the native int rank, or 0 when the SDK is not initialized.
 */
package us.zoom.component.sdk.meetingsdk.jni.universalui;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.conference.jni.MeetingJniLogger;

import com.google.protobuf.InvalidProtocolBufferException;
import us.zoom.component.businessline.meeting.feature.joinflow.waitingroom.WaitingRoomLabelBuilder;
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.ConfInstInfoCodec;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.RaiseHandCallback;

public class ZmRaiseHandUniversalUINative implements RaiseHandCallback {
    private static final String TAG = "ZmRaiseHandUniversalUINative";

    public ZmRaiseHandUniversalUINative() {
    }

    @Override
    public ConfAppProtos.RaiseHandTimeStampInfoProto getMinRaiseHandTimeStampInGroup(ConfInstInfo2 confInstInfo, long groupId) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return null;
        }

        Logger4.log(TAG, WaitingRoomLabelBuilder.buildLabel(confInstInfo, "getMinRaiseHandTimeStampInGroup called, confInstInfo=", groupId, ", userId="));
        // proto starts as null. If parseFrom throws, proto is never assigned, so the catch branch
        // also returns null.
        ConfAppProtos.RaiseHandTimeStampInfoProto proto = null;
        byte[] b = getMinRaiseHandTimeStampInGroupImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo), groupId);
        // Only null is checked here. A zero-length array reaches parseFrom and yields an empty
        // default message, not null.
        if (b == null) {
            return null;
        }
        try {
            proto = ConfAppProtos.RaiseHandTimeStampInfoProto.parseFrom(b);
            return proto;
        } catch (InvalidProtocolBufferException e) {
            // Parse failures are logged through MeetingJniLogger, not through Logger4 with this
            // class's TAG.
            MeetingJniLogger.log("getMinRaiseHandTimeStampInGroup parse failed: " + e);
            return proto;
        }
    }

    @Override
    public int getRaiseHandRankById(ConfInstInfo2 confInstInfo, long nodeId) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            // A 0 returned here cannot be told apart from a native rank of 0.
            return 0;
        }
        // The rank is computed natively from the encoded conference info and the node id, then
        // logged together with both inputs.
        int rank = getRaiseHandRankByIdImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo), nodeId);
        Logger4.log(TAG, "getRaiseHandRankById called, confInstInfo=" + confInstInfo + ", userId=" + nodeId + ", rank=" + rank);
        return rank;
    }

    private native int getRaiseHandRankByIdImpl(byte[] confInstInfo, long nodeId);
    private native byte[] getMinRaiseHandTimeStampInGroupImpl(byte[] confInstInfo, long groupId);
}
