/*
 * Forwards per-user action queries and commands from the shared UI layer to native code, passing
 * the user key and any parameters as serialized protocol buffer bytes. Each method skips native
 * code when the meeting SDK is not initialized and returns a fallback: an empty action-data
 * message or false. getUserActionData decodes the native reply back into a message, while the two
 * boolean methods log the action and result after each native call.
 */
package us.zoom.component.sdk.meetingsdk.jni.universalui;

import com.belrozo.videobox.confapp.ConfAppProtos;

import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.proguard.UserActionUniversalUi;
import us.zoom.proguard.Logger4;

public class ZmVideoPortUniversalUINative implements UserActionUniversalUi {
    private static final String TAG = "ZmVideoPortUniversalUINative";

    /**
     * Argument order differs from doActionOnUser: here the serialized parameter comes before the
     * action code.
     */
    private native boolean doActionOnUserImpl(byte[] uuiConfUserKey, byte[] param, int action);

    private native byte[] getUserActionDataImpl(byte[] uuiConfUserKey);

    private native boolean hasActionOnUserImpl(byte[] uuiConfUserKey, int action);

    @Override
    public ConfAppProtos.UuiConfUserActionDataProto getUserActionData(ConfAppProtos.UuiConfUserKeyProto uuiConfUserKey) {
        // Built up front so every fallback path returns the same empty message; this method never
        // returns null.
        ConfAppProtos.UuiConfUserActionDataProto defConfUserActionData = ConfAppProtos.UuiConfUserActionDataProto.newBuilder().build();
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return defConfUserActionData;
        }
        // uuiConfUserKey must be non-null, since toByteArray is called on it directly.
        byte[] res = getUserActionDataImpl(uuiConfUserKey.toByteArray());
        if (res == null) {
            return defConfUserActionData;
        }
        ConfAppProtos.UuiConfUserActionDataProto.Builder builder = ConfAppProtos.UuiConfUserActionDataProto.newBuilder();
        try {
            builder.mergeFrom(res);
        } catch (Exception e) {
            Logger4.log(TAG, "getUserActionData() called, mergeFrom failed, e=" + e);
            return defConfUserActionData;
        }
        return builder.build();
    }

    @Override
    public boolean hasActionOnUser(ConfAppProtos.UuiConfUserKeyProto uuiConfUserKey, int action) {
        ConfAppProtos.UuiConfUserKeyProto defUuiConfUserKey = ConfAppProtos.UuiConfUserKeyProto.newBuilder().build();
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }
        boolean res = hasActionOnUserImpl(uuiConfUserKey.toByteArray(), action);
        Logger4.log(TAG, "hasActionOnUser called, action=" + action + ", result=" + res);
        return res;
    }

    @Override
    public boolean doActionOnUser(ConfAppProtos.UuiConfUserKeyProto uuiConfUserKey, int action, ConfAppProtos.UuiCommonParamProto param) {
        if (!ZmMeetingSDKMgr.INSTANCE.isInitialized()) {
            return false;
        }
        // A null param is replaced by an empty message so native code always receives a byte
        // array.
        ConfAppProtos.UuiCommonParamProto actionParam = ConfAppProtos.UuiCommonParamProto.newBuilder().build();
        if (param != null) {
            actionParam = param;
        }
        boolean res = doActionOnUserImpl(uuiConfUserKey.toByteArray(), actionParam.toByteArray(), action);
        Logger4.log(TAG, "doActionOnUser called, action=" + action + ", result=" + res);
        return res;
    }
}
