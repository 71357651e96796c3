package us.zoom.proguard;

import us.zoom.hybridsdk.api.IZMHybridSDKConfUIMessageNode;

/**
 * Stand-in for the meeting SDK's hybrid conference UI message router type (not in this tree):
 * nodes register with it and send a JSON message to a node type or to every node.
 * us.zoom.hybridsdk.internal.ZMHybridSDKConfUIMessageRouter implements it.
 */
public interface ConfUiMessageRouter {
    boolean registerNode(IZMHybridSDKConfUIMessageNode node);

    void unregisterNode(IZMHybridSDKConfUIMessageNode node);

    boolean isNodeAvailable(int nodeType);

    boolean sendMsg(IZMHybridSDKConfUIMessageNode node, int dstNodeType, String dataJson);

    boolean broadcastMsg(IZMHybridSDKConfUIMessageNode node, String dataJson);
}
