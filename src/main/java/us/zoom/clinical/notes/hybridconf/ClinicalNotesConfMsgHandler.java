/*
 * Forwards a conference UI state (0 active, 1 paused, 2 inactive, 3 ended) to up to two receivers:
 * a native sink registered through attachMsgSink, and a message node set through setMessageNode,
 * which gets the state as JSON through the conference UI message router. Each setState method goes
 * through updateState, which reaches only the receivers set so far, so state changes before attach
 * or setMessageNode never reach that side. detachMsgSink clears the native handle only when
 * unregistering succeeds.
 */
package us.zoom.clinical.notes.hybridconf;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.hybridsdk.api.IZMHybridSDKConfUIMessageNode;
import us.zoom.hybridsdk.host.export.HybridSDKHostFactory;
import us.zoom.proguard.IConfUIMsgHandler;

public class ClinicalNotesConfMsgHandler implements IConfUIMsgHandler {
    private static final String TAG = "CNConfMsgHandler";

    /**
     * Zero means no native sink is registered, and updateState skips the native call while it
     * stays 0.
     */
    private long nativeHandle = 0L;
    private IZMHybridSDKConfUIMessageNode messageNode;
    /**
     * Reused for every update: the action key is set once in the constructor and the state key is
     * overwritten on each call.
     */
    private JSONObject stateJson;

    public ClinicalNotesConfMsgHandler() {
        stateJson = new JSONObject();
        try {
            stateJson.put("action", "confUIStateChanged");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public void setMessageNode(IZMHybridSDKConfUIMessageNode node) {
        this.messageNode = node;
    }
    public void attachMsgSink(String nativeConfUIMsgHandler) {
        this.nativeHandle = registerMsgSinkImpl(nativeConfUIMsgHandler);
    }

    private void updateState(int state) {
        if (nativeHandle != 0) {
            confUIStatusChangedImpl(nativeHandle, state);
        }

        try {
            if (messageNode != null) {
                stateJson.put("state", state);
                HybridSDKHostFactory.getConfMgr().getUIMessageRouter().sendMsg(messageNode, 4, stateJson.toString());
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    private native boolean confUIStatusChangedImpl(long handle, int state);

    public void setStateActive() {
        updateState(0);
    }

    public void setStatePaused() {
        updateState(1);
    }

    public void setStateInActive() {
        updateState(2);
    }

    public void setStateEnded() {
        updateState(3);
    }

    public void detachMsgSink() {
        if (unregisterMsgSinkImpl(this.nativeHandle)) {
            this.nativeHandle = 0;
        }
    }

    private native long registerMsgSinkImpl(String nativeConfUIMsgHandler);
    private native boolean unregisterMsgSinkImpl(long nativeHandle);
}
