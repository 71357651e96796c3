/*
 * Bridges participant-list UI calls to native code. Each input is encoded to bytes: ConfInstInfo2
 * goes through ConfInstInfoCodec, and node keys and common params go through protobuf toByteArray.
 * The four message getters share one pattern. Each builds an empty message first and returns it
 * unchanged if the SDK is not initialized, if native code returns null, or if mergeFrom throws.
 * Otherwise it returns the parsed message, so none of them returns null. The action and visibility
 * methods return false when not initialized and otherwise pass on the native boolean, mostly
 * logging the action and the result.
 */
package us.zoom.component.sdk.meetingsdk.jni.universalui;

import com.belrozo.videobox.confapp.ConfAppProtos;

import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.ConfInstInfoCodec;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.PListCallback;

public class ZmPListUniversalUINative implements PListCallback {
    private static final String TAG = "ZmPListUniversalUINative";

    @Override
    public ConfAppProtos.UuiPListNodeProto getDisplayData2(ConfInstInfo2 confInstInfo, String filterText) {
        // The empty default is built before the initialization check, so every exit path has a
        // non-null message to return.
        ConfAppProtos.UuiPListNodeProto uuiPListNodeProto = ConfAppProtos.UuiPListNodeProto.newBuilder().build();
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return uuiPListNodeProto;
        }

