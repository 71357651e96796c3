/*
 * Bridges Java message nodes to a native router identified by a long handle. setRouterHandle must
 * receive a nonzero handle before registerNode can succeed. Registering asks native code for a
 * per-node handle and stores it in a map. sendMsg and broadcastMsg look up the source node's
 * handle there before forwarding. A node absent from the map counts as unregistered, and every
 * native call is skipped while the router handle is 0.
 */
package us.zoom.hybridsdk.internal;

import java.util.HashMap;
import java.util.Map;

import us.zoom.hybridsdk.api.IZMHybridSDKConfUIMessageNode;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.ConfUiMessageRouter;

public class ZMHybridSDKConfUIMessageRouter implements ConfUiMessageRouter {
    /**
     * Zero means no native router is attached; each public method checks it before any native
     * call, and volatile makes a handle set on one thread visible to reads on another.
     */
    private volatile long mRouterHandle = 0;
    /**
     * Maps each registered node to the native handle registerImpl returned for it; a node is
     * stored only when that handle is nonzero.
     */
    private final Map<IZMHybridSDKConfUIMessageNode, Long> mapNodes = new HashMap<>();
    private final static String TAG = "HybridSDKConfUIMessage";
    public ZMHybridSDKConfUIMessageRouter() {

    }
    public void setRouterHandle(long handle) {
        mRouterHandle = handle;
    }

    @Override
    public boolean registerNode(IZMHybridSDKConfUIMessageNode node) {
        if (mRouterHandle == 0) {
            Logger4.error(TAG, "register message node failed, cause the mRouterHandle = 0 ");
            return false;
        }

        // A node already in the map is refused, so a second registerNode for the same node returns
        // false without another native registration.
        if (mapNodes.containsKey(node) && mapNodes.get(node) != null) {
            Logger4.warn(TAG, "this node has been registered already");
            return false;
        }

        // The native long is boxed into Long and unboxed again for the comparison; a zero result
        // means native registration failed, so the node is not recorded and can be retried.
        Long handle = registerImpl(mRouterHandle, node);
        if (handle == 0L) {
            Logger4.error(TAG, "register failed, registerImpl returned 0");
            return false;
        }

        mapNodes.put(node, handle);

        return true;
    }

    @Override
    public void unregisterNode(IZMHybridSDKConfUIMessageNode node) {
        Long handleNode = mapNodes.get(node);
        if (handleNode == null) {
            Logger4.warn(TAG, "this node has been unregistered already");
            return;
        }

        // The entry is removed before the router-handle checks, so even when the native unregister
        // is skipped below, the node counts as unregistered on the Java side and can be registered
        // again.
        mapNodes.remove(node);

        if (mRouterHandle == 0) {
            Logger4.error(TAG, "unregister failed, cause mRouterHandle = 0");
            return;
        }

        if (handleNode == 0) {
            Logger4.error(TAG, "unregister failed, node has been destroyed");
            return;
        }

        unregisterImpl(mRouterHandle, handleNode);
    }

    @Override
    public boolean isNodeAvailable(int nodeType) {
        if (mRouterHandle == 0) {
            Logger4.error(TAG, "isNodeAvailable failed, cause mRouterHandle = 0");
            return false;
        }

        return isNodeAvailableImpl(mRouterHandle, nodeType);
    }

    @Override
    public boolean sendMsg(IZMHybridSDKConfUIMessageNode node, int dstNodeType, String dataJson) {
        // The sender is identified to native code by its stored node handle, not by the Java
        // object, so an unregistered source fails here before any native call.
        Long handleNode = mapNodes.get(node);
        if (handleNode == null) {
            Logger4.info(TAG, "sendMsg failed, the source node has not registered");
            return false;
        }

        if (mRouterHandle == 0) {
            Logger4.error(TAG, "sendMsg failed, cause mRouterHandle = 0");
            return false;
        }

        if (handleNode == 0) {
            Logger4.error(TAG, "sendMsg failed, source node has been destroyed");
            return false;
        }

        return sendMsgImpl(mRouterHandle, handleNode, dstNodeType, dataJson);
    }

    @Override
    public boolean broadcastMsg(IZMHybridSDKConfUIMessageNode node, String dataJson) {
        // Same three checks as sendMsg, in the same order; the only difference is that no
        // destination node type is given to the native call.
        Long handleNode = mapNodes.get(node);
        if (handleNode == null) {
            Logger4.info(TAG, "broadcastMsg failed, the source node has not registered");
            return false;
        }

        if (mRouterHandle == 0) {
            Logger4.error(TAG, "broadcastMsg failed, cause mRouterHandle = 0");
            return false;
        }

        if (handleNode == 0) {
            Logger4.error(TAG, "broadcastMsg failed, source node has been destroyed");
            return false;
        }

        return broadcastMsgImpl(mRouterHandle, handleNode, dataJson);
    }

    // impls
    private native long registerImpl(long routerHandle, IZMHybridSDKConfUIMessageNode node);
    /**
     * Each native method receives the router handle as an argument, so none of them depends on
     * mRouterHandle changing during the call.
     */
    private native void unregisterImpl(long routerHandle, long nodeHandle);
    private native boolean isNodeAvailableImpl(long routerHandle, int nodeType);
    private native boolean sendMsgImpl(long routerHandle, long srcNodeHandle, int destNodeType, String dataJson);
    private native boolean broadcastMsgImpl(long routerHandle, long srcNodeHandle, String dataJson);
}