        // filterText is passed through unchecked, so any filtering or null handling happens in
        // native code.
        byte[] b = getUserTreeImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo), filterText);
        // A null array leaves the empty default in place. A zero-length array merges into an empty
        // message, so the caller sees the same result in both cases.
        if (b != null) {
            ConfAppProtos.UuiPListNodeProto.Builder builder = ConfAppProtos.UuiPListNodeProto.newBuilder();
            // The bytes are merged into a fresh builder. If merging fails partway, that partly
            // filled builder is discarded and the earlier empty message is returned instead.
            try {
                builder.mergeFrom(b);
            } catch (Exception e) {
                Logger4.log(TAG, "getDisplayData() called, mergeFrom failed, e=" + e);
                return uuiPListNodeProto;
            }
            uuiPListNodeProto = builder.build();
        }

        return uuiPListNodeProto;
    }

    @Override
    public String renewUpdaterAndGetLocalTime(ConfInstInfo2 confInstInfo, long nodeUpdatedTime) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            // "-1" is the sentinel both here and when native code returns null. A caller must
            // treat "-1" as "no result", not as a time value.
            return "-1";
        }
        String jsonStr = renewUpdaterAndGetLocalTimeImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo), nodeUpdatedTime);
        // The result is logged before the null check, so a missing result appears in the log as
        // "result=null".
        Logger4.log(TAG, "renewUpdaterAndGetLocalTime called, result=" + jsonStr);
        return jsonStr != null ? jsonStr : "-1";
    }

    @Override
    public ConfAppProtos.UuiPListUserActionDataProto getUserActionData2(ConfAppProtos.UuiPListNodeKeyProto uuiPListNodeKey) {
        ConfAppProtos.UuiPListUserActionDataProto uuiPListUserActionDataProto = ConfAppProtos.UuiPListUserActionDataProto
                .newBuilder()
                .build();

        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return uuiPListUserActionDataProto;
        }

        // The node key must be non-null; calling toByteArray on null throws a NullPointerException
        // before native code is reached.
        byte[] b = getUserActionDataImpl(uuiPListNodeKey.toByteArray());
        if (b != null) {
            ConfAppProtos.UuiPListUserActionDataProto.Builder builder = ConfAppProtos.UuiPListUserActionDataProto.newBuilder();
            try {
                builder.mergeFrom(b);
            } catch (Exception e) {
                Logger4.log(TAG, "getUserActionData() called, mergeFrom failed, e=" + e);
                return uuiPListUserActionDataProto;
            }
            uuiPListUserActionDataProto = builder.build();
        }

        return uuiPListUserActionDataProto;
    }

    @Override
    public ConfAppProtos.UuiPListUserDisplayDataProto getUserDisplayData2(ConfAppProtos.UuiPListNodeKeyProto uuiPListNodeKey) {
        ConfAppProtos.UuiPListUserDisplayDataProto uuiPListUserDisplayDataProto = ConfAppProtos.UuiPListUserDisplayDataProto.newBuilder().build();
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return uuiPListUserDisplayDataProto;
        }

        // Uses the same fallback as getUserActionData2: a null, unparsable or empty native reply
        // gives an empty display-data message.
        byte[] b = getUserDisplayDataImpl(uuiPListNodeKey.toByteArray());
        if (b != null) {
            ConfAppProtos.UuiPListUserDisplayDataProto.Builder builder = ConfAppProtos.UuiPListUserDisplayDataProto.newBuilder();
            try {
                builder.mergeFrom(b);
            } catch (Exception e) {
                Logger4.log(TAG, "getUserDisplayData() called, mergeFrom failed, e=" + e);
                return uuiPListUserDisplayDataProto;
            }
            uuiPListUserDisplayDataProto = builder.build();
        }

        return uuiPListUserDisplayDataProto;
    }

    @Override
    public boolean isPlistCoachMarkVisible(int coachMarkId) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }
        // Native code is queried before logging, and the log records only the coach-mark id, not
        // the visibility result.
        boolean isVisible = isPlistCoachMarkVisibleImpl(coachMarkId);
        Logger4.log(TAG, "isPlistCoachMarkVisible called, type=" + coachMarkId);
        return isVisible;
    }

    @Override
    public boolean hasActionOnUser(ConfAppProtos.UuiPListNodeKeyProto uuiPListNodeKey, int action) {
        ConfAppProtos.UuiPListUserActionDataProto uuiPListUserActionDataProto = ConfAppProtos.UuiPListUserActionDataProto.newBuilder().build();
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }
        // The native boolean is returned unchanged after logging; this layer applies no rule about
        // which actions are allowed.
        boolean hasAction = hasActionOnUserImpl(uuiPListNodeKey.toByteArray(), action);
        Logger4.log(TAG, "hasActionOnUser called, action=" + action + ", result=" + hasAction);
        return hasAction;
    }

    @Override
    public ConfAppProtos.UuiPListBarActionDataProto getBarActionData2(ConfInstInfo2 confInstInfo) {
        ConfAppProtos.UuiPListBarActionDataProto uuiPListBarActionDataProto = ConfAppProtos.UuiPListBarActionDataProto.newBuilder().build();
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return uuiPListBarActionDataProto;
        }

        byte[] b = getBarActionDataImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo));
        if (b != null) {
            ConfAppProtos.UuiPListBarActionDataProto.Builder builder = ConfAppProtos.UuiPListBarActionDataProto.newBuilder();
            try {
                builder.mergeFrom(b);
            } catch (Exception e) {
                Logger4.log(TAG, "getBarActionData() called, mergeFrom failed, e=" + e);
                return uuiPListBarActionDataProto;
            }
            uuiPListBarActionDataProto = builder.build();
        }

        return uuiPListBarActionDataProto;
    }

    @Override
    public boolean doActionOnUser(ConfAppProtos.UuiPListNodeKeyProto uuiPListNodeKey, int action,
            ConfAppProtos.UuiCommonParamProto commonParam, boolean newLogic) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }
        // Native side expects a non-null param message
        ConfAppProtos.UuiCommonParamProto param = commonParam == null
                ? ConfAppProtos.UuiCommonParamProto.newBuilder().build() : commonParam;
        // newLogic goes into the native parameter slot named isViewParticipantCompatibleMode; the
        // node key and param bytes come first and the action comes third.
        boolean result = doActionOnUserImpl(uuiPListNodeKey.toByteArray(), param.toByteArray(), action, newLogic);
        Logger4.log(TAG, "doActionOnUser called, action=" + action + ", result=" + result + ", newLogic=" + newLogic);
        return result;
    }

    @Override
    public boolean confirmActionOnUser(ConfAppProtos.UuiPListNodeKeyProto uuiPListNodeKey, int action,
            ConfAppProtos.UuiCommonParamProto commonParam) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }
        // Uses the same substitution as doActionOnUser. A null commonParam becomes an empty
        // message, which serializes to a zero-length array, so native code always receives an
        // array.
        ConfAppProtos.UuiCommonParamProto param = commonParam == null
                ? ConfAppProtos.UuiCommonParamProto.newBuilder().build() : commonParam;
        boolean result = confirmActionOnUserImpl(uuiPListNodeKey.toByteArray(), param.toByteArray(), action);
        Logger4.log(TAG, "confirmActionOnUser called, action=" + action + ", result=" + result);
        return result;
    }

    @Override
    public boolean doBarAction(ConfInstInfo2 confInstInfo, int action) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }
        // Unlike confirmActionOnBar, this bar action sends no common-param bytes, only the encoded
        // conference info and the action id.
        boolean result = doBarActionImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo), action);
        Logger4.log(TAG, "doBarActionImpl called, action=" + action + ", result=" + result);
        return result;
    }

    @Override
    public boolean confirmActionOnBar(ConfInstInfo2 confInstInfo, int action, ConfAppProtos.UuiCommonParamProto commonParam) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }
        // A null commonParam is replaced with an empty message here as well, before it is
        // serialized for the native bar confirmation.
        ConfAppProtos.UuiCommonParamProto param = commonParam == null
                ? ConfAppProtos.UuiCommonParamProto.newBuilder().build() : commonParam;
        boolean result = confirmActionOnBarImpl(ConfInstInfoCodec.INSTANCE.encode(confInstInfo), param.toByteArray(), action);
        Logger4.log(TAG, "confirmActionOnBar called, action=" + action + ", result=" + result);
        return result;
    }

    @Override
    public boolean onPlistCoachMarkGotIt(int coachMarkId) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }
        // The native result is returned as given; the log line records only the coach-mark id.
        boolean result = onPlistCoachMarkGotItImpl(coachMarkId);
        Logger4.log(TAG, "onPlistCoachMarkGotIt called, type=" + coachMarkId);
        return result;
    }

    @Override
    public boolean isAudioOnlyHintVisible(ConfAppProtos.UuiPListNodeKeyProto uuiPListNodeKey) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }

        // Only the serialized node key is sent; this call does no logging.
        return this.isAudioOnlyHintVisibleImpl(uuiPListNodeKey.toByteArray());
    }

    /**
     * Native getters return serialized protobuf bytes, or null when there is no data; the Java
     * wrappers above parse these bytes.
     */
    private native byte[] getUserTreeImpl(byte[] bArray, String filterText);

    private native byte[] getUserActionDataImpl(byte[] bArray);

    private native byte[] getUserDisplayDataImpl(byte[] bArray);

    private native boolean isPlistCoachMarkVisibleImpl(int coachMarkId);

    private native boolean isAudioOnlyHintVisibleImpl(byte[] bArray);

    private native boolean hasActionOnUserImpl(byte[] bArray, int action);

    /**
     * The fourth parameter receives the public method's newLogic flag.
     */
    private native boolean doActionOnUserImpl(byte[] bArray, byte[] bArray2, int action, boolean isViewParticipantCompatibleMode);

    private native boolean confirmActionOnUserImpl(byte[] uuiPListNodeKeyBArr, byte[] uuiPListNodeKeyBArr2, int action);
    private native byte[] getBarActionDataImpl(byte[] bArray);

    private native boolean doBarActionImpl(byte[] bArray, int action);

    /**
     * The argument order is conference-info bytes, then param bytes, then the action id;
     * confirmActionOnBar passes them in this order.
     */
    private native boolean confirmActionOnBarImpl(byte[] confInstInfoBArr, byte[] garaDataBarr, int action);

    private native boolean onPlistCoachMarkGotItImpl(int coachMarkId);

    /**
     * May return null; renewUpdaterAndGetLocalTime maps null to "-1".
     */
    private native String renewUpdaterAndGetLocalTimeImpl(byte[] bytes, long nodeUpdatedTime);
}
